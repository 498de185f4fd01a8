/*
 * Lists help-center categories as cards in a RecyclerView, each showing the title, the url field
 * as subheading, the sort order in a card-id text view, and an SVG icon. Tapping a card looks up
 * the category at the holder's current position. Depending on its category type, it passes either
 * the FAQ tag with the card id and title, or the further-assistance tag with a source marker, to a
 * new MainContentFragment's navigation methods. The context serves inflation, resources and image
 * loading, and the activity is handed to navigation.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.List;

import app.model.HelpCenterCategory;

import app.ui.MainContentFragment;

import app.util3.ImageLoader;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.CategoryViewHolder> {
    private final Activity activity;
    private final Context context;
    private final LayoutInflater inflater;
    private final List<HelpCenterCategory> items;

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView card;
        private TextView cardId, heading, subheading;
        private ImageView icon;

        CategoryViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.img_help_center_icon);
            this.heading = view.findViewById(R.id.txt_help_center_heading);
            this.subheading = view.findViewById(R.id.txt_help_center_sub_headiing);
            this.cardId = view.findViewById(R.id.txt_card_id);

            this.card = view.findViewById(R.id.cardView_category);
            // The holder itself is the click listener, registered once when it is created; it
            // reads getAdapterPosition on each tap, so it always uses the category currently bound
            // to it.
            this.card.setOnClickListener(this);
        }

        public void onClick(View view) {
            // Only the card has this listener, so this check passes for card taps.
            if (view.getId() == this.card.getId()) {
                MainContentFragment mainContentFragment = new MainContentFragment();
                Bundle bundle = new Bundle();
                HelpCenterCategory category = HelpCenterAdapter.this.items.get(getAdapterPosition());
                // The category type is compared ignoring case; a type that is neither "qna" nor
                // "form" makes the tap do nothing.
                if (category.getCategory().equalsIgnoreCase("qna")) {
                    // card_id is read back from the text view, so it carries the sort order
                    // written in onBindViewHolder, as a string.
                    bundle.putString("card_id", this.cardId.getText().toString());
                    bundle.putString("toolbar_title", HelpCenterAdapter.this.items.get(getAdapterPosition()).getTitle());
                    mainContentFragment.navigateAlternate(HelpCenterAdapter.this.context.getResources().
                            getString(R.string.help_center_faq_tag), HelpCenterAdapter.this.activity, true, bundle, false);
                } else if (category.getCategory().equalsIgnoreCase("form")) {
                    // The form branch passes only a source marker, with no card id or title.
                    bundle.putString("source", "help_categories_fragment");
                    mainContentFragment.navigate(HelpCenterAdapter.this.context.getResources().
                            getString(R.string.help_center_further_assistance_tag), HelpCenterAdapter.this.activity, true, bundle);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public HelpCenterAdapter(Context context, Activity activity, List<HelpCenterCategory> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        HelpCenterCategory category = this.items.get(i);
        categoryViewHolder.heading.setText(category.getTitle());
        // The subheading shows the category's url value, not a separate description.
        categoryViewHolder.subheading.setText(category.getUrl());
        // The sort order is stored as text so the click handler can read it back as the card id.
        categoryViewHolder.cardId.setText(String.valueOf(category.getSortOrder()));
        ImageLoader.loadSvgImage(categoryViewHolder.icon, this.context, category.getIcon());
    }

    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(this.inflater.inflate(R.layout.item_help_center_categories, viewGroup, false));
    }

}
