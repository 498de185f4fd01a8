/*
 * RecyclerView row that shows an alert text with part of it turned into a link. bindAlertText
 * reads both strings from resources and builds a ClickableSpan that forwards taps to
 * HelpCenterListener. It then hands the full text, the link target and the span to
 * UiHelper.applyLinkSpan for bodyText.
 */
package app.galrirex;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.databinding.SingleTextBinding2;
import app.util3.UiHelper;

public class ArchivedAlertViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding2 binding;
    public final Context context;
    public final HelpCenterListener listener;

    public ArchivedAlertViewHolder(SingleTextBinding2 binding, Context context, HelpCenterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_alert_information_box_archived_applications;
    }

    public void bindAlertText() {
        final String text = context.getResources().getString(R.string.archived_applications_alert_text);
        final String spanTarget = context.getResources().getString(R.string.help_center_clickable);
        // The span keeps the default link paint from super, then replaces its colour with b_700
        // and forces an underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // There is no null check here, so the listener given to the constructor must be
                // non-null by the time the link is tapped.
                listener.onHelpCenterClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.b_700));
                ds.setUnderlineText(true);
            }
        };
        UiHelper uiHelper = new UiHelper();
        uiHelper.applyLinkSpan(binding.bodyText, text, spanTarget, clickableSpan);
    }

    public interface HelpCenterListener {
        void onHelpCenterClicked();
    }
}
