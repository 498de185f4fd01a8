/*
 * Shows a single action button whose label comes from a TitledTextItem and forwards each click to
 * a ButtonClickListener.
 */
package app.education.viewholder;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.AbstractSingleButtonBinding;
import app.util3.ViewHelper;
import ui.ListItem;
import ui.TitledTextItem;

public class ButtonViewHolder extends BindableViewHolder {

    public final AbstractSingleButtonBinding binding;
    public final ButtonClickListener listener;

    public ButtonViewHolder(AbstractSingleButtonBinding binding, ButtonClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayout() {
        return R.layout.item_button;
    }

    private void handleClick(View v) {
        listener.onButtonClicked();
    }

    @Override
    public void bind(ListItem item) {

        // The cast throws ClassCastException unless the adapter only hands this holder
        // TitledTextItems.
        String text = ((TitledTextItem) item).text;

        ViewHelper vh = new ViewHelper();
        vh.highlightDelayed(binding.actionButton, R.color.b_600);

        binding.actionButton.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);


        binding.actionButton.setText(text);

        // Click reports carry no item or position, so the listener cannot tell which row fired.
        binding.actionButton.setOnClickListener(this::handleClick);

    }

    public interface ButtonClickListener {
        void onButtonClicked();
    }
}
