package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import brirolia.com.app.brirolia.R;

/**
 * Tells the user how to get a password reset. LoginActivity finished itself when it opened this
 * screen, so the header image and back start a new LoginActivity and then close this one.
 */
public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_forgetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        iv_forgetPassword = (ImageView) findViewById(R.id.iv_forgetPassword);
        iv_forgetPassword.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_forgetPassword) {
            startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
            finish();
        }
    }
}
