/*
 * Binds a row listing related categories. It shows a fixed heading, then one tappable text row per
 * category with a non-empty id, and each tap passes that id to the listener supplied at
 * construction.
 */
package app.jobs.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;

import java.util.ArrayList;

import category.CategoryItem;
import app.databinding.LinearTextBinding;
import app.model.listitem.ListItem;
import app.model.listitem.SkillsItem;

public class SimilarCategoriesViewHolder extends BaseJobViewHolder {
    public final LinearTextBinding binding;
    public final Context context;
    public final OnCategoryClickListener listener;

    public SimilarCategoriesViewHolder(LinearTextBinding binding, Context context, OnCategoryClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_similar_categories;
    }

    private void onCategoryClicked(String id, View view) {
        listener.onCategorySelected(id);
    }

    @Override
    public void bind(ListItem item) {
        SkillsItem categories = (SkillsItem) item;
        binding.labelText.setText(context.getResources().getString(R.string.jobs_related_to_your_search));
        // Rows from an earlier bind are removed first so they don't accumulate.
        binding.containerLayout.removeAllViews();
        // A null item or an empty skills list leaves only the heading.
        if (categories != null && !categories.skills.isEmpty()) {
            ArrayList<CategoryItem> data = new ArrayList<>(categories.skills);
            for (int i = 0; i < data.size(); ++i) {
                // The id is both the displayed text and the value sent on click. Items with an
                // empty id are skipped.
                String id = data.get(i).getId();
                if (!TextUtils.isEmpty(id)) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent, so the XML root's layout parameters are not
                    // applied, and addView gives the row the container's default parameters.
                    View view = inflater.inflate(R.layout.item_row_similar_category, null, false);
                    TextView txtSimilarCategory = view.findViewById(R.id.txt_similar_category);
                    txtSimilarCategory.setText(id);
                    txtSimilarCategory.setOnClickListener(v -> onCategoryClicked(id, v));
                    binding.containerLayout.addView(view);
                }
            }
        }
    }

    //region Interface
    public interface OnCategoryClickListener {
        void onCategorySelected(String id);
    }
    //endregion
}
