/*
 * Shows the check-in questionnaire for an appointment as a dialog. On creation it turns each
 * CheckinQuestionList into a question label, an optional red required marker and a RadioGroup of
 * answers inside linear_RadioGroup, recording for each question whether it is required and its id.
 * Confirm walks those children in order and rebuilds answer lists aligned by question index. It
 * then scrolls to the first required question left blank, or else dismisses and passes the
 * answered questions to AppointmentDetailInterface.onBtnConfirmClick. Cancel dismisses and logs an
 * analytics event.
 */
package com.welnozo.hosplatform.custom.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.model.CheckInQuestionModel;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.util.ScbAlert;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogAppointment extends AlertDialog {
    private Button btn_dialog_ok, btn_dialog_cancel;
    List<CheckInQuestionModel> listCheckInQ = new ArrayList<>();
    ScrollView scv;
    private List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();


    private boolean isRequestQuestionListComplete;
    private boolean isRequestQuestionFirstTime;

    /**
     * One entry per question in display order, either "require" or empty; index i matches the i-th
     * RadioGroup.
     */
    List<String> listRequire = new ArrayList<>();
    /**
     * Child positions in linear_RadioGroup of the question labels and of the required markers,
     * refilled on each confirm.
     */
    List<Integer> listIndexQuestion = new ArrayList<>();
    List<Integer> listIndexRequire = new ArrayList<>();
    /**
     * Question ids in display order, used to tag each answered question in the submitted lists.
     */
    List<Integer> listQuestionId = new ArrayList<>();
    List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();

    /**
     * One entry per RadioGroup: the chosen answer's name, value and id, or "", "" and -1 when
     * nothing is picked.
     */
    List<String> listAnswerName = new ArrayList<>();
    List<String> listAnswerValue = new ArrayList<>();
    List<Integer> listAnswerId = new ArrayList<>();

    private KProgressHUD hud;

    /**
     * Screen name sent with the cancel analytics event.
     */
    private static final String VIEW_NAME = "AppointmentCheckIn";

    AppointmentDetailInterface appointmentDetailInterface;

    /**
     * This constructor and the protected one leave the question list empty and the callback unset.
     */
    public CustomDialogAppointment(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomDialogAppointment(@NonNull Context context, AppointmentDetailInterface appointmentDetailInterface,
                                   List<CheckinQuestionList> checkinQuestionList) {
        super(context);
        this.appointmentDetailInterface = appointmentDetailInterface;
        this.checkinQuestionLists = checkinQuestionList;
    }

    protected CustomDialogAppointment(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog don't close it; the buttons end it.
        setCanceledOnTouchOutside(false);
        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setContentView(R.layout.custom_dialog_appointment);
        // Transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn_dialog_ok = findViewById(R.id.btn_dialog_ok);
        btn_dialog_cancel = findViewById(R.id.btn_dialog_cancel);
        scv = findViewById(R.id.scv);
        // Must run after setContentView, since it looks up linear_RadioGroup in the dialog's
        // content.
        generateQuestionAws();

        btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDataCheckedFromRadio();

            }
        });


        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new GAnalytic(CustomDialogAppointment.this.getContext()).sendAnalyticCR2WithUserId("055", VIEW_NAME, "");
            }
        });

    }

    /**
     * Both alert helpers dismiss the HUD first, so hud must already have been created in onCreate.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(getContext());
        alert.networkErrorDialog();
    }

    private void showAlertMessage(final String mMessage) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(getContext());
        alert.alertWithMessageDialog(mMessage);
    }

    public void showDataCheckedFromRadio() {
        int questionIndex = 0;
        LinearLayout linearLayout = findViewById(R.id.linear_RadioGroup);
        List<String> questionList = new ArrayList<>();
        List<String> answerList = new ArrayList<>();
        listIndexQuestion.clear();
        listIndexRequire.clear();
        // answers are rebuilt from the radio groups on every confirm
        listAnswerName.clear();
        listAnswerValue.clear();
        listAnswerId.clear();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View v = linearLayout.getChildAt(i);
            if (v instanceof TextView) {
                if (v.getTag().equals("tv")) {
                    questionList.add(((TextView) v).getText().toString());
                    listIndexQuestion.add(i);
                } else if (v.getTag().equals("tvreg")) {
                    listIndexRequire.add(i);
                }


            }

            if (v instanceof RadioGroup) {
                // -1 means no button in this group is checked.
                int checkedRadioButtonId = ((RadioGroup) v).getCheckedRadioButtonId();
                if (checkedRadioButtonId != -1) {
                    // Looked up from the dialog root, which works because each RadioButton was
                    // given a unique generated id.
                    RadioButton selectedRadioButton = findViewById(checkedRadioButtonId);
                    try {
                        String selectedRadioText = selectedRadioButton.getText().toString();
                        answerList.add(selectedRadioText);

                        // The tag is the CheckinVerifyAnswerBody set on the button when the
                        // questions were built.
                        CheckinVerifyAnswerBody answerBody = (CheckinVerifyAnswerBody) selectedRadioButton.getTag();
                        String name = answerBody.getAnswerName();
                        String value = answerBody.getAnswerValue();
                        int aid = answerBody.getAnswerId();
                        listAnswerName.add(name);
                        listAnswerValue.add(value);
                        listAnswerId.add(aid);
                    } catch (NullPointerException e) {
                    }

                } else {
                    // Blank entries keep the lists aligned with the question index, even for
                    // unanswered groups.
                    answerList.add("");
                    listAnswerName.add("");
                    listAnswerValue.add("");
                    listAnswerId.add(-1);

                }

            }
        }

        int height_question = linearLayout.getChildAt(0).getHeight();
        int height_answer = linearLayout.getChildAt(1).getHeight();


        // With no questions the loop never runs and the flag stays false, so confirm neither
        // submits nor dismisses.
        boolean isCompleteAllanswer = false;
        for (int i = 0; i < answerList.size(); i++) {
            // Example: question A (required) and question B (optional) give children tv, tvreg,
            // RadioGroup, tv, RadioGroup, so listIndexQuestion is [0, 3]. Leaving A blank stops at
            // i = 0 and scrolls to the top; if B were required and left blank, the loop would
            // scroll to the top of child 3.
            if (answerList.get(i).equals("") && listRequire.get(i).equals("require")) {
                isCompleteAllanswer = false;
                questionIndex = listIndexQuestion.get(i);

                if (i == 0) {
                    scv.scrollTo(0, 0);
                } else {
                    scv.scrollTo(0, linearLayout.getChildAt(questionIndex).getTop());
                }

                break;
            }
            // Reached only when question i passes, so after the last question the flag is true.
            isCompleteAllanswer = true;
        }

        List<String> listQuestion = new ArrayList<>();
        List<String> listAnswer = new ArrayList<>();
        List<Integer> listAnsweredQuestionId = new ArrayList<>();
        List<String> listAnsweredName = new ArrayList<>();
        List<String> listAnsweredValue = new ArrayList<>();
        List<Integer> listAnsweredId = new ArrayList<>();
        // Question i is paired with radio group i. Blank optional answers are dropped from all six
        // output lists together, so they stay parallel.
        for (int i = 0; i < answerList.size(); i++) {

            String questiontext = questionList.get(i);
            String answertext = answerList.get(i);

            // Continuing the example, answering A with "Yes" and leaving B blank yields
            // listQuestion [A's text] and listAnswer ["Yes"], with B's id left out.
            if (!answerList.get(i).equals("")) {
                listQuestion.add(questiontext);
                listAnswer.add(answertext);
                listAnsweredQuestionId.add(listQuestionId.get(i));
                listAnsweredName.add(listAnswerName.get(i));
                listAnsweredValue.add(listAnswerValue.get(i));
                listAnsweredId.add(listAnswerId.get(i));
            }


        }

        if (isCompleteAllanswer) {
            // The dialog is dismissed before the callback runs.
            this.dismiss();

            //Submit Check-in
            appointmentDetailInterface.onBtnConfirmClick(listQuestion, listAnswer, listAnsweredQuestionId, listAnsweredName, listAnsweredValue, listAnsweredId);
        }
    }

    /**
     * Puts each question of checkinQuestionLists into linear_RadioGroup in the form
     * showDataCheckedFromRadio reads: the question TextView tagged "tv", a "tvreg" marker after a
     * required one, then a RadioGroup whose buttons carry their CheckinVerifyAnswerBody as tag.
     */
    private void generateQuestionAws() {
        LinearLayout linearLayout = findViewById(R.id.linear_RadioGroup);
        for (CheckinQuestionList question : checkinQuestionLists) {
            TextView tvQuestion = new TextView(getContext());
            tvQuestion.setText(question.getQuestionName());
            tvQuestion.setTag("tv");
            linearLayout.addView(tvQuestion);
            if (question.isRequire()) {
                TextView tvRequire = new TextView(getContext());
                tvRequire.setText("*");
                tvRequire.setTextColor(Color.RED);
                tvRequire.setTag("tvreg");
                linearLayout.addView(tvRequire);
            }
            RadioGroup radioGroup = new RadioGroup(getContext());
            for (CheckinVerifyAnswerBody answer : question.getListAnswer()) {
                RadioButton radioButton = new RadioButton(getContext());
                // Ids must be unique across all groups: the checked button is found from the dialog root.
                radioButton.setId(View.generateViewId());
                radioButton.setText(answer.getAnswerName());
                radioButton.setTag(answer);
                radioGroup.addView(radioButton);
            }
            linearLayout.addView(radioGroup);
            // Appended once per question and never cleared, so this must run only once per dialog
            // to keep the indexes aligned.
            listRequire.add(question.isRequire() ? "require" : "");
            listQuestionId.add(question.getQuestionId());
        }
    }
}
