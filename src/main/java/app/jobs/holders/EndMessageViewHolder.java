/*
 * Binds a list row that shows an optional message and a link text whose chosen character range is
 * tinted and tappable, reporting taps to a listener given at construction.
 */
package app.jobs.holders;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.EndMessageBaseBinding;
import app.model.listitem.FormFieldItem;
import app.model.listitem.ListItem;
import app.util2.StringUtils;

public class EndMessageViewHolder extends BaseJobViewHolder {
    public final EndMessageBaseBinding binding;
    public final Context context;
    public final OnMessageLinkClickListener listener;

    public EndMessageViewHolder(EndMessageBaseBinding binding, Context context, OnMessageLinkClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Lets the anonymous ClickableSpan in bind reach this holder's listener.
     */
    public static OnMessageLinkClickListener getListener(EndMessageViewHolder endMessageViewHolder) {
        return endMessageViewHolder.listener;
    }

    public static int getLayoutId() {
        return R.layout.item_jobs_end_message;
    }

    @Override
    public void bind(ListItem item) {
        FormFieldItem endMessageItem = (FormFieldItem) item;
        // Nothing is bound unless the required flag is set. An empty message or link leaves
        // that view cleared.
        binding.messageText.setText("");
        binding.linkText.setText("");
        if (endMessageItem != null && endMessageItem.required) {
            // The item's label supplies the message text and its hint supplies the link text.
            String message = StringUtils.emptyIfNull(endMessageItem.label);
            String link = StringUtils.emptyIfNull(endMessageItem.hint);
            if (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(link)) {
                if (!TextUtils.isEmpty(message)) {
                    binding.messageText.setText(message);
                }
                if (!TextUtils.isEmpty(link)) {
                    SpannableString spannableString = new SpannableString(link);
                    // minLength and maxLength give the span range within the link text, with the
                    // end exclusive. For "See all jobs" with 0 and 3, only "See" is tinted and
                    // clickable. The range must satisfy 0 <= start <= end <= length, or setSpan
                    // throws IndexOutOfBoundsException.
                    int startIndex = endMessageItem.minLength;
                    int endIndex = endMessageItem.maxLength;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            getListener(EndMessageViewHolder.this).onLinkClick();
                        }
                    };
                    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.b_600));
                    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod, the TextView would not pass taps on to the
                    // ClickableSpan.
                    binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.linkText.setText(spannableString);
                }
            }
        }
    }

    //region Interface
    public interface OnMessageLinkClickListener {
        void onLinkClick();
    }
    //endregion
}
