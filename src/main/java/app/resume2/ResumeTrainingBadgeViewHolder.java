/*
 * Shows a training badge as a title carrying the badge name, and a subtitle from a string resource
 * with a fixed character range turned into a coloured, tappable link. A tap builds the trainings
 * URL with a utm_source query parameter from another resource, then opens it through
 * AppIntentUtils. Nothing is set when the item or its badge is null.
 */
package app.resume2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.resume.model.ResumeItem;
import app.resume.model.TrainingBadgeItem;

import com.zalvinix.app.R;

import app.util2.AppConstants;

import app.util3.AppIntentUtils;

import app.databinding.TwoTextBinding3;

public class ResumeTrainingBadgeViewHolder extends
        BaseResumeViewHolder {
    public final TwoTextBinding3 binding;
    public final Context context;

    public ResumeTrainingBadgeViewHolder(TwoTextBinding3 binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }



    public static int getLayoutId() {
        return R.layout.row_resume_training_badge;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        TrainingBadgeItem item = (TrainingBadgeItem) resumeItem;
        if (item != null && item.badge != null) {

                // Example: badge name "N" gives "Top performer (N)".
                String topperText = "Top performer (" + item.badge.name + ")";
                String verifiedIsText = context.getResources().getString(R.string.verified_is_trainings_badge);

                SpannableString ss = new SpannableString(verifiedIsText);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The URL is built when tapped, from the holder's context and its
                        // resources.
                        String url = AppConstants.trainingsUrl + "?utm_source=" + context.getResources().getString(R.string.verified_is_trainings_resume_source);
                        AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
                    }
                };

                // Fixed character range of the link inside the badge text
                int start = 22;
                // The verified_is_trainings_badge text must be at least 43 characters long or
                // setSpan throws IndexOutOfBoundsException. Changing the text or a translation
                // means checking both offsets.
                int end = 43;
                ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.b_600));
                // Both spans use the same range with SPAN_EXCLUSIVE_EXCLUSIVE, so the link and its
                // colour cover the same characters and text typed at either edge would not join
                // them.
                ss.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // LinkMovementMethod lets the subtitle pass taps to the ClickableSpan. Without it
                // the span is drawn but never fires.
                binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

                binding.titleText.setText(topperText);
                binding.subtitleText.setText(ss);


        }

    }
}
