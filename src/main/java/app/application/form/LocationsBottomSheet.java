/*
 * Bottom sheet that shows location names as checkboxes and reports the checked ones to a
 * LocationsListener. Once the view exists it expands the sheet, adds one checkbox per entry,
 * pre-checks names the listener's get() returns and seeds selectedLocations with them; check
 * changes then add or remove names. Done hands selectedLocations to the listener and dismisses,
 * Cancel clears it and dismisses, Clear empties it and unchecks every box.
 */
package app.application.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;

import java.util.ArrayList;

import app.databinding.CheckBoxItemBinding;
import app.databinding.LocationsBinding;

import androidx.databinding.DataBindingUtil;

public class LocationsBottomSheet extends BottomSheetDialogFragment {
    public LocationsBinding binding;
    public BottomSheetBehavior<View> behavior;
    /**
     * selectedLocations keeps names in the order they were checked, and that same list object is
     * what Done passes to the listener.
     */
    public final ArrayList<String> locations, selectedLocations;
    public final LocationsListener listener;

    /**
     * The system recreates a shown sheet through this constructor; the list and listener are gone
     * then, so onViewCreated closes the sheet.
     */
    public LocationsBottomSheet() {
        this(new ArrayList<>(), null);
    }

    public LocationsBottomSheet(ArrayList<String> locations, LocationsListener listener) {
        this.locations = locations;
        this.listener = listener;
        selectedLocations = new ArrayList<>();
    }

    private void onClearClicked(View v) {
        // Clearing first means the uncheck callbacks fired by uncheckAll find nothing left to
        // remove.
        selectedLocations.clear();
        uncheckAll();
    }

    private void onDoneClicked(View v) {
        // listener is non-null here, because the buttons are wired only after onViewCreated has
        // passed its null check.
        listener.onLocationsSelected(selectedLocations);
        dismiss();
    }

    private void onCancelClicked(View v) {
        selectedLocations.clear();
        dismiss();
    }

    private void setupClickListeners() {
        binding.clearButton.setOnClickListener(this::onClearClicked);
        binding.doneButton.setOnClickListener(this::onDoneClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void setupLocationCheckBoxes() {
        ArrayList<String> previousSelectedLists = listener.get();
        for (int i = 0; i < locations.size(); i++) {
            CheckBoxItemBinding itemBinding = createItemBinding();
            itemBinding.checkBox.setText(locations.get(i));
            // For locations [A, B, C] and get() returning [B], only B starts checked and
            // selectedLocations begins as [B].
            if (previousSelectedLists.contains(locations.get(i))) {
                itemBinding.checkBox.setChecked(true);
                selectedLocations.add((String) itemBinding.checkBox.getText());
            }
            // The change listener is attached after the pre-check, so setChecked(true) above does
            // not add the same name twice.
            itemBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckedChanged(itemBinding, buttonView, isChecked));
            binding.checkBoxContainer.addView(itemBinding.getRoot());
        }
        setupClickListeners();
    }


    public final void uncheckAll() {
        int childCount = binding.checkBoxContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child is expected to be the LinearLayout root of an item layout containing
            // chk_item; any other child would fail the cast.
            LinearLayout child = (LinearLayout) binding.checkBoxContainer.getChildAt(i);
            CheckBox checkBox = child.findViewById(R.id.chk_item);
            checkBox.setChecked(false);
        }
    }

    public final CheckBoxItemBinding createItemBinding() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; setupLocationCheckBoxes attaches the root with addView.
        return (CheckBoxItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_location_chk_box, null, false);
    }

    public final void onItemCheckedChanged(CheckBoxItemBinding binding, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedLocations.add((String) binding.checkBox.getText());
        } else {
            // remove drops only the first equal entry, so duplicate names in locations share
            // matching entries in the list.
            if (selectedLocations.contains(binding.checkBox.getText())) {
                selectedLocations.remove(binding.checkBox.getText());
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetConnectModalTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LocationsBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_locations, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listener is null only when the no-argument constructor was used.
        if (listener == null) {
            dismiss();
            return;
        }
        // The behavior lives on the sheet's parent view; expanding it opens the full list instead
        // of a partial peek.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        setupLocationCheckBoxes();
    }


    public interface LocationsListener {
        void onLocationsSelected(ArrayList<String> locations);
        /**
         * Returns the names to pre-check; it must not return null, because setupLocationCheckBoxes
         * calls contains on the result.
         */
        ArrayList<String> get();
    }


}
