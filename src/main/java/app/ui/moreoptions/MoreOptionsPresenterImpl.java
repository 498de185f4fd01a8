/*
 * Builds the options list from resources and pushes it to the attached view. start runs
 * loadOptions, which zips the titles array, the tags array and six drawables into MenuItemModel
 * rows by index. The view reference is set by attachView and cleared by detachView, and every call
 * to the view is skipped while it is null.
 */
package app.ui.moreoptions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zalvinix.app.R;

import app.model.MenuItemModel;

import java.util.ArrayList;

public class MoreOptionsPresenterImpl implements MoreOptionsPresenter {

    public final Context context;
    public MoreOptionsView view;
    /**
     * Filled by loadOptions and read by row index, so row i gets the icon at position i.
     */
    public final ArrayList<Drawable> icons = new ArrayList<>();

    public MoreOptionsPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void openOption(String tag) {
        // Taps that arrive after detachView are ignored.
        if (view != null) {
            view.navigateTo(tag, true);
        }
    }

    public final void loadOptions() {
        String[] options = context.getResources().getStringArray(R.array.more_options_titles);
        String[] tags = context.getResources().getStringArray(R.array.more_options_tags);

        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_safety_tips));
        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_terms_conditions));
        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_privacy_policy));
        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_about));
        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_edit));
        icons.add(ContextCompat.getDrawable(context, R.drawable.icon_logout));

        ArrayList<MenuItemModel> items = new ArrayList<>();

        // Row i pairs options[i] with tags[i] and icons.get(i), so the tags array must be at least
        // as long as the titles array and the titles must not outnumber the icons; otherwise an
        // index exception is thrown.
        for (int i = 0; i < options.length; i++) {
            MenuItemModel item = new MenuItemModel();
            item.setTitle(options[i]);
            item.setTag(tags[i]);
            item.setIcon(icons.get(i));

            items.add(item);
        }

        // The rows are still built when no view is attached, but are then discarded.
        if (view != null) {
            view.showOptions(items);
        }
    }

    @Override
    public void attachView(MoreOptionsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        loadOptions();
    }
}
