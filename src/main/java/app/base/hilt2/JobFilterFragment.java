/*
 * Drives a job-filter screen as the passive view of a presenter. It inflates a data-bound layout,
 * attaches itself to the injected presenter, and forwards checkbox, chip, dropdown and button
 * events to presenter methods. The presenter calls back through JobFilterView to check boxes,
 * restyle chips, show experience text and toggle loaders. Selection state is read from the
 * presenter, and the chip row is rebuilt from presenter.getSelectedCityChips() on each resume.
 * Lifecycle order matters: onCreateView attaches the presenter, onViewCreated hands over arguments
 * and builds the views, and both chip adapters must exist before presenter callbacks notify them.
 */
package app.base.hilt2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.utils.FlowLayout;

import java.util.ArrayList;

import app.adapters.ChipAdapter;
import app.databinding.ProfileFormBinding2;
import app.ui.MainContentFragment;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

public class JobFilterFragment extends InjectedFragment implements JobFilterView {
    /**
     * Set by JobFilterWiring.setPresenter and must be non-null before onCreateView, because
     * injectDependencies attaches this view to it there.
     */
    public JobFilterPresenter presenter;
    /**
     * Created in setupCityList and null until then, so showCityLoader and hideCityLoader must not
     * be called before setupViews has run.
     */
    public ChipAdapter cityChipAdapter;
    /**
     * Set by JobFilterWiring.setPageTracker; it loads the web view, binds the scroll listener and
     * hides the keyboard on resume.
     */
    public ViewHelper pageTracker;
    public ChipAdapter categoryChipAdapter;
    /**
     * Assigned in onCreateView; every handler and view callback goes through it, so none of them
     * may run before inflation.
     */
    public ProfileFormBinding2 binding;
    /**
     * Toolbar shadow taken from MainActivity in setupViews and hidden again in onStop.
     */
    public View actionBarView;
    /**
     * Set by JobFilterWiring.setDialogHelper and used only by showErrorDialog.
     */
    public DialogHelper dialogHelper;

    /**
     * Called from onCreateView after binding is inflated, so by the time the presenter holds this
     * view, the views it changes already exist.
     */
    public void injectDependencies() {
        presenter.attachView(this);
    }
    /**
     * Runs once from onViewCreated, after the presenter has received the fragment arguments; each
     * step relies on what an earlier one prepared.
     */
    private void setupViews() {
        actionBarView = MainActivity.getActivity().getToolbarShadow();

        // With this fragment as lifecycle owner, picker results are delivered only while it is at
        // least started, and the listeners are dropped when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("cityFilterFragment",this, this::onCityResultReceived);
        getParentFragmentManager().setFragmentResultListener("categoryFilterFragment",this, this::onCategoryResultReceived);

        pageTracker.loadWebViewPageWithTracker(binding.webView,getHostActivity(), new MainContentFragment(),"", false);
        // Options are loaded before the adapter is built, so the dropdown is created from the list
        // as it stands after loading.
        presenter.loadExperienceOptions();
        ArrayAdapter<String> experienceAdapter = new ArrayAdapter<>(getHostActivity(), R.layout.dropdown_menu_popup_item, presenter.getExperienceOptions());
        binding.cityInput.setAdapter(experienceAdapter);
        pageTracker.bindScrollListener(binding.scrollView);

        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(getHostActivity().getResources().getString(R.string.title_filters));

        // Both chip adapters are created before onViewReady because the loader callbacks call
        // notifyDataSetChanged on them and would throw on a null adapter.
        setupCityList();
        setupCategoryList();

        presenter.onViewReady();

        // Listeners are attached after onViewReady, so no tap is forwarded to the presenter before
        // it has pushed its initial state.
        setupClickListeners();
    }

    /**
     * Each checkbox sends its own isChecked() value: firstCheckBox goes to onInternshipToggled,
     * secondCheckBox to onCategoryToggled, thirdCheckBox to onRemoteToggled, and termsCheckBox to
     * onPreferenceToggled. The matching setters write back to the first, second and third boxes.
     */
    private void setupClickListeners() {
        binding.labelView.setOnClickListener(this::onLocationClicked);
        binding.errorView.setOnClickListener(this::onExperienceClicked);
        binding.sectionFiveLayout.setOnClickListener(this::openLocationDropdown);
        binding.firstCheckBox.setOnClickListener(this::onRemoteClicked);

        binding.secondCheckBox.setOnClickListener(this::onInternshipClicked);

        binding.thirdCheckBox.setOnClickListener(this::onCategoryClicked);

        binding.termsCheckBox.setOnClickListener(this::onPreferenceClicked);
        binding.iconView.setOnClickListener(this::onLocationClearClicked);
        binding.saveButton.setOnClickListener(this::onClearClicked);
        binding.cancelButton.setOnClickListener(this::onResetClicked);


        // Dropdown choices arrive through this item listener; the handler passes the input's
        // current text together with the chosen position.
        binding.cityInput.setOnItemClickListener(this::onExperienceItemClicked);
    }

