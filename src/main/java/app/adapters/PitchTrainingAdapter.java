/*
 * Binds each TrainingItem's title and caption into a row, and only the title view reacts to taps.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.TrainingItem;
import app.util3.AppIntentUtils;

import java.util.List;

/**
 * Lists pitch trainings; clicking a training name opens its URL.
 */

public class PitchTrainingAdapter extends RecyclerView.Adapter<PitchTrainingAdapter.TrainingViewHolder> {
    /**
     * Stored as given, so changes made by the caller show once the adapter is notified.
     */
    private final List<TrainingItem> items;
    private final LayoutInflater inflater;
    private final Activity activity;
    private final Context context;

    public PitchTrainingAdapter(Context context, Activity activity, List<TrainingItem> data) {
        inflater = LayoutInflater.from(context);
        this.items = data;
        this.activity = activity;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TrainingViewHolder holder, int position) {
        TrainingItem item = items.get(position);
        holder.nameView.setText(item.getTitle());
        holder.captionView.setText(item.getCaption());
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pitch_trainings_list, parent, false);
        return new TrainingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TrainingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nameView;
        private final TextView captionView;

        public TrainingViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.txt_training_name);
            captionView = (TextView) itemView.findViewById(R.id.txt_training_caption);

            // Taps on the caption do nothing.
            nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == nameView.getId()) {
                // The position is read at tap time with getBindingAdapterPosition, so the URL
                // belongs to the item the row currently shows.
                AppIntentUtils.openUrlInBrowser(items.get(getBindingAdapterPosition()).getUrl(), context, -1);
            }
        }
    }


}
