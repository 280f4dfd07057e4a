package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.database.DBAdapter;

/**
 * UI texts that come from the server's master data rather than from string resources, looked up by
 * numeric id in the user's language (StoreData "user_lang").
 */
public class MessageUiManager {

    private Context mContext;

    private MessageUiManager(Context context) {
        mContext = context;
    }

    public static MessageUiManager with(Context context) {
        return new MessageUiManager(context);
    }

    /**
     * "" until SplashActivity has stored the texts, or for an unknown id.
     */
    public String getMessageUi(int id) {
        DBAdapter db = new DBAdapter(mContext);
        String text = db.getTextUI(id, StoreData.with(mContext).getUserLanguage());
        db.close();
        return text;
    }
}
