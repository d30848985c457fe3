/*
 * Shows a splash layout and, after a delay, finishes itself and opens SliderScreenActivity. A
 * Timer holds the pending task so that back or destroy can stop it from opening the next screen.
 */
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
     * The delay is in milliseconds, so 3000 is three seconds.
     */
    long delay = 3000;
    Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // The task runs on the Timer's background thread after the delay. Back and destroy cancel it,
        // which also ends that thread.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Finishing first keeps the splash out of the back stack, so back from the slider
                // screen does not return here.
                finish();
                startActivity(new Intent( getApplicationContext(),SliderScreenActivity.class));
            }
        };
        timer.schedule(task,delay);
    }

    @Override
    public void onBackPressed() {
        timer.cancel();
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
