/*
 * Binds a ListRow as a set of skill chips: each string in the row's items is inflated as a text
 * item and added to the flow layout.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;

import app.databinding.FlowLayoutBinding3;
import renralio.DetailRow;
import renralio.ListRow;

public class SkillsHolder extends BaseDetailHolder {
    public FlowLayoutBinding3 binding;
    public Context context;

    public static int layoutRes() {
        return R.layout.row_detail_skills;
    }

    public SkillsHolder(FlowLayoutBinding3 binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void bind(DetailRow detailRow) {
        ListRow listRow = (ListRow) detailRow;

        // A null or empty list returns without clearing, so any chips already in the layout stay.
        if (listRow == null || listRow.items == null || listRow.items.isEmpty()) return;

        // Cleared first so that a reused holder does not append to the chips of its previous row.
        binding.flowLayout.removeAllViews();
        for (String item : listRow.items) {
            // With a null parent, the layout_ attributes of the item's root view are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.row_detail_skills_item, null);
            TextView skill = view.findViewById(R.id.txt_skill);
            skill.setText(item);
            binding.flowLayout.addView(view);
        }
    }
}
