package com.zaldera.footballplayermanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): launches InitialActivity under Robolectric, its host here, against
 * the stand-in game server, and prints what the first screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Built before launch so the app's strWS points at this driver's server.
        AppDriver app = new AppDriver();
        System.out.println("Stand-in game server: " + app.server.url());
        app.launch();
        System.out.println("Screen: " + app.activity.currentScreen);
        print(app.activity.getWindow().getDecorView());
        System.out.println("Toast: " + app.toast());
        // The server is stopped here because this class has no @After.
        app.stop();
    }

    /**
     * Prints only visible buttons, children in order from first to last.
     */
    private void print(View view) {
        if (view instanceof Button && view.isShown()) {
            System.out.println("[" + ((Button) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
