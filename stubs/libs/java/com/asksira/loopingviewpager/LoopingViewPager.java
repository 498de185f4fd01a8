/*
 * Stand-in for LoopingViewPager (com.asksira:loopingviewpager, not served here): a ViewPager
 * that, while resumed, moves to the next page every few seconds and wraps to the first page
 * after the last. Only the members the app uses: the ViewPager API, pauseAutoScroll and
 * resumeAutoScroll.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private static final int INTERVAL_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScrolling;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScrolling || adapter == null || adapter.getCount() < 2) return;
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops moving pages on its own until resumeAutoScroll. */
    public void pauseAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(autoScroll);
    }

    /** Starts (again) moving to the next page every few seconds. */
    public void resumeAutoScroll() {
        handler.removeCallbacks(autoScroll);
        autoScrolling = true;
        handler.postDelayed(autoScroll, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
