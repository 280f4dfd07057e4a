package com.welnozo.hosplatform.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Topic subscription for broadcast push messages. The result is not awaited: the next call
 * brings the subscription back in line with the stored preference.
 */
public class FCM {

    public static void subscribe(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribe(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
