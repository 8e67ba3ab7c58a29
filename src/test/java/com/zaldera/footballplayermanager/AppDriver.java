package com.zaldera.footballplayermanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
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
    public final InAppBillingService billing = Robolectric.setupService(InAppBillingService.class);
    public ActivityController<InitialActivity> controller;
    public InitialActivity activity;
    private final AtomicInteger running = new AtomicInteger();

    public AppDriver() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FootballPlayerManager", 0).edit().putString("strWS", server.url()).commit();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), billing.onBind(bind));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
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
        controller = Robolectric.buildActivity(InitialActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Waits until no request is running and the main looper has nothing left to do. */
    public void settle() {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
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
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps the button showing this text, for the buttons that the screens build in code. */
    public void tap(String text) {
        View button = find(activity.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no button \"" + text + "\" on screen " + activity.currentScreen);
        }
        button.performClick();
        settle();
    }

    public boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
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
