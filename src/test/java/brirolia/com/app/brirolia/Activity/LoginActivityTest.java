/*
 * Robolectric tests of the sign-in screen, opened from the home screen's login tile: the fields
 * are checked in order and then the connection, forgot-password goes out and back, and a toast
 * reports the server's answer. The last test runs stubs/SignInServer.java in a separate JVM. It
 * uses the port taken from the login_url string, so that URL must name an explicit port.
 */
package brirolia.com.app.brirolia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URL;

import brirolia.com.app.brirolia.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void openLoginFromHome() {
        InfoActivity home = Screens.start(InfoActivity.class);
        home.findViewById(R.id.imageView_login).performClick();
        login = Screens.next(home, LoginActivity.class);
    }

    private void signIn(String username, String password) {
        ((EditText) login.findViewById(R.id.ed_loginUsername)).setText(username);
        ((EditText) login.findViewById(R.id.ed_loginPassword)).setText(password);
        login.findViewById(R.id.bt_loginSignIn).performClick();
    }

    private CharSequence error(int field) {
        return ((EditText) login.findViewById(field)).getError();
    }

    @Test
    public void signInChecksFieldsInOrderThenTheConnection() {
        // A space-only username counts as empty, and only the first failing field is flagged, so
        // the password gets no error.
        signIn(" ", "");
        assertEquals("Useraname should be Required", error(R.id.ed_loginUsername).toString());
        assertNull(error(R.id.ed_loginPassword));

        signIn("student", " ");
        assertEquals("Password should be Required", error(R.id.ed_loginPassword).toString());
        // " abc " is five characters but fails the minimum of 4, so the surrounding spaces are not
        // counted.
        signIn("student", " abc ");
        assertEquals("Password should be of minimum 4 Charater", error(R.id.ed_loginPassword).toString());
        // No toast yet, which shows that field errors stop the sign-in before the connection
        // check.
        assertNull(ShadowToast.getTextOfLatestToast());

        Screens.disconnect();
        signIn("student", "school123");
        assertEquals("No Interent Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordOpensAndLeadsBackToLogin() {
        login.findViewById(R.id.tv_loginForgetPassword).performClick();
        assertTrue(login.isFinishing());
        ForgetPasswordActivity forget = Screens.next(login, ForgetPasswordActivity.class);
        forget.findViewById(R.id.iv_forgetPassword).performClick();
        assertTrue(forget.isFinishing());
        Screens.next(forget, LoginActivity.class);

        forget = Screens.start(ForgetPasswordActivity.class);
        forget.onBackPressed();
        Screens.next(forget, LoginActivity.class);
    }

    private String answerTo(String username, String password) throws Exception {
        signIn(username, password);
        // While the latest toast still reads "Submit", sign-in is in flight. This polls up to 200
        // times at 50 ms, about 10 s, and runs queued main-thread work each time so the answer's
        // toast can appear.
        for (int waited = 0; waited < 200 && "Submit".equals(ShadowToast.getTextOfLatestToast()); waited++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signInTellsTheServersAnswer() throws Exception {
        // No server has been started yet, so the request is expected to fail.
        assertEquals("Sign In Server not reachable", answerTo("student", "school123"));

        // URL.getPort gives -1 when the URL names no port.
        int port = new URL(login.getString(R.string.login_url)).getPort();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process server = new ProcessBuilder(java, "stubs/SignInServer.java", String.valueOf(port)).inheritIO().start();
        try {
            // Tries a plain socket connection every 100 ms until the child JVM is listening, and
            // rethrows after about 30 s.
            for (int waited = 0; ; waited++) {
                try (Socket socket = new Socket("localhost", port)) {
                    break;
                } catch (IOException notYet) {
                    if (waited == 300) throw notYet;
                    Thread.sleep(100);
                }
            }
            assertEquals("Sign In Accepted", answerTo("student", "school123"));
            assertEquals("Sign In Refused", answerTo("student", "school124"));
        } finally {
            // Stops the child JVM even when an assertion fails, so the port is free for later
            // runs.
            server.destroy();
        }
    }
}
