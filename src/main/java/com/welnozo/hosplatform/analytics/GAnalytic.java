/*
 * Builds text strings that describe a user action and logs each one to Firebase Analytics as a
 * select_content event, with the text in the content_type parameter. Every send method gets the
 * FirebaseAnalytics instance for the stored context and adds the app version, IP address and OS
 * version from Utility. The user-id variants also read the signed-in user id from StoreData. There
 * are two layouts: comma-separated key|value pairs, and the pipe-separated key:value layout built
 * by the CR2 method.
 */
package com.welnozo.hosplatform.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class GAnalytic {

    final String GA_CODE = "SRR_ANDROID";
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    public void sendAnalytic(String act,String name){

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,name+" "+getPrimaryParams());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
    }

    // The extra message is not sent; only the primary params follow the name
    public void sendAnalyticNonUserId(String act,String name,String msg){

        if(!msg.equals("")) {
            msg = getPrimaryParams();
        }else {
            msg = getPrimaryParams();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,name+" "+msg);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
    }

    public void sendAnalyticWithUserId(String act,String name,String msg){

        // msg must not be null, because equals is called on it. An empty msg adds only the UserID
        // pair; otherwise msg follows after one more comma.
        if(!msg.equals("")) {
            msg = getPrimaryParams() + ",UserID|" + StoreData.with(mContext).getUserId() + "," + msg;
        }else {
            msg = getPrimaryParams() + ",UserID|" + StoreData.with(mContext).getUserId();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,name+" "+msg);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
    }

    public void sendAnalyticCR2WithUserId(String act,String name,String msg){

        if(!msg.equals("")) {
            // For act open, user 7, name Home and msg x this gives
            // act:open|uid:7|av:…|ip:…|ov:…|vn:Home|x. getPrimaryCR2Params supplies the pipes
            // before and after its own fields.
            msg = "act:"+act+"|uid:"+StoreData.with(mContext).getUserId() + getPrimaryCR2Params()+"vn:"+name+"|"+msg;
        }else {
            msg = "act:"+act+"|uid:"+StoreData.with(mContext).getUserId() + getPrimaryCR2Params()+"vn:"+name;
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,msg);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);

        // The same string is also written to logcat at the WTF level under the tag FIREBASE.
        Log.wtf("FIREBASE",msg);

    }

    private String getPrimaryParams(){

        String timeStamp = Utility.getTimeStamp();
        String deviceId = Utility.getDeviceId(mContext);
        String ipAdd = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();

        return "av|"+appVersion+",ip|"+ipAdd+",ov|"+osVersion;
    }

    private String getPrimaryCR2Params(){

        String timeStamp = Utility.getTimeStamp();
        String deviceId = Utility.getDeviceId(mContext);
        String ipAdd = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();

        return "|av:"+appVersion+"|ip:"+ipAdd+"|ov:"+osVersion+"|";
    }

    /**
     * The context is kept for the object's lifetime and used for every Firebase, device id and
     * StoreData lookup.
     */
    public GAnalytic(Context mContext){
        this.mContext = mContext;
    }

}
