package com.welnozo.hosplatform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnozo.hosplatform.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Home, its menu, the patient profile with its tabs, and the emergency contacts, against the hospital-server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String HN = "6500123";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void signedInHomeShowsProfileBadgeAppointmentAndQueue() {
        String inAMonth = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 86400000));
        seed("notifications", "{'notifications':{'" + HN + "':[{'id':1,'is_read':false},{'id':2,'is_read':true},{'id':3,'is_read':false}]}}");
        seed("appointments", "{'appointments':{'" + HN + "':[{'id':'A1','title':'Eye clinic check-up','type':'OPD','location':'Building B, floor 2',"
                + "'date':'" + inAMonth + "','time':'09:30'},{'id':'A2','title':'Old visit','type':'OPD','location':'X','date':'01/01/2020','time':'08:00'}]}}");
        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','queue_name':'Medicine clinic','queue_system':'Q02',"
                + "'amount_queue_for_waiting':2,'is_finish':false,'create_date':'01/03/2026 08:00:00'}]}}");

        HomeActivity home = signInHome();

        assertEquals("HN " + HN, text(home, R.id.tvTitleHome2));
        assertEquals("นายสมชาย ใจดี", text(home, R.id.tvTitleHome1));
        assertEquals("Mr. Somchai Jaidee", text(home, R.id.tvTitleHome3NameEN));
        assertEquals("2", badge(home).getText().toString());
        assertEquals(View.VISIBLE, badge(home).getVisibility());
        assertEquals("Eye clinic check-up", text(home, R.id.tvAppointmentTitle));
        assertEquals(inAMonth.substring(0, 2), text(home, R.id.tvDay));
        assertEquals(View.GONE, home.findViewById(R.id.rlNoAppointment).getVisibility());
        assertEquals("A012", text(home, R.id.tvQueueNo));
        assertEquals("2", text(home, R.id.tvWaiting));
        assertEquals("Medicine clinic", text(home, R.id.tvServiceLocation));
        // 3 or fewer waiting: red, and queue system Q02 asks the patient to come to the counter.
        assertEquals(ContextCompat.getColor(home, R.color.font_red), ((TextView) home.findViewById(R.id.tvQueueNo)).getCurrentTextColor());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lblCommunicateService).getVisibility());
    }

    @Test
    public void signedOutHomeShowsWelcomeAndNoBadge() {
        HomeActivity home = (HomeActivity) host.startApp();

        assertEquals("ยินดีต้อนรับ", text(home, R.id.tvTitleHome1));
        assertEquals(View.GONE, badge(home).getVisibility());
    }

    /** Signs in as somchai and returns the Home screen below the PIN screen a first sign-in opens. */
    private HomeActivity signInHome() {
        final Activity[] below = new Activity[1];
        host.onLeave = h -> below[0] = h.top();
        host.signIn("somchai", "Passw0rd");
        host.onLeave = null;
        return (HomeActivity) below[0];
    }

    private void seed(String name, String json) {
        JsonObject part = host.server.seed(name);
        JsonObject value = new JsonParser().parse(json).getAsJsonObject();
        for (String key : value.keySet()) {
            part.add(key, value.get(key));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The badge the home screen lays over the bell. */
    private static TextView badge(HomeActivity home) {
        ViewGroup frame = (ViewGroup) home.findViewById(R.id.containerNoti).getParent();
        return (TextView) frame.getChildAt(1);
    }
}
