/*
 * Validation helpers for text input, plus an input filter that lets a field accept typed
 * characters one at a time. Each check uses a regular expression, Android's URL pattern or a
 * length test, and none of the methods share state.
 */
package com.welnozo.hosplatform.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

public class InputValidate {

    //Check Input Event Filter
    public void setTextFiltersEvent(EditText editText) {
        // setFilters replaces any filters already on the field, such as a length limit, with this
        // single filter.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                        // The filter sees the whole inserted source and ignores start and end, so
                        // its verdict applies to the whole insertion.
                        return procNameFilters(s);
                    }
                }
        });
    }

    /**
     * Returning s keeps the insertion, and returning "" drops it. The class matches exactly one
     * character, so a typed letter passes, while a digit, a space, a listed symbol or any pasted
     * text longer than one character is dropped.
     */
    private CharSequence procNameFilters(CharSequence s) {
        if (s.equals("")){
            return s;
        }else if (s.toString().matches("[^\b+0-9!\"#$฿%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]")){
            return s;
        }
        return "";
    }
    // Check input is empty
    public boolean isEmptyInput (String input){
        // Only space characters are removed, so "   " counts as empty but a tab or newline does
        // not.
        return input.replace(" ", "").length() == 0;
    }

    // Check Email Format
    public boolean isEmailValid(String email) {

        String REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return Pattern.compile(REGEX).matcher(email).matches();
    }

    // Check Number Only
    public boolean isNumberOnly (String input){
        // True for one or more ASCII digits, such as "0123"; a sign, a decimal point or a space
        // makes it false.
        return input.matches("[0-9]+") && input.length() > 0;
    }
    
    // Check Password Pattern
    public boolean isPasswordPatternValid(String password) {
        // at least 6 letters or digits, containing at least one letter and one digit
        String pattern = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}$";

        // "abc123" passes, while "abcdef" (no digit) and "ab1" (too short) fail.
        return Pattern.compile(pattern).matcher(password).matches();
    }

    // Check Non Special Character and Empty Input
    public boolean isNonSpecialCharacter (String input){
        // The pattern matches a single character, so only one-character strings that are not in
        // the listed set return true; "ab" returns false.
        return input.matches("[^\b!\"#$฿%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]") && input.length() > 0;
    }

    public boolean isWhiteSpace (String input){
        // True for a non-empty string made only of whitespace, such as "  "; an empty string
        // returns false.
        return input.matches("^\\s*$") && input.length() > 0;
    }

    public boolean isWebUrl (String target){
        return Patterns.WEB_URL.matcher(target).matches();
    }

    public boolean isCitizenId(String input){
        // Checks only that the length is 13; digits are not checked.
        return input.length() == 13;
    }

}
