/*
 * Binds one MenuItemModel into an icon-and-label row and reports clicks as the row's tag string.
 * The tag is stored on the container view and read back for the visibility rule and on click.
 */
package app.navigation.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import app.databinding.IconTextBinding;
import app.model.MenuItemModel;

public class NavMenuViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final IconTextBinding binding;
    public final OnOptionClickListener listener;

    public NavMenuViewHolder(Context context, IconTextBinding binding, OnOptionClickListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_more_options_list;
    }

    public void bind(MenuItemModel item) {
        binding.txtLabel.setText(item.getLabel());
        // Both the visibility check and the click read this tag, and equals is called on it, so it
        // must not be null.
        binding.llytContainer.setTag(item.getTag());
        binding.imgIcon.setImageDrawable(item.getIcon());

        // Logout and password options are only shown to a logged-in user
        if (binding.llytContainer.getTag().equals(context.getResources().getString(R.string.nav_item_logout_tag)) ||
                binding.llytContainer.getTag().equals(context.getResources().getString(R.string.nav_item_update_password_tag))) {
            // Checked on every bind, so a row rebound after login or logout matches the current
            // cookie state.
            if (MyApp.getInstance().hasLoginCookie()) {
                binding.llytContainer.setVisibility(View.VISIBLE);
            } else {
                binding.llytContainer.setVisibility(View.GONE);
            }
        } else {
            // Set explicitly because holders are reused; otherwise a row hidden as a logout item
            // would stay hidden when bound to another option.
            binding.llytContainer.setVisibility(View.VISIBLE);
        }

        binding.llytContainer.setOnClickListener((clickedView) -> {
            onOptionClicked(clickedView);
        });
    }

    private void onOptionClicked(View clickedView) {
        // Reads the tag at click time, so the reported value is from the item bound last.
        listener.onOptionSelected(binding.llytContainer.getTag().toString());
    }

    public interface OnOptionClickListener {
        void onOptionSelected(String tag);
    }
}
