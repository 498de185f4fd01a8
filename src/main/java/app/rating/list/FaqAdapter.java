/*
 * A RecyclerView adapter for expandable FAQ rows, each with a title and an HTML answer rendered in
 * a WebView. Binding loads the styled answer, sets the title, tags the toggle row with the item id
 * and resets the row to collapsed. Tapping the toggle row switches between two looks. Expanded
 * shows the answer with a blue title and "-", and collapsed hides it with a grey title and "+".
 * The expanded state exists only in the views, so a row that is scrolled away and bound again
 * starts collapsed.
 */
package app.rating.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.ArrayList;

import app.util3.ViewHelper;
import models.FaqItem;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private final ArrayList<FaqItem> items;
    /**
     * One helper shared by all rows, used to apply WebView settings on each bind.
     */
    private final ViewHelper renderer;

    public FaqAdapter(ArrayList<FaqItem> items) {
        this.items = items;
        renderer = new ViewHelper();
    }

    /**
     * Decides only from the WebView's current visibility. A view left INVISIBLE matches neither
     * branch and stays as it is.
     */
    private static void toggleAnswer(FaqViewHolder holder, View v) {
        if (FaqViewHolder.getWebView(holder).getVisibility() == View.GONE) {
            FaqViewHolder.getWebView(holder).setVisibility(View.VISIBLE);
            FaqViewHolder.getTitleView(holder).setTextColor(Color.parseColor("#00a5ec"));
            FaqViewHolder.getToggleText(holder).setTextColor(Color.parseColor("#00a5ec"));
            FaqViewHolder.getToggleText(holder).setText("-");

        } else if (FaqViewHolder.getWebView(holder).getVisibility() == View.VISIBLE) {
            showCollapsed(holder);
        }
    }

    /**
     * onBindViewHolder also calls this, so a recycled holder never keeps the expanded look of a
     * previous item.
     */
    private static void showCollapsed(FaqViewHolder holder) {
        FaqViewHolder.getWebView(holder).setVisibility(View.GONE);
        FaqViewHolder.getTitleView(holder).setTextColor(Color.parseColor("#666666"));
        FaqViewHolder.getToggleText(holder).setTextColor(Color.parseColor("#666666"));
        FaqViewHolder.getToggleText(holder).setText("+");
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {

        // Two stylesheet link tags pointing at app assets are placed in front of the item's HTML
        // content.
        String faqs = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + "<link rel='stylesheet' type='text/css' href='file:///android_asset/ratingsFaqs.css' />" + items.get(position).getContent();

        // Loaded with a null base URL as utf-8 text/html. The page reloads on every bind, even
        // when the holder shows the same item again.
        FaqViewHolder.getWebView(holder).loadDataWithBaseURL(null, faqs, "text/html", "utf-8", null);
        renderer.configureWebSettings(FaqViewHolder.getWebView(holder), 14);
        FaqViewHolder.getTitleView(holder).setText(items.get(position).getTitle());
        // The item id is stored as the toggle row's tag. Nothing in this adapter reads it back.
        FaqViewHolder.getToggleLayout(holder).setTag(items.get(position).getId());
        showCollapsed(holder);

        // A new listener bound to this holder replaces the previous one on each bind.
        FaqViewHolder.getToggleLayout(holder).setOnClickListener(v -> {
            toggleAnswer(holder, v);
        });
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ratingFaqView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_faqs, parent, false);
        return new FaqViewHolder(ratingFaqView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView toggleText;
        private final LinearLayout toggleLayout;
        private final WebView webView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_faq_title);
            toggleText = itemView.findViewById(R.id.txt_faq_toggler);
            toggleLayout = itemView.findViewById(R.id.llyt_view_layout);
            webView = itemView.findViewById(R.id.webView_faq_description);
        }

        /**
         * @return webView  Description's webView
         */
        public static WebView getWebView(FaqViewHolder holder) {
            return holder.webView;
        }

        /**
         * @return TextView     Title's TextView
         */
        public static TextView getTitleView(FaqViewHolder holder) {
            return holder.titleView;
        }

        /**
         * @return LinearLayout     ToggleLayout's Layout
         */
        public static LinearLayout getToggleLayout(FaqViewHolder holder) {
            return holder.toggleLayout;
        }

        /**
         * @return TextView     ToggleText's TextView
         */
        public static TextView getToggleText(FaqViewHolder holder) {
            return holder.toggleText;
        }

    }
}
