/*
 * Tests the queue list, the queue slip, its more-info screen and an appointment's journey under
 * Robolectric, checking text, visibility and text colour. setUp signs in and keeps the returned
 * activity, from which screens are opened through PageNavigation or intents. Tests change what the
 * server answers by editing stored queues through queue before a screen fetches them. card scrolls
 * the list so a row's holder exists before it is read, and the text and color overloads read a
 * TextView either from an activity or from a card.
 */
package com.welnozo.hosplatform;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.activity.journey.JourneyListActivity;
import com.welnozo.hosplatform.activity.queue.JourneySlipDetailActivity;
import com.welnozo.hosplatform.activity.queue.QueueInfoActivity;
import com.welnozo.hosplatform.activity.queue.QueueListActivity;
import com.welnozo.hosplatform.pages.PageNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Queues, the queue slip and an appointment's journey, against the hospital-server replacement's stored queues
 * (seed/queues.json) of user somchai's HN.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    private AppHost host;
    /**
     * The activity signIn returns, used as the context for opening each screen.
     */
    private Activity signedIn;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        signedIn = host.signIn("somchai", "Passw0rd");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void queueListShowsEachQueueOfTheHn() {
        Activity list = openQueueList();

        // The HN has three stored queues, shown in order: 501 at position 0, 502 at 1 and 503, the
        // X-ray queue, at 2.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rvQueue)).getAdapter().getItemCount());
        View medicine = card(list, 0);
        assertEquals("Medicine clinic", text(medicine, R.id.tvTitleQueue));
        assertEquals("เวลาลงทะเบียน 17 ธ.ค. 2569 08:05 น.", text(medicine, R.id.tvDesc));
        assertEquals("A015", text(medicine, R.id.tvQueueNo));
        assertEquals("A012", text(medicine, R.id.tvCurrentQueueNo));
        assertEquals("3", text(medicine, R.id.tvWaiting));
        assertEquals("อัปเดตล่าสุด 09:40 น.", text(medicine, R.id.tvQLastUpdate));
        assertEquals(View.GONE, medicine.findViewById(R.id.imgCheckInQueue).getVisibility());
        // No update yet: the last update is the start time.
        assertEquals("อัปเดตล่าสุด 08:30 น.", text(card(list, 1), R.id.tvQLastUpdate));
        View xray = card(list, 2);
        // The X-ray card shows a dash as its current number and shows the check-in image.
        assertEquals("-", text(xray, R.id.tvCurrentQueueNo));
        assertEquals(View.VISIBLE, xray.findViewById(R.id.imgCheckInQueue).getVisibility());
    }

    @Test
    public void cardColoursFollowUrgencyWaitingAndWarning() {
        // Raising queue 503's waiting count to 4 gives the case whose values stay black.
        queue(503).addProperty("amount_queue_for_waiting", 4);
        Activity list = openQueueList();
        int red = ContextCompat.getColor(list, R.color.font_red);
        int yellow = ContextCompat.getColor(list, R.color.font_yellow);

        // 3 waiting: red labels and values; 11 waiting with a warning: yellow; 4 waiting: black values.
        assertEquals(red, color(card(list, 0), R.id.lblWaiting));
        assertEquals(red, color(card(list, 0), R.id.tvQueueNo));
        assertEquals(yellow, color(card(list, 1), R.id.lblQueueNo));
        assertEquals(yellow, color(card(list, 1), R.id.tvWaiting));
        assertEquals(ContextCompat.getColor(list, R.color.black), color(card(list, 2), R.id.tvCurrentQueueNo));
        // A red card's holder bound again to the black row shows black labels too.
        View redCard = card(list, 0);
        RecyclerView rows = list.findViewById(R.id.rvQueue);
        // Binding position 2 into the holder of position 0 checks that each bind resets the label
        // colours rather than keeping the red of the earlier bind.
        rows.getAdapter().onBindViewHolder(rows.getChildViewHolder(redCard), 2);
        assertEquals(ContextCompat.getColor(list, R.color.black), color(redCard, R.id.lblWaiting));

        queue(502).addProperty("is_urgent", true);
        // The list is finished and opened again so it fetches the queues with 502 now urgent;
        // urgency turns its waiting count red although 11 are waiting.
        list.finish();
        list = openQueueList();
        assertEquals(red, color(card(list, 1), R.id.tvWaiting));
    }

    @Test
    public void queueListRefreshWaitsForTheServerCountdown() {
        Activity list = openQueueList();
        queue(501).addProperty("current_queue", "A013");
        int requests = host.server.requests();

        // A refresh right after opening sends no request at all.
        list.findViewById(R.id.btnRequestQList).performClick();
        host.settle();
        assertEquals(requests, host.server.requests());
        // After 29 seconds a refresh still shows A012; after 2 more, 31 in all, it fetches A013,
        // so the wait ends between 29 and 31 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        list.findViewById(R.id.btnRequestQList).performClick();
        host.settle();
        assertEquals("A012", text(card(list, 0), R.id.tvCurrentQueueNo));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewById(R.id.btnRequestQList).performClick();
        host.settle();
        assertEquals("A013", text(card(list, 0), R.id.tvCurrentQueueNo));
    }

    @Test
    public void slipFromTheListShowsTheQueueAndItsMoreInfo() {
        Activity list = openQueueList();
        // Tapping the top of card 1 opens the slip of queue 502, the pharmacy queue.
        card(list, 1).findViewById(R.id.rlTopQueue).performClick();
        Activity slip = host.settle();

        assertTrue(slip instanceof JourneySlipDetailActivity);
        assertEquals("Pharmacy", text(slip, R.id.tvTitleHome1));
        assertEquals("Q02", text(slip, R.id.tvTitleQueue));
        assertEquals("P031", text(slip, R.id.tvQueueNo));
        assertEquals("P020", text(slip, R.id.tvCurrentQueueNo));
        assertEquals("11", text(slip, R.id.tvWaiting));
        assertEquals("Building 2, ground floor", text(slip, R.id.tvLocation));
        // A place on the map: the location box turns green with white text.
        assertEquals(ContextCompat.getColor(slip, R.color.white), color(slip, R.id.tvLocation));
        assertEquals("เวลาลงทะเบียน 17 ธ.ค. 2569 08:30 น.", text(slip, R.id.tvTimeRegister));
        assertEquals("อัปเดตล่าสุด 08:30 น.", text(slip, R.id.tvLastUpdate));
        assertEquals(ContextCompat.getColor(slip, R.color.font_yellow), color(slip, R.id.tvWaiting));

        // The info icon is visible because this queue has more info; queue 501's slip hides it.
        assertEquals(View.VISIBLE, slip.findViewById(R.id.imgQueueInfo).getVisibility());
        slip.findViewById(R.id.imgQueueInfo).performClick();
        Activity info = host.settle();
        assertTrue(info instanceof QueueInfoActivity);
        assertEquals("Bring your prescription and your patient card to counter 4.", text(info, R.id.tvMoreInfo));
    }

    @Test
    public void slipOpensFromTheHomeTileAndFromAQueueNotification() {
        // The Home tile with one queue.
        PageNavigation.startJourneySlipDetail(signedIn, true, 0, 501);
        Activity slip = host.settle();

        assertEquals("Medicine clinic", text(slip, R.id.tvTitleHome1));
        assertEquals("Dr. Pranee Wongdee", text(slip, R.id.tvDoctorName));
        assertEquals("Please wait in front of room 12", text(slip, R.id.tvSlipMessage));
        assertEquals("อัปเดตล่าสุด 09:40 น.", text(slip, R.id.tvLastUpdate));
        assertEquals(ContextCompat.getColor(slip, R.color.font_red), color(slip, R.id.lblCurrentQueueNo));
        assertEquals(View.GONE, slip.findViewById(R.id.tvCommunicateService).getVisibility());
        // Queue 501 is not urgent, so the contact-service text stays hidden.
        assertEquals(View.GONE, slip.findViewById(R.id.imgQueueInfo).getVisibility());

        // A queue notification: its id travels with the queue's.
        Intent intent = new Intent(slip, JourneySlipDetailActivity.class);
        intent.putExtra("NOTIFICATION_ID", 103);
        intent.putExtra("QUEUE_ID", 503);
        slip.startActivity(intent);
        slip = host.settle();
        assertEquals("X-ray", text(slip, R.id.tvTitleHome1));
        assertEquals(ContextCompat.getColor(slip, R.color.black), color(slip, R.id.tvQueueNo));
    }

    @Test
    public void urgentSlipOfAServicePointQueueAsksToContactIt() {
        queue(503).addProperty("is_urgent", true);
        // Urgency turns the waiting count red, and because queue 503 belongs to a service point
        // the contact text is shown.
        PageNavigation.startJourneySlipDetail(signedIn, true, 0, 503);
        Activity slip = host.settle();

        assertEquals(ContextCompat.getColor(slip, R.color.font_red), color(slip, R.id.tvWaiting));
        assertEquals(View.VISIBLE, slip.findViewById(R.id.tvCommunicateService).getVisibility());
    }

    @Test
    public void slipRefreshWaitsForTheServerCountdown() {
        PageNavigation.startJourneySlipDetail(signedIn, true, 0, 501);
        Activity slip = host.settle();
        // The first refresh comes too soon and keeps A012; after 31 seconds the refresh shows the
        // changed A014.
        queue(501).addProperty("current_queue", "A014");

        slip.findViewById(R.id.btnRequestQDetail).performClick();
        host.settle();
        assertEquals("A012", text(slip, R.id.tvCurrentQueueNo));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        slip.findViewById(R.id.btnRequestQDetail).performClick();
        host.settle();
        assertEquals("A014", text(slip, R.id.tvCurrentQueueNo));
    }

    @Test
    public void slipOfAnEndedQueueShowsTheServerMessage() {
        // Queue 599 is not stored, so the server's message is shown in place of a slip.
        PageNavigation.startJourneySlipDetail(signedIn, true, 0, 599);
        host.settle();

        assertTrue(host.texts().contains("This queue has ended or does not exist"));
    }

    @Test
    public void queueListWithoutConnectionShowsTheNetworkText() {
        // With the queue request failing, the list shows the app's network text.
        host.server.setFailing("queue", true);
        openQueueList();

        assertTrue(host.texts().contains("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"));
    }

    @Test
    public void journeyListsTheAppointmentSteps() {
        // As the OPD appointment's journey button opens it.
        Intent intent = new Intent(signedIn, JourneyListActivity.class);
        intent.putExtra("id", "AP1001");
        signedIn.startActivity(intent);
        Activity journey = host.settle();

        LinearLayout steps = journey.findViewById(R.id.llJourney);
        // The appointment has four journey steps, each a child row of llJourney.
        assertEquals(4, steps.getChildCount());
        assertEquals("Registration", text(steps.getChildAt(0), R.id.tvJourneyName));
        assertEquals("Building 1, room 12", text(steps.getChildAt(2), R.id.tvJourneyLocation));
        assertEquals("10:00", text(steps.getChildAt(3), R.id.tvJourneyTime));
    }

    private Activity openQueueList() {
        // Opens the queue list from the signed-in activity and returns the screen that settles.
        PageNavigation.openInternalPage(signedIn, QueueListActivity.class, true);
        return host.settle();
    }

    /** The card at position, scrolled into view. */
    private View card(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvQueue);
        // Scrolling and idling the main looper let the RecyclerView bind the row;
        // findViewHolderForAdapterPosition gives null for an unbound position, which would throw
        // here.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stored queue with this id, to change what the server answers. */
    private JsonObject queue(int id) {
        // Looks only in the queues of HN 6500123 and throws IllegalArgumentException for an
        // unknown id.
        for (com.google.gson.JsonElement queue : host.server.seed("queues").getAsJsonObject("queues").getAsJsonArray("6500123")) {
            if (queue.getAsJsonObject().get("id").getAsInt() == id) {
                return queue.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no queue " + id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        // getCurrentTextColor gives the colour for the view's present state, which is what the
        // colour checks compare.
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static int color(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }
}
