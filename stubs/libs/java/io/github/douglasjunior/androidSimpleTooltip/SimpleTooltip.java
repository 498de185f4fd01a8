package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip), which the registry does not serve.
 * Only the builder chain the app calls: a text tooltip shown in a PopupWindow under or over its anchor view.
 */
public class SimpleTooltip {
    private final PopupWindow popup;
    private final View anchor;
    private final int gravity;

    private SimpleTooltip(Builder b) {
        TextView text = new TextView(b.context);
        text.setText(b.text);
        int pad = (int) (8 * b.context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        if (!b.animated) popup.setAnimationStyle(0);
        anchor = b.anchor;
        gravity = b.gravity;
    }

    public void show() {
        if (anchor == null) return;
        anchor.post(() -> {
            if (gravity == Gravity.TOP) popup.showAsDropDown(anchor, 0, -2 * anchor.getHeight());
            else popup.showAsDropDown(anchor);
        });
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) { this.context = context; }
        public Builder anchorView(View v) { anchor = v; return this; }
        public Builder text(CharSequence t) { text = t; return this; }
        public Builder text(int res) { text = context.getString(res); return this; }
        public Builder gravity(int g) { gravity = g; return this; }
        public Builder animated(boolean a) { animated = a; return this; }
        public Builder transparentOverlay(boolean t) { transparentOverlay = t; return this; }
        public SimpleTooltip build() { return new SimpleTooltip(this); }
    }
}
