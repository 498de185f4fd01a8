/*
 * Binds an ApplicationsStatusItem into a row with a status message and an icon picked by its type,
 * an optional link icon, a bookmark toggle and an apply button. bind sets each part's visibility
 * from the item and wires taps to onLinkClick, onBookmarkChanged and onApplyClick. Those handlers
 * forward to a ShareBookmarkListener and do nothing when it is null. The bookmark handler writes
 * the new state into item.isClosed only when a network is available, and otherwise reverts the
 * box.
 */
package app.detail.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import app.databinding.CheckableItemBaseBinding;
import app.internship.detail3.ApplicationsStatusItem;
import app.internship.detail3.InternshipDetailItem;
import app.util3.NetworkUtils;

public class ShareBookmarkHolder extends InternshipDetailViewHolder {

    public final CheckableItemBaseBinding binding;
    public final Context context;
    public final ShareBookmarkListener listener;
    public ShareBookmarkHolder(CheckableItemBaseBinding binding, Context context, ShareBookmarkListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_share_and_bookmark;
    }

    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        // The cast throws ClassCastException for any other InternshipDetailItem subtype; a null
        // item passes the cast and is skipped by the check below.
        ApplicationsStatusItem item = (ApplicationsStatusItem) internshipDetailItem;
        if(item != null && item.statusMessage != null){
            if(item.statusMessage.toShow){
                binding.checkableLayout.setVisibility(View.VISIBLE);
                String message =  item.statusMessage.message;
                String type = item.statusMessage.type;
                // Text is replaced only for a non-empty message, so an empty one keeps whatever
                // text this recycled row showed before.
                if(!message.isEmpty()){
                    binding.checkableText.setText(message);
                }
                // "less_applications" clears any tint a previous "high_applications" bind left on
                // this recycled icon, while "high_applications" tints with n_400; any other type
                // leaves the icon as it was.
                if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("less_applications")){
                    binding.checkableIconOne.clearColorFilter();
                    binding.checkableIconOne.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_applicants_flash));
                }else if("high_applications".equalsIgnoreCase(type)){
                    binding.checkableIconOne.setColorFilter(context.getResources().getColor(R.color.n_400));
                    binding.checkableIconOne.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_people));
                }
            }else{
                binding.checkableLayout.setVisibility(View.GONE);
            }
            // The link row needs both a shown message and a non-empty statusText, so the inner
            // check below is already true whenever it runs.
            if(item.statusMessage.toShow && !TextUtils.isEmpty(item.statusText)){
                binding.checkableRelativeLayout.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(item.statusText)){
                    binding.checkableIconTwo.setOnClickListener(view -> onLinkClick(item,view));
                }
            }else{
                binding.checkableRelativeLayout.setVisibility(View.GONE);
            }
            if(item.isWithdrawn){
                binding.checkableBox.setVisibility(View.VISIBLE);
                // The listener is dropped before setChecked restores item.isClosed, so rebinding
                // does not report that restore as a user toggle; it is attached again right after.
                binding.checkableBox.setOnCheckedChangeListener(null);
                binding.checkableBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.bookmark_selector));
                binding.checkableBox.setChecked(item.isClosed);
                binding.checkableBox.setOnCheckedChangeListener((compoundButton, bookmarked) -> onBookmarkChanged(item, compoundButton, bookmarked));
            }else{
                binding.checkableBox.setVisibility(View.GONE);
            }
            if(item.applyNowButtonData.isButtonEnabled){
                binding.checkableButton.setVisibility(View.VISIBLE);
            }else{
                binding.checkableButton.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.applyNowButtonData.buttonValue)){
                binding.checkableButton.setText(item.applyNowButtonData.buttonValue);
            }
            // The click is wired even when the button is hidden; onApplyClick checks
            // isButtonEnabled again.
            binding.checkableButton.setOnClickListener(view -> onApplyClick(item.applyNowButtonData,view));
        }
    }
    public final void onLinkClick(ApplicationsStatusItem item, View v) {
        if (listener != null) {
            listener.onLinkOpen(item.statusText);
        }
    }
    public final void onBookmarkChanged(ApplicationsStatusItem item, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            // The new state is reported before the network check, so the listener hears it even
            // when the toggle is then reverted offline.
            listener.onSavedStateChanged(isChecked);
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // revert the toggle when offline
                binding.checkableBox.setChecked(!isChecked);
                listener.onLoginRequired();
            } else {
                // Storing the state on the item first means a later rebind of this position shows
                // the toggled value.
                item.isClosed = isChecked;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
                // longer tied to an adapter position.
                listener.onBookmarkToggled(isChecked, getAdapterPosition(), item);
            }
        }
    }
    public final void onApplyClick(RalteZoResponse.ApplyNowButtonDataDTO data, View view) {
        // Disabled button data never reaches the listener.
        if (listener != null && data.isButtonEnabled) {
                listener.onApplyNow(data);
        }
    }

    public interface ShareBookmarkListener {
        void onLoginRequired();
        void onBookmarkToggled(boolean isClosed ,int position, ApplicationsStatusItem item);
        void onSavedStateChanged(boolean isSaved);
        void onApplyNow(RalteZoResponse.ApplyNowButtonDataDTO data);
        void onLinkOpen(String url);
    }
}
