package com.altetro.indulge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.altetro.indulge.activity.SplashActivity;

import org.junit.Test;

/**
 * The start command (README): the replacement server on a free loopback port, then the launcher
 * under Robolectric, following each screen it opens; prints the screen reached and its texts.
 * Run by name only: mvn -B test -Dtest=AppLauncher
 */
public class AppLauncher extends ServerTest {

    @Test
    public void launch() throws Exception {
        System.out.println("server: " + server.baseUrl());
        Activity screen = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The launcher waits for its login reply; the screens after it open what they open at once.
        Activity splash = screen;
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent opened;
        while ((opened = next(screen)) != null) {
            System.out.println("opened: " + opened.getComponent().getClassName());
            screen = start(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts(screen.getWindow().getDecorView()));
    }
}
