package apphost;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import hospitalserver.HospitalServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part of running the app under Robolectric, as Android would: starts the hospital-server
 * replacement and points the app at it (the "hosplatform.server" setting), creates the provider the manifest
 * declares, launches activities, runs the main looper, and starts each activity the app asks for.
 */
public class AppHost {

    public final HospitalServer server;
    /** Told of each screen as the app leaves it for the next one, if set. */
    public java.util.function.Consumer<AppHost> onLeave;
    private Activity top;
    /** The intents the app sent to other apps (ACTION_VIEW of a link, say), which the host does not run. */
    public final List<Intent> outside = new ArrayList<>();
    /** Activities the app has started that the host has not brought up yet, oldest first. */
    private final java.util.ArrayDeque<Intent> pending = new java.util.ArrayDeque<>();

    public AppHost() throws IOException {
        // The VM's name on Android: libraries such as Retrofit read it to deliver callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        newProcess();
        server = HospitalServer.start(0);
        System.setProperty("hosplatform.server", server.url());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.welnozo.hosplatform.firebaseinitprovider");
        // The phone's calendar provider, which the app reaches through CalendarContract.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
    }

    /**
     * Each run is a new process on Android: the app's process-wide singletons start empty. Robolectric keeps
     * classes loaded between tests, so they are cleared here.
     */
    private static void newProcess() {
        for (String name : new String[]{"com.welnozo.hosplatform.util.StoreData",
                "com.welnozo.hosplatform.util.CalendarEventUtils", "com.welnozo.hosplatform.cached.ReminderDataManager"}) {
            try {
                java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The libraries' process-wide state too: androidx's broadcast manager (the last run's receivers), Firebase's
        // apps and its store of topic operations (the last run's preferences).
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try {
            java.lang.reflect.Field field = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
            field = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity launch(Class<? extends Activity> activityClass) {
        top = Robolectric.buildActivity(activityClass).setup().get();
        return settle();
    }

    /** Launches the activity an intent names, with its extras, as a notification tap would. */
    public Activity launch(Intent intent) {
        top = start(intent);
        return settle();
    }

    /**
     * Starts the app from its launcher screen and, the first time, accepts the terms and the tutorial as a person
     * would, so that master data and the menu are loaded. Returns the activity on top then (Home).
     */
    public Activity startApp() {
        Activity top = launch(com.welnozo.hosplatform.SplashActivity.class);
        if (top instanceof com.welnozo.hosplatform.activity.auth.TermsActivity) {
            top.findViewById(com.welnozo.hosplatform.R.id.imgUnCheck).performClick();
            top.findViewById(com.welnozo.hosplatform.R.id.btnAccept).performClick();
            top = settle();
        }
        if (top instanceof com.welnozo.hosplatform.activity.tutorial.TutorialActivity) {
            top.findViewById(com.welnozo.hosplatform.R.id.imgUnCheck).performClick();
            top.findViewById(com.welnozo.hosplatform.R.id.btnAccept).performClick();
            top = settle();
        }
        return top;
    }

    /**
     * Starts the app (startApp), then signs in on the login screen as a person would: types the username and password, taps the login button,
     * and runs until the app settles. Returns the activity on top then.
     */
    public Activity signIn(String username, String password) {
        startApp();
        Activity login = launch(com.welnozo.hosplatform.activity.auth.LoginActivity.class);
        ((TextView) login.findViewById(com.welnozo.hosplatform.R.id.edtUsername)).setText(username);
        ((TextView) login.findViewById(com.welnozo.hosplatform.R.id.edtPassword)).setText(password);
        login.findViewById(com.welnozo.hosplatform.R.id.btnLogin).performClick();
        return settle();
    }

    /** The activity on top now. */
    public Activity top() {
        return top;
    }

    /**
     * Runs the main looper, starting every activity the app asks for, until nothing has happened for
     * a while (no call to the server under way or answered, no new activity), and returns the activity on top.
     */
    public Activity settle() {
        long deadline = System.currentTimeMillis() + 20000;
        int quiet = 0;
        int requests = server.requests();
        while (quiet < 8 && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric hands back the latest start first: the app's starts are taken in the order it made them.
            List<Intent> started = new ArrayList<>();
            for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                started.add(0, intent);
            }
            pending.addAll(started);
            Intent next = pending.poll();
            if (next != null && next.getComponent() == null) {
                // Meant for another app (a browser, a banking app) or the system (the permission prompt): none is
                // installed here, so it is kept for the test to look at or answer.
                outside.add(next);
                continue;
            }
            if (next != null) {
                if (onLeave != null) {
                    onLeave.accept(this);
                }
                top = start(next);
                quiet = 0;
                continue;
            }
            int now = server.requests();
            quiet = now == requests && !callInFlight() ? quiet + 1 : 0;
            requests = now;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return top;
    }

    /** OkHttp names the thread that runs a call after the call's URL while it runs. */
    private static boolean callInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands a push message to the app's messaging service, as the host's Firebase client does when one
     * arrives: a notification message with this title and text, plus any data. Then runs until the app settles.
     */
    public Activity push(String title, String body, java.util.Map<String, String> data) {
        android.os.Bundle message = new android.os.Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        for (java.util.Map.Entry<String, String> entry : data.entrySet()) {
            message.putString(entry.getKey(), entry.getValue());
        }
        Robolectric.setupService(com.welnozo.hosplatform.firebase.MessagingService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
        return settle();
    }

    /** The dialog showing now, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees on the top activity, then on the dialog over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity (and the dialog over it) into a PNG file. */
    public void savePicture(File file) throws IOException {
        View decor = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog() != null) {
            View dialogView = dialog().getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void close() {
        server.stop();
        System.clearProperty("hosplatform.server");
    }
}
