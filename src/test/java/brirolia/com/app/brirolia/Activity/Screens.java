/*
 * Test helpers that take activities through Robolectric's full create, start and resume cycle.
 * next replays the intent that a screen started, so the new screen receives the same extras.
 */
package brirolia.com.app.brirolia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens, and the screen that another one started, as the app itself joins them. */
final class Screens {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Removes this start from the recorded ones, so a later call reads the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Leaves the device with no active network. */
    static void disconnect() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the connection check treats as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
