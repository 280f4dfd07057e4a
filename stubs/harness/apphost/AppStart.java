package apphost;

import android.app.Activity;

import com.welnozo.hosplatform.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start, as Android would do it (README: "Start the app"): SplashActivity is launched with the
 * hospital-server replacement running; each screen reached is printed with the texts it shows and saved
 * as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            host.onLeave = AppStart::show;
            host.launch(SplashActivity.class);
            System.out.println("On top now:");
            show(host);
        } finally {
            host.close();
        }
    }

    private static void show(AppHost host) {
        Activity screen = host.top();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : host.texts()) {
            System.out.println("  | " + text.replace("\n", "\n  | "));
        }
        try {
            File picture = new File("target/screens/" + (++shown) + "-" + screen.getClass().getSimpleName() + ".png");
            host.savePicture(picture);
            System.out.println("  picture: " + picture.getPath());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int shown;
}
