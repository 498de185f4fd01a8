/*
 * Lets the user pick categories from a searchable list and returns the picks to the parent
 * fragment. Two lists share state. selectedCategories holds the picked names, shown as chips in a
 * horizontal list. allCategories holds the models whose selected flag drives the checkboxes in the
 * vertical list. Every add, remove or clear updates both lists and notifies both adapters. Setup
 * follows the lifecycle: onAttach keeps the activity, onCreate turns on the options menu,
 * onViewCreated binds views, and onActivityCreated loads arguments and wires adapters and
 * listeners, so it needs the views bound first.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import com.zalvinix.app.lists.models.filters.InternshipFilterModel;
import com.zalvinix.app.lists.models.filters.JobFilterModel;

import java.util.ArrayList;

import app.adapters.CategoryChipAdapter;
import app.adapters.CategoryFilterAdapter;
import app.ui.listeners.GestureTouchListener;
import app.ui.MainContentFragment;
import app.util3.ViewHelper;

public class CategoryFilterFragment extends MainContentFragment {

    private RecyclerView categoriesList;
    private EditText filterInput;
    private ViewHelper keyboardHelper;
    private Activity activity2;
    private TextView noResultView;

    /**
     * Static, so one adapter reference is shared by every instance of this class and is replaced
     * by each onActivityCreated.
     */
    public static CategoryFilterAdapter filterAdapter;

    private final ArrayList<CategoriesFilterModel> allCategories = new ArrayList<>();
    private Context context2;

    /**
     * Matched to allCategories by name, ignoring case; new picks from the list are inserted at the
     * front.
     */
    private final ArrayList<String> selectedCategories = new ArrayList<>();
    private RecyclerView appliedFiltersList;
    private CategoryChipAdapter appliedFiltersAdapter;

    private void bindViews(View sv) {
        appliedFiltersList = (RecyclerView) sv.findViewById(R.id.recyclerView_applied_filters);
        categoriesList = (RecyclerView) sv.findViewById(R.id.recyclerView_categories);
        filterInput = (EditText) sv.findViewById(R.id.edt_filter_category);
        noResultView = (TextView) sv.findViewById(R.id.txt_category_no_result_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_internship_category_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void applyFilters(View v) {
        Bundle bundle = new Bundle();
        // The parent reads the list under request key categoryFilterFragment and bundle key
        // selectedCategoryFilters; the result is set before the fragments are popped.
        bundle.putStringArrayList("selectedCategoryFilters", selectedCategories);
        getParentFragmentManager().setFragmentResult("categoryFilterFragment", bundle);
        popAllFragments(activity2);
    }

    private void removeFilter(View v, int position) {
        for (int i = 0; i < allCategories.size(); i++) {
            // The name must be read before remove, since removing first would shift the list. For
            // example, with chips [Design, Sales], position 0 deselects the Design model and then
            // drops Design, leaving [Sales]. Only the first matching model is deselected.
            if (allCategories.get(i).getName().equalsIgnoreCase(selectedCategories.get(position))) {
                allCategories.get(i).setSelected(false);
                filterAdapter.notifyDataSetChanged();
                break;
            }
        }
        selectedCategories.remove(position);
        appliedFiltersAdapter.notifyDataSetChanged();
        // The chip list is hidden once its last chip is gone.
        appliedFiltersList.setVisibility(selectedCategories.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Clear empties the picks and resets every model's flag. The method returns true for any
        // menu item, and no item is passed on to super.
        if (menuItem.getItemId() == R.id.action_clear) {
            selectedCategories.clear();
            for (int i = 0; i < allCategories.size(); i++) {
                allCategories.get(i).setSelected(false);
            }
            appliedFiltersAdapter.notifyDataSetChanged();
            filterAdapter.notifyDataSetChanged();
            appliedFiltersList.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity2 = (Activity) context;
        this.context2 = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyboardHelper = new ViewHelper();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        // The done item uses a custom action view, so its click is set on apply_btn rather than
        // handled in onOptionsItemSelected.
        LinearLayout clearLayout = (LinearLayout) menu.findItem(R.id.action_done).getActionView();
        ((Button) clearLayout.findViewById(R.id.apply_btn)).setOnClickListener(
                this::applyFilters
        );
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        keyboardHelper.bindKeyboardOnFocus(filterInput, activity2);
        filterInput.requestFocus();

        LinearLayoutManager hs = new LinearLayoutManager(activity2, LinearLayoutManager.HORIZONTAL,
                false);
        appliedFiltersList.setLayoutManager(hs);

        // jobFilterModel wins when both keys are present. With no arguments, both lists stay empty
        // and the chip list keeps its layout visibility.
        if (getArguments() != null) {
            if (getArguments().containsKey("jobFilterModel")) {
                JobFilterModel jobFilterModel = getArguments().getParcelable("jobFilterModel");

                selectedCategories.addAll(jobFilterModel.selectedCategories);
                allCategories.addAll(jobFilterModel.categories);
            } else if (getArguments().containsKey("internshipFilterModel")) {
                InternshipFilterModel internshipFilterModel = getArguments().getParcelable(
                        "internshipFilterModel");

                selectedCategories.addAll(internshipFilterModel.selectedCategories);
                allCategories.addAll(internshipFilterModel.categories);
            }
            appliedFiltersList.setVisibility(selectedCategories.size() > 0 ? View.VISIBLE :
                    View.GONE);
        }

        appliedFiltersAdapter = new CategoryChipAdapter(selectedCategories, this::removeFilter);
        appliedFiltersList.setAdapter(appliedFiltersAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity2,
                LinearLayoutManager.VERTICAL, false);
        categoriesList.setLayoutManager(linearLayoutManager);

        // Every flag is reset first because syncCategorySelection stops once it has matched as
        // many names as are selected, leaving the remaining models untouched.
        for (int i = 0; i < allCategories.size(); i++) {
            allCategories.get(i).setSelected(false);
        }

        syncCategorySelection();

        filterAdapter = new CategoryFilterAdapter(allCategories);
        categoriesList.setAdapter(filterAdapter);

        filterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter's Filter does the filtering and passes the number of matches to the
                // listener; a count of zero swaps the list for the no-result view.
                filterAdapter.getFilter().filter(charSequence.toString(), count -> updateEmptyState(count));
            }

            private void updateEmptyState(int count) {
                if (count == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                    categoriesList.setVisibility(View.GONE);
                } else {
                    noResultView.setVisibility(View.GONE);
                    categoriesList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        categoriesList.addOnItemTouchListener(new GestureTouchListener(activity2, categoriesList,
                new MainActivity.NavItemListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View v, int position) {
                // Clearing the search text fires the watcher above with an empty query.
                filterInput.setText("");
                keyboardHelper.hideKeyboard(activity2);
                CheckBox whichCheckBox = (CheckBox) v.findViewById(R.id.chk_item);
                // The tapped item is matched by its displayed name, so the code does not rely on
                // position lining up with allCategories.
                TextView filterItemText = (TextView) v.findViewById(R.id.txt_filter_item);

                boolean isSelected = false;
                for (int ic = 0; ic < selectedCategories.size(); ic++) {
                    if (selectedCategories.get(ic).equalsIgnoreCase(filterItemText.getText().toString())) {
                        isSelected = true;
                    }
                }

                // A row counts as picked if its checkbox is checked or its name is already in
                // selectedCategories. For example, tapping an unchecked Sales with [Design]
                // selected adds Sales at index 0, giving [Sales, Design]; any other tap removes
                // the name.
                if (!whichCheckBox.isChecked() && !isSelected) {
                    appliedFiltersAdapter.notifyDataSetChanged();
                    for (int i = 0; i < allCategories.size(); i++) {
                        if (allCategories.get(i).getName().equalsIgnoreCase(filterItemText.getText().toString())) {
                            allCategories.get(i).setSelected(true);
                            selectedCategories.add(0, filterItemText.getText().toString());
                            whichCheckBox.setChecked(true);
                            filterAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    whichCheckBox.setVisibility(View.VISIBLE);
                    whichCheckBox.setChecked(true);
                } else {
                    String selecteditem = filterItemText.getText().toString();
                    // Only the first matching chip is removed, but every model with that name is
                    // deselected.
                    for (int i = 0; i < selectedCategories.size(); i++) {
                        if (selecteditem.equalsIgnoreCase(selectedCategories.get(i))) {
                            selectedCategories.remove(i);
                            appliedFiltersAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    for (CategoriesFilterModel category : allCategories) {
                        if (category.getName().equalsIgnoreCase(selecteditem)) {
                            category.setSelected(false);
                        }
                    }
                    filterAdapter.notifyDataSetChanged();
                }

                appliedFiltersList.setVisibility(selectedCategories.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }));

        MainActivity.getActivity().updateBackNavigation(true);

        setTitleAndToolbar(context2.getResources().getString(R.string.title_profile));
    }

    /**
     * Marks each model whose name matches a selected name, ignoring case, and clears the others it
     * visits. It stops once the match count equals selectedCategories.size(). With picks [Design,
     * Sales] and models [Design, Sales, Marketing], updated reaches 2 at Sales and Marketing is
     * skipped; with no picks it stops at once.
     */
    private void syncCategorySelection() {
        int updated = 0;
        for (int i = 0; i < allCategories.size(); i++) {
            if (updated == selectedCategories.size()) {
                break;
            }
            boolean isSelected = false;
            for (int j = 0; j < selectedCategories.size(); j++) {
                if (selectedCategories.get(j).equalsIgnoreCase(allCategories.get(i).getName())) {
                    updated++;
                    isSelected = true;
                    break;
                }
            }
            allCategories.get(i).setSelected(isSelected);
        }
    }
}