    public final void onExperienceItemClicked(AdapterView<?> parentView, View clickedView, int position, long id) {
        presenter.onSuggestionSelected(binding.cityInput.getText().toString(), position);
    }

    /**
     * After the presenter resets, the experience display is cleared. onResume is then run again so
     * the chip row is rebuilt from what the presenter now holds and the refresh check repeats.
     */
    public final void onResetClicked(View clickView) {
        presenter.onResetClicked();

        binding.sectionSixLayout.setVisibility(View.GONE);
        binding.hintView.setText("");
        binding.cityInput.setText("");

        onResume();

    }

    /**
     * Reads the list from the selectedCategoryFilters key and hands it to onCityFiltersSelected;
     * Bundle returns null when the picker set no such key.
     */
    public final void onCategoryResultReceived(String requestKey, Bundle result) {
        ArrayList<String> selectedFilters = result.getStringArrayList("selectedCategoryFilters");
        presenter.onCityFiltersSelected(selectedFilters);
    }

    /**
     * Reads the list from the selectedCityFilters key and hands it to onCitySelectionUpdated; it
     * may be null if the key is absent.
     */
    public final void onCityResultReceived(String requestKey, Bundle result) {
        ArrayList<String> selectedFilters = result.getStringArrayList("selectedCityFilters");
        presenter.onCitySelectionUpdated(selectedFilters);
    }

    public final void onCategoryClicked(View clickView) {
        presenter.onRemoteToggled(binding.thirdCheckBox.isChecked());
    }

    public final void onInternshipClicked(View clickView) {
        presenter.onCategoryToggled(binding.secondCheckBox.isChecked());
    }

    public final void onRemoteClicked(View clickView) {
        presenter.onInternshipToggled(binding.firstCheckBox.isChecked());
    }

    /**
     * Clears the experience input, its hint and the section that shows them, then reports an empty
     * string, not null, as the new query.
     */
    public final void onLocationClearClicked(View clickView) {
        binding.sectionSixLayout.setVisibility(View.GONE);
        binding.hintView.setText("");
        binding.cityInput.setText("");
        presenter.onLocationQueryChanged("");
    }

    /**
     * Bound to saveButton in setupClickListeners.
     */
    public final void onClearClicked(View clickView) {
        presenter.onLocationCleared();
    }

    /**
     * When the first flag is true, only the three plain checkboxes are set from the booleans and
     * termsCheckBox keeps its state. Otherwise all four are read from jobFilterModel, which must
     * then be non-null.
     */
    @Override
    public void restoreFilterState(boolean filterFrom, JobFilterModel jobFilterModel, boolean workFromHome, boolean preferenceSelected, boolean firstCheckboxSelected) {
        if (filterFrom) {
            binding.thirdCheckBox.setChecked(workFromHome);
            binding.secondCheckBox.setChecked(preferenceSelected);
            binding.firstCheckBox.setChecked(firstCheckboxSelected);
        } else {
            binding.termsCheckBox.setChecked(jobFilterModel.isPersonalized());
            binding.thirdCheckBox.setChecked(jobFilterModel.isWorkFromHome());
            binding.secondCheckBox.setChecked(jobFilterModel.isPartTime());
            binding.firstCheckBox.setChecked(jobFilterModel.isAllInternships());
        }
    }

    /**
     * Bound to labelView, one of the views that updateFilterState dims.
     */
    public final void onLocationClicked(View clickView) {
        presenter.onClearAllClicked();
    }

    /**
     * Bound to errorView, which updateFilterState dims to 0.5 alongside labelView.
     */
    public final void onExperienceClicked(View clickView) {
        presenter.onAllFiltersCleared();
    }

