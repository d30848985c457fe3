/*
 * Robolectric tests of the contact screen. The email rows show a notice toast and the web rows
 * open a view intent for the site. The call rows open a dialog whose two numbers place a call only
 * once the phone permission is granted.
 */
package brirolia.com.app.brirolia.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brirolia.com.app.brirolia.R;

@RunWith(RobolectricTestRunner.class)
public class Reach_UsActivityTest {

    private Reach_UsActivity reachUs;

    @Before
    public void openReachUs() {
        reachUs = Screens.start(Reach_UsActivity.class);
    }

    @Test
    public void emailRowsShowANoticeAndWebRowsOpenTheSite() {
        for (int row : new int[]{R.id.ll_reachUsEmail, R.id.tv_reachUsEmail, R.id.card_reachUsEmail}) {
            // Reset for each row, so the assertion sees the toast from this click and not one left
            // from an earlier click.
            ShadowToast.reset();
            reachUs.findViewById(row).performClick();
            assertEquals("Comming Soon...", ShadowToast.getTextOfLatestToast());
        }
        for (int row : new int[]{R.id.ll_reachUsWeb, R.id.tv_reachUsWeb, R.id.card_reachUsWeb}) {
            reachUs.findViewById(row).performClick();
            Intent web = shadowOf(reachUs).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals("http://www.school.example/", web.getDataString());
        }
    }

    /**
     * Each call opener is expected to show a dialog; this returns the newest one Robolectric
     * recorded.
     */
    private Dialog callDialog(int row) {
        reachUs.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void callRowsDialOnlyWithThePermission() {
        // Three clickable views for each number in the dialog, lining up by index with numbers.
        int[][] rows = {{R.id.ll_callFirst, R.id.tv_callFirst, R.id.cd_callFirst}, {R.id.ll_callSecond, R.id.tv_callsecond, R.id.cd_callSecond}};
        String[] numbers = {"tel:022000000001", "tel:02200000002"};
        int[] openers = {R.id.ll_reachUsCall, R.id.tv_reachUsCallFirst, R.id.card_reachUsCall, R.id.tv_reachUsCallSecond};

        Dialog dialog = callDialog(R.id.ll_reachUsCall);
        dialog.findViewById(R.id.tv_callFirst).performClick();
        // Without the permission, the click should request it, which Robolectric records as a
        // started activity, and should place no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(reachUs).getNextStartedActivity().getAction());
        assertNull(shadowOf(reachUs).getNextStartedActivity());
        // The phone and coarse location permissions are asked for together, in this order.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(reachUs).getLastRequestedPermission().requestedPermissions);

        // Only CALL_PHONE is granted, so the calls below must work without the location
        // permission.
        shadowOf(reachUs.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Every opener must give a dialog in which all six call views dial.
        for (int opener : openers) {
            dialog = callDialog(opener);
            for (int i = 0; i < rows.length; i++) {
                for (int row : rows[i]) {
                    dialog.findViewById(row).performClick();
                    Intent call = shadowOf(reachUs).getNextStartedActivity();
                    assertEquals(Intent.ACTION_CALL, call.getAction());
                    assertEquals(numbers[i], call.getDataString());
                }
            }
        }
    }
}
