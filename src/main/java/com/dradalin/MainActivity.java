/*
 * Shows a full-screen white splash image over the React Native content when the activity is
 * created, then fades it out and removes it. onCreate builds the overlay, records the start time
 * and calls dismissSplash. dismissSplash waits on the UI thread until SPLASH_TIME milliseconds
 * have passed since that start, then calls goneSplashView. goneSplashView plays the opacity
 * animation and detaches the overlay from its parent when the animation ends.
 */
package com.dradalin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

    private View mSplashView;
    private long mStartTime;
    public static MainActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long time = System.currentTimeMillis();
        Log.e("time", "1-" + (System.currentTimeMillis() - time));
        super.onCreate(savedInstanceState);

        LinearLayout view = new LinearLayout(this);
        // Kept in a field so goneSplashView can later animate and remove the same overlay.
        mSplashView = view;
        mSplashView.setVisibility(View.VISIBLE);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setBackgroundColor(Color.WHITE);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // addContentView layers the overlay above the content already set by super.onCreate
        // instead of replacing it.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView splashImage = new ImageView(this);
        splashImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        splashImage.setImageResource(R.mipmap.splash);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        view.addView(splashImage);

        MainActivity.self = MainActivity.this;
        // Must be set before dismissSplash runs, since the remaining splash time is measured from
        // this moment.
        mStartTime = System.currentTimeMillis();
        dismissSplash();

    }

    private static final int SPLASH_TIME = 3000;

    public void dismissSplash() {
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long endTime = System.currentTimeMillis();
                long passTime = endTime - mStartTime;

                // For example, after 1200 ms have passed the removal is delayed by 1800 ms, while
                // at 3000 ms or more it runs at once.
                if (SPLASH_TIME - passTime > 0) {
                    // Created inside the UI-thread Runnable, so the delayed callback also runs on
                    // the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goneSplashView();
                        }
                    }, SPLASH_TIME - passTime);
                } else {
                    goneSplashView();
                }


            }
        });
    }

    public void goneSplashView() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.opacity);

        mSplashView.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 要移除view,这里没有处理横屏竖屏切换
                ViewGroup parent = (ViewGroup) mSplashView.getParent();
                // Detaching the overlay once the fade ends takes it out of the view hierarchy so
                // it no longer sits above the React content.
                parent.removeView(mSplashView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Returns the name of the main component registered from JavaScript. This is
     * used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must match the component name registered on the JavaScript side.
        return "myTabBarAndNavigationTest";
    }
}
