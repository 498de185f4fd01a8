/*
 * Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, not served by the registry):
 * only the members the app calls. build() inflates the custom layout and hands it to its listener;
 * show() adds it over the activity's content, hide()/removeView() take it away again.
 */
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FancyShowCaseView {
    private final Activity activity;
    private final View view;

    FancyShowCaseView(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void show() {
        if (activity != null && view != null && view.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }
    }

    public void hide() {
        removeView();
    }

    public void removeView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class Builder {
        private final Activity activity;
        private int layout;
        private OnViewInflateListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusShape(FocusShape shape) { return this; }
        public Builder roundRectRadius(int radius) { return this; }
        public Builder focusBorderSize(int size) { return this; }
        public Builder disableFocusAnimation() { return this; }
        public Builder focusBorderColor(int color) { return this; }
        public Builder delay(int delayMillis) { return this; }
        public Builder closeOnTouch(boolean close) { return this; }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            this.layout = layoutResource;
            this.listener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            View v = null;
            if (activity != null && layout != 0) {
                v = LayoutInflater.from(activity).inflate(layout, null, false);
                if (listener != null) listener.onViewInflated(v);
            }
            return new FancyShowCaseView(activity, v);
        }
    }
}
