/*
 * Shows a one-page image tutorial with a terms checkbox and an Accept button, and goes straight to
 * HomeActivity when a stored flag says the tutorial was already accepted. onCreate binds the
 * views, sets the title text from MessageUiManager, installs the pager adapter and indicator,
 * wires the click handling, and calls checkSkipTutorial last. The isCheckTerm field is the shared
 * state: the two check images flip it, and it gates Accept, which writes the "is_watch_tutorial"
 * flag that checkSkipTutorial reads on later launches.
 */
package com.welnozo.hosplatform.activity.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.StoreData;

import java.util.List;

public class TutorialActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewpager;
    private InkPageIndicator indicator;
    private Button btnAccept;
    /**
     * Starts false, so Accept does nothing until the user taps the unchecked image.
     */
    private boolean isCheckTerm = false;
    /**
     * Two images act as one checkbox: the image that is tapped stands for the current state, so
     * tapping it switches to the other one.
     */
    private ImageView imgCheck, imgUnCheck;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // The fullscreen flag hides the status bar while the tutorial is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewpager= findViewById(R.id.viewpager);
        indicator= findViewById(R.id.indicator);
        btnAccept = findViewById(R.id.btnAccept);
        imgCheck = findViewById(R.id.imgCheck);
        imgUnCheck = findViewById(R.id.imgUnCheck);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(MessageUiManager.with(this).getMessageUi(1102001));

        // Page changes need no handling here; the indicator follows the pager through setViewPager
        // instead.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // A count of 1 gives a single image page, and the adapter then hides the indicator.
        viewpager.setAdapter(new MyPagerAdapter(this,1));
        indicator.setViewPager(viewpager);
        initialEvent();
        // Runs after the views are set up, so an already accepted tutorial still inflates this
        // layout before finish() hands over to HomeActivity.
        checkSkipTutorial();


    }
    /**
     * Opens the home screen directly once the tutorial has been accepted.
     **/
    private void checkSkipTutorial(){
        if (new StoreData(this).getBoolValue("is_watch_tutorial")){
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // finish() removes the tutorial from the back stack, so Back from the home screen does
            // not return here.
            finish();
        }
    }

    private void initialEvent(){

        imgCheck.setOnClickListener(this);
        imgUnCheck.setOnClickListener(this);
        btnAccept.setOnClickListener(this);

    }

    private void unCheckTermState(){
        isCheckTerm = false;
        imgCheck.setVisibility(View.GONE);
        imgUnCheck.setVisibility(View.VISIBLE);
    }

    private void checkTermState(){
        isCheckTerm = true;
        imgCheck.setVisibility(View.VISIBLE);
        imgUnCheck.setVisibility(View.INVISIBLE);
    }
    /**
     * Accept, once the box is checked, stores the tutorial flag and opens the home screen;
     * the check images toggle the term state.
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAccept:
                // Only with the box checked: the flag is written before leaving so
                // checkSkipTutorial sees it on the next launch.
                if (isCheckTerm) {
                    new StoreData(this).addUserBoolValue("is_watch_tutorial",true);
                    Intent intent = new Intent(this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.imgCheck:
                // Tapping the visible checked image clears the state; tapping the unchecked image
                // sets it.
                unCheckTermState();
                break;
            case R.id.imgUnCheck:
                checkTermState();
                break;
        }
    }



    /**
     * Builds each page as a new ImageView in the older View-based PagerAdapter style.
     */
    class MyPagerAdapter extends PagerAdapter {

        private Context ctx;
        private int pcount;
        List<String> listImageUrl;

        public MyPagerAdapter(Context ctx, int pcount) {
            this.ctx = ctx;
            this.pcount = pcount;
        }

        @Override
        public int getCount() {
            return pcount;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView imageView = new ImageView(ctx);

            // Only position 0 gets a drawable, the tu1 image, stretched to the page with FIT_XY.
            if (position == 0){
                imageView.setImageDrawable(ctx.getResources().getDrawable(R.drawable.tu1));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            ((ViewPager) container).addView(imageView);
            // A single page needs no dots, so the indicator is hidden; this check runs on each
            // page creation, which with a count of 1 happens once.
            if (pcount == 1){
                indicator.setVisibility(View.GONE);
            }
            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returning null means the adapter saves no state, matching the empty restoreState.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
