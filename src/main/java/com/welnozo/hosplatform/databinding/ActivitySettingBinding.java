/*
 * Holds final, public references to 48 views of one screen layout: RelativeLayouts, ImageViews,
 * TextViews, two SwitchButtons and a BlurImageView. It has no data variables or logic of its own.
 * A subclass constructor passes the root, the binding component and the observable-field count to
 * ViewDataBinding, then hands over every view in one long positional parameter list that the
 * constructor copies into fields of the same names.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activitySetting;
    @NonNull
    public final ImageView icContact;
    @NonNull
    public final ImageView icNextAddress;
    @NonNull
    public final ImageView icNextChangePassword;
    @NonNull
    public final ImageView icNextChangePin;
    @NonNull
    public final ImageView icNextEditPatientProfile;
    @NonNull
    public final ImageView icNextLang;
    @NonNull
    public final ImageView icNextMobile;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgBack;
    /**
     * BlurImageView comes from the com.jgabrielfreitas.core library rather than the platform, so
     * this class compiles only with that dependency present.
     */
    @NonNull
    public final BlurImageView imgBackground;
    /**
     * The lbl and tv fields are all TextView. Their type alone does not tell them apart, so code
     * must pick each one by its field name, which matches the layout id.
     */
    @NonNull
    public final TextView lblAddress;
    @NonNull
    public final TextView lblChangePassword;
    @NonNull
    public final TextView lblChangePin;
    @NonNull
    public final TextView lblContact;
    @NonNull
    public final TextView lblEditPatientProfile;
    @NonNull
    public final TextView lblGender;
    @NonNull
    public final TextView lblLanguage;
    @NonNull
    public final TextView lblLogout;
    @NonNull
    public final TextView lblMobileNo;
    @NonNull
    public final TextView lblNotification;
    @NonNull
    public final TextView lblPinCode;
    /**
     * The rl fields are all RelativeLayout, so a mix-up between two of them, like one between two
     * TextViews, is invisible to the compiler.
     */
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlBirthAge;
    @NonNull
    public final RelativeLayout rlChangePassword;
    @NonNull
    public final RelativeLayout rlChangePin;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final RelativeLayout rlEditPatientProfile;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlLanguage;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlMobileNo;
    @NonNull
    public final RelativeLayout rlNotification;
    @NonNull
    public final RelativeLayout rlPinCode;
    /**
     * SwitchButton comes from the com.suke.widget library, not the platform, so the methods
     * available on swtNoti and swtPinCode are that library's.
     */
    @NonNull
    public final SwitchButton swtNoti;
    @NonNull
    public final SwitchButton swtPinCode;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBirthAge;
    @NonNull
    public final TextView tvBirthDate;
    @NonNull
    public final TextView tvChangeAvatar;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvFullNameEN;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvHnNo;
    @NonNull
    public final TextView tvLang;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvVersion;
    /**
     * This list is the contract with the subclass and is matched by position only. Many parameters
     * share a type: 9 ImageViews, 23 TextViews, 13 RelativeLayouts and 2 SwitchButtons. Two of the
     * same type given in the wrong order still compile and silently put each view in the other's
     * field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activitySetting,
        ImageView icContact,
        ImageView icNextAddress,
        ImageView icNextChangePassword,
        ImageView icNextChangePin,
        ImageView icNextEditPatientProfile,
        ImageView icNextLang,
        ImageView icNextMobile,
        ImageView imgAvatar,
        ImageView imgBack,
        BlurImageView imgBackground,
        TextView lblAddress,
        TextView lblChangePassword,
        TextView lblChangePin,
        TextView lblContact,
        TextView lblEditPatientProfile,
        TextView lblGender,
        TextView lblLanguage,
        TextView lblLogout,
        TextView lblMobileNo,
        TextView lblNotification,
        TextView lblPinCode,
        RelativeLayout rlAddress,
        RelativeLayout rlBirthAge,
        RelativeLayout rlChangePassword,
        RelativeLayout rlChangePin,
        RelativeLayout rlContact,
        RelativeLayout rlEditPatientProfile,
        RelativeLayout rlHeader,
        RelativeLayout rlLanguage,
        RelativeLayout rlLogout,
        RelativeLayout rlMobileNo,
        RelativeLayout rlNotification,
        RelativeLayout rlPinCode,
        SwitchButton swtNoti,
        SwitchButton swtPinCode,
        TextView tvAddress,
        TextView tvBirthAge,
        TextView tvBirthDate,
        TextView tvChangeAvatar,
        TextView tvFullName,
        TextView tvFullNameEN,
        TextView tvGender,
        TextView tvHeader,
        TextView tvHnNo,
        TextView tvLang,
        TextView tvMobile,
        TextView tvVersion) {
        // Java requires super to run first, so the base receives the root and the local field
        // count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field can be set only here. Adding a view therefore takes a field, a
        // parameter at the matching position, and an assignment, and every subclass call must
        // change to match.
        this.activitySetting = activitySetting;
        this.icContact = icContact;
        this.icNextAddress = icNextAddress;
        this.icNextChangePassword = icNextChangePassword;
        this.icNextChangePin = icNextChangePin;
        this.icNextEditPatientProfile = icNextEditPatientProfile;
        this.icNextLang = icNextLang;
        this.icNextMobile = icNextMobile;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.lblAddress = lblAddress;
        this.lblChangePassword = lblChangePassword;
        this.lblChangePin = lblChangePin;
        this.lblContact = lblContact;
        this.lblEditPatientProfile = lblEditPatientProfile;
        this.lblGender = lblGender;
        this.lblLanguage = lblLanguage;
        this.lblLogout = lblLogout;
        this.lblMobileNo = lblMobileNo;
        this.lblNotification = lblNotification;
        this.lblPinCode = lblPinCode;
        this.rlAddress = rlAddress;
        this.rlBirthAge = rlBirthAge;
        this.rlChangePassword = rlChangePassword;
        this.rlChangePin = rlChangePin;
        this.rlContact = rlContact;
        this.rlEditPatientProfile = rlEditPatientProfile;
        this.rlHeader = rlHeader;
        this.rlLanguage = rlLanguage;
        this.rlLogout = rlLogout;
        this.rlMobileNo = rlMobileNo;
        this.rlNotification = rlNotification;
        this.rlPinCode = rlPinCode;
        this.swtNoti = swtNoti;
        this.swtPinCode = swtPinCode;
        this.tvAddress = tvAddress;
        this.tvBirthAge = tvBirthAge;
        this.tvBirthDate = tvBirthDate;
        this.tvChangeAvatar = tvChangeAvatar;
        this.tvFullName = tvFullName;
        this.tvFullNameEN = tvFullNameEN;
        this.tvGender = tvGender;
        this.tvHeader = tvHeader;
        this.tvHnNo = tvHnNo;
        this.tvLang = tvLang;
        this.tvMobile = tvMobile;
        this.tvVersion = tvVersion;
    }
}
