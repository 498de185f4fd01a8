/*
 * Binds each skill's name and level into a row with edit and delete icons, and reports clicks to
 * one listener by the row's current adapter position. The list is stored by reference, so the
 * owner removes items from it and then calls notifyItemRemoved.
 */
package skilldetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.skills.GetSkillDetailsResponse;

import java.util.ArrayList;

import app.databinding.SkillItemBaseBinding;

public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.SkillViewHolder> {

    public ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> skills;
    public OnSkillActionListener listener;

    public void setSkills(final ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> newSkills) {
        skills = newSkills;
        // Requires a non-null list, since its size is read here.
        notifyItemRangeChanged(0, skills.size());
    }

    public final void onDeleteClick(SkillViewHolder viewHolder, View view) {
        if (listener != null) {
            // Reads the position at click time, so rows bound before earlier removals still report
            // the right index. RecyclerView.NO_POSITION, which is -1, is passed through and
            // rejected by the presenter's bounds check.
            listener.onDeleteSkill(viewHolder.getAdapterPosition());
        }
    }

    public final void onEditClick(SkillViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onEditSkill(viewHolder.getAdapterPosition());
        }

    }


    @Override
    public void onBindViewHolder(final SkillViewHolder holder, int index) {
        holder.binding.skillNameText.setText(skills.get(index).skillName);
        holder.binding.skillLevelText.setText(skills.get(index).skillLevel);
        // Listeners are set again on every bind; they capture the holder, not the index.
        holder.binding.deleteSkillImage.setOnClickListener(view -> onDeleteClick(holder, view));
        holder.binding.editSkillImage.setOnClickListener(view -> onEditClick(holder, view));
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        SkillItemBaseBinding itemBinding = androidx.databinding.DataBindingUtil.inflate
                (inflater, R.layout.item_filled_skill_level, null, false);
        return new SkillViewHolder(itemBinding, listener);
    }

    public void setListener(OnSkillActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Assumes setSkills ran first, which the fragment ensures by attaching the adapter only
        // after calling it.
        return skills.size();
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        public SkillItemBaseBinding binding;
        public OnSkillActionListener listener;

        public SkillViewHolder(SkillItemBaseBinding binding, OnSkillActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public interface OnSkillActionListener {
        void onEditSkill(int index);
        void onDeleteSkill(int index);

    }
}
