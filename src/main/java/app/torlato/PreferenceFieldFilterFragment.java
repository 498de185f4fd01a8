/*
 * Shows a searchable list of fields and records the tapped one into shared SessionLists state.
 * onViewCreated finds the views, and onActivityCreated builds a FilterListAdapter over four
 * SessionLists lists and filters it as the user types. It shows a no-result message when the match
 * count is zero. A tap on a field not in listOne stores it in stringOne and, when listTwo is
 * present, at the 1-based slot intOne of listTwo. It then either navigates by the
 * nav_item_preference_tag string or calls popAllFragments, depending on the back stack.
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

import androidx.fragment.app.FragmentActivity;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;

import app.util3.ViewHelper;

import app.ui.MainContentFragment;

import app.adapters.FilterListAdapter;

public class PreferenceFieldFilterFragment extends MainContentFragment {
    public ListView listView;
    public EditText filterEditText;
    public TextView noResultView;
    public FilterListAdapter adapter;
    public ViewHelper filterHelper;
    public Activity activity;
    public Context context;

    public PreferenceFieldFilterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        // Kept alongside activity because onFieldSelected reads the navigation tag string through
        // it.
        this.context = context;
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
        filterEditText = (EditText) view.findViewById(R.id.edt_filter_preference);
        noResultView = (TextView) view.findViewById(R.id.txt_preference_no_result_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // activity, filterHelper and filterEditText were set in onAttach, onCreate and
        // onViewCreated, which all run before this method.
        filterHelper.bindKeyboardOnFocus(filterEditText, activity);

        filterEditText.requestFocus();

        adapter = new FilterListAdapter(activity, SessionLists.listSix, SessionLists.listFive, SessionLists.listTwo, SessionLists.listOne);


        listView.setAdapter(adapter);

        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(
                (parent, view, position, id) -> onFieldSelected(parent, view, position, id));

        filterEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The asynchronous filter reports the match count, and a count of zero shows the
                // no-result view.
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
            // A NullPointerException from setting the title is only logged at debug level.
            setTitleAndToolbar("Select field");
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void onFieldSelected(AdapterView parent, View view, int position, long id) {

        // The value is read from the row view's tag, so every row must carry a tag.
        String selectedField = view.getTag().toString();

        if (SessionLists.listOne.contains(selectedField)) {
            return;
        }

        // stringOne is set before the null check below, so it changes even when listTwo is null,
        // in which case the method neither updates listTwo nor navigates.
        SessionLists.stringOne = selectedField;

        if (SessionLists.listTwo == null) {
            return;
        }

        // intOne is a 1-based slot; for example, with listTwo of size 3 and intOne 3, index 2 is
        // replaced.
        if (SessionLists.intOne <= SessionLists.listTwo.size()) {
            SessionLists.listTwo.set(SessionLists.intOne - 1, selectedField);
        } else {

            // Pad with empty entries up to the chosen position
            for (int i = SessionLists.listTwo.size(); i < (SessionLists.intOne - 1); i++) {
                SessionLists.listTwo.add(i, "");
            }
            // Example: with listTwo of size 1 and intOne 3, the loop adds an empty entry at index
            // 1, then the field goes to index 2.
            SessionLists.listTwo.add(SessionLists.intOne - 1, selectedField);

        }
        // The cast requires a FragmentActivity host; with no back-stack entries navigate is used,
        // and otherwise popAllFragments is called.
        if (((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount() == 0) {
            navigate(context.getResources().getString(R.string.nav_item_preference_tag), activity, false);
        } else {
            MainContentFragment.popAllFragments(activity);
        }

    }
}
