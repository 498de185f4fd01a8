/*
 * Lists the selected issue items for the complaint form, with each row a
 * HelpCenterComplaintViewHolder bound to one Permission.
 */
package complaint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Permission;
import app.help.HelpCenterComplaintViewHolder;
import app.databinding.IconLabelBinding;

import androidx.databinding.DataBindingUtil;

public class ReportItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Kept by reference, not copied, so the owner's later changes show after a notify call. It must
   * be set before the list asks for a count.
   */
  protected List<Permission> items;
  protected HelpCenterComplaintViewHolder.ComplaintClickListener listener;

  public void setItems(
      List<Permission> items, HelpCenterComplaintViewHolder.ComplaintClickListener listener) {
    this.items = items;
    this.listener = listener;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The cast holds because onCreateViewHolder creates only this holder type.
    HelpCenterComplaintViewHolder holder = (HelpCenterComplaintViewHolder) viewHolder;
    holder.bind(items.get(i));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    IconLabelBinding binding =
        (IconLabelBinding)
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                HelpCenterComplaintViewHolder.getLayoutId(),
                parent,
                false);
    // Every holder gets the listener that is current when it is created.
    return new HelpCenterComplaintViewHolder(binding, listener);
  }
}
