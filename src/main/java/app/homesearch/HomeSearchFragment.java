/*
 * Shows the home search screen: a title field whose suggestions come from the presenter, and a
 * results field with popular chip groups for the chosen title. HomeSearchModule sets the
 * presenter; it is attached in onCreateView and detached in onDestroyView. onViewCreated passes
 * the arguments to restoreState, which calls back showSuggestions. Choosing a title asks the
 * presenter for results, which arrive through showSearchResults. Picking a dropdown entry or chip
 * opens internship or job details in the app, and other links open in a custom tab or browser.
 */
package app.homesearch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;

import app.util2.ToastUtils;
import app.util3.AppIntentUtils;
import app.adapters.ListFilterAdapter;
import app.databinding.AbstractSkillTagsBinding;
import app.databinding.CategoryDropdownBaseBinding;

public class HomeSearchFragment extends BaseHiltFragment implements HomeSearchPresenter {

	public HomeSearchView presenter;

	public CategoryDropdownBaseBinding binding;

	/**
	 * Hides the toolbar shadow, clears the title and updates back navigation through the main
	 * activity.
	 */
	private void resetSearch() {
		MainActivity.getActivity().getToolbarShadow().setVisibility(View.GONE);
		setTitle("");
		MainActivity.getActivity().updateBackNavigation(true);
	}

	@Override
	public void showMessage(String message) {
		if (getContext() != null && !TextUtils.isEmpty(message)) {
			ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
		}
	}

