/*
 * Exposes a TextInputEditText, two RecyclerViews and a TextView for a data-binding layout. Each
 * view arrives through the constructor and is stored in a public final field, with no adapter or
 * listener attached here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SkillsSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final RecyclerView selectedSkillsList;
    @NonNull
    public final TextView noResultsText;

    /**
     * The two RecyclerView parameters are interchangeable to the compiler, so only their position
     * keeps suggestionsList and selectedSkillsList apart.
     */
    public SkillsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText searchInput, RecyclerView suggestionsList,
        RecyclerView selectedSkillsList, TextView noResultsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.suggestionsList = suggestionsList;
        this.selectedSkillsList = selectedSkillsList;
        this.noResultsText = noResultsText;
    }
}
