/*
 * Renders a mixed list of ListItem rows in a RecyclerView, with five view-holder kinds. Each row's
 * getType value becomes its view type. onCreateViewHolder inflates the matching data-binding
 * layout and gives the new holder the listener stored for that kind. onBindViewHolder then passes
 * the row to that holder. Listener fields are read only when a holder is created, so they must be
 * set before the adapter starts creating holders.
 */
package app.experience2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractActionBinding;
import app.databinding.AbstractStatusItemBinding;
import app.databinding.IncludedItemBaseBinding;
import app.databinding.ListItemBinding;
import app.databinding.SectionHeaderBinding;
import app.resume.item.ListItem;
import app.ui.resume.AddMoreViewHolder;
import app.ui.resume.PositionOfResponsibilityViewHolder;
import app.ui.resume.ProjectTrainingViewHolder;
import app.ui.resume.ResumeViewHolder;
import app.ui.resume.TypeRowViewHolder;
import app.ui.resume.WorkExperienceViewHolder;

public class ExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems is called.
     */
    public List<ListItem> items = new ArrayList<>();

    /**
     * Keeps the caller's list object itself and redraws every row, so later changes to that list
     * show up on the next redraw. The list must be non-null, since getItemCount calls size on it.
     */
    public void setItems(List<ListItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is the key that onCreateViewHolder switches on, so each item's type
        // needs a matching case there.
        return items.get(position).getType();
    }

    /**
     * Every holder built in onCreateViewHolder is cast to ResumeViewHolder here, so any new holder
     * kind must be a ResumeViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ResumeViewHolder) holder).bind(items.get(position));
    }

    /**
     * The five listener fields are each handed to exactly one holder kind in onCreateViewHolder.
     * This one goes to TypeRowViewHolder.
     */
    public TypeRowViewHolder.TypeRowListener otherListener;

    public void setOtherListener(TypeRowViewHolder.TypeRowListener listener) {
        this.otherListener = listener;
    }

    /**
     * Goes to AddMoreViewHolder rows. skillListener, educationListener and projectListener
     * likewise go to the holder types their declared interfaces belong to.
     */
    public AddMoreViewHolder.AddMoreListener workListener;

    public void setWorkListener(AddMoreViewHolder.AddMoreListener listener) {
        this.workListener = listener;
    }

    public PositionOfResponsibilityViewHolder.PositionOfResponsibilityListener skillListener;

    public void setSkillListener(PositionOfResponsibilityViewHolder.PositionOfResponsibilityListener listener) {
        this.skillListener = listener;
    }

    public ProjectTrainingViewHolder.ProjectTrainingListener educationListener;

    public void setEducationListener(ProjectTrainingViewHolder.ProjectTrainingListener listener) {
        this.educationListener = listener;
    }

    public WorkExperienceViewHolder.WorkExperienceListener projectListener;

    public void setProjectListener(WorkExperienceViewHolder.WorkExperienceListener listener) {
        this.projectListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case passes the listener field's value at creation time. A setter called later
        // reaches only holders created after that call.
        switch (viewType) {
            case 15:
                ListItemBinding rowBinding = DataBindingUtil.inflate(inflater, TypeRowViewHolder.getLayoutId(), parent, false);
                holder = new TypeRowViewHolder(rowBinding, otherListener);
                break;
            case 191:
                AbstractStatusItemBinding statusBinding = DataBindingUtil.inflate(inflater, PositionOfResponsibilityViewHolder.getLayoutId(), parent, false);
                holder = new PositionOfResponsibilityViewHolder(statusBinding, skillListener);
                break;
            case 314:
                SectionHeaderBinding education = DataBindingUtil.inflate(inflater, ProjectTrainingViewHolder.getLayoutId(), parent, false);
                // ProjectTrainingViewHolder, WorkExperienceViewHolder and AddMoreViewHolder also
                // receive the parent's context. The other two receive only their binding and
                // listener.
                holder = new ProjectTrainingViewHolder(education, parent.getContext(), educationListener);
                break;
            case 513:
                IncludedItemBaseBinding projectBinding = DataBindingUtil.inflate(inflater, WorkExperienceViewHolder.getLayoutId(), parent, false);
                holder = new WorkExperienceViewHolder(projectBinding, parent.getContext(), projectListener);
                break;
            case 853:
                AbstractActionBinding addBinding = DataBindingUtil.inflate(inflater, AddMoreViewHolder.getLayoutId(), parent, false);
                holder = new AddMoreViewHolder(addBinding, parent.getContext(), workListener);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }
}
