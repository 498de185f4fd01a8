/*
 * Binds the job-detail row that holds an application status message, a share-link icon, a bookmark
 * toggle and an apply button. bind casts the row to ApplicationsStatusRow and sets each part's
 * visibility from the row's fields, wiring taps to the methods below. Those methods forward to
 * ShareBookmarkListener, skipping the call when no listener was given. The bookmark toggle writes
 * its accepted state back into the row, so a later bind shows it.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import app.databinding.CheckableItemBaseBinding;
import app.util3.NetworkUtils;

import androidx.core.content.ContextCompat;
import renralio.ApplicationsStatusRow;
import renralio.DetailRow;

public class ShareBookmarkHolder extends BaseDetailHolder {
    public CheckableItemBaseBinding binding;
    public Context context;
    public ShareBookmarkListener listener;

    public static int layoutRes() {
        return R.layout.row_detail_share_and_bookmark;
    }

    /**
     * Callbacks for taps on the row; the holder checks for a null listener before each one.
     */
    public interface ShareBookmarkListener {
        void onApplyClicked(GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButtonData);

        void onBookmarkSet(boolean isHighlighted);

        void onBookmarkChanged(boolean isHighlighted, int position, ApplicationsStatusRow applicationTimingsRow);

        void onLoginRequired();

        void onShareLink(String link);

    }

    public ShareBookmarkHolder(CheckableItemBaseBinding binding, Context context, ShareBookmarkListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(DetailRow detailRow) {
        // A row of another type throws ClassCastException here; a null row passes the cast and
        // returns on the next check.
        ApplicationsStatusRow row = (ApplicationsStatusRow) detailRow;

        // Returns before any view is touched, so the views keep whatever they showed before.
        if (row == null || row.statusMessage == null)
            return;

        boolean showSection = row.statusMessage.showSection;

        if (showSection) {
            binding.checkableLayout.setVisibility(View.VISIBLE);
            GetJobDetailResponse.ApplicationsStatusMessageDTO status = row.statusMessage;
            String message = status.message;
            String type = status.type;

            // An empty message leaves the text view as it was.
            if (!message.isEmpty())
                binding.checkableText.setText(message);

            // Types match case-insensitively. For example, "LESS_APPLICATIONS" gives the flash
            // icon, and "high_applications" gives the people icon tinted n_400. Any other type
            // keeps the current icon and tint.
            if (!type.isEmpty() && type.equalsIgnoreCase("less_applications"))
                binding.checkableIconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_applicants_flash));
            else if (type.equalsIgnoreCase("high_applications")) {
                binding.checkableIconOne.setColorFilter(context.getResources().getColor(R.color.n_400));
                binding.checkableIconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_people));
            }
        } else
            binding.checkableLayout.setVisibility(View.GONE);

        // The link part shows only when the section is shown and the row has text; the icon's
        // click then shares row.text.
        if (!showSection || TextUtils.isEmpty(row.text))
            binding.checkableRelativeLayout.setVisibility(View.GONE);
        else {
            binding.checkableRelativeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(row.text))
                binding.checkableIconTwo.setOnClickListener(v -> onLinkClick(row, v));
        }

        if (row.isUrgent) {
            binding.checkableBox.setVisibility(View.VISIBLE);
            binding.checkableBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.bookmark_selector));
            // The old listener is removed before setChecked, so applying the row's stored state
            // does not reach onBookmarkToggle as if the user had tapped.
            binding.checkableBox.setOnCheckedChangeListener(null);
            binding.checkableBox.setChecked(row.isHighlighted);
            binding.checkableBox.setOnCheckedChangeListener((v, isChecked) -> onBookmarkToggle(row, v, isChecked));
        } else
            binding.checkableBox.setVisibility(View.GONE);

        GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButton = row.applyNowButton;

        // Visibility comes from isButtonEnabled. The label is replaced only when buttonValue is
        // non-empty, otherwise the previous text stays.
        if (applyNowButton.isButtonEnabled)
            binding.checkableButton.setVisibility(View.VISIBLE);
        else
            binding.checkableButton.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(applyNowButton.buttonValue))
            binding.checkableButton.setText(applyNowButton.buttonValue);

        // Set even when the button is hidden; onApplyClick checks isButtonEnabled again.
        binding.checkableButton.setOnClickListener(v -> onApplyClick(applyNowButton, v));
    }

    public final void onLinkClick(ApplicationsStatusRow row, View v) {
        if (listener != null)
            listener.onShareLink(row.text);
    }

    public final void onBookmarkToggle(ApplicationsStatusRow row, CompoundButton v, boolean isChecked) {
        if (listener != null) {
            // Reported before the connectivity check, so it is called even for a toggle that is
            // then reverted.
            listener.onBookmarkSet(isChecked);
            // Without a connection the toggle is reverted.
            if (!NetworkUtils.isConnected(context)) {
                // CompoundButton does not re-broadcast a setChecked made inside its own change
                // listener, so the revert does not run this method a second time.
                binding.checkableBox.setChecked(!isChecked);
                listener.onLoginRequired();
            } else {
                // The row is updated only on the connected path, so a rebind shows the state that
                // was accepted.
                row.isHighlighted = isChecked;
                // getBindingAdapterPosition() is RecyclerView.NO_POSITION (-1) when the holder is
                // not currently bound to an adapter position.
                listener.onBookmarkChanged(isChecked, getBindingAdapterPosition(), row);
            }
        }
    }

    public final void onApplyClick(GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButton, View v) {
        if (listener != null && applyNowButton.isButtonEnabled)
            listener.onApplyClicked(applyNowButton);
    }
}
