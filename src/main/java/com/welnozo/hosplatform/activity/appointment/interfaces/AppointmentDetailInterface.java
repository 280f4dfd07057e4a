package com.welnozo.hosplatform.activity.appointment.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the check-in questionnaire dialog, handled by the appointment detail screen.
 */
public interface AppointmentDetailInterface {

    void onBtnConfirmClick(List<String> questionNameList, List<String> answerList, List<Integer> questionIdList,
                           List<String> answerNameList, List<String> answerValueList, List<Integer> answerIdList);

    void onBtnConfirmClickNew(ArrayList<String> questionNameList);

    void onBtnCancelClick();
}
