/*
 * Stand-in for com.asksira:loopingviewpager's LoopingViewPager (not served): a plain ViewPager
 * whose auto-scroll can be paused and resumed; it does not scroll by itself.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private boolean autoScrollPaused;

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pauseAutoScroll() {
        autoScrollPaused = true;
    }

    public void resumeAutoScroll() {
        autoScrollPaused = false;
    }

    public boolean isAutoScrollPaused() {
        return autoScrollPaused;
    }
}
