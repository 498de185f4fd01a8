/*
 * Renders a StudentMessageItem as a heading plus a styled message. Character ranges from
 * boldPositions become bold spans. One range from clickStartPosition to clickEndPosition becomes a
 * y_700 coloured clickable span. A tap on that span logs an analytics event and hands the
 * HelpCenterListener a Bundle.
 */
package app.detail.rows;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import app.databinding.ConstraintTextBinding2;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.StudentMessageItem;
import app.util2.AnalyticsHelper;

public class StudentMessageHolder extends InternshipDetailViewHolder {
    public final ConstraintTextBinding2 binding;
    public final Context context;
    public final HelpCenterListener listener;

    public StudentMessageHolder(ConstraintTextBinding2 binding, Context context, HelpCenterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_student_message;
    }

    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        StudentMessageItem item = (StudentMessageItem) internshipDetailItem;
        if (item != null && item.studentMessage != null) {
            binding.detailText.setText(item.studentMessage.heading);
            // All span offsets index into this message; SpannableString.setSpan throws
            // IndexOutOfBoundsException when a start exceeds its end or an end passes the text
            // length.
            SpannableString boldSpannable = new SpannableString(item.studentMessage.message);
            if (item.studentMessage.boldPositions != null && !item.studentMessage.boldPositions.isEmpty()) {
                for (RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPosition : item.studentMessage.boldPositions) {
                    // A fresh StyleSpan is needed per range, since setting the same span object
                    // again moves it and would leave only the last range bold.
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                    boldSpannable.setSpan(boldSpan, boldPosition.startPosition, boldPosition.endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Despite their names, color and color2 are character offsets: for "Need help? Contact
            // us" with 11 and 21, only "Contact us" becomes clickable and coloured.
            int color = item.studentMessage.clickStartPosition;
            int color2 = item.studentMessage.clickEndPosition;
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "drawer");
                    // The event is logged even when no listener is set; the bundle always carries
                    // source "drawer".
                    AnalyticsHelper.logEvent(context, "internshipDetails_helpCenterForm_click");
                    if (listener != null) {
                        listener.onLinkClicked(bundle);
                    }
                }
            };
            boldSpannable.setSpan(cs, color, color2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.y_700));
            boldSpannable.setSpan(foregroundColorSpan, color, color2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            binding.labelText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.labelText.setText(boldSpannable);
        }
    }
    /**
     * Receives the bundle built when the help link is tapped.
     */
    public interface HelpCenterListener {
        void onLinkClicked(Bundle bundle);
    }


}
