/*
 * View-side contract that the fragment implements: showSuggestions receives the titles, and
 * showSearchResults receives the labels, dropdown entries, popular groups and type for one title.
 */
package app.homesearch;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;

import app.base.MvpView;

public interface HomeSearchPresenter extends MvpView<HomeSearchView> {

	void showSearchResults(ArrayList<String> suggestion, List<TorviDexResponse.SearchModalDataDTO.DropdownDTO> items, List<TorviDexResponse.SearchModalDataDTO.PopularDTO> popular, String type);

	void showSuggestions(List<String> suggestions);
}
