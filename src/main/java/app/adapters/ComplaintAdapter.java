/*
 * Shows each Permission's code in a row with a close icon and passes taps on that icon to the
 * ComplaintClickListener given at construction. Rows are bound by position from the complaints
 * list, and the row count is that list's size, so the list must be set before the RecyclerView
 * lays out its items.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.Permission;

import java.util.ArrayList;

/**
 * To display complaint list
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>  {

	public interface ComplaintClickListener{
		/**
		 * Receives the tapped view, the Permission bound to that row, and the row's adapter
		 * position at the moment of the tap.
		 */
		void onComplaintClick(View view, Permission permission, int position);
	}
	private ArrayList<Permission> complaints;
	private Context context;
	private ComplaintClickListener listener;

	/**
	 * Leaves the list, context and listener null, while getItemCount, onBindViewHolder and
	 * notifyListener all use them.
	 */
	public ComplaintAdapter() {
	}

	public ComplaintAdapter(ArrayList<Permission> complaints, Context context, ComplaintClickListener listener) {
		this.complaints = complaints;
		this.context = context;
		this.listener = listener;
	}

	public static class ComplaintViewHolder extends RecyclerView.ViewHolder {

		ImageView closeButton;
		TextView filterText;

		public ComplaintViewHolder(View itemView) {
			super(itemView);
			closeButton = itemView.findViewById(R.id.img_filter_close_button);
			filterText = itemView.findViewById(R.id.txt_filter);
		}

	}

	@Override
	public void onBindViewHolder(ComplaintViewHolder holder, int position) {
		final Permission permission = complaints.get(position);
		holder.filterText.setText(complaints.get(position).getCode());

		// The Permission is captured when the row is bound, but the position is read only when the
		// icon is tapped, so it reflects moves or removals made since binding.
		holder.closeButton.setOnClickListener(view -> notifyListener(permission, holder, view));

	}

	private void notifyListener(Permission permission, ComplaintViewHolder holder, View view){
		// getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
		// before the tap was handled.
		listener.onComplaintClick(view, permission, holder.getBindingAdapterPosition());

	}

	@Override
	public ComplaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center_complaint, parent, false);
		return new ComplaintViewHolder(v);
	}

	@Override
	public int getItemCount() {
		return complaints.size();
	}

}
