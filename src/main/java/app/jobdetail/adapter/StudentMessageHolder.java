/*
 * Binds a StudentMessageRow as a heading plus a message that has bold ranges and one clickable,
 * coloured range. Tapping that range logs the "jobDetails_helpCenterForm_click" event and hands
 * MessageListener a Bundle whose "source" is "drawer".
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import app.databinding.ConstraintTextBinding2;
import app.util2.AnalyticsHelper;
import renralio.DetailRow;
import renralio.StudentMessageRow;

import java.util.List;

public class StudentMessageHolder extends BaseDetailHolder {
    public ConstraintTextBinding2 binding;
    public Context context;
    public MessageListener listener;

    public static int layoutRes() {
        return R.layout.row_detail_student_message;
    }

    public interface MessageListener {
        void onMessageAction(Bundle data);
    }

    public StudentMessageHolder(ConstraintTextBinding2 binding, Context context, MessageListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(DetailRow detailRow) {
        StudentMessageRow row = (StudentMessageRow) detailRow;
        if (row == null || row.message == null)
            return;

        binding.detailText.setText(row.message.heading);

        // All span positions index into this text. Each start and end must lie within 0 and the
        // text's length, with start not after end, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannable = new SpannableString(row.message.message);
        List<GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO> boldPositions = row.message.boldPositions;

        if (boldPositions != null && !boldPositions.isEmpty())
            for (GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO item : row.message.boldPositions)
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.startPosition, item.endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // For example, in "Need help? Contact us" a start of 11 and an end of 21 cover "Contact
        // us".
        int clickStart = row.message.clickStartPosition;
        int clickEnd = row.message.clickEndPosition;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "drawer");
                AnalyticsHelper.logEvent(context, "jobDetails_helpCenterForm_click");
                // The analytics event is logged even when no listener is set.
                if (listener != null)
                    listener.onMessageAction(bundle);
            }
        }, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the same range as the clickable span with y_700.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.y_700)), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        binding.labelText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.labelText.setText(spannable);
    }
}
