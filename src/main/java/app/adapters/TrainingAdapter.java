/*
 * Shows training entries as clickable images in a RecyclerView, finding each row's picture by a
 * name built from its key. Tapping a row opens that entry's value as a link. onBindViewHolder
 * derives the drawable name and alternates image alignment, while TrainingViewHolder logs an
 * analytics event and opens the URL for the tapped entry. The items list, context and activity
 * come from the caller and are kept for the adapter's lifetime.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.KeyValue;

import java.util.List;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.AppIntentUtils;

public class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.TrainingViewHolder> {

    /**
     * Each KeyValue's key names the image and the analytics event; its value is the URL opened on
     * tap.
     */
    public final List<KeyValue> items;
    public final LayoutInflater inflater;
    public final Context context;
    public final Activity activity;

    public TrainingAdapter(Context context, List<KeyValue> items, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TrainingViewHolder holder, int position) {

        // Drawable resource name is derived from the training key
        String imgDrawable = "training_" + items.get(position).getKey().toLowerCase().replace(" ", "_");

        try
        {
            /*  Aligning images - even positions (0,2..) are aligned to the end,
                odd positions to the start
             */
            LinearLayout.LayoutParams lLytParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position % 2 == 0)
            {
                lLytParams.gravity = Gravity.END;
            }
            else
            {
                lLytParams.gravity = Gravity.START;
            }
            // Fresh params are set on every bind because holders are recycled; without this, a
            // view would keep the gravity from its earlier position.
            holder.thumbnail.setLayoutParams(lLytParams);
        }
        catch (Exception e){
            // Any failure while applying the layout is only logged, and the image is still set
            // below.
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
        // For the key "Data Science" the lookup name is drawable/training_data_science, resolved
        // to a resource id in this app's package at bind time.
        holder.thumbnail.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,context.getResources().getIdentifier("drawable/"
                + imgDrawable, null, context.getPackageName())));
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_homepage_training, parent, false);
        return new TrainingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TrainingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
         public ImageView thumbnail;
         public LinearLayout card;

        public TrainingViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_training);
            card = itemView.findViewById(R.id.llyt_training_card);
            // Only the card is registered for clicks, which is why onClick compares the clicked
            // view's id against it.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == card.getId())
            {
                // Unlike the drawable name, the key is not lowercased here, so "Data Science"
                // gives training_Data_Science_homepage_click.
                String analyticsTrainingKey = "training_" + items.get(getBindingAdapterPosition()).getKey().replace(" ", "_") + "_homepage_click";
                AnalyticsHelper.logEvent(activity, analyticsTrainingKey);
                LogHelper.logDebug("training event",analyticsTrainingKey);
                // The position is read at click time through getBindingAdapterPosition, so the
                // entry opened matches the row's current binding.
                AppIntentUtils.openUrlInCustomTabOrBrowser(items.get(getBindingAdapterPosition()).getValue(), context);
            }
        }
    }
}
