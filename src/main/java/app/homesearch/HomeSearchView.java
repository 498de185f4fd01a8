/*
 * Presenter contract the fragment calls: restoreState with its arguments, and onSearchTextChanged
 * when a title is chosen.
 */
package app.homesearch;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface HomeSearchView extends MvpPresenter<HomeSearchPresenter> {

	void restoreState(Bundle arguments);

	void onSearchTextChanged(String s);
}
