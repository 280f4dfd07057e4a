/*
 * Turns a numeric alert choice into a reminder offset in milliseconds, from 0 (at the event) up to
 * four days before; any other id gives -1.
 */
package com.welnozo.hosplatform.util;

public class ReminderHelper {

    public static long alertIdToReminderInMillis(int alertId) {
        switch (alertId) {
            case 2:
                return 0L;

            case 3:
                return 5 * 60 * 1000;

            case 4:
                return 15 * 60 * 1000;

            case 5:
                return 30 * 60 * 1000;

            case 6:
                return 60 * 60 * 1000;

            case 7:
                return 2 * 60 * 60 * 1000;

            case 8:
                return 24 * 60 * 60 * 1000;

            case 9:
                return 2 * 24 * 60 * 60 * 1000;

            case 10:
                // Four days is 345,600,000 ms, which still fits in an int before it is widened to
                // long.
                return 4 * 24 * 60 * 60 * 1000;

            // Ids 0, 1 and anything above 10 fall here; -1 means no reminder.
            default:
                return -1;
        }
    }

}
