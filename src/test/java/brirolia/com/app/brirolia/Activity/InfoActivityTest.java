/*
 * Robolectric tests of the home screen, InfoActivity: each info tile opens its page and leads back
 * home, the enquiry dialog checks its four fields, share sends a chooser, and login needs a
 * connection. openHome gives each test a fresh home. The enquiry helper fills the dialog and
 * submits it, and error reads one field's error text. Screens.disconnect clears the active
 * network, so later connection checks take the offline branch.
 */
package brirolia.com.app.brirolia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brirolia.com.app.brirolia.R;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * The dialog's inputs, in the order they are checked; enquiry types values in this order, and
     * the case columns below follow it.
     */
    private static final int[] FIELDS = {R.id.ed_enquiryName, R.id.ed_enquiryEmail, R.id.ed_enquiryMobileN, R.id.ed_enquiryComment};

    private InfoActivity home;

    @Before
    public void openHome() {
        home = Screens.start(InfoActivity.class);
    }

    @Test
    public void eachPageOpensAndItsHeaderAndBackReturnHome() {
        // Each row pairs a home tile with the header image on the page that tile opens, and lines
        // up by index with pages.
        int[][] tiles = {{R.id.imageView_aboutus, R.id.iv_toolbarAbout}, {R.id.imageView_features, R.id.iv_features},
                {R.id.imageView_howtouse, R.id.iv_howtouse}, {R.id.imageView_reachus, R.id.iv_reachus}};
        Class<?>[] pages = {AboutUsActivity.class, FeaturesActivity.class, HowtoUseActivity.class, Reach_UsActivity.class};
        for (int i = 0; i < pages.length; i++) {
            // A fresh home for each page, because clicking a tile is expected to finish the home
            // screen.
            InfoActivity info = Screens.start(InfoActivity.class);
            info.findViewById(tiles[i][0]).performClick();
            assertTrue(info.isFinishing());
            Activity page = Screens.next(info, pages[i].asSubclass(Activity.class));
            page.findViewById(tiles[i][1]).performClick();
            assertTrue(page.isFinishing());
            Screens.next(page, InfoActivity.class);

            // Started directly rather than from a tile, to check that back on its own leads home.
            page = Screens.start(pages[i].asSubclass(Activity.class));
            page.onBackPressed();
            assertTrue(page.isFinishing());
            Screens.next(page, InfoActivity.class);
        }
    }

    /**
     * Opens the dialog from its tile, takes the newest dialog Robolectric recorded, types the four
     * values and presses submit.
     */
    private Dialog enquiry(String name, String email, String mobile, String comment) {
        home.findViewById(R.id.imageView_enquiry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] values = {name, email, mobile, comment};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) dialog.findViewById(FIELDS[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.bt_enquirySubmit).performClick();
        return dialog;
    }

    private static String error(Dialog dialog, int field) {
        CharSequence error = ((EditText) dialog.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void enquiryFlagsOnlyTheFirstFailingField() {
        // Each row holds name, email, mobile, comment and the expected error, and a space-only
        // value counts as empty. Row six passes the email check but has a 5-digit mobile. Row
        // seven has 10 characters with letters among them, which shows that length is checked
        // before digits.
        String[][] cases = {
                {" ", "bad", "1", "", "Name should be Required"},
                {"Asha", "", "1", "", "Email should be Required"},
                {"Asha", "bad", "", "", "Mobile Number is Required"},
                {"Asha", "bad", "1", " ", "comment should be Required"},
                {"Asha", "asha@school", "1", "Hi", "Email is Invalid"},
                {"Asha", "asha@Mail-2.school.example", "12345", "Hi", "Mobile number should be minimum 10 digit"},
                {"Asha", "asha@school.example", "12345abcde", "Hi", "Invalid Mobile Number"}};
        // The field that should carry the error for the row at the same index; every other field
        // must have none.
        int[] flagged = {R.id.ed_enquiryName, R.id.ed_enquiryEmail, R.id.ed_enquiryMobileN, R.id.ed_enquiryComment,
                R.id.ed_enquiryEmail, R.id.ed_enquiryMobileN, R.id.ed_enquiryMobileN};
        for (int i = 0; i < cases.length; i++) {
            Dialog dialog = enquiry(cases[i][0], cases[i][1], cases[i][2], cases[i][3]);
            for (int field : FIELDS) {
                assertEquals(cases[i][4], field == flagged[i] ? cases[i][4] : null, error(dialog, field));
            }
            assertTrue(dialog.isShowing());
            // A failed submit leaves the dialog open, so each case also checks that the close icon
            // dismisses it.
            dialog.findViewById(R.id.iv_enquiryClose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void goodEnquiryClosesOnlyWithAConnection() {
        Dialog dialog = enquiry("Asha", "asha@school.example", "9876543210", "Hi");
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // From here on there is no active network, so the second submit must keep the dialog open.
        Screens.disconnect();
        dialog = enquiry("Asha", "asha@school.example", "9876543210", "Hi");
        assertEquals("No Interent Connction", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void shareOffersTheAppLink() {
        home.findViewById(R.id.imageView_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.schoolapp"));
    }

    @Test
    public void loginOpensOnlyWithAConnection() {
        home.findViewById(R.id.imageView_login).performClick();
        Screens.next(home, LoginActivity.class);

        Screens.disconnect();
        home.findViewById(R.id.imageView_login).performClick();
        assertEquals("No Interent Connection", ShadowToast.getTextOfLatestToast());
        // Offline, no activity at all may be started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
