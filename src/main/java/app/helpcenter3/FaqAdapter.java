/*
 * Shows a list of FAQ entries in a RecyclerView, each inflated from HelpCenterFaqViewHolder's
 * layout and bound through that holder. The list and the Activity given to new holders arrive
 * together through setFaqs. setFaqs must run before the adapter is attached, because getItemCount
 * reads the list directly.
 */
package app.helpcenter3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import java.util.List;

import app.databinding.WebContentBinding;
import app.helpcenter5.HelpCenterFaqViewHolder;

import androidx.databinding.DataBindingUtil;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GetHelpCenterFaqResponse.FaqsDTO> faqs;
    public Activity activity;

    public void setFaqs(List<GetHelpCenterFaqResponse.FaqsDTO> faqs, Activity activity) {
        this.faqs = faqs;
        this.activity = activity;
        // Announces the whole new list as inserted from position 0; for 5 entries that is
        // positions 0 through 4.
        notifyItemRangeInserted(0, faqs.size());
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    /**
     * The cast below holds because onCreateViewHolder creates only HelpCenterFaqViewHolder
     * instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HelpCenterFaqViewHolder) holder).bind(faqs.get(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WebContentBinding binding = (WebContentBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), HelpCenterFaqViewHolder.getLayoutResId(), viewGroup, false);
        return new HelpCenterFaqViewHolder(binding, viewGroup.getContext(), activity);
    }
}
