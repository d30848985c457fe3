/*
 * Collects a username and password, checks them locally and, when a connection exists, posts them
 * as a form to the URL stored in the login_url string resource. The validation runs on the main
 * thread and reads the fields into dataClass. sendData then takes its values from dataClass before
 * starting a worker thread, so the thread never touches views. The result is reported as a toast
 * posted back to the main thread. Back and forget-password both leave this screen, finishing it
 * and starting another activity.
 */
package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import brirolia.com.app.brirolia.DataClass;
import brirolia.com.app.brirolia.InterentConnetionCheck.CheckInterentConnection;
import brirolia.com.app.brirolia.R;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText ed_loginUsername, ed_loginPassword;
    private TextView tv_loginForgetPassword;
    private Button bt_loginSignIn;
    /**
     * dataClass holds only the latest credentials, and each sign-in tap overwrites them.
     */
    DataClass dataClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        dataClass = new DataClass();

        ed_loginUsername = (EditText) findViewById(R.id.ed_loginUsername);
        ed_loginPassword = (EditText) findViewById(R.id.ed_loginPassword);
        bt_loginSignIn = (Button) findViewById(R.id.bt_loginSignIn);
        tv_loginForgetPassword = (TextView) findViewById(R.id.tv_loginForgetPassword);

        bt_loginSignIn.setOnClickListener(this);
        tv_loginForgetPassword.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LoginActivity.this, InfoActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_loginSignIn:
                checkValidation();
                break;
            case R.id.tv_loginForgetPassword:
                // The screen is finished, so returning from forget-password does not come back to
                // this login page.
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                finish();
                break;
        }

    }

    /**
     * The checks run in order, and the first failure marks its field and stops. For example, a
     * password of "  abc " is trimmed to "abc", and its three characters fail the minimum-four
     * check.
     */
    private void checkValidation() {
        dataClass.setUsername(ed_loginUsername.getText().toString().trim());
        dataClass.setPassword(ed_loginPassword.getText().toString().trim());

        if (TextUtils.isEmpty(dataClass.getUsername())) {
            ed_loginUsername.setError("Useraname should be Required");
        } else if (TextUtils.isEmpty(dataClass.getPassword())) {
            ed_loginPassword.setError("Password should be Required");
        } else if (dataClass.getPassword().length() < 4) {
            ed_loginPassword.setError("Password should be of minimum 4 Charater");
        } else {
            // The network call starts only when every check passes and a connection is reported at
            // that moment.
            if (CheckInterentConnection.checkConnection(LoginActivity.this)) {
                showToast("Submit");
                sendData();
            } else {
                showToast("No Interent Connection");
            }

        }

    }

    /**
     * Runs only after validation passes and a connection is present. Posts the username and
     * password to the sign-in server that R.string.login_url names, off the main thread, and tells
     * its answer on the main thread.
     */
    private void sendData() {
        // The URL and credentials are read on the main thread into final locals. The anonymous
        // Runnable can capture final locals and does not need to read dataClass later.
        final String url = getString(R.string.login_url);
        final String username = dataClass.getUsername();
        final String password = dataClass.getPassword();

        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // Encoding keeps special characters from breaking the form. A password "a&b"
                    // is sent as "a%26b", so its "&" does not start a new field.
                    String form = "username=" + URLEncoder.encode(username, "UTF-8")
                            + "&password=" + URLEncoder.encode(password, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(form.getBytes("UTF-8"));
                    outputStream.close();
                    // Only status 200 counts as accepted. Every other status, redirects included,
                    // is reported as refused.
                    message = connection.getResponseCode() == HttpURLConnection.HTTP_OK ? "Sign In Accepted" : "Sign In Refused";
                    connection.disconnect();
                } catch (IOException e) {
                    message = "Sign In Server not reachable";
                }

                // The answer is copied to a final local so the main-thread Runnable can capture
                // it.
                final String answer = message;
                // The toast is shown on the main thread because this code runs on the worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(answer);
                    }
                });
            }
        }).start();
    }


    private void showToast(String message)
    {
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();

    }

}
