/*
 * Binds a dashboard icon banner from a content item. The value from getEmail is loaded with Glide
 * as the image URL, and the values from getName and getNotes go to the optional
 * ConnectActionListener when the icon is tapped. With no content the container is hidden and a tap
 * sends empty strings.
 */
package app.dashboard.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.items.ContentItem;
import app.dashboard.items.ListItem;

import app.databinding.IconLayoutBinding;

import com.bumptech.glide.Glide;
import com.zalvinix.app.R;

public class ConnectBannerViewHolder extends DashboardViewHolder {

    public final IconLayoutBinding binding;
    public final Context context;
    public final ConnectActionListener listener;

    public ConnectBannerViewHolder(@NonNull IconLayoutBinding binding,
                                   @NonNull Context context,
                                   @Nullable ConnectActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(@NonNull ListItem item) {
        String imageUrl = "";
        String notes;
        String landingPage;

        // The cast runs before the null check: a null item passes it and reaches the hidden
        // branch, while an item of another type throws ClassCastException.
        ContentItem contentItem = (ContentItem) item;
        if (contentItem != null && contentItem.contentItem != null) {
            imageUrl = contentItem.contentItem.getEmail();
            landingPage = contentItem.contentItem.getName();
            notes = contentItem.contentItem.getNotes();
            binding.iconContainer.setVisibility(View.VISIBLE);

            Uri uri = Uri.parse(imageUrl);

            Glide.with(context)
                    .load(uri)
                    .into(binding.iconImage);

        } else {
            binding.iconContainer.setVisibility(View.GONE);
            landingPage = "";
            notes = "";
        }

        // landingPage and notes are assigned on both branches, which lets the lambda capture them
        // as effectively final locals.
        binding.iconImage.setOnClickListener(view -> onConnectClick(landingPage, notes, view));
    }

    /**
     * The second parameter carries the notes value and is forwarded unchanged as notes.
     */
    public final void onConnectClick(String link, String image, View view) {
        if (null != listener) {
            listener.onConnectRequested(link, image);
        }
    }

    public static int getLayoutId() {
        return R.layout.item_dashboard_connect_banner;
    }

    public interface ConnectActionListener {
        void onConnectRequested(String link, String notes);
    }
}
