/*
 * Shows the slide texts from a string-array resource as a swipeable pager of centred text views.
 * On the start button it opens InfoActivity and finishes, so back does not return to the slides.
 * The pager's adapter builds each page when the pager asks for it and removes the page when the
 * pager lets it go.
 */
package brirolia.com.app.brirolia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import brirolia.com.app.brirolia.R;

/**
 * Intro slides shown after the splash screen. The button leads on to the home screen and closes
 * the slides.
 */
public class SliderScreenActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager vp_slider;
    private Button bt_sliderStart;
    /**
     * Assigned before the adapter is attached, because the adapter reads this array for the page
     * count and for each page's text.
     */
    private String[] slides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_screen);

        slides = getResources().getStringArray(R.array.slides);

        vp_slider = (ViewPager) findViewById(R.id.vp_slider);
        bt_sliderStart = (Button) findViewById(R.id.bt_sliderStart);

        vp_slider.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is the TextView that instantiateItem returns, so
                // comparing identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView slide = new TextView(SliderScreenActivity.this);
                slide.setGravity(Gravity.CENTER);
                slide.setTextSize(22);
                slide.setText(slides[position]);
                // Under the PagerAdapter contract, the page must be added to the container here;
                // the pager keeps only the returned object.
                container.addView(slide);
                return slide;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes the addView in instantiateItem; without it, pages that leave the pager's
                // kept range would stay in the container.
                container.removeView((View) object);
            }
        });
        bt_sliderStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_sliderStart) {
            startActivity(new Intent(SliderScreenActivity.this, InfoActivity.class));
            finish();
        }
    }
}
