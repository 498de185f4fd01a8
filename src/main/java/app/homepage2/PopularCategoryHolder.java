/*
 * Binds a selectable category chip from a PromoItem: its heading becomes the checkbox text, and
 * the highlighted flag drives both the checked state and the card colour. A tap reports the item's
 * subheading, actionLabel and priority, together with the holder's position, to the
 * CategoryListener.
 */
package app.homepage2;

import android.graphics.Color;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.CheckableCardBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.PromoItem;

public class PopularCategoryHolder extends SectionHolder {

    public final CheckableCardBinding binding;
    public final CategoryListener listener;

    public PopularCategoryHolder(CheckableCardBinding binding, CategoryListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_popular_category;
    }

    @Override
    public void bind(ListItem listItem) {
        PromoItem promoItem = (PromoItem) listItem;
        if (promoItem != null) {
           binding.checkBox.setText(promoItem.heading);
           // Both branches set the checked state and the colour, so a recycled chip never keeps
           // the previous item's selection.
           if(promoItem.highlighted) {
               binding.checkBox.setChecked(true);
               binding.cardView.setCardBackgroundColor(Color.parseColor("#008BDC"));
           }else {
               binding.checkBox.setChecked(false);
               binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
           }
           binding.checkBox.setOnClickListener(v -> {
                onCategoryClick(promoItem, v);
           });

        }
    }

    public final void onCategoryClick(PromoItem promoItem, View view) {
        if(listener != null) {
            // getAdapterPosition is read at tap time, not bind time, so it reflects the item's
            // current place in the adapter.
            listener.onCategorySelected(promoItem.subheading,promoItem.actionLabel,promoItem.priority, getAdapterPosition());
        }
    }

    public interface CategoryListener{
        void onCategorySelected(String subHeading, String actionLabel, int priority, int position);
    }
}
