/*
 * Sends app log messages under one fixed tag, and adds helpers that log an activity's lifecycle
 * step, the extras of an intent, and a service request and response as JSON. Every helper ends in
 * i() or one of the other single-level wrappers around android.util.Log.
 */
package com.welnozo.hosplatform.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

public class Logger {

    private static final String TAG = "KKU_LOG";

    /**
     * Names of lifecycle steps to pass as the second argument of logLifecycle.
     */
    public static final String CREATE = "onCreate";
    public static final String RESUME = "onResume";
    public static final String START = "onStart";
    public static final String PAUSE = "onPause";
    public static final String STOP = "onStop";
    public static final String DESTROY = "onDestroy";


    public static void v(String message){
        Log.v(TAG, message);
    }

    public static void d(String message){
        Log.d(TAG, message);
    }

    public static void i(String message){
        Log.i(TAG, message);
    }

    public static void w(String message){
        Log.w(TAG, message);
    }

    public static void e(String message){
        Log.e(TAG, message);
    }

    public static void wtf(String message){
        Log.wtf(TAG, message);
    }

    public static void logAllIntent(final Activity caller){
        if (caller.getIntent().getExtras() != null) {
            for (String key : caller.getIntent().getExtras().keySet()) {
                // Bundle.getString returns null for an extra that is not a String, so such values
                // are logged as "null".
                String value = caller.getIntent().getExtras().getString(key);
                i(caller.getClass().getSimpleName()+"'s intent --> KEY: "+key + " || VALUE: "+value);
            }
        }else{
            i(caller.getClass().getSimpleName()+"'s intent --> null");
        }
    }

    public static void logAllIntent(final Intent intent){
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                String value = intent.getExtras().getString(key);
                // The prefix is the Intent class's own name, not the name of the component that
                // sent it.
                i(intent.getClass().getSimpleName()+"'s intent --> KEY: "+key + " || VALUE: "+value);
            }
        }else{
            i(intent.getClass().getSimpleName()+"'s intent --> null");
        }
    }

    public static void logLifecycle(final Activity caller, String lifecycleMethod){
        i( caller.getClass().getSimpleName()+ "'s lifecycle --> " + lifecycleMethod);
    }

    public static void logService(final String service, Object request, Object response){
        // Both objects are turned into JSON with Gson, so a null request or response is logged as
        // "null".
        i( service +"'s REQ --> " + new Gson().toJson(request));
        i( service +"'s RES --> " + new Gson().toJson(response));
    }

}
