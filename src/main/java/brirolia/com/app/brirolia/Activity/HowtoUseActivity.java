/*
 * Shows the how-to-use layout and returns the user to InfoActivity from its image or the back key.
 * Each path starts a new InfoActivity and finishes this screen, because InfoActivity closed itself
 * when it opened this one.
 */
package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import brirolia.com.app.brirolia.R;

public class HowtoUseActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView iv_howtouse;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_use);


        iv_howtouse = (ImageView)findViewById(R.id.iv_howtouse);
        iv_howtouse.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // By default super finishes this activity. The hub is then started explicitly, since it is
        // no longer on the stack.
        super.onBackPressed();
        startActivity(new Intent(HowtoUseActivity.this,InfoActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_howtouse){
            startActivity( new Intent(HowtoUseActivity.this,InfoActivity.class));
            finish();
        }
    }
}
