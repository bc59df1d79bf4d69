package com.brasavio.xghdjj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stand-in server on the port the manifest names, screens built from the
 * manifest by Robolectric, and waiting for the app's background work to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18427);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The login cache is static: each test starts logged out and without configs. */
    @Before
    public void forgetLogin() {
        CacheUtils.setLoginData(null);
    }

    /**
     * Screens left open would stay registered on the shared EventBus of the next test. A background
     * post still queued for the main looper when the test ends is dropped with the looper's queue,
     * and the bus would then wait for it for good: the next test gets a new default bus.
     */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Privacy already agreed, as after the first start. */
    protected static void agreedPrivacy() {
        SharePreferenceUtils.put("isReadPrivacy", true);
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the activity that the given one started last. */
    protected Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run (posted and delayed work) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T> T fragment(FragmentManager fm, Class<T> cls) {
        return cls.cast(fm.getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        idle();
    }

    /** Every text shown under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
