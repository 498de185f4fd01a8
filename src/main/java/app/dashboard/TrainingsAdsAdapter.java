/*
 * Shows training ads from a list of TrainingsAdsDTO. Every row uses one data-bound layout: it
 * binds the name, caption and duration text and loads the image with Glide. Tapping a row opens
 * the ad's url, with a tracking query appended, through the MainActivity instance. The list is
 * held by reference and only read, so whoever changes it must notify the adapter.
 */
package app.dashboard;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

import java.util.ArrayList;

import app.databinding.ImageTextRowBinding;
import app.util2.WebUtils;
import androidx.databinding.DataBindingUtil;

public class TrainingsAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> ads;

    public TrainingsAdsAdapter(Context context, ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> ads) {
        this.context = context;
        this.ads = ads;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextRowBinding itemView = (ImageTextRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trainings_ad, parent, false);
        return new AdViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns AdViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder instanceof AdViewHolder) {
            AdViewHolder trainingsAdViewHolder = (AdViewHolder) holder;

            trainingsAdViewHolder.binding.subtitleView.setText(ads.get(position).name);
            trainingsAdViewHolder.binding.titleView.setText(ads.get(position).caption);
            trainingsAdViewHolder.binding.valueView.setText(ads.get(position).duration);

            // Uri.parse throws on null, so the image value goes through WebUtils.emptyIfNull
            // first.
            String imageUrl = WebUtils.emptyIfNull(ads.get(position).image);

            Glide.with(context)
                    .load(Uri.parse(imageUrl))
                    .into(trainingsAdViewHolder.binding.iconView);
        }
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageTextRowBinding binding;

        public AdViewHolder(ImageTextRowBinding rowBinding) {
            super(rowBinding.getRoot());
            binding = rowBinding;
            // Only rowLayout gets the click listener, and onClick acts only when the clicked
            // view's id is rlyt_trainings_ad.
            rowBinding.rowLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlyt_trainings_ad) {
                // getLayoutPosition picks the ad at the row's current laid-out index. The fixed
                // query is appended directly, so a url u becomes u followed by
                // ?utm_source=is_app_student_dashboard.
                String targetUrl = ads.get(getLayoutPosition()).url + "?utm_source=is_app_student_dashboard";
                MainActivity.getActivity().openLink(targetUrl);
            }
        }
    }
}
