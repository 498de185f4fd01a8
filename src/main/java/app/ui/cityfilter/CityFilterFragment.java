/*
 * Shows a searchable city list and a horizontal row of chips for the chosen cities, while the
 * selection state lives in the injected presenter. The presenter is attached while the view is
 * inflated. It then restores its city lists from the fragment arguments, and the adapters are
 * built on those same lists, so a notifyDataSetChanged shows each presenter edit. Row taps and
 * chip removals go to the presenter, which calls back onSelectedCitiesChanged or
 * onCityListChanged. The Apply button posts the selected names as a fragment result, and the clear
 * menu item wipes the selection.
 */
package app.ui.cityfilter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.adapters.CategoryChipAdapter;
import app.adapters.CitiesFilterAdapter;
import app.databinding.CityFilterBinding;
import app.util3.ViewHelper;
import app.ui.listeners.GestureTouchListener;
import app.util2.ToastUtils;

import androidx.databinding.DataBindingUtil;

public class CityFilterFragment extends InjectableFragment implements CityFilterListener {
    /**
     * Set in onCreateView; every later step reaches views through it, so it is null before
     * inflation.
     */
    public CityFilterBinding binding;

    /**
     * Filled by field injection during onAttach, which runs before onCreateView dereferences it.
     */
    public CityFilterPresenter presenter;
    public ViewHelper searchHelper;

    /**
     * Both adapters receive the presenter's own list objects, so the fragment calls
     * notifyDataSetChanged after presenter edits to redraw them.
     */
    public CategoryChipAdapter selectedCitiesAdapter;
    public CitiesFilterAdapter cityAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_internship_city_filter, container, false);
        // Attached here so presenter callbacks reach this view before onViewCreated starts
        // restoring state and building the lists.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupViews, because it fills the presenter lists from the arguments and
        // both the chip row visibility and the adapters are computed from them.
        presenter.restoreState(getArguments());
        setupViews();
    }

    private void setupViews() {
        searchHelper.bindKeyboardOnFocus(binding.filterCityEdit, getActivity());
        binding.filterCityEdit.requestFocus();

        //setup horizontal list with chips of the selected cities
        LinearLayoutManager chipsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.filterFlex.setLayoutManager(chipsLayoutManager);
        // The chip row is hidden when nothing is selected; the same check runs again after each
        // toggle, removal and clear.
        binding.filterFlex.setVisibility(presenter.getSelectedCities().size() > 0 ? View.VISIBLE : View.GONE);
        selectedCitiesAdapter = new CategoryChipAdapter(presenter.getSelectedCities(), (v, position) -> onCityChipRemoved(v, position));
        binding.filterFlex.setAdapter(selectedCitiesAdapter);

        //setup cities
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.citiesList.setLayoutManager(llm);

        // Rebuilds each city's selected flag from the selected names before the list adapter first
        // binds rows.
        presenter.syncCheckedState();

        cityAdapter = new CitiesFilterAdapter(presenter.getCities());
        binding.citiesList.setAdapter(cityAdapter);

        binding.filterCityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter reports the resulting item count, which decides whether the list or
                // the no-result text is shown.
                cityAdapter.getFilter().filter(s.toString(), this::updateEmptyState);
            }

            private void updateEmptyState(int itemCount) {
                if (itemCount == 0) {
                    binding.cityNoResultText.setVisibility(View.VISIBLE);
                    binding.citiesList.setVisibility(View.GONE);
                } else {
                    binding.cityNoResultText.setVisibility(View.GONE);
                    binding.citiesList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.citiesList.addOnItemTouchListener(new GestureTouchListener(requireContext(), binding.citiesList, new MainActivity.NavItemListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Clearing the search fires onTextChanged again, so the adapter is filtered with
                // an empty string before the toggle runs.
                binding.filterCityEdit.setText("");
                searchHelper.hideKeyboard(getActivity());
                CheckBox chk_item = view.findViewById(R.id.chk_item);
                TextView txt_filter_item = view.findViewById(R.id.txt_filter_item);
                // i is the row in the possibly filtered list, so the presenter finds the city by
                // the row's text rather than by index.
                presenter.toggleCity(chk_item, txt_filter_item.getText().toString(), i);
                binding.filterFlex.setVisibility(presenter.getSelectedCities().size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        }));

        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(getContext().getResources().getString(R.string.title_city));
    }

    /**
     * position is the chip's index in the selected list; the presenter itself clears the matching
     * city flag and notifies the city list, so only the chips are redrawn here.
     */
    private void onCityChipRemoved(View v, int position) {
        presenter.removeCity(position);
        selectedCitiesAdapter.notifyDataSetChanged();
        binding.filterFlex.setVisibility(presenter.getSelectedCities().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSelectedCitiesChanged() {
        selectedCitiesAdapter.notifyDataSetChanged();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        // The Done item uses a custom action view, so its inner button gets the click listener and
        // onOptionsItemSelected never sees it.
        LinearLayout linearLayout = (LinearLayout) menu.findItem(R.id.action_done).getActionView();
        Button btnDone = (Button) linearLayout.findViewById(R.id.apply_btn);
        btnDone.setOnClickListener(this::onApplyClicked);
        super.onCreateOptionsMenu(menu, inflater);

    }

    private void onApplyClicked(View v) {
        Bundle bundle = new Bundle();
        // The presenter's live list is put under selectedCityFilters and posted with the request
        // key cityFilterFragment to the parent fragment manager.
        bundle.putStringArrayList("selectedCityFilters",presenter.getSelectedCities());
        getParentFragmentManager().setFragmentResult("cityFilterFragment",bundle);
        onRescheduleSuccess();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // clearSelection sends no view callbacks, so both adapters are refreshed and the chip row
        // is hidden here.
        if (item.getItemId() == R.id.action_clear) {

            presenter.clearSelection();

            selectedCitiesAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            binding.filterFlex.setVisibility(View.GONE);
        }

        // Returns true for every item, including ones not handled above, so the event is always
        // reported as consumed.
        return true;
    }

    @Override
    public void onCityListChanged() {
        cityAdapter.notifyDataSetChanged();
    }
}
