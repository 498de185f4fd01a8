/*
 * Shows training ads in a RecyclerView, each card holding a heading, a description, a duration and
 * a logo loaded from a URI. Each holder attaches its click handler once, and a tap opens the ad's
 * link through MainActivity with a tracking query appended.
 */
package app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.TrainingAd;

import java.util.ArrayList;

import app.util3.ImageLoader;

public class TrainingsAdAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<TrainingAd> ads;

    public TrainingsAdAdapter(ArrayList<TrainingAd> ads, Context context) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only TrainingViewHolder, so this check holds for every holder
        // this adapter makes.
        if (holder instanceof TrainingViewHolder) {
            TrainingViewHolder trainingViewHolder = (TrainingViewHolder) holder;
            trainingViewHolder.headingText.setText(ads.get(position).getHeading());
            trainingViewHolder.descriptionText.setText(ads.get(position).getDescription());
            trainingViewHolder.durationText.setText(ads.get(position).getDuration());
            String imageUrl = ads.get(position).getLogoUrl();

            // The logo string is parsed as a URI as is; Uri.parse does not check its format.
            ImageLoader.loadUriImage(context, trainingViewHolder.logoImage, Uri.parse(imageUrl));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trainings_ad, parent, false);
        return new TrainingViewHolder(v);
    }

    public class TrainingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //view items
        public TextView headingText;
        public TextView descriptionText;
        public TextView durationText;
        public ImageView logoImage;
        public RelativeLayout cardLayout;

        /**
         * The listener is set here rather than in onBindViewHolder, so it looks up the ad by
         * position at tap time.
         */
        public TrainingViewHolder(View itemView) {
            super(itemView);
            //find views
            headingText = itemView.findViewById(R.id.txt_trainings_ad_heading);
            descriptionText = itemView.findViewById(R.id.txt_trainings_ad_description);
            durationText = itemView.findViewById(R.id.txt_trainings_duration);
            logoImage = itemView.findViewById(R.id.img_trainings_logo);
            cardLayout = itemView.findViewById(R.id.rlyt_trainings_ad);
            //set-ups
            cardLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlyt_trainings_ad) {
                // getBindingAdapterPosition gives the row's current position when tapped. The
                // query text is appended after a "?", so a link ending in /course comes to end in
                // /course?utm_source=is_app_student_dashboard.
                String linkUrl = ads.get(getBindingAdapterPosition()).getUrl();
                linkUrl = linkUrl + "?utm_source=is_app_student_dashboard";
                MainActivity.getActivity().openLink(linkUrl);
            }
        }
    }
}