    /**
     * Builds the horizontal chip row over presenter.getCityOptions(). It starts hidden and is
     * shown by updateFilterState when cityCount is above zero, or by showCityLoader and
     * setCityChipsVisible. Only the close action is wired, reporting the chip position; text taps
     * do nothing.
     */
    public final void setupCityList() {
        binding.firstRecyclerView.setVisibility(View.GONE);

        cityChipAdapter = new ChipAdapter(presenter.getCityOptions(), getHostActivity(), "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View clickView, int position) {
                presenter.onCityChipClicked(position);
            }

            @Override
            public void onTextClick(View clickView, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false);
        binding.firstRecyclerView.setLayoutManager(layoutManager);
        binding.firstRecyclerView.setAdapter(cityChipAdapter);
    }

    /**
     * Mirrors setupCityList for categories; its visibility follows categoryCount,
     * showCategoryLoader and setSkillsVisible.
     */
    public final void setupCategoryList() {
        binding.secondRecyclerView.setVisibility(View.GONE);

        categoryChipAdapter = new ChipAdapter(presenter.getCategoryOptions(), getHostActivity(), "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View clickView, int position) {
                presenter.onCategoryChipClicked(position);
            }

            @Override
            public void onTextClick(View clickView, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        binding.secondRecyclerView.setAdapter(categoryChipAdapter);
    }

    public final void onPreferenceClicked(View clickView) {
        presenter.onPreferenceToggled(binding.termsCheckBox.isChecked());
    }

    /**
     * Rebuilds skillsFlowLayout from scratch, so child i always holds
     * presenter.getSelectedCityChips().get(i); styleSelectedChip and styleUnselectedChip depend on
     * that index match. With an empty list the layout stays empty, and onChipsRendered is still
     * called.
     */
    public final void renderCityChips() {
        binding.skillsFlowLayout.removeAllViews();

        for (int i = 0; i < presenter.getSelectedCityChips().size(); i++) {
            // Inflated without a parent; the chip joins the layout only at the addView call below.
            View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_monthly_stipend_chip, null);
            LinearLayout chipLayout = view.findViewById(R.id.llyt_filter_chip);
            TextView chipText = view.findViewById(R.id.txt_filter);

            String cityName = presenter.getSelectedCityChips().get(i);
            chipText.setText(cityName);

            // cityName is a new local on each pass, so every chip reports its own city rather than
            // the last one in the list.
            chipLayout.setOnClickListener(clickView -> onCityChipClicked(cityName, clickView));
            binding.skillsFlowLayout.addView(view);
        }
        presenter.onChipsRendered(binding.skillsFlowLayout);
    }

    public final void onCityChipClicked(String cityName, View clickView) {
        presenter.onChipRemoved(binding.skillsFlowLayout, cityName);
    }

