package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.constant.MessageConstant;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Reads the server's message out of an error body such as {"code":401,"message":"..."}.
 */
public class ErrorParser {

    public static ErrorParser with(Context context) {
        return new ErrorParser();
    }

    /**
     * Returns the "message" text of the JSON body. A missing body, a body that is not a JSON
     * object, or one without a message gives MessageConstant.ERROR_401, because the managers call
     * this only for a 401 reply.
     */
    public String getErrorContent(ResponseBody errorBody) {
        if (errorBody == null) {
            return MessageConstant.ERROR_401;
        }
        try {
            String message = new JSONObject(errorBody.string()).optString("message", "");
            if (!message.isEmpty()) {
                return message;
            }
        } catch (Exception e) {
            Logger.e("ErrorParser: " + e.getMessage());
        }
        return MessageConstant.ERROR_401;
    }
}
