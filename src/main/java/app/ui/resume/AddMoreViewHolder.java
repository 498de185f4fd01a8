/*
 * Binds the action row that closes a resume section. The button's label and style depend on the
 * summary item's count: a positive count shows the message text and a filled "next" button, and
 * otherwise the message is hidden and the button reads "skip" with an outlined style. In either
 * case a click is forwarded to AddMoreListener.onNextClicked.
 */
package app.ui.resume;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalvinix.app.R;

import app.databinding.AbstractActionBinding;
import app.resume.item.ListItem;
import app.resume.item.SummaryItem;

public class AddMoreViewHolder extends ResumeViewHolder {

    public final AbstractActionBinding binding;
    public final Context context;
    public final AddMoreListener listener;

    public AddMoreViewHolder(AbstractActionBinding binding, Context context, AddMoreListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Layout that the adapter inflates for this holder type.
     */
    public static int getLayoutId() {
        return R.layout.item_next_add_more;
    }

    private void onNextClick(View view) {
        // A null listener makes the button do nothing when clicked.
        if (listener != null) {
            listener.onNextClicked();
        }
    }

    @Override
    public void bind(ListItem item) {
        // The item must be a SummaryItem or null; any other ListItem throws ClassCastException.
        SummaryItem summaryItem = (SummaryItem) item;
        // Set before the null check, so the button is visible even when no item is bound.
        binding.actionButton.setVisibility(View.VISIBLE);
        if (summaryItem != null) {
            // For example, count 3 shows the message and the "next" style, while count 0, or any
            // negative count, hides it and uses "skip".
            binding.messageText.setVisibility(summaryItem.count > 0 ? View.VISIBLE : View.GONE);
            if (summaryItem.count > 0) {
                binding.actionButton.setText(context.getResources().getString(R.string.next));
                binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue_background));
            } else {
                binding.actionButton.setText(context.getResources().getString(R.string.skip));
                binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.b_500));
                binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_b500_1dp));
            }
            // Only attached when an item was bound, so a null item leaves any earlier listener on
            // the recycled view in place.
            binding.actionButton.setOnClickListener(this::onNextClick);
        }
    }

    public interface AddMoreListener {
        void onNextClicked();
    }
}