    // Shows the filter sections at full strength when enabled and dims them otherwise
    public final void updateFilterState(boolean enabled, int cityCount, int categoryCount) {
        // Trace for enabled=false: the button is disabled here, and the last line of the method
        // enables it again, so cancelButton ends up enabled either way.
        binding.cancelButton.setEnabled(enabled);

        if (enabled) {
            binding.sectionThreeLayout.setAlpha(1f);
            binding.titleView.setAlpha(1f);
            binding.subtitleView.setAlpha(1f);
            binding.labelView.setAlpha(1f);
            binding.errorView.setAlpha(1f);
            binding.sectionFourLayout.setAlpha(1f);
            binding.sectionTwoLayout.setAlpha(1f);
            // Rows reappear only when they have content: a cityCount of 0 keeps the city row gone,
            // while a cityCount of 2 shows it.
            binding.firstRecyclerView.setVisibility(cityCount > 0 ? View.VISIBLE : View.GONE);
            binding.secondRecyclerView.setVisibility(categoryCount > 0 ? View.VISIBLE : View.GONE);
            binding.firstRecyclerView.setAlpha(1f);
            binding.secondRecyclerView.setAlpha(1f);
            // The presenter is given the opposite of this method's flag: false here, and true in
            // the dimmed branch.
            presenter.setFilterEnabled(false);

        } else {
            presenter.setFilterEnabled(true);
            // The dimmed branch leaves both recycler views' visibility and alpha as they were.
            // Titles drop to 0.3 and the other sections to 0.5.
            binding.titleView.setAlpha(0.3f);
            binding.subtitleView.setAlpha(0.3f);
            binding.labelView.setAlpha(0.5f);
            binding.errorView.setAlpha(0.5f);
            binding.sectionFourLayout.setAlpha(0.5f);
            binding.sectionTwoLayout.setAlpha(0.5f);
            binding.sectionThreeLayout.setAlpha(0.5f);


            presenter.onFiltersDisabled();
        }

        if (!enabled) binding.cancelButton.setEnabled(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the returned root is added by the
        // fragment manager.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_job_filters, container, false);
        // Throws a NullPointerException unless JobFilterWiring.setPresenter has already been
        // called.
        injectDependencies();
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        // The presenter is told before the superclass tears down the view, and it always receives
        // true.
        presenter.onViewDestroyed(true);
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // The host activity may already be gone at detach; in that case the menu refresh is
        // skipped.
        if (getHostActivity() != null) {
            getHostActivity().invalidateOptionsMenu();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also called directly from onResetClicked, so every step here must be repeatable; the
        // chip row is rebuilt rather than appended to.
        pageTracker.hideKeyboard(getHostActivity());
        getHostActivity().invalidateOptionsMenu();

        renderCityChips();

        // The check runs on the freshly rebuilt layout, which holds one child per selected city.
        if (presenter.shouldRefreshChips(binding.skillsFlowLayout)) {
            presenter.onChipsRefreshed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Relies on setupViews having assigned actionBarView before the fragment first stops.
        actionBarView.setVisibility(View.GONE);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments reach the presenter before setupViews, so loadExperienceOptions and
        // onViewReady run after it has them; getArguments() is null when none were set.
        presenter.onArgumentsReceived(getArguments());
        setupViews();
    }

    @Override
    public void loadHtmlContent(String htmlContent) {
        // With null base and history URLs, the string is loaded as standalone HTML decoded as
        // UTF-8.
        binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    @Override
    public void setSkillsVisible(boolean visible) {
        binding.secondRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        this.shimmerHost.showError();
    }

    @Override
    public void showRetry() {
        this.shimmerHost.hideError();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideCategoryLoader() {
        // Refreshes the chip contents only; visibility and alpha stay as showCategoryLoader left
        // them.
        categoryChipAdapter.notifyDataSetChanged();

    }
    @Override
    public void showCategoryLoader(boolean show) {
        // The shown row stays at half alpha until the enabled branch of updateFilterState restores
        // 1.
        if (show) {
            categoryChipAdapter.notifyDataSetChanged();
            binding.secondRecyclerView.setVisibility(View.VISIBLE);
            binding.secondRecyclerView.setAlpha(0.5f);
        } else {
            binding.secondRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCityLoader(boolean show) {
        if (show) {
            // Same pattern as showCategoryLoader, applied to the city row.
            cityChipAdapter.notifyDataSetChanged();
            binding.firstRecyclerView.setVisibility(View.VISIBLE);
            binding.firstRecyclerView.setAlpha(0.5f);
        } else {
            binding.firstRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideCityLoader() {
        cityChipAdapter.notifyDataSetChanged();
    }

    @Override
    public void openFilterDialog(String labelName, boolean workFromHome, Bundle extras) {
        applyJob(labelName, workFromHome, extras);
    }

    @Override
    public void showErrorDialog(String message) {
        // Title, icon and button label are fixed; only the message varies.
        dialogHelper.showDialog(getHostActivity(), "Error", message, R.drawable.icon_error, "OK", null, "", null);
    }

    @Override
    public void updateCounters(boolean isWorkFromHome, int locationCount, int categoryCount) {
        // The preference flag is inverted for updateFilterState: true dims the sections and checks
        // termsCheckBox, and false restores them and unchecks it.
        updateFilterState(!isWorkFromHome, locationCount, categoryCount);
        binding.termsCheckBox.setChecked(isWorkFromHome);
    }
    @Override
    public void setCityChipsVisible(boolean visible) {
        binding.firstRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void styleSelectedChip(FlowLayout skillsFlowLayout, String city, int chipIndex) {
        // Ignores -1 and any index at or past the selected-city count. With three cities, index 3
        // does nothing and index 1 restyles the second chip.
        if (chipIndex != -1 && chipIndex < presenter.getSelectedCityChips().size()) {
            View chipView = skillsFlowLayout.getChildAt(chipIndex);
            TextView chipText = chipView.findViewById(R.id.txt_filter);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are 12 dp on each side and 6 dp top and bottom; the unselected style drops
            // the right margin to 0 and shows the cross icon.
            textParams.setMargins(AppUtils.dpToPx(12), AppUtils.dpToPx(6), AppUtils.dpToPx(12), AppUtils.dpToPx(6));
            chipText.setLayoutParams(textParams);

            chipText.setTextColor(getContext().getResources().getColor(R.color.b_600));
            chipText.setText(city);
            chipView.findViewById(R.id.llyt_filter_chip).setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_border_32px));
            chipView.findViewById(R.id.img_cross).setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectedLocations(String group, String internshipTitle, String values) {
        binding.footerView.setText(group);
        binding.statusView.setText(internshipTitle);
        binding.detailView.setText(values);
    }

    @Override
    public void showExperience(String experience) {
        // Matching ignores case, and experience must be non-null. fresher is shown as given, 1
        // becomes 1 year, 5plus becomes the year_5_plus string, and any other value gains years,
        // so 3 shows as 3 years.
        if (experience.equalsIgnoreCase("fresher")) {
            binding.cityInput.setText(experience);
            binding.hintView.setText(experience);
        } else if (experience.equalsIgnoreCase("1")) {
            binding.cityInput.setText(experience + " year");
            binding.hintView.setText(experience + " year");
        } else if (experience.equalsIgnoreCase("5plus")) {
            binding.cityInput.setText(getContext().getResources().getString(R.string.year_5_plus));
            binding.hintView.setText(getContext().getResources().getString(R.string.year_5_plus));
        } else {
            binding.cityInput.setText(experience + " years");
            binding.hintView.setText(experience + " years");
        }

        // Every branch writes the same text to cityInput and hintView before the section holding
        // them is shown.
        binding.sectionSixLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void styleUnselectedChip(FlowLayout skillsFlowLayout, String city, int chipIndex) {
        // Same bounds guard as styleSelectedChip, against the same selected-city list.
        if (chipIndex != -1 && chipIndex < presenter.getSelectedCityChips().size()) {
            View chipView = skillsFlowLayout.getChildAt(chipIndex);
            TextView chipText = chipView.findViewById(R.id.txt_filter);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The right margin is 0 here, against 12 dp in the selected style.
            textParams.setMargins(AppUtils.dpToPx(12), AppUtils.dpToPx(6), AppUtils.dpToPx(0), AppUtils.dpToPx(6));
            chipText.setLayoutParams(textParams);

            chipText.setTextColor(getContext().getResources().getColor(R.color.white));
            chipText.setText(city);
            chipView.findViewById(R.id.llyt_filter_chip).setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_border_b600_background_32px));
            chipView.findViewById(R.id.img_cross).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchText(String text) {
        binding.sectionSixLayout.setVisibility(View.VISIBLE);
        binding.hintView.setText(text);

        binding.cityInput.clearFocus();
    }

    @Override
    public void refreshExperienceAdapter() {
        // A new adapter is built from the presenter's list as it is at this call; it uses
        // getContext() where setupViews used getHostActivity().
        ArrayAdapter<String> experienceAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, presenter.getExperienceOptions());
        binding.cityInput.setAdapter(experienceAdapter);
    }

    private void openLocationDropdown(View clickView) {
        // A tap anywhere on sectionFiveLayout acts as a tap on the experience input.
        binding.cityInput.performClick();
    }

    @Override
    public void clearRemoteSelection() {
        // setChecked does not fire OnClickListener, so this and the other checkbox setters below
        // update the boxes without sending anything back to the presenter.
        binding.termsCheckBox.setChecked(false);
        binding.sectionSevenLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUncheckPreferenceWarning() {
        ToastUtils.showToast(getContext(), "Please uncheck 'As per my preferences' first to apply or remove this filter", Toast.LENGTH_SHORT);
    }

    @Override
    public void setInternshipChecked(boolean checked) {
        binding.firstCheckBox.setChecked(checked);
    }

    @Override
    public void setLocationChecked(boolean checked) {
        binding.thirdCheckBox.setChecked(checked);
    }

    @Override
    public void setRemoteChecked(boolean checked) {
        binding.secondCheckBox.setChecked(checked);
    }

    @Override
    public void setPreferenceVisible(boolean visible) {
        if (visible) {
            binding.termsCheckBox.setVisibility(View.VISIBLE);
        } else {
            binding.termsCheckBox.setVisibility(View.GONE);
        }
    }
}
