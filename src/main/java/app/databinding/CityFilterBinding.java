/*
 * Holds the five views of the city filter layout as public final fields. Each field is set once
 * from the constructor's arguments and never reassigned. The class is abstract, so a subclass
 * looks the views up and passes them in. The constructor hands its first three arguments to super
 * before storing any view, and each field is null exactly when the caller passed null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CityFilterBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final TextInputEditText filterCityEdit;
    public final LinearLayout filterListContainer;
    public final RecyclerView filterFlex;
    public final RecyclerView citiesList;
    public final TextView cityNoResultText;

    /**
     * Both RecyclerView parameters share a type, so swapping filterFlex and citiesList
     * compiles but binds the wrong lists.
     */
    public CityFilterBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText filterCityEdit,
            LinearLayout filterListContainer, RecyclerView filterFlex, RecyclerView citiesList, TextView cityNoResultText) {
        super(bindingComponent, root, localFieldCount);

        // initialise the views
        this.filterCityEdit = filterCityEdit;
        this.filterListContainer = filterListContainer;
        this.filterFlex = filterFlex;
        this.citiesList = citiesList;
        this.cityNoResultText = cityNoResultText;
    }
}
