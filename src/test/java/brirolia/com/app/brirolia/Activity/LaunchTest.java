/*
 * Robolectric tests of app start: the splash screen should move on by itself through the slides to
 * the home screen, and start nothing if back is pressed first.
 */
package brirolia.com.app.brirolia.Activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brirolia.com.app.brirolia.R;

/** Starts the app from its launcher, SplashActivity, and goes on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLeadsThroughTheSlidesToHome() throws Exception {
        SplashActivity splash = Screens.start(SplashActivity.class);
        // The splash moves on only after a delay, so this polls up to 100 times at 100 ms, about
        // 10 s, for its next start.
        for (int waited = 0; waited < 100 && shadowOf(splash).peekNextStartedActivity() == null; waited++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        SliderScreenActivity slider = Screens.next(splash, SliderScreenActivity.class);

        slider.findViewById(R.id.bt_sliderStart).performClick();
        assertTrue(slider.isFinishing());
        Screens.next(slider, InfoActivity.class);
    }

    @Test
    public void backDuringTheSplashOpensNothingLater() throws Exception {
        SplashActivity splash = Screens.start(SplashActivity.class);
        splash.onBackPressed();
        // Waits one second past the splash's own delay field, so any start scheduled before back
        // would already have fired.
        Thread.sleep(splash.delay + 1000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
