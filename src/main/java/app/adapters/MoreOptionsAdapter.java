/*
 * Lists more-options menu rows, each holding a title, an icon and its navigation tag stored on the
 * row layout. Logout and update-password rows are visible only while the app holds a login cookie.
 * A click passes the tag to the listener given to setItems; with no listener it navigates to that
 * tag directly.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MenuItemModel;
import app.navigation.holder.NavMenuViewHolder;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.List;

public class MoreOptionsAdapter extends RecyclerView.Adapter<MoreOptionsAdapter.OptionViewHolder> {

    /**
     * The list passed to the constructor is used as is, and setItems clears and refills that same
     * list object.
     */
    private final List<MenuItemModel> items;
    private final LayoutInflater inflater;
    private final Activity activity;
    private final Context context;
    private NavMenuViewHolder.OnOptionClickListener listener;

    public MoreOptionsAdapter(Context context, List<MenuItemModel> data, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.items = data;
        this.activity = activity;
        this.context = context;
    }

    /**
     * Shows these rows; a row's click then goes to listener (the more-options screen) instead of
     * opening the tag here.
     */
    public void setItems(List<MenuItemModel> data, NavMenuViewHolder.OnOptionClickListener listener) {
        this.listener = listener;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        MenuItemModel item = items.get(position);
            
        holder.titleView.setText(item.getTitle());
        // This tag is what the visibility check below and the click handler read.
        holder.rowLayout.setTag(item.getTag());
        holder.iconView.setImageDrawable(item.getIcon());
 
        // Only the logout and update-password rows depend on login state. Every other row is
        // always shown.
        if (holder.rowLayout.getTag().equals(context.getResources().getString(R.string.nav_item_logout_tag)) || 
        holder.rowLayout.getTag().equals(context.getResources().getString(R.string.nav_item_update_password_tag))) {
            // Checked on each bind, so these rows follow a change in login state only after the
            // list is rebound.
            if( MyApp.getInstance().hasLoginCookie()) {
                holder.rowLayout.setVisibility(View.VISIBLE);
            } else {
                holder.rowLayout.setVisibility(View.GONE);
            }
        } else {
            holder.rowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_options_list, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only rowLayout has the click listener.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleView;
        private final ImageView iconView;
        private final LinearLayout rowLayout;

        /**
         * stores individual menu item view
         * @param itemView more options menu item's view
         */
        public OptionViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            iconView = (ImageView) itemView.findViewById(R.id.img_icon);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.llyt_row_id);

            rowLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == rowLayout.getId()) {
                MainContentFragment fragmentLauncher = new MainContentFragment();

                // The tag from the row's most recent bind.
                String tag = rowLayout.getTag().toString();
                
                LogHelper.logVerbose(AppConstants.backStackLogsKey, "Fragment: " + tag);
                // With a listener, navigation is skipped entirely; without one, the tag opens with
                // a null Bundle.
                if (listener != null) {
                    listener.onOptionSelected(tag);
                    return;
                }
                
                fragmentLauncher.navigate(tag, activity, true, null);
            }
        }
    }
}
