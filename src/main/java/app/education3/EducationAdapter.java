/*
 * Renders a mixed list of ListItem rows in a RecyclerView, choosing a layout and view holder from
 * each item's own viewType value. The screen pushes whole lists through setItems. It also supplies
 * three listeners, which go to the detail, button and type rows at the moment each holder is
 * created. Binding is left to each holder through BindableViewHolder.
 */
package app.education3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.education.viewholder.BindableViewHolder;
import app.education.viewholder.ButtonViewHolder;
import app.education.viewholder.ButtonViewHolder.ButtonClickListener;
import app.education.viewholder.EducationDetailViewHolder;
import app.education.viewholder.EducationDetailViewHolder.EducationActionListener;
import app.education.viewholder.ExperienceTypeHeaderHolder;
import app.education.viewholder.TypeWithAddMoreViewHolder;
import app.education.viewholder.TypeWithAddMoreViewHolder.TypeSelectListener;

import app.databinding.AbstractItemBinding;
import app.databinding.AbstractSingleButtonBinding;
import app.databinding.LinearLabelBinding;
import app.databinding.ListItemBinding;

import java.util.ArrayList;

import ui.ListItem;

public class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and owned by the adapter; setItems copies entries into it rather than replacing it.
     */
    public final ArrayList<ListItem> items;

    public TypeSelectListener editListener;

    public EducationActionListener headerListener;

    public ButtonClickListener footerListener;

    public EducationAdapter(){
        this.items = new ArrayList<>();
    }

    /**
     * With clear false the new items are appended, so passing the same list twice shows every row
     * twice; notifyDataSetChanged redraws all rows either way.
     */
    public void setItems(ArrayList<ListItem> items, boolean clear) {
        if(clear){
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Listeners are captured when a holder is created, so they must be set before the list first
     * lays out; holders built earlier keep the old value.
     */
    public void setEditListener(TypeSelectListener editListener) {
        this.editListener = editListener;
    }

    public void setHeaderListener(EducationActionListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setFooterListener(ButtonClickListener footerListener) {
        this.footerListener = footerListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here arrives as viewType in onCreateViewHolder, so each item type
        // must return one of the four codes handled there.
        return items.get(position).viewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType){
            case 913:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ExperienceTypeHeaderHolder.getLayout(), parent, false);
                return new ExperienceTypeHeaderHolder((LinearLabelBinding) binding);
            case 831:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        EducationDetailViewHolder.getLayout(), parent, false);
                return new EducationDetailViewHolder((AbstractItemBinding) binding, headerListener);
            case 982:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ButtonViewHolder.getLayout(), parent, false);
                return new ButtonViewHolder((AbstractSingleButtonBinding) binding, footerListener);
            // Any other view type gets null instead of a holder.
            default:
                return null;
            case 266:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        TypeWithAddMoreViewHolder.getLayout(), parent, false);
                return new TypeWithAddMoreViewHolder((ListItemBinding) binding, editListener);
        }
    }

    /**
     * Every holder made above must implement BindableViewHolder, because binding casts to it and
     * passes it the item at that position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }
}
