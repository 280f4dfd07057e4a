/*
 * Builds each custom view the way a layout inflater would, through the two-argument constructor
 * with an empty attribute set and no data model. It then checks that every one of them has
 * inflated its own layout as a single child. A view that needs a model before it can build itself,
 * or that adds extra children, fails here.
 */
package com.welnozo.hosplatform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.welnozo.hosplatform.adapter.CustomVoidPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomAppointmentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomHomeAppointment;
import com.welnozo.hosplatform.custom.view.CustomMedicalCard;
import com.welnozo.hosplatform.custom.view.CustomPatientNotiItem;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomQueueNotiItem;
import com.welnozo.hosplatform.custom.view.CustomReceivePaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomViewMenuType1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The custom views, as a layout inflater builds them: through the attribute-set constructor, with no model.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {

    @Test
    public void viewsInflatedFromALayoutShowTheirLayoutWithoutAModel() {
        Context context = RuntimeEnvironment.getApplication();
        // An attribute set with no attributes, so each view runs only its own defaults.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        ViewGroup[] views = {
                new CustomAppointmentNotiItem(context, attrs),
                new CustomMedicalCard(context, attrs),
                new CustomReceivePaymentNotiItem(context, attrs),
                new CustomViewMenuType1(context, attrs),
                new CustomHomeAppointment(context, attrs),
                new CustomPatientNotiItem(context, attrs),
                new CustomQueueNotiItem(context, attrs),
                new CustomPaymentNotiItem(context, attrs),
                new CustomVoidPaymentNotiItem(context, attrs),
        };
        for (ViewGroup view : views) {
            // The simple class name is the failure message, so a failing view is named. A count of
            // exactly one means the layout root was added once.
            assertEquals(view.getClass().getSimpleName(), 1, view.getChildCount());
        }
    }
}