	/**
	 * Inflates with the service from getContext, which is the injected wrapper, so the fragment
	 * must be attached.
	 */
	public final AbstractSkillTagsBinding inflateFlytBinding() {
		LayoutInflater inflater =
				(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AbstractSkillTagsBinding binding1 = DataBindingUtil.inflate(inflater
				, R.layout.item_home_search_flyt, null, false);
		return binding1;
	}

	public void attachPresenter() {
		presenter.attachView(this);
	}

	@Override
	public void showSuggestions(List<String> suggestions) {
		// When there is at least one suggestion, the first title is preselected and searched at
		// once, so results appear without any input.
		if (!suggestions.isEmpty()) {
			binding.searchInput.setText(suggestions.get(0));
		}
		// The adapter wraps the given list as is. onSearchTextChanged runs after the first title
		// is filled in, so results appear for that title; with no suggestions, whatever text the
		// field already holds is searched.
		ArrayAdapter adapter = new ArrayAdapter(getContext(),
				R.layout.dropdown_menu_popup_item, suggestions);
		presenter.onSearchTextChanged(binding.searchInput.getText().toString());

		binding.searchInput.setAdapter(adapter);

		binding.searchInput.setOnItemClickListener((parent, view1, position, id) -> onSuggestionClick(parent, view1, position, id));
	}

	/**
	 * Clears the old result text before loading results for the title just picked.
	 */
	public final void onSuggestionClick(AdapterView<?> parent, View view1, int position, long id) {
		binding.resultsInput.setText("");
		presenter.onSearchTextChanged(binding.searchInput.getText().toString());
	}


	/**
	 * The entry is found by looking up the results field's text in the full label list. That
	 * list's order matches dropDown because the presenter builds the labels from the dropdown
	 * entries in order, and with duplicate labels the first match's link is used. Internship and
	 * job types navigate in the app, with the link under internshipURL or jobURL and no back-stack
	 * entry; other types open the link outside the app.
	 */
	public final void onDropdownItemClick(ArrayList suggestion, String type, List<TorviDexResponse.SearchModalDataDTO.DropdownDTO> dropdownDTOS, AdapterView<?> parent, View view1, int position, long id) {
		int position1 = suggestion
				.indexOf(binding.resultsInput.getText().toString());
		if (type.equalsIgnoreCase("internship") ||
				type.equalsIgnoreCase("job")) {
			Bundle bundle = new Bundle();
			if (type.equalsIgnoreCase("internship")) {
				bundle.putString("internshipURL", dropdownDTOS.get(position1).link);
				applyJob(getString(R.string.nav_item_internships_tag), false, bundle);
			} else {
				bundle.putString("jobURL", dropdownDTOS.get(position1).link);
				applyJob(getString(R.string.nav_item_jobs_tag), false, bundle);
			}
		} else {
			AppIntentUtils.openUrlInCustomTabOrBrowser(dropdownDTOS.get(position1).link, getContext());
		}
	}

	/**
	 * Uses the same routing as a dropdown pick, but the link comes from the chip's tag set in
	 * showSearchResults.
	 */
	public final void onPopularTagClick(String type, TextView txtTag, View view) {
		if (type.equalsIgnoreCase("internship") ||
				type.equalsIgnoreCase("job")) {
			Bundle bundle = new Bundle();
			if (type.equalsIgnoreCase("internship")) {
				bundle.putString("internshipURL", txtTag.getTag().toString());
				applyJob(getString(R.string.nav_item_internships_tag), false, bundle);
			} else {
				bundle.putString("jobURL", txtTag.getTag().toString());
				applyJob(getString(R.string.nav_item_jobs_tag), false, bundle);
			}
		} else {
			AppIntentUtils.openUrlInCustomTabOrBrowser(txtTag.getTag().toString(), getContext());
		}
	}

	@Override
	public void showSearchResults(ArrayList<String> suggestion, List<TorviDexResponse.SearchModalDataDTO.DropdownDTO> dropDown,
								  List<TorviDexResponse.SearchModalDataDTO.PopularDTO> popular, String type) {
		// The click handler keeps its own copy of the labels for index lookups.
		ArrayList<String> suggestions = new ArrayList<>(suggestion);
		if (getContext() != null) {

			ListFilterAdapter adapter = new ListFilterAdapter(getContext(),
					R.layout.dropdown_menu_popup_item, suggestion);
			// Filtering starts after a single typed character.
			binding.resultsInput.setThreshold(1);
			binding.resultsInput.setAdapter(adapter);


		}

		binding.resultsInput.setOnItemClickListener((parent, view1, position, id) -> onDropdownItemClick(suggestions, type, dropDown, parent, view1, position, id));

		// Popular groups are rebuilt from scratch: one header binding per group, holding one chip
		// per entry. Each chip stores its link as the tag and has its close icon hidden.
		binding.popularContainer.removeAllViews();
		for (int i = 0; i < popular.size(); i++) {
			// This local binding shadows the field; this.binding below reaches the fragment's
			// layout.
			final AbstractSkillTagsBinding binding = inflateFlytBinding();
			binding.tagText.setText(popular.get(i).title);
			for (int j = 0; j < popular.get(i).chips.size(); j++) {
				View flyt = LayoutInflater.from(requireContext()).inflate(R.layout.item_applied_filters_chip, null);
				final TextView txtTag = flyt.findViewById(R.id.txt_filter);
				ImageView imgClose = flyt.findViewById(R.id.img_filter_close_button);
				txtTag.setText(popular.get(i).chips.get(j).label);
				txtTag.setTag(popular.get(i).chips.get(j).link);
				imgClose.setVisibility(View.GONE);
				binding.flowContainer.addView(flyt);
				flyt.setOnClickListener(v -> onPopularTagClick(type, txtTag, v));
			}
			this.binding.popularContainer.addView(binding.getRoot());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachPresenter runs here, after injection in onAttach has set presenter and before
		// onViewCreated restores state.
		binding = DataBindingUtil.inflate(inflater
				, R.layout.fragment_home_page_search, container, false);
		attachPresenter();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching stops the presenter from calling back into views that no longer exist.
		presenter.detachView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.resetSearch();
		// The search data comes from the arguments; suggestions are shown only if a "data" list is
		// present.
		presenter.restoreState(getArguments());
	}
}
