/*
 * Shows strengths-and-gaps feedback for one application, loaded through a FeedbackPresenter.
 * newInstance stores the application id in the arguments. onCreateView inflates the layout and
 * attaches this fragment to the presenter, and onViewCreated reads the id back and starts the
 * load. The presenter then drives the screen: hideKeyboard shows the progress bar and hides the
 * content, onSessionExpired hides the progress bar, and showFeedback rebuilds both lists.
 * onDestroyView detaches the fragment from the presenter.
 */
package feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.List;

import app.databinding.ProgressLayoutBinding;

import androidx.databinding.DataBindingUtil;

/**
 * Fragment that shows feedback for a given application.
 */
public class FeedbackFragment extends InjectableFragment implements FeedbackView {

    /**
     * Assigned from outside, for example by FeedbackFragmentBinder.setPresenter, and it must be
     * non-null before onCreateView, which calls attachPresenter.
     */
    public FeedbackPresenter presenter;

    /**
     * Stays null until onCreateView runs, and the presenter callbacks below return early while it
     * is null.
     */
    public ProgressLayoutBinding dataBinder;

    /** Factory to create a new instance with an application id. */
    public static FeedbackFragment newInstance(String applicationId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString("application_id", applicationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_application_feedback, container, false);
        // Attaching here, before onViewCreated calls loadFeedback, means the presenter already has
        // a view when the request starts.
        attachPresenter();
        return dataBinder.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to an empty id when there are no arguments or the stored id is null, as with
        // newInstance(null), so submitFeedback never receives null.
        String applicationId = "";
        Bundle args = getArguments();
        if (args != null) {
            String id = args.getString("application_id");
            if (id != null) {
                applicationId = id;
            }
        }
        loadFeedback(applicationId);
    }

    @Override
    public void onSessionExpired() {
        if (dataBinder == null) return;
        dataBinder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        if (dataBinder == null) return;
        dataBinder.progressBar.setVisibility(View.VISIBLE);
        dataBinder.firstLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void loadFeedback(String applicationId) {
        // Back navigation is switched off and then on again around setting the title, which leaves
        // it enabled.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getContext().getResources().getString(R.string.title_application_feedback));
        MainActivity.getActivity().updateBackNavigation(true);
        presenter.submitFeedback(applicationId);
    }

    @Override
    public void showFeedback(List<String> strengths, List<String> gaps) {
        if (dataBinder == null) return;
        LayoutInflater li = LayoutInflater.from(getContext());
        dataBinder.firstLayout.setVisibility(View.VISIBLE);
        // Clearing first makes repeated calls, such as one after a Retry, replace rows: two
        // strengths followed by three shows three rows, not five.
        dataBinder.thirdLayout.removeAllViews();
        if (strengths != null) {
            for (String s : strengths) {
                // Strength rows go into thirdLayout and gap rows into secondLayout. Passing the
                // parent with attachToParent false gives each row its layout params before
                // addView.
                View rowView = li.inflate(R.layout.item_feedback_strength, dataBinder.thirdLayout, false);
                TextView title = rowView.findViewById(R.id.tvStrengthText);
                title.setText(s);
                dataBinder.thirdLayout.addView(rowView);
            }
        }
        dataBinder.secondLayout.removeAllViews();
        if (gaps != null) {
            for (String g : gaps) {
                View rowViewGaps = li.inflate(R.layout.item_feedback_gap, dataBinder.secondLayout, false);
                TextView title = rowViewGaps.findViewById(R.id.tvGapText);
                title.setText(g);
                dataBinder.secondLayout.addView(rowViewGaps);
            }
        }
    }
}
