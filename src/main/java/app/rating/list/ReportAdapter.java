/*
 * A RecyclerView adapter with one row per ReportItem, showing reporter, profile, profile type,
 * date and reason. The action row is hidden when the action text is empty. When the item has a
 * link, the first "here" in the action text is coloured and made clickable. Tapping it passes the
 * row's current position to the ReportActionListener.
 */
package app.rating.list;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.ArrayList;

import models.ReportItem;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    private final ArrayList<ReportItem> items;
    private final ReportActionListener listener;


    public ReportAdapter(ArrayList<ReportItem> items, ReportActionListener listener) {
        this.items = items;
        this.listener = listener;
    }


    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_report, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * A static accessor that the anonymous ClickableSpan uses to reach the outer adapter's
     * listener.
     */
    private static ReportActionListener getListener(ReportAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        holder.reportedByView.setText(items.get(position).getReportedBy());
        holder.profileTypeView.setText(items.get(position).getProfileType());
        holder.profileView.setText(items.get(position).getProfile());
        holder.reportedOnView.setText(items.get(position).getReportedOnDate());
        holder.reportedReasonView.setText(items.get(position).getReason());
        // The action must be non-null, because isEmpty is called on it directly.
        String action = items.get(position).getAction();

        // Only an empty string hides the container. Text made only of whitespace still shows it.
        if (action.isEmpty()) {
            holder.actionContainer.setVisibility(View.GONE);
        } else {
            holder.actionContainer.setVisibility(View.VISIBLE);
        }

        // Example: the action "Click here to appeal" gives a begin of 6 and an end of 10, so only
        // "here" receives the colour and click spans. When hasLink is true the text must contain
        // "here"; otherwise indexOf returns -1 and setSpan rejects the negative start.
        if (items.get(position).hasLink()) {

            SpannableString spannableString = new SpannableString(action);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The position is read when the span is tapped, not captured at bind time, so
                    // it follows later inserts and removals.
                    getListener(ReportAdapter.this).onActionClick(widget, holder.getBindingAdapterPosition());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The colour is set again here because ClickableSpan's default draw state
                    // applies the link colour. The super call keeps the underline.
                    ds.setColor(Color.parseColor("#00a5ec"));
                }
            };
            int colorSpanBegin = action.indexOf("here");
            int colorSpanEnd = colorSpanBegin + "here".length();

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5ec")), colorSpanBegin, colorSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(clickableSpan, colorSpanBegin, colorSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.reportActionView.setText(spannableString);
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it, the
            // span is drawn but never receives clicks.
            holder.reportActionView.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Items without a link show the action as plain text, with no spans.
            holder.reportActionView.setText(items.get(position).getAction());
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout actionContainer;
        private TextView reportActionView;
        private TextView reportedByView;
        private TextView profileView;
        private TextView profileTypeView;
        private TextView reportedOnView;
        private TextView reportedReasonView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            actionContainer = itemView.findViewById(R.id.llyt_report_Action_Container);
            reportedOnView = itemView.findViewById(R.id.txt_reported_on_date);
            reportActionView = itemView.findViewById(R.id.txt_report_action);
            reportedByView = itemView.findViewById(R.id.txt_reported_by);
            reportedReasonView = itemView.findViewById(R.id.txt_reported_reason);
            profileView = itemView.findViewById(R.id.txt_internship_profile);
            profileTypeView = itemView.findViewById(R.id.txt_profile_type);
        }
    }

    public interface ReportActionListener {
        void onActionClick(View v, int position);
    }
}
