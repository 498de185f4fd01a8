package app.common;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Short entrance animations for the rating number on the rating screens: animateIn fades the
 * view in, animateLayout fades it in while it grows from half size to full size.
 */
public final class LayoutAnimator {

    private static final long DURATION_MS = 400;

    private LayoutAnimator() {
    }

    public static void animateIn(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(DURATION_MS);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fade);
    }

    public static void animateLayout(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.addAnimation(new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(DURATION_MS);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(set);
    }
}
