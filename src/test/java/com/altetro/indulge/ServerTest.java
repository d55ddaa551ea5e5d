package com.altetro.indulge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.utils.LoginUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;
import stubserver.StubServer;

/**
 * Base of the app's tests: a fresh replacement server on 127.0.0.1 for each test, the app pointed
 * at it, and a wait that runs the main looper until the server's reply has been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("indulge.server", server.baseUrl());
        // A device installs BasePopup's manifest provider (it tracks the top activity) at each start;
        // Robolectric installs none and keeps the library's static state from test to test.
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        // A new process starts with no subscribers: screens of earlier tests, never destroyed, must not get events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context app() {
        return AppContext.getInstance();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's reply");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's own LoginUtil, as the login screen does, and waits for it. */
    protected static void login(String name, String role) {
        boolean[] done = {false};
        LoginUtil.login(name, "123456", role, () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Starts a screen as the app does, with the intent's extras, and lets its first requests land. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks like a person: ButterKnife ignores a second click until the looper has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity asked to start next, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the last toast, whether plain or built on the app's common_toast view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = texts(toast.getView());
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    /** The visible, non-empty texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A view of the popup window on top, by id (BasePopup's frame hides its content from findViewById). */
    protected static View popup(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> todo = new ArrayList<>(windows.subList(windows.size() - 1, windows.size()));
        while (!todo.isEmpty()) {
            View view = todo.remove(0);
            if (view.getId() == id) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                todo.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /** The row a list shows at the position, scrolled into view and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A view of the screen's own content (the shell's title bar holds copies of some ids). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Activity activity, int id) {
        ViewGroup shell = activity.findViewById(R.id.view_baseactivity_framelayout);
        return (T) shell.getChildAt(0).findViewById(id);
    }

    /** The screen the activity started next, its extras copied through a Parcel as the system does. */
    protected static Intent sent(Activity activity) {
        return parcelled(next(activity));
    }

    /** Gives a finished screen's result, through a Parcel, to the screen that started it for a result. */
    protected static void handBack(Activity child, Activity parent) {
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result == null ? null : parcelled(result));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Waits until no request is on the way and the main looper has handled every reply. */
    protected static void settle() {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
