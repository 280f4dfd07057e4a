package com.welnozo.hosplatform.activity.appointment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Check-in window of an appointment, shared by the appointment list rows.
 */
public class AppointmentUtility {

    /**
     * Whether now lies in the check-in window of an appointment on date ("dd/MM/yyyy"): the window
     * opens at startCheckinTime ("HH:mm") and closes beforeMinutes - 1 minutes before
     * appointmentTime ("HH:mm"), both on the appointment day.
     * @return  -1      before the window (or a later day)
     *           0      inside the window
     *           1      after the window (or an earlier day, or unreadable input)
     *           999    the window opens after it closes
     */
    public static int isTimeForAppoint(String startCheckinTime, String appointmentTime, String date, String beforeMinutes) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            Date appointmentDay = dayFormat.parse(date);
            if (appointmentDay.before(today)) {
                return 1;
            }
            if (appointmentDay.after(today)) {
                return -1;
            }
            Date start = timeFormat.parse(date + " " + startCheckinTime);
            Calendar end = Calendar.getInstance();
            end.setTime(timeFormat.parse(date + " " + appointmentTime));
            end.add(Calendar.MINUTE, -(Integer.parseInt(beforeMinutes) - 1));
            if (start.after(end.getTime())) {
                return 999;
            }
            Calendar now = Calendar.getInstance();
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            if (now.getTime().before(start)) {
                return -1;
            }
            if (now.getTime().after(end.getTime())) {
                return 1;
            }
            return 0;
        } catch (ParseException | NumberFormatException e) {
            return 1;
        }
    }
}
