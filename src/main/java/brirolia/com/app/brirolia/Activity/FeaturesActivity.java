/*
 * Shows the features layout and returns the user to InfoActivity from its image or the back key.
 * Either way a new InfoActivity is started and this one is finished, because the hub screen
 * finishes itself when it opens this page.
 */
package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import brirolia.com.app.brirolia.R;

public class FeaturesActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView iv_features;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);

        iv_features = (ImageView)findViewById(R.id.iv_features);
        iv_features.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // By default super finishes this activity, and the hub is then started again.
        super.onBackPressed();
        startActivity(new Intent(FeaturesActivity.this,InfoActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_features){
            startActivity(new Intent( FeaturesActivity.this,InfoActivity.class));
            finish();
        }
    }
}
