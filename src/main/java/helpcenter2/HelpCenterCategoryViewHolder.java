/*
 * Binds one help-centre category to a card: the name, subheading and numeric id go into three text
 * views, the icon is loaded with Glide as a PictureDrawable at 100 by 100 with SvgLayerSetter as
 * the listener, and a tap on the card is passed to the optional CategoryClickListener.
 */
package helpcenter2;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import app.databinding.CardTextBinding;
import app.util2.WebUtils;

import com.bumptech.glide.Glide;
import app.glide.SvgLayerSetter;

public class HelpCenterCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;
    public final Context context;
    public final CategoryClickListener listener;

    public HelpCenterCategoryViewHolder(CardTextBinding binding, Context context, CategoryClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_help_center_categories;
    }

    public final void onItemClicked(HelpCenterResponse.CategoriesDTO item, View view) {
        // A holder built without a listener ignores taps.
        if (listener != null) {
            listener.onCategoryClicked(item);
        }
    }

    public void bind(HelpCenterResponse.CategoriesDTO item) {
        // A null item leaves the views showing whatever they held before.
        if (item == null) {
            return;
        }

        binding.subtitleText.setText(item.categoryName);
        binding.detailText.setText(item.subheading);
        // The id is turned into text because setText with an int would be taken as a resource id.
        binding.titleText.setText(String.valueOf(item.id));

        Glide.with(context)
                .as(PictureDrawable.class)
                .load(WebUtils.emptyIfNull(item.icon))
                .override(100, 100)
                .listener(new SvgLayerSetter())
                .into(binding.imageView);

        // Set on every bind so a recycled card reports its current item.
        binding.cardView.setOnClickListener(v -> onItemClicked(item, v));
    }

    public interface CategoryClickListener {
        void onCategoryClicked(HelpCenterResponse.CategoriesDTO category);
    }
}
