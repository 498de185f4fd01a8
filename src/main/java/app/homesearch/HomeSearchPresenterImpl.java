/*
 * Holds the search data and drives the view. restoreState reads the "data" parcelable list from
 * the arguments and sends its titles to the view. onSearchTextChanged sends results for the first
 * title that equals the text, ignoring case. Both reach the view only between attachView and
 * detachView, and text that matches no title sends nothing.
 */
package app.homesearch;

import android.os.Bundle;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchPresenterImpl implements HomeSearchView {


	public HomeSearchPresenter view;

	public List<TorviDexResponse.SearchModalDataDTO> modals;


	@Override
	public void detachView() {
		view = null;
	}

	@Override
	public void onSearchTextChanged(String s) {
		if (view != null) {
			ArrayList<String> list = new ArrayList<>();
			for (int i = 0; i < modals.size(); i++) {
				// For example, "design" matches a title "Design". Labels are added in dropdown
				// order so the view can map a label back to its entry by index.
				if (s.equalsIgnoreCase(modals.get(i).title)) {
					for (int j = 0; j < modals.get(i).dropdown.size(); j++) {
						list.add(modals.get(i).dropdown.get(j).label);
					}
					view.showSearchResults(list, modals.get(i).dropdown, modals.get(i).popular, modals.get(i).type);
					break;
				}
			}
		}
	}

	@Override
	public void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
			List<String> list = new ArrayList<>();
			modals = savedInstanceState.getParcelableArrayList("data");
			if (modals == null) return;
			for (int i = 0; i < modals.size(); i++) {
				list.add(modals.get(i).title);
			}
			if (view != null)
				view.showSuggestions(list);

		}
	}

	@Override
	public void attachView(HomeSearchPresenter view) {
		this.view = view;
	}
}
