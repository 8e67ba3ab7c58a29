package com.zaldera.footballplayermanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.android.vending.billing.InAppBillingService;
import gameserver.GameServer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared by the start and the tests: the host's part (Robolectric) of running the app, the
 * stand-in game server with the strWS setting pointed at it, the billing stand-in bound as Play's
 * service, and a user's taps, typing and Back.
 * Requests run in postData's AsyncTask on a background thread; settle() waits for them and idles
 * the main looper before the screen is read.
 */
public class AppDriver {

    public final GameServer server = GameServer.start(0);
    /**
     * The service's binder is what the app receives when it binds with the BIND intent to
     * com.android.vending.
     */
    public final InAppBillingService billing = Robolectric.setupService(InAppBillingService.class);
    public ActivityController<InitialActivity> controller;
    public InitialActivity activity;
    private final AtomicInteger running = new AtomicInteger();

    public AppDriver() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() makes the server URL stored before any activity is built. Create the driver
        // before launch().
        app.getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE).edit().putString("strWS", server.url()).commit();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), billing.onBind(bind));
        // Each data source the app sets reports a 60000 ms length and no preparation delay, so
        // music can start.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Each AsyncTask gets its own thread. running counts the tasks not yet finished, and the
        // finally lowers it even when a task throws, so settle() does not wait out its full limit.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            running.incrementAndGet();
            new Thread(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            }).start();
        });
    }

    public InitialActivity launch() {
        // setup() takes the activity through create, start and resume. settle() then waits for
        // requests started at launch.
        controller = Robolectric.buildActivity(InitialActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Waits until no request is running and the main looper has nothing left to do. */
    public void settle() {
        // Gives requests 20000 ms in all, checking every 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling delivers results posted to the main thread, and those may start new requests.
            // Hence the count is checked, the looper idled once more, and the count checked again
            // before returning.
            shadowOf(Looper.getMainLooper()).idle();
            if (running.get() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (running.get() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("a request did not finish");
    }

    public void tap(int id) {
        // Each tap waits for any request it starts, so the screen is read after the response has
        // been handled.
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps the button showing this text, for the buttons that the screens build in code. */
    public void tap(String text) {
        tap(find(text::equals), "\"" + text + "\"");
    }

    /** Taps a shown text that matches and returns that text. */
    public String tap(Predicate<String> text) {
        return tap(find(text), "matching");
    }

    private String tap(TextView button, String what) {
        if (button == null) {
            // The message names the screen, since a missing button usually means the app is on
            // another screen.
            throw new AssertionError("no button " + what + " on screen " + activity.currentScreen);
        }
        button.performClick();
        settle();
        return button.getText().toString();
    }

    public boolean shows(String text) {
        return find(text::equals) != null;
    }

    /** Whether the screen shows a text that matches. */
    public boolean shows(Predicate<String> text) {
        return find(text) != null;
    }

    /** The shown TextView whose text matches, searching each view's children from the last to the first. */
    private TextView find(Predicate<String> text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private TextView find(View view, Predicate<String> text) {
        // Only shown views match, so texts on hidden screens are ignored.
        if (view instanceof TextView && view.isShown() && text.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public void back() {
        activity.onBackPressed();
        settle();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The action and data of the next activity the app started, or null when none is left. */
    public String startedUri() {
        // getNextStartedActivity() consumes the intent, so each call returns the following one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    /** Another start of the app with no saved session, as on a fresh install. */
    public void relaunchLoggedOut() {
        // Only the session keys are blanked, so strWS still points at the server.
        RuntimeEnvironment.getApplication().getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE).edit()
                .putString("userID", "").putString("userLoginString", "").putString("teamID", "").commit();
        launch();
    }

    /** Registers a new user through the register screen; the app then shows the manager menu. */
    public void register(String name) {
        tap(R.id.btnRegister);
        type(R.id.txtUserName, name);
        type(R.id.txtUserPassword, "secret");
        type(R.id.txtUserEmail, name + "@example.com");
        tap(R.id.btnRegister);
    }

    public void stop() {
        server.stop();
    }
}
