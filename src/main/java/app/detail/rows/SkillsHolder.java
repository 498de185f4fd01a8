/*
 * Fills a flow layout with one inflated chip per string in a PerksItem's perks list.
 */
package app.detail.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;

import app.databinding.FlowLayoutBinding3;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.PerksItem;

public class SkillsHolder extends InternshipDetailViewHolder {

    public FlowLayoutBinding3 binding;
    public Context context;

    public SkillsHolder(FlowLayoutBinding3 binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_skills;
    }

    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        PerksItem item = (PerksItem)internshipDetailItem;
        if(item != null && item.perks != null && !item.perks.isEmpty()){
            // Clearing first keeps a recycled row from stacking old chips; a null or empty list
            // skips this, so earlier chips remain.
            binding.flowLayout.removeAllViews();
            for(String data : item.perks){
                // Inflating with a null parent means the chip's root layout params are not
                // applied, and addView gives it the flow layout's defaults.
                View v = LayoutInflater.from(context).inflate(R.layout.row_detail_skills_item,null);
                TextView skills = v.findViewById(R.id.txt_skill);
                skills.setText(data);
                binding.flowLayout.addView(v);
            }
        }
    }
}
