/*
 * Binds a message banner from a ContactInfoItem whose fields serve as display text. email holds
 * the message and gets a default when empty, emailVerified decides whether email or address is
 * rendered as HTML, and phoneVerified toggles loadingBar.
 */
package app.resume2;

import app.resume.model.ContactInfoItem;
import app.resume.model.ResumeItem;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.ProgressConstraintBinding;

public class ProceedToApplicationViewHolder extends BaseResumeViewHolder {
    public final ProgressConstraintBinding binding;

    public ProceedToApplicationViewHolder(ProgressConstraintBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static int getLayoutResId() {
        return R.layout.row_resume_proceed_to_application;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        ContactInfoItem item = (ContactInfoItem) resumeItem;
        if (item == null)
            return;
        // The default text is written into the item itself, so later binds of the same item see it
        // as non-empty.
        if(TextUtils.isEmpty(item.email)){
            item.email = "This is the resume that the employer will see, make sure it is up to date. You can add or edit details below.";
        }

        if (!TextUtils.isEmpty(item.email)) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            String text = item.email;
            binding.textLabel1.setText(text);
            binding.textLabel1.setVisibility(View.VISIBLE);
        } else {
            binding.textLabel1.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
        }

        // Unverified items show address parsed as HTML when it is non-empty, and otherwise keep
        // the plain text set above. Verified items re-render email as HTML, replacing the plain
        // text.
        if (!item.emailVerified) {
            if (!TextUtils.isEmpty(item.address)) {
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
                // fromHtml.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    binding.textLabel1.setText(Html.fromHtml(item.address, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.textLabel1.setText(Html.fromHtml(item.address));
                }
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.textLabel1.setText(Html.fromHtml(item.email, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.textLabel1.setText(Html.fromHtml(item.email));
            }
        }
        // loadingBar visibility follows phoneVerified alone, independent of the text branches
        // above.
        if (item.phoneVerified) {
            binding.loadingBar.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setVisibility(View.GONE);
        }
    }
}
