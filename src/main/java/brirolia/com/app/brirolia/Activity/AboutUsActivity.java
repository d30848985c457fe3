/*
 * Shows the about-us layout and returns the user to InfoActivity from the toolbar image or the
 * back key. Both paths start a fresh InfoActivity and finish this screen, because InfoActivity
 * finishes itself when it opens this one.
 */
package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import brirolia.com.app.brirolia.R;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener{

private ImageView iv_toolbarAbout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        iv_toolbarAbout = (ImageView)findViewById(R.id.iv_toolbarAbout);
        iv_toolbarAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_toolbarAbout){
            startActivity( new Intent(AboutUsActivity.this,InfoActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // By default super finishes this activity, so the explicit start is what brings the hub
        // screen back.
        super.onBackPressed();
        startActivity(new Intent(AboutUsActivity.this,InfoActivity.class));
        finish();
    }
}
