/*
 * Shows a searchable list of cities and records the tapped one into shared SessionLists state.
 * Views are looked up in onViewCreated and wired in onActivityCreated, which builds a
 * FilterListAdapter over four SessionLists lists and filters it as the user types. It also shows a
 * no-result message when the filter's result count is zero. A tap ignores cities already in
 * listSeven; otherwise it stores the city in stringTwo and at the 1-based slot intTwo of
 * listEight, then calls popAllFragments.
 */
package app.torlato;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;

import app.util3.ViewHelper;

import app.ui.MainContentFragment;

import app.adapters.FilterListAdapter;

public class PreferenceCityFilterFragment extends MainContentFragment {

    public ListView listView;
    public EditText filterEditText;
    public TextView noResultView;
    public FilterListAdapter adapter;
    public ViewHelper filterHelper;
    public Activity activity;

    public PreferenceCityFilterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity or the cast throws; the stored reference feeds the keyboard
        // helper, the adapter and popAllFragments.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterHelper = new ViewHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preference_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_preference);
        noResultView = (TextView) view.findViewById(R.id.txt_preference_no_result_view);
        filterEditText = (EditText) view.findViewById(R.id.edt_filter_preference);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on lifecycle order: activity comes from onAttach, filterHelper from onCreate and
        // filterEditText from onViewCreated, all of which run before this method.
        filterHelper.bindKeyboardOnFocus(filterEditText, activity);

        filterEditText.requestFocus();

        adapter = new FilterListAdapter(activity, SessionLists.listTen, SessionLists.listNine, SessionLists.listEight, SessionLists.listSeven);


        listView.setAdapter(adapter);

        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(
                (parent, view, position, id) -> onCitySelected(parent, view, position, id));


        filterEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter runs asynchronously and calls back with the number of matching
                // items, which decides whether the no-result view shows.
                adapter.getFilter().filter(s.toString(), count1 -> updateNoResultVisibility(count1));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            public final void updateNoResultVisibility(int count1){
                if (count1 == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                } else {
                    noResultView.setVisibility(View.GONE);
                }
            }


        });

        MainActivity.getActivity().updateBackNavigation(true);


        try {
            // A NullPointerException from setting the title is logged at debug level with its
            // message instead of escaping onActivityCreated.
            setTitleAndToolbar("Select city");
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void onCitySelected(AdapterView parent, View view, int position, long id) {

        // The city comes from the row view's tag rather than from position, so every row must
        // carry a tag.
        String selectedCity = view.getTag().toString();

        // A city already in listSeven leaves all SessionLists state unchanged, and the fragment
        // stays open.
        if (SessionLists.listSeven.contains(selectedCity)) {
            return;
        }

        SessionLists.stringTwo = selectedCity;

        // intTwo is a 1-based slot, so it must be at least 1; for example, with listEight of size
        // 3 and intTwo 2, index 1 is replaced.
        if (SessionLists.intTwo <= SessionLists.listEight.size()) {
            SessionLists.listEight.set(SessionLists.intTwo - 1, selectedCity);
        } else {

            // Pad with empty entries up to the chosen position
            for (int i = SessionLists.listEight.size(); i < (SessionLists.intTwo - 1); i++) {
                SessionLists.listEight.add(i, "");
            }
            // Example: with listEight of size 2 and intTwo 4, the loop adds one empty entry at
            // index 2, then the city goes to index 3, giving size 4.
            SessionLists.listEight.add(SessionLists.intTwo - 1, selectedCity);

        }

        MainContentFragment.popAllFragments(activity);

    }

}
