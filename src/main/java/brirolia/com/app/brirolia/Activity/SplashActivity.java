package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import brirolia.com.app.brirolia.R;

public class SplashActivity extends AppCompatActivity {

private static final String TAG = "SplashActivity";

    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    long delay = 3000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // The task runs on the Timer's background thread after the delay. Back does not cancel it,
        // so it still runs after the splash screen has finished.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                finish();
                startActivity(new Intent( getApplicationContext(),SliderScreenActivity.class));
            }
        };
        timer.schedule(task,delay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }
}
