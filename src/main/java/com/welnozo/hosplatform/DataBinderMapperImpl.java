/*
 * Turns an Android layout resource id and an inflated, tagged root view into a concrete
 * ViewDataBinding object, and answers the reverse lookups that the data binding library asks of a
 * mapper. getDataBinder first converts the resource id to a dense internal id from 1 to 87 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then rejects a view with no tag and uses (id - 1) / 50 to pick one
 * of two switch helpers. Each helper case compares the tag with the literal tags of that layout's
 * default and smallest-width variants, builds the matching binding, and throws for any other tag.
 * getLayoutId and convertBrIdToString read two nested static tables instead. All of these tables
 * are filled once by static initializers and are only read after that.
 */
package com.welnozo.hosplatform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.databinding.ActivityAppointmentCalendarBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityAppointmentDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityAppointmentListBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangeLanguageBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePasswordBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePinBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePinBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityCompleteBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityCreateReferralBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditAddressBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditMobileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditPatientProfileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityGeneralInformationBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityHomeBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityHomeBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityIpdAppointmentDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityJourneySlipDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityLoginBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityLoginBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalWelfaresBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNewsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNotificationAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNotificationAppointmentBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityOpdAppointmentDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPatientProfileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPayment0thbStatusBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPaymentGatewayStatusBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPhotoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityProfileContactBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityProfileContactDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueListBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityRegisterPatiantBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReminderSettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySettingBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySignupBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySignupBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySplashBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySplashBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySplashBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityTermsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityWebsiteBindingImpl;
import com.welnozo.hosplatform.databinding.CustomAppointmentNotiBindingImpl;
import com.welnozo.hosplatform.databinding.CustomHomeAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomHomeQueueBindingImpl;
import com.welnozo.hosplatform.databinding.CustomHomeQueueBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.CustomHomeQueueBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBindingImpl;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType1BindingImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType1BindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType1BindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType2BindingImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType2BindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType2BindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType3BindingImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType3BindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType3BindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType4BindingImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType4BindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.CustomMenuType4BindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomNotiCheckinFailBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiPatientBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiPaymentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiQueueBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiReceivePaymentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiVoidPaymentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotificationAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.DialogImageTargetBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCheckSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCompleteSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentEmoticonSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentFeedbackSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentListSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileCardBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileCardBindingSw480dpImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileCardBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileCardBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileCardNewBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileDetailBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileDrugAllergyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileQrBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileQrBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileQrBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileQrNewBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentRadioSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentShortInputSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ItemAppointmentCalendarBindingImpl;
import com.welnozo.hosplatform.databinding.ItemListSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ItemQueueBindingImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyCheckerChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyEmoticonChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyRadioChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.LayoutCalendarFilterBottomDialogBindingImpl;
import com.welnozo.hosplatform.databinding.LayoutSurveyProposeBindingImpl;
import com.welnozo.hosplatform.databinding.SpinnerItemBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xAppointmentBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xAppointmentBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xQueueBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xQueueBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xQueueBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xAppointmentBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xAppointmentBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xQueueBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xQueueBindingSw600dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xQueueBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state. Every table it reads is a static final field filled by a static
 * initializer, so separate instances behave the same. The overrides work in two directions:
 * forward, from a layout resource id plus a tagged view to a new binding object; and backward,
 * from a tag string or a small integer to a resource id or a name. Unknown input to any lookup
 * gives 0 or null. Only a known layout whose view has no tag, or an unrecognized tag, raises an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 87 with no gaps, in the same order as the switch cases below. Zero
   * is never used. SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as a layout not handled here. The numbering also decides which helper method gets a
   * layout, so inserting a layout in the middle shifts every later id and can move a case across
   * the 50 boundary.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  /**
   * activity_change_pin has a default and a sw720dp variant. Both share this single id, and only
   * the view tag tells them apart inside internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPIN = 6;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 7;

  private static final int LAYOUT_ACTIVITYCREATEREFERRAL = 8;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 9;

  private static final int LAYOUT_ACTIVITYEDITMOBILE = 10;

  private static final int LAYOUT_ACTIVITYEDITPATIENTPROFILE = 11;

  /**
   * activity_forget_password also has two variants under this one id. Its case tests the default
   * tag before the sw720dp tag.
   */
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYGENERALINFORMATION = 13;

  /**
   * activity_home has a default and a sw720dp variant. The worked trace in its case shows how the
   * resource id 14 travels through getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYJOURNEYSLIPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMEDICALRIGHTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMEDICALRIGHTINFO = 19;

  private static final int LAYOUT_ACTIVITYMEDICALWELFARES = 20;

  private static final int LAYOUT_ACTIVITYNEWS = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONAPPOINTMENT = 22;

  private static final int LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPATIENTPROFILE = 24;

  private static final int LAYOUT_ACTIVITYPAYMENT0THBSTATUS = 25;

  private static final int LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS = 26;

  private static final int LAYOUT_ACTIVITYPHOTO = 27;

  private static final int LAYOUT_ACTIVITYPINSETTING = 28;

  private static final int LAYOUT_ACTIVITYPROFILECONTACT = 29;

  private static final int LAYOUT_ACTIVITYPROFILECONTACTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYQUEUEINFO = 31;

  private static final int LAYOUT_ACTIVITYQUEUELIST = 32;

  private static final int LAYOUT_ACTIVITYREFERRALDETAIL = 33;

  private static final int LAYOUT_ACTIVITYREFERRALINFO = 34;

  private static final int LAYOUT_ACTIVITYREFERRALS = 35;

  private static final int LAYOUT_ACTIVITYREGISTERPATIANT = 36;

  private static final int LAYOUT_ACTIVITYREMINDERSETTING = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSIGNUP = 39;

  /**
   * activity_splash is one of the layouts with three variants (default, sw600dp, sw720dp), and all
   * three tags lead to this id 40.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSURVEY = 41;

  private static final int LAYOUT_ACTIVITYTERMS = 42;

  private static final int LAYOUT_ACTIVITYWEBSITE = 43;

  private static final int LAYOUT_CUSTOMAPPOINTMENTNOTI = 44;

  private static final int LAYOUT_CUSTOMHOMEAPPOINTMENT = 45;

  private static final int LAYOUT_CUSTOMHOMEQUEUE = 46;

  private static final int LAYOUT_CUSTOMMEDICALCARD = 47;

  private static final int LAYOUT_CUSTOMMENUTYPE1 = 48;

  private static final int LAYOUT_CUSTOMMENUTYPE2 = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_CUSTOMMENUTYPE3 = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1. So
   * custom_menu_type_4 sits in a different helper from custom_menu_type_1 to 3, even though the
   * four cases look alike.
   */
  private static final int LAYOUT_CUSTOMMENUTYPE4 = 51;

  private static final int LAYOUT_CUSTOMNOTICHECKINFAIL = 52;

  private static final int LAYOUT_CUSTOMNOTIPATIENT = 53;

  private static final int LAYOUT_CUSTOMNOTIPAYMENT = 54;

  private static final int LAYOUT_CUSTOMNOTIQUEUE = 55;

  private static final int LAYOUT_CUSTOMNOTIRECEIVEPAYMENT = 56;

  private static final int LAYOUT_CUSTOMNOTIVOIDPAYMENT = 57;

  private static final int LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT = 58;

  private static final int LAYOUT_DIALOGIMAGETARGET = 59;

  private static final int LAYOUT_FRAGMENTCHECKSURVEY = 60;

  private static final int LAYOUT_FRAGMENTCOMPLETESURVEY = 61;

  private static final int LAYOUT_FRAGMENTEMOTICONSURVEY = 62;

  private static final int LAYOUT_FRAGMENTFEEDBACKSURVEY = 63;

  private static final int LAYOUT_FRAGMENTLISTSURVEY = 64;

  /**
   * fragment_profile_card is the only layout here with a sw480dp variant, which gives it four
   * accepted tags for one internal id.
   */
  private static final int LAYOUT_FRAGMENTPROFILECARD = 65;

  private static final int LAYOUT_FRAGMENTPROFILECARDNEW = 66;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 67;

  private static final int LAYOUT_FRAGMENTPROFILEDRUGALLERGY = 68;

  private static final int LAYOUT_FRAGMENTPROFILEQR = 69;

  private static final int LAYOUT_FRAGMENTPROFILEQRNEW = 70;

  private static final int LAYOUT_FRAGMENTRADIOSURVEY = 71;

  private static final int LAYOUT_FRAGMENTSHORTINPUTSURVEY = 72;

  private static final int LAYOUT_ITEMAPPOINTMENTCALENDAR = 73;

  private static final int LAYOUT_ITEMLISTSURVEY = 74;

  private static final int LAYOUT_ITEMQUEUE = 75;

  private static final int LAYOUT_ITEMSURVEYCHECKERCHOICE = 76;

  private static final int LAYOUT_ITEMSURVEYEMOTICONCHOICE = 77;

  private static final int LAYOUT_ITEMSURVEYRADIOCHOICE = 78;

  private static final int LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG = 79;

  private static final int LAYOUT_LAYOUTSURVEYPROPOSE = 80;

  private static final int LAYOUT_SPINNERITEM = 81;

  private static final int LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT = 82;

  private static final int LAYOUT_WIDGETHOMEMENU1XNORMAL = 83;

  private static final int LAYOUT_WIDGETHOMEMENU1XQUEUE = 84;

  private static final int LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT = 85;

  private static final int LAYOUT_WIDGETHOMEMENU2XNORMAL = 86;

  /**
   * 87 is the highest id. Because (87 - 1) / 50 = 86 / 50 = 1, it still routes to the second
   * helper. Any id from 101 upward would compute bucket 2, which getDataBinder has no case for, so
   * it would return null.
   */
  private static final int LAYOUT_WIDGETHOMEMENU2XQUEUE = 87;

  /**
   * Translates an R.layout resource id into the dense internal id above. The initial capacity of
   * 87 equals the number of put calls in the static block, one per layout. A resource id that is
   * not present yields 0, the sentinel that both getDataBinder overloads test before using the
   * value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each layout resource is entered once, however many smallest-width variants it has, because
    // the variants share one R.layout value; the tag check inside the helpers picks the variant.
    // If two puts used the same resource id, the later value would replace the earlier one and the
    // first layout could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_calendar, LAYOUT_ACTIVITYAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_list, LAYOUT_ACTIVITYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_referral, LAYOUT_ACTIVITYCREATEREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mobile, LAYOUT_ACTIVITYEDITMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_patient_profile, LAYOUT_ACTIVITYEDITPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_information, LAYOUT_ACTIVITYGENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipd_appointment_detail, LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_slip_detail, LAYOUT_ACTIVITYJOURNEYSLIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_right_detail, LAYOUT_ACTIVITYMEDICALRIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_right_info, LAYOUT_ACTIVITYMEDICALRIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_welfares, LAYOUT_ACTIVITYMEDICALWELFARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    // activity_notification_appointment maps to 22. Its case accepts either the sw720dp or the
    // default tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_appointment, LAYOUT_ACTIVITYNOTIFICATIONAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opd_appointment_detail, LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_profile, LAYOUT_ACTIVITYPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_0thb_status, LAYOUT_ACTIVITYPAYMENT0THBSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_gateway_status, LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_setting, LAYOUT_ACTIVITYPINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_contact, LAYOUT_ACTIVITYPROFILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_contact_detail, LAYOUT_ACTIVITYPROFILECONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue_info, LAYOUT_ACTIVITYQUEUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue_list, LAYOUT_ACTIVITYQUEUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_detail, LAYOUT_ACTIVITYREFERRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_info, LAYOUT_ACTIVITYREFERRALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrals, LAYOUT_ACTIVITYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_patiant, LAYOUT_ACTIVITYREGISTERPATIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_setting, LAYOUT_ACTIVITYREMINDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    // One entry covers all three activity_splash variants. The helper case for id 40 checks three
    // tag strings in turn.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website, LAYOUT_ACTIVITYWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_appointment_noti, LAYOUT_CUSTOMAPPOINTMENTNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_appointment, LAYOUT_CUSTOMHOMEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_queue, LAYOUT_CUSTOMHOMEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_medical_card, LAYOUT_CUSTOMMEDICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_1, LAYOUT_CUSTOMMENUTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_2, LAYOUT_CUSTOMMENUTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_3, LAYOUT_CUSTOMMENUTYPE3);
    // custom_menu_type_4 maps to 51, the first id past the 50 boundary, so getDataBinder sends it
    // to internalGetViewDataBinding1 rather than the helper holding the other menu types.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_4, LAYOUT_CUSTOMMENUTYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_checkin_fail, LAYOUT_CUSTOMNOTICHECKINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_patient, LAYOUT_CUSTOMNOTIPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_payment, LAYOUT_CUSTOMNOTIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_queue, LAYOUT_CUSTOMNOTIQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_receive_payment, LAYOUT_CUSTOMNOTIRECEIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_void_payment, LAYOUT_CUSTOMNOTIVOIDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_appointment, LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_target, LAYOUT_DIALOGIMAGETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_survey, LAYOUT_FRAGMENTCHECKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_survey, LAYOUT_FRAGMENTCOMPLETESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoticon_survey, LAYOUT_FRAGMENTEMOTICONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_survey, LAYOUT_FRAGMENTFEEDBACKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_survey, LAYOUT_FRAGMENTLISTSURVEY);
    // fragment_profile_card maps to 65. Its four variants (default, sw480dp, sw600dp, sw720dp) are
    // all resolved later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_card, LAYOUT_FRAGMENTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_card_new, LAYOUT_FRAGMENTPROFILECARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_drug_allergy, LAYOUT_FRAGMENTPROFILEDRUGALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_qr, LAYOUT_FRAGMENTPROFILEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_qr_new, LAYOUT_FRAGMENTPROFILEQRNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_survey, LAYOUT_FRAGMENTRADIOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_input_survey, LAYOUT_FRAGMENTSHORTINPUTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_calendar, LAYOUT_ITEMAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_survey, LAYOUT_ITEMLISTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue, LAYOUT_ITEMQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checker_choice, LAYOUT_ITEMSURVEYCHECKERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_emoticon_choice, LAYOUT_ITEMSURVEYEMOTICONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_radio_choice, LAYOUT_ITEMSURVEYRADIOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_filter_bottom_dialog, LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_propose, LAYOUT_LAYOUTSURVEYPROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_appointment, LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_normal, LAYOUT_WIDGETHOMEMENU1XNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_queue, LAYOUT_WIDGETHOMEMENU1XQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_appointment, LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_normal, LAYOUT_WIDGETHOMEMENU2XNORMAL);
    // The last entry brings the table to 87 keys, matching the capacity given at construction and
    // the highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_queue, LAYOUT_WIDGETHOMEMENU2XQUEUE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings
   * listed for that layout and constructs the binding class that belongs to the matched variant,
   * passing the component and view through unchanged. A known id with any other tag throws
   * IllegalArgumentException. The method does not itself check that internalId is in range; it
   * depends on getDataBinder routing only ids whose (id - 1) / 50 is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids that match none of these cases, such as 0 or anything above 50, fall past the switch to
    // the final return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPOINTMENTCALENDAR: {
        // Tags are compared with String.equals called on the literal. A tag that is not a String,
        // or that differs in any character or in case, never matches. Calling equals on the
        // literal also means a null tag cannot cause a NullPointerException here; it would simply
        // match nothing and reach the throw.
        if ("layout/activity_appointment_calendar_0".equals(tag)) {
          return new ActivityAppointmentCalendarBindingImpl(component, view);
        }
        // The message appends tag by string concatenation, so a non-String tag shows its
        // toString() result. Throwing instead of returning null lets the caller tell a known
        // layout with a wrong tag apart from a layout this mapper does not know.
        throw new IllegalArgumentException("The tag for activity_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
        if ("layout/activity_appointment_detail_0".equals(tag)) {
          return new ActivityAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENTLIST: {
        if ("layout/activity_appointment_list_0".equals(tag)) {
          return new ActivityAppointmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // The first case with two variants. The checks are exact equality tests on different
      // strings, so at most one can match and their order does not change the result.
      // 'layout-sw720dp/activity_change_pin_0' gives the Sw720dp binding,
      // 'layout/activity_change_pin_0' gives the default one, and anything else throws.
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout-sw720dp/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEREFERRAL: {
        if ("layout/activity_create_referral_0".equals(tag)) {
          return new ActivityCreateReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOBILE: {
        if ("layout/activity_edit_mobile_0".equals(tag)) {
          return new ActivityEditMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPATIENTPROFILE: {
        if ("layout/activity_edit_patient_profile_0".equals(tag)) {
          return new ActivityEditPatientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_patient_profile is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the sw720dp one, the reverse of activity_change_pin.
      // Because the two strings differ, the order has no effect on which binding is built.
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALINFORMATION: {
        if ("layout/activity_general_information_0".equals(tag)) {
          return new ActivityGeneralInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_information is invalid. Received: " + tag);
      }
      // Worked example: for R.layout.activity_home the lookup gives 14, and (14 - 1) / 50 = 0
      // routes here. A view tagged 'layout-sw720dp/activity_home_0' yields
      // ActivityHomeBindingSw720dpImpl, while 'layout-sw600dp/activity_home_0' matches neither
      // test and throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout-sw720dp/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL: {
        if ("layout/activity_ipd_appointment_detail_0".equals(tag)) {
          return new ActivityIpdAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ipd_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYSLIPDETAIL: {
        if ("layout/activity_journey_slip_detail_0".equals(tag)) {
          return new ActivityJourneySlipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_slip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-sw720dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALRIGHTDETAIL: {
        if ("layout/activity_medical_right_detail_0".equals(tag)) {
          return new ActivityMedicalRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_right_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALRIGHTINFO: {
        if ("layout/activity_medical_right_info_0".equals(tag)) {
          return new ActivityMedicalRightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_right_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALWELFARES: {
        if ("layout/activity_medical_welfares_0".equals(tag)) {
          return new ActivityMedicalWelfaresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_welfares is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONAPPOINTMENT: {
        if ("layout-sw720dp/activity_notification_appointment_0".equals(tag)) {
          return new ActivityNotificationAppointmentBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_notification_appointment_0".equals(tag)) {
          return new ActivityNotificationAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL: {
        if ("layout/activity_opd_appointment_detail_0".equals(tag)) {
          return new ActivityOpdAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opd_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPROFILE: {
        if ("layout/activity_patient_profile_0".equals(tag)) {
          return new ActivityPatientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_profile is invalid. Received: " + tag);
      }
      // The digit inside activity_payment_0thb_status is part of the layout name. It appears
      // unchanged in the constant, the tag literal and the binding class name.
      case  LAYOUT_ACTIVITYPAYMENT0THBSTATUS: {
        if ("layout/activity_payment_0thb_status_0".equals(tag)) {
          return new ActivityPayment0thbStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_0thb_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS: {
        if ("layout/activity_payment_gateway_status_0".equals(tag)) {
          return new ActivityPaymentGatewayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_gateway_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      // activity_pin_setting tests its default tag first and its sw720dp tag second. A sw600dp tag
      // is not accepted for this layout and would throw.
      case  LAYOUT_ACTIVITYPINSETTING: {
        if ("layout/activity_pin_setting_0".equals(tag)) {
          return new ActivityPinSettingBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_pin_setting_0".equals(tag)) {
          return new ActivityPinSettingBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECONTACT: {
        if ("layout/activity_profile_contact_0".equals(tag)) {
          return new ActivityProfileContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECONTACTDETAIL: {
        if ("layout/activity_profile_contact_detail_0".equals(tag)) {
          return new ActivityProfileContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUEINFO: {
        if ("layout/activity_queue_info_0".equals(tag)) {
          return new ActivityQueueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUELIST: {
        if ("layout/activity_queue_list_0".equals(tag)) {
          return new ActivityQueueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALDETAIL: {
        if ("layout/activity_referral_detail_0".equals(tag)) {
          return new ActivityReferralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALINFO: {
        if ("layout/activity_referral_info_0".equals(tag)) {
          return new ActivityReferralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALS: {
        if ("layout/activity_referrals_0".equals(tag)) {
          return new ActivityReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPATIANT: {
        if ("layout/activity_register_patiant_0".equals(tag)) {
          return new ActivityRegisterPatiantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_patiant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERSETTING: {
        if ("layout/activity_reminder_setting_0".equals(tag)) {
          return new ActivityReminderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      // The first case with three variants. sw720dp, then sw600dp, then the default tag are
      // compared, and each returns its own binding class. Since only one string can equal the tag,
      // the sequence only affects how many comparisons run before a match.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout-sw720dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBSITE: {
        if ("layout/activity_website_0".equals(tag)) {
          return new ActivityWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAPPOINTMENTNOTI: {
        if ("layout/custom_appointment_noti_0".equals(tag)) {
          return new CustomAppointmentNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_appointment_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMHOMEAPPOINTMENT: {
        if ("layout/custom_home_appointment_0".equals(tag)) {
          return new CustomHomeAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_home_appointment is invalid. Received: " + tag);
      }
      // custom_home_queue accepts three tags and, unlike activity_splash, checks the sw600dp tag
      // last. The result for any given tag is the same whatever the order.
      case  LAYOUT_CUSTOMHOMEQUEUE: {
        if ("layout-sw720dp/custom_home_queue_0".equals(tag)) {
          return new CustomHomeQueueBindingSw720dpImpl(component, view);
        }
        if ("layout/custom_home_queue_0".equals(tag)) {
          return new CustomHomeQueueBindingImpl(component, view);
        }
        if ("layout-sw600dp/custom_home_queue_0".equals(tag)) {
          return new CustomHomeQueueBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_home_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMEDICALCARD: {
        if ("layout-sw720dp/custom_medical_card_0".equals(tag)) {
          return new CustomMedicalCardBindingSw720dpImpl(component, view);
        }
        if ("layout/custom_medical_card_0".equals(tag)) {
          return new CustomMedicalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_medical_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMENUTYPE1: {
        if ("layout-sw720dp/custom_menu_type_1_0".equals(tag)) {
          return new CustomMenuType1BindingSw720dpImpl(component, view);
        }
        if ("layout/custom_menu_type_1_0".equals(tag)) {
          return new CustomMenuType1BindingImpl(component, view);
        }
        if ("layout-sw600dp/custom_menu_type_1_0".equals(tag)) {
          return new CustomMenuType1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_menu_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMENUTYPE2: {
        if ("layout-sw720dp/custom_menu_type_2_0".equals(tag)) {
          return new CustomMenuType2BindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/custom_menu_type_2_0".equals(tag)) {
          return new CustomMenuType2BindingSw600dpImpl(component, view);
        }
        if ("layout/custom_menu_type_2_0".equals(tag)) {
          return new CustomMenuType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_menu_type_2 is invalid. Received: " + tag);
      }
      // The last case of this helper, internal id 50. The neighbouring custom_menu_type_4 (id 51)
      // is handled in internalGetViewDataBinding1 with the same three-tag pattern.
      case  LAYOUT_CUSTOMMENUTYPE3: {
        if ("layout-sw720dp/custom_menu_type_3_0".equals(tag)) {
          return new CustomMenuType3BindingSw720dpImpl(component, view);
        }
        if ("layout/custom_menu_type_3_0".equals(tag)) {
          return new CustomMenuType3BindingImpl(component, view);
        }
        if ("layout-sw600dp/custom_menu_type_3_0".equals(tag)) {
          return new CustomMenuType3BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_menu_type_3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside the cases above. getDataBinder never passes such an
    // id here, because bucket 0 covers exactly 1 to 50 and all fifty have cases.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 87, with the same tag-matching rules as
   * internalGetViewDataBinding0. getDataBinder calls it when (id - 1) / 50 equals 1, which for the
   * ids defined here means 51 through 87.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 51 to 87 have no case here and end at the return null below the switch.
    switch(internalId) {
      // Worked example: R.layout.custom_menu_type_4 maps to 51, and (51 - 1) / 50 = 1 selects this
      // helper. A tag 'layout-sw600dp/custom_menu_type_4_0' returns
      // CustomMenuType4BindingSw600dpImpl.
      case  LAYOUT_CUSTOMMENUTYPE4: {
        if ("layout-sw600dp/custom_menu_type_4_0".equals(tag)) {
          return new CustomMenuType4BindingSw600dpImpl(component, view);
        }
        if ("layout/custom_menu_type_4_0".equals(tag)) {
          return new CustomMenuType4BindingImpl(component, view);
        }
        if ("layout-sw720dp/custom_menu_type_4_0".equals(tag)) {
          return new CustomMenuType4BindingSw720dpImpl(component, view);
        }
        // Any tag other than the three listed, including one from a different layout, ends here
        // with the layout name and the received tag in the message.
        throw new IllegalArgumentException("The tag for custom_menu_type_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTICHECKINFAIL: {
        if ("layout/custom_noti_checkin_fail_0".equals(tag)) {
          return new CustomNotiCheckinFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_checkin_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIPATIENT: {
        if ("layout/custom_noti_patient_0".equals(tag)) {
          return new CustomNotiPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIPAYMENT: {
        if ("layout/custom_noti_payment_0".equals(tag)) {
          return new CustomNotiPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIQUEUE: {
        if ("layout/custom_noti_queue_0".equals(tag)) {
          return new CustomNotiQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIRECEIVEPAYMENT: {
        if ("layout/custom_noti_receive_payment_0".equals(tag)) {
          return new CustomNotiReceivePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_receive_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIVOIDPAYMENT: {
        if ("layout/custom_noti_void_payment_0".equals(tag)) {
          return new CustomNotiVoidPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_void_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT: {
        if ("layout/custom_notification_appointment_0".equals(tag)) {
          return new CustomNotificationAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGETARGET: {
        if ("layout/dialog_image_target_0".equals(tag)) {
          return new DialogImageTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKSURVEY: {
        if ("layout/fragment_check_survey_0".equals(tag)) {
          return new FragmentCheckSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETESURVEY: {
        if ("layout/fragment_complete_survey_0".equals(tag)) {
          return new FragmentCompleteSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTICONSURVEY: {
        if ("layout/fragment_emoticon_survey_0".equals(tag)) {
          return new FragmentEmoticonSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoticon_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKSURVEY: {
        if ("layout/fragment_feedback_survey_0".equals(tag)) {
          return new FragmentFeedbackSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSURVEY: {
        if ("layout/fragment_list_survey_0".equals(tag)) {
          return new FragmentListSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_survey is invalid. Received: " + tag);
      }
      // Four variants for one layout. sw720dp and sw600dp are checked before the default, and
      // sw480dp is checked last. Each tag is a distinct exact string, so
      // 'layout-sw480dp/fragment_profile_card_0' still reaches
      // FragmentProfileCardBindingSw480dpImpl.
      case  LAYOUT_FRAGMENTPROFILECARD: {
        if ("layout-sw720dp/fragment_profile_card_0".equals(tag)) {
          return new FragmentProfileCardBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_profile_card_0".equals(tag)) {
          return new FragmentProfileCardBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_profile_card_0".equals(tag)) {
          return new FragmentProfileCardBindingImpl(component, view);
        }
        if ("layout-sw480dp/fragment_profile_card_0".equals(tag)) {
          return new FragmentProfileCardBindingSw480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECARDNEW: {
        if ("layout/fragment_profile_card_new_0".equals(tag)) {
          return new FragmentProfileCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDETAIL: {
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new FragmentProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDRUGALLERGY: {
        if ("layout/fragment_profile_drug_allergy_0".equals(tag)) {
          return new FragmentProfileDrugAllergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_drug_allergy is invalid. Received: " + tag);
      }
      // fragment_profile_qr accepts sw600dp, sw720dp and default tags. fragment_profile_qr_new,
      // next, is a separate layout with its own id 70 and only a default tag.
      case  LAYOUT_FRAGMENTPROFILEQR: {
        if ("layout-sw600dp/fragment_profile_qr_0".equals(tag)) {
          return new FragmentProfileQrBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_profile_qr_0".equals(tag)) {
          return new FragmentProfileQrBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_profile_qr_0".equals(tag)) {
          return new FragmentProfileQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEQRNEW: {
        if ("layout/fragment_profile_qr_new_0".equals(tag)) {
          return new FragmentProfileQrNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_qr_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIOSURVEY: {
        if ("layout/fragment_radio_survey_0".equals(tag)) {
          return new FragmentRadioSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTINPUTSURVEY: {
        if ("layout/fragment_short_input_survey_0".equals(tag)) {
          return new FragmentShortInputSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_input_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTCALENDAR: {
        if ("layout/item_appointment_calendar_0".equals(tag)) {
          return new ItemAppointmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSURVEY: {
        if ("layout/item_list_survey_0".equals(tag)) {
          return new ItemListSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUEUE: {
        if ("layout/item_queue_0".equals(tag)) {
          return new ItemQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYCHECKERCHOICE: {
        if ("layout/item_survey_checker_choice_0".equals(tag)) {
          return new ItemSurveyCheckerChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_checker_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYEMOTICONCHOICE: {
        if ("layout/item_survey_emoticon_choice_0".equals(tag)) {
          return new ItemSurveyEmoticonChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_emoticon_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYRADIOCHOICE: {
        if ("layout/item_survey_radio_choice_0".equals(tag)) {
          return new ItemSurveyRadioChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_radio_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG: {
        if ("layout/layout_calendar_filter_bottom_dialog_0".equals(tag)) {
          return new LayoutCalendarFilterBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_filter_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSURVEYPROPOSE: {
        if ("layout/layout_survey_propose_0".equals(tag)) {
          return new LayoutSurveyProposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_propose is invalid. Received: " + tag);
      }
      // spinner_item has a single default variant, like most layouts in this helper, so only
      // 'layout/spinner_item_0' is accepted.
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      // The home menu widget layouts from id 82 to 87 each accept default, sw600dp and sw720dp
      // tags, checked in an order that varies from case to case with no effect on the outcome.
      case  LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT: {
        if ("layout/widget_home_menu_1x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu1xAppointmentBindingImpl(component, view);
        }
        if ("layout-sw720dp/widget_home_menu_1x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu1xAppointmentBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/widget_home_menu_1x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu1xAppointmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_1x_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU1XNORMAL: {
        if ("layout/widget_home_menu_1x_normal_0".equals(tag)) {
          return new WidgetHomeMenu1xNormalBindingImpl(component, view);
        }
        if ("layout-sw720dp/widget_home_menu_1x_normal_0".equals(tag)) {
          return new WidgetHomeMenu1xNormalBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/widget_home_menu_1x_normal_0".equals(tag)) {
          return new WidgetHomeMenu1xNormalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_1x_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU1XQUEUE: {
        if ("layout-sw600dp/widget_home_menu_1x_queue_0".equals(tag)) {
          return new WidgetHomeMenu1xQueueBindingSw600dpImpl(component, view);
        }
        if ("layout/widget_home_menu_1x_queue_0".equals(tag)) {
          return new WidgetHomeMenu1xQueueBindingImpl(component, view);
        }
        if ("layout-sw720dp/widget_home_menu_1x_queue_0".equals(tag)) {
          return new WidgetHomeMenu1xQueueBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_1x_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT: {
        if ("layout-sw600dp/widget_home_menu_2x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu2xAppointmentBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/widget_home_menu_2x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu2xAppointmentBindingSw720dpImpl(component, view);
        }
        if ("layout/widget_home_menu_2x_appointment_0".equals(tag)) {
          return new WidgetHomeMenu2xAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_2x_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU2XNORMAL: {
        if ("layout/widget_home_menu_2x_normal_0".equals(tag)) {
          return new WidgetHomeMenu2xNormalBindingImpl(component, view);
        }
        if ("layout-sw600dp/widget_home_menu_2x_normal_0".equals(tag)) {
          return new WidgetHomeMenu2xNormalBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/widget_home_menu_2x_normal_0".equals(tag)) {
          return new WidgetHomeMenu2xNormalBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_2x_normal is invalid. Received: " + tag);
      }
      // The last case, internal id 87: (87 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_WIDGETHOMEMENU2XQUEUE: {
        if ("layout-sw720dp/widget_home_menu_2x_queue_0".equals(tag)) {
          return new WidgetHomeMenu2xQueueBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/widget_home_menu_2x_queue_0".equals(tag)) {
          return new WidgetHomeMenu2xQueueBindingSw600dpImpl(component, view);
        }
        if ("layout/widget_home_menu_2x_queue_0".equals(tag)) {
          return new WidgetHomeMenu2xQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_2x_queue is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder's bucket 1 covers 51 to 100,
    // but only 51 to 87 are defined, so 88 to 100 would land here.
    return null;
  }

  /**
   * Forward lookup for a layout inflated as a single root view. The result is null when the
   * resource id does not belong to this mapper. A known layout whose view has no tag throws
   * RuntimeException, and one with an unrecognized tag throws IllegalArgumentException from the
   * helper. Each successful call constructs a new binding object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids, including those of the dependency mapper's layouts, come back as 0
    // from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read and checked only after the id is known to be one of this module's layouts.
    // So an unknown layout with an untagged view returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // view must be non-null. A null view makes getTag throw a NullPointerException before any
      // checks run.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException. The helpers would otherwise report
      // it as an invalid tag through IllegalArgumentException with 'Received: null'.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 87 ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 87 give 1.
      // Subtracting 1 first keeps id 50 in block 0, since 50 / 50 would be 1. Any other block
      // value has no case and ends at return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a block number with no case.
    return null;
  }

  /**
   * Forward lookup for a layout whose root is several views. A null or empty array returns null.
   * Otherwise only views[0] is consulted, and only for its tag. The switch below has no case
   * labels, so after the tag check every call, known layout or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. Without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table and the same 0 sentinel as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined. A null element at
      // index 0 throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Computes the same block number as the single-view overload. With no cases to match,
      // control always continues to the return null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path that does not throw ends here, including every known layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. Null input and unknown strings
   * both return 0. Several tags map to the same id: 'layout/activity_splash_0',
   * 'layout-sw600dp/activity_splash_0' and 'layout-sw720dp/activity_splash_0' all return
   * R.layout.activity_splash. So the result names the layout but not which variant was inflated.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still yield null and then
    // 0. Returning early states the rule directly and skips the map access, which would also
    // initialize InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 125-entry
    // map is built on the first non-null call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids the NullPointerException that auto-unboxing a
    // missing Integer would throw. Absent tags therefore give 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Only id 0 is registered, as "_all". Every other
   * value, negative or positive, returns null because SparseArray.get yields null for keys it does
   * not contain.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its one-line static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted along with this one. The list holds exactly one entry, a
   * fresh instance of the library's base adapters mapper, created on every call. The capacity of 1
   * matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that the Java class-initialization rules delay building the
   * table until convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single mapping put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, in a nested class so that it is built only
   * on first use. Its keys are exactly the tag literals tested in the two helper switches, so any
   * tag that getDataBinder accepts also resolves here to the resource id of its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 125 entries in total: 87 layouts plus 38 extra variant tags. For example, activity_splash
     * adds 2, fragment_profile_card adds 3, and the six home menu widgets add 2 each.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Each key combines the resource folder ('layout', 'layout-sw600dp' and so on), the layout
      // name and the '_0' suffix, matching the view tag exactly. The value is the shared R.layout
      // id, not the internal id.
      sKeys.put("layout/activity_appointment_calendar_0", R.layout.activity_appointment_calendar);
      sKeys.put("layout/activity_appointment_detail_0", R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_appointment_list_0", R.layout.activity_appointment_list);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      // First layout with two keys. Both activity_change_pin tags return the same
      // R.layout.activity_change_pin, so a HashMap key collision never happens: the keys differ
      // and only the values repeat.
      sKeys.put("layout-sw720dp/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_create_referral_0", R.layout.activity_create_referral);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_mobile_0", R.layout.activity_edit_mobile);
      sKeys.put("layout/activity_edit_patient_profile_0", R.layout.activity_edit_patient_profile);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout-sw720dp/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_general_information_0", R.layout.activity_general_information);
      sKeys.put("layout-sw720dp/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_ipd_appointment_detail_0", R.layout.activity_ipd_appointment_detail);
      sKeys.put("layout/activity_journey_slip_detail_0", R.layout.activity_journey_slip_detail);
      sKeys.put("layout-sw720dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_medical_right_detail_0", R.layout.activity_medical_right_detail);
      sKeys.put("layout/activity_medical_right_info_0", R.layout.activity_medical_right_info);
      sKeys.put("layout/activity_medical_welfares_0", R.layout.activity_medical_welfares);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout-sw720dp/activity_notification_appointment_0", R.layout.activity_notification_appointment);
      sKeys.put("layout/activity_notification_appointment_0", R.layout.activity_notification_appointment);
      sKeys.put("layout/activity_opd_appointment_detail_0", R.layout.activity_opd_appointment_detail);
      sKeys.put("layout/activity_patient_profile_0", R.layout.activity_patient_profile);
      sKeys.put("layout/activity_payment_0thb_status_0", R.layout.activity_payment_0thb_status);
      sKeys.put("layout/activity_payment_gateway_status_0", R.layout.activity_payment_gateway_status);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_pin_setting_0", R.layout.activity_pin_setting);
      sKeys.put("layout-sw720dp/activity_pin_setting_0", R.layout.activity_pin_setting);
      sKeys.put("layout/activity_profile_contact_0", R.layout.activity_profile_contact);
      sKeys.put("layout/activity_profile_contact_detail_0", R.layout.activity_profile_contact_detail);
      sKeys.put("layout/activity_queue_info_0", R.layout.activity_queue_info);
      sKeys.put("layout/activity_queue_list_0", R.layout.activity_queue_list);
      sKeys.put("layout/activity_referral_detail_0", R.layout.activity_referral_detail);
      sKeys.put("layout/activity_referral_info_0", R.layout.activity_referral_info);
      sKeys.put("layout/activity_referrals_0", R.layout.activity_referrals);
      sKeys.put("layout/activity_register_patiant_0", R.layout.activity_register_patiant);
      sKeys.put("layout/activity_reminder_setting_0", R.layout.activity_reminder_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout-sw720dp/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout-sw720dp/activity_signup_0", R.layout.activity_signup);
      // All three activity_splash tags map to one resource id. Passing that id back to
      // getDataBinder together with any of these tags on the view builds the variant named by the
      // tag.
      sKeys.put("layout-sw720dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_website_0", R.layout.activity_website);
      sKeys.put("layout/custom_appointment_noti_0", R.layout.custom_appointment_noti);
      sKeys.put("layout/custom_home_appointment_0", R.layout.custom_home_appointment);
      sKeys.put("layout-sw720dp/custom_home_queue_0", R.layout.custom_home_queue);
      sKeys.put("layout/custom_home_queue_0", R.layout.custom_home_queue);
      sKeys.put("layout-sw600dp/custom_home_queue_0", R.layout.custom_home_queue);
      sKeys.put("layout-sw720dp/custom_medical_card_0", R.layout.custom_medical_card);
      sKeys.put("layout/custom_medical_card_0", R.layout.custom_medical_card);
      sKeys.put("layout-sw720dp/custom_menu_type_1_0", R.layout.custom_menu_type_1);
      sKeys.put("layout/custom_menu_type_1_0", R.layout.custom_menu_type_1);
      sKeys.put("layout-sw600dp/custom_menu_type_1_0", R.layout.custom_menu_type_1);
      sKeys.put("layout-sw720dp/custom_menu_type_2_0", R.layout.custom_menu_type_2);
      sKeys.put("layout-sw600dp/custom_menu_type_2_0", R.layout.custom_menu_type_2);
      sKeys.put("layout/custom_menu_type_2_0", R.layout.custom_menu_type_2);
      sKeys.put("layout-sw720dp/custom_menu_type_3_0", R.layout.custom_menu_type_3);
      sKeys.put("layout/custom_menu_type_3_0", R.layout.custom_menu_type_3);
      sKeys.put("layout-sw600dp/custom_menu_type_3_0", R.layout.custom_menu_type_3);
      sKeys.put("layout-sw600dp/custom_menu_type_4_0", R.layout.custom_menu_type_4);
      sKeys.put("layout/custom_menu_type_4_0", R.layout.custom_menu_type_4);
      sKeys.put("layout-sw720dp/custom_menu_type_4_0", R.layout.custom_menu_type_4);
      sKeys.put("layout/custom_noti_checkin_fail_0", R.layout.custom_noti_checkin_fail);
      sKeys.put("layout/custom_noti_patient_0", R.layout.custom_noti_patient);
      sKeys.put("layout/custom_noti_payment_0", R.layout.custom_noti_payment);
      sKeys.put("layout/custom_noti_queue_0", R.layout.custom_noti_queue);
      sKeys.put("layout/custom_noti_receive_payment_0", R.layout.custom_noti_receive_payment);
      sKeys.put("layout/custom_noti_void_payment_0", R.layout.custom_noti_void_payment);
      sKeys.put("layout/custom_notification_appointment_0", R.layout.custom_notification_appointment);
      sKeys.put("layout/dialog_image_target_0", R.layout.dialog_image_target);
      sKeys.put("layout/fragment_check_survey_0", R.layout.fragment_check_survey);
      sKeys.put("layout/fragment_complete_survey_0", R.layout.fragment_complete_survey);
      sKeys.put("layout/fragment_emoticon_survey_0", R.layout.fragment_emoticon_survey);
      sKeys.put("layout/fragment_feedback_survey_0", R.layout.fragment_feedback_survey);
      sKeys.put("layout/fragment_list_survey_0", R.layout.fragment_list_survey);
      // Four keys for fragment_profile_card, including the only sw480dp tag in the table. All four
      // return R.layout.fragment_profile_card.
      sKeys.put("layout-sw720dp/fragment_profile_card_0", R.layout.fragment_profile_card);
      sKeys.put("layout-sw600dp/fragment_profile_card_0", R.layout.fragment_profile_card);
      sKeys.put("layout/fragment_profile_card_0", R.layout.fragment_profile_card);
      sKeys.put("layout-sw480dp/fragment_profile_card_0", R.layout.fragment_profile_card);
      sKeys.put("layout/fragment_profile_card_new_0", R.layout.fragment_profile_card_new);
      sKeys.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_drug_allergy_0", R.layout.fragment_profile_drug_allergy);
      sKeys.put("layout-sw600dp/fragment_profile_qr_0", R.layout.fragment_profile_qr);
      sKeys.put("layout-sw720dp/fragment_profile_qr_0", R.layout.fragment_profile_qr);
      sKeys.put("layout/fragment_profile_qr_0", R.layout.fragment_profile_qr);
      sKeys.put("layout/fragment_profile_qr_new_0", R.layout.fragment_profile_qr_new);
      sKeys.put("layout/fragment_radio_survey_0", R.layout.fragment_radio_survey);
      sKeys.put("layout/fragment_short_input_survey_0", R.layout.fragment_short_input_survey);
      sKeys.put("layout/item_appointment_calendar_0", R.layout.item_appointment_calendar);
      sKeys.put("layout/item_list_survey_0", R.layout.item_list_survey);
      sKeys.put("layout/item_queue_0", R.layout.item_queue);
      sKeys.put("layout/item_survey_checker_choice_0", R.layout.item_survey_checker_choice);
      sKeys.put("layout/item_survey_emoticon_choice_0", R.layout.item_survey_emoticon_choice);
      sKeys.put("layout/item_survey_radio_choice_0", R.layout.item_survey_radio_choice);
      sKeys.put("layout/layout_calendar_filter_bottom_dialog_0", R.layout.layout_calendar_filter_bottom_dialog);
      sKeys.put("layout/layout_survey_propose_0", R.layout.layout_survey_propose);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/widget_home_menu_1x_appointment_0", R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_appointment_0", R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_appointment_0", R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout/widget_home_menu_1x_normal_0", R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_normal_0", R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_normal_0", R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_queue_0", R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout/widget_home_menu_1x_queue_0", R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_queue_0", R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout-sw600dp/widget_home_menu_2x_appointment_0", R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_appointment_0", R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout/widget_home_menu_2x_appointment_0", R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout/widget_home_menu_2x_normal_0", R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout-sw600dp/widget_home_menu_2x_normal_0", R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_normal_0", R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_queue_0", R.layout.widget_home_menu_2x_queue);
      sKeys.put("layout-sw600dp/widget_home_menu_2x_queue_0", R.layout.widget_home_menu_2x_queue);
      // The last of the 125 keys. Removing or renaming a tag here without changing the helper
      // switch would make getLayoutId return 0 for a tag that getDataBinder still accepts.
      sKeys.put("layout/widget_home_menu_2x_queue_0", R.layout.widget_home_menu_2x_queue);
    }
  }
}
