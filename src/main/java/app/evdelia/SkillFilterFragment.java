/*
 * Shows a searchable list of skills and sends the tapped one to the presenter. The presenter is
 * attached in onCreateView, given the fragment arguments in onViewCreated and detached in
 * onDestroyView. In between it calls back into showSkills, focusSearch, showMessage and the
 * progress hooks. Skill names and ids pass between the two through static SessionLists fields,
 * which the presenter fills before it calls showSkills.
 */
package app.evdelia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.adapters.SkillFilterAdapter;
import app.databinding.SearchListBinding;
import app.util2.SessionLists;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class SkillFilterFragment extends HiltInjectedFragment implements SkillFilterView {

    /**
     * Assigned from outside, for example through SkillFilterInjector, and must be non-null by
     * onCreateView, which calls attachPresenter.
     */
    public SkillFilterPresenter presenter;

    public ViewHelper navigator;

    public SearchListBinding binding;
    public SkillFilterAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_skill_filter, viewGroup, false);

        // Attached before onViewCreated because initFromArguments calls back into the view, and
        // the presenter skips those calls while no view is attached.
        attachPresenter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view so callbacks arriving after the view is gone skip their UI
        // updates.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // getArguments() may be null; the presenter then keeps empty strings for source,
        // actualSource and internshipUrl.
        presenter.initFromArguments(getArguments());
    }

    private void setupToolbar() {
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(getActivity().getResources().getString(R.string.title_skill_details_filter));
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        // The presenter calls this when an add request starts; it maps to showError.
        showError();
    }

    @Override
    public void showRetry() {
        // The presenter calls this when an add request finishes, on success or error; it maps to
        // hideError.
        hideError();
    }

    @Override
    public void closeScreen() {
        // Called by the presenter after a skill was added successfully.
        onRescheduleSuccess();
    }

    @Override
    public void focusSearch() {
        // The keyboard is bound to the input before focus is requested on it.
        navigator.bindKeyboardOnFocus(binding.searchInput, getActivity());
        binding.searchInput.requestFocus();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showSkills(final String source, final String addSkillFrom, final String profile) {
        // Built from the SessionLists that loadSkillsFromDb has just filled; each call of
        // showSkills replaces the adapter with a new one.
        adapter = new SkillFilterAdapter(getActivity(), SessionLists.listThirteen, SessionLists.listTwelve, SessionLists.listEleven);
        binding.suggestionList.setAdapter(adapter);
        binding.suggestionList.setTextFilterEnabled(true);

        // The three strings are captured here so the add request carries the values the screen was
        // opened with.
        binding.suggestionList.setOnItemClickListener((parent, view, position, id) -> onSkillSelected(source, addSkillFrom, profile, parent, view, position, id));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs asynchronously and reports the number of matches to
                // updateEmptyState when done.
                adapter.getFilter().filter(s.toString(), numberOfResults -> updateEmptyState(numberOfResults));
            }

            public final void updateEmptyState(int numberOfResults) {
                // For example, typed text that matches no skill gives 0, so the empty text is
                // shown; any other count hides it.
                if (numberOfResults == 0)
                    binding.emptyText.setVisibility(View.VISIBLE);
                else
                    binding.emptyText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.notifyDataSetChanged();
    }

    public final void onSkillSelected(String source, String addSkillFrom, String profile, AdapterView<?> parent, View view, int position, long id) {
        // The row view's tag serves as the skill id: it is stored in SessionLists.stringThree and
        // used as the key into mapThree to get the name sent with it.
        SessionLists.stringThree = view.getTag().toString();
        String skillName = SessionLists.mapThree.get(SessionLists.stringThree);
        presenter.addSkill(skillName, SessionLists.stringThree, source, addSkillFrom, profile);
    }
}
