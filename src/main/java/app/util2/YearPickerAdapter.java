/*
 * RecyclerView adapter for a list of year strings. setItems supplies the strings, the selected
 * index and a click listener. Each bound row is styled as selected or plain, and tapping a row
 * passes its string to the listener. setItems must be called before the list is laid out, because
 * getItemCount reads the list directly.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.List;

public class YearPickerAdapter extends RecyclerView.Adapter<YearPickerAdapter.YearViewHolder> {

    public List<String> items;
    public Context context;
    public OnItemClickListener listener;
    /**
     * Position drawn in the selected style. An index outside the list leaves every row plain.
     */
    public int selectedIndex;

    public class YearViewHolder extends RecyclerView.ViewHolder {
        public TextView yearText;

        public YearViewHolder(View itemView) {
            super(itemView);
            yearText = (TextView) itemView.findViewById(R.id.year);
        }
    }

    @NonNull
    @Override
    public YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_year, parent, false);

        // The parent's context is kept for onBindViewHolder's font and color lookups. It is set
        // here because a holder is always created before it is bound.
        context = parent.getContext();
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YearViewHolder holder, int position) {

        holder.yearText.setText(items.get(position));

        // Both branches set typeface, size and color because holders are recycled. A row once
        // drawn as the selected year in bold 32sp must be reset to regular 20sp.
        if (position == selectedIndex) {
            Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.inter_bold);
            holder.yearText.setTypeface(boldTypeface);
            holder.yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP,32);
            holder.yearText.setTextColor(context.getResources().getColor(R.color.b_700));
        } else {
            Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.inter_regular);
            holder.yearText.setTypeface(regularTypeface);
            holder.yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.yearText.setTextColor(context.getResources().getColor(R.color.n_600));
        }

        holder.yearText.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void onItemClicked(int position, View v){
        if(listener!=null){
            listener.onItemSelected(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores the values. An attached list shows them only after the caller notifies the
     * adapter, for example with notifyDataSetChanged.
     */
    public void setItems(List<String> newItems, int index, OnItemClickListener listener) {
        this.items = newItems;
        this.listener = listener;
        this.selectedIndex = index;

    }


    public interface OnItemClickListener {
        void onItemSelected(String item);
    }
}
