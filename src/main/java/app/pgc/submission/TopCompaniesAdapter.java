/*
 * RecyclerView adapter for the banner carousel: it holds image URLs and loads one into each row
 * through ImageLoader. replaceItems either swaps the list or appends to it, which the fragment
 * uses both to set the carousel and to extend it endlessly.
 */
package app.pgc.submission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageLoader;

import com.zalvinix.app.R;

import java.util.ArrayList;

public class TopCompaniesAdapter extends RecyclerView.Adapter<TopCompaniesAdapter.TopCompanyViewHolder> {
    public ArrayList<String> items = new ArrayList();

    /**
     * A null or empty list is ignored and leaves the items unchanged; with clear false the URLs
     * are appended, duplicates included.
     */
    public void replaceItems(ArrayList<String> items, boolean clear){
        if(items!=null && !items.isEmpty()){
            if(clear){
                this.items.clear();
            }
            this.items.addAll(items);
            // Rebinds every row, since no narrower change is reported.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(TopCompanyViewHolder holder, int pos) {
        ImageLoader.loadImage(holder.image, holder.context, items.get(pos), false, false, null);
    }

    @Override
    public TopCompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pgc_carousal, parent, false);
        // The parent's context is kept so onBindViewHolder can pass it to ImageLoader.
        return new TopCompanyViewHolder(v, parent.getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TopCompanyViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public Context context;

        public TopCompanyViewHolder(View v, Context context) {
            super(v);
            this.context =context;
            image = v.findViewById(R.id.img_top_companies);
        }
    }
}
