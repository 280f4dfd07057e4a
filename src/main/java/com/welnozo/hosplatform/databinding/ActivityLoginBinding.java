/*
 * Holds ten final, non-null references to views of an inflated tree, assigned once by a subclass
 * through the constructor so callers can use them without looking them up. The btn-named fields
 * btnForgetPwd, btnRegister, btnSignUp and btnSkipLogin are typed TextView, not Button, so only
 * TextView methods are available on them.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnForgetPwd;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnPinCodeLogin;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final TextView btnSignUp;
    @NonNull
    public final TextView btnSkipLogin;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtUsername;
    @NonNull
    public final ImageView imgCheckID;
    @NonNull
    public final ImageView imgUnCheckID;
    /**
     * Parameters are positional in alphabetical field order. TextView and Button arguments
     * alternate at the start, so a subclass must keep its slot casts in this exact sequence.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnForgetPwd,
        Button btnLogin,
        Button btnPinCodeLogin,
        TextView btnRegister,
        TextView btnSignUp,
        TextView btnSkipLogin,
        EditText edtPassword,
        EditText edtUsername,
        ImageView imgCheckID,
        ImageView imgUnCheckID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetPwd = btnForgetPwd;
        this.btnLogin = btnLogin;
        this.btnPinCodeLogin = btnPinCodeLogin;
        this.btnRegister = btnRegister;
        this.btnSignUp = btnSignUp;
        this.btnSkipLogin = btnSkipLogin;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.imgCheckID = imgCheckID;
        this.imgUnCheckID = imgUnCheckID;
    }
}
