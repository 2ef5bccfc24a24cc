/*
 * Drives MainActivity under Robolectric to check its splash: an image container laid over the
 * React root view, kept under three seconds and then faded and removed. The timed dismissal is
 * reached either by idling the main looper or by moving only the clock and calling dismissSplash
 * directly.
 */
package com.dradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// Instrumented, so that MainActivity's System.currentTimeMillis() follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dradalin")
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own activity, already taken
     * through create, start and resume.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    @Test
    public void launchLaysTheSplashOverTheReactRootView() {
        assertEquals(2, content.getChildCount());
        assertEquals("myTabBarAndNavigationTest", ((TextView) content.getChildAt(0)).getText().toString());
        // Child 1 is the splash container, and its first child is the image stretched to fill it.
        ImageView image = (ImageView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertNotNull(image.getDrawable());
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
        assertSame(activity, MainActivity.self);
    }

    @Test
    public void splashStaysForThreeSecondsThenFadesAway() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(2, content.getChildCount());
        // At 2900 ms no fade has begun.
        assertNull(content.getChildAt(1).getAnimation());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, content.getChildCount());
        assertEquals("myTabBarAndNavigationTest", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void dismissSplashAfterThreeSecondsFadesAtOnce() {
        // Moves only the clock without running queued main-looper tasks, so the splash is still
        // shown and dismissSplash sees the three seconds as already passed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
        activity.dismissSplash();
        assertNotNull(content.getChildAt(1).getAnimation());
    }
}
