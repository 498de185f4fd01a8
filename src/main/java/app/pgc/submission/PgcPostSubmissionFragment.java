/*
 * Shows the screen that follows a placement-course lead submission. It has a thank-you heading, an
 * optional brochure link, and a back button that opens the job or internship listing. Every input
 * comes from the argument bundle read in onViewCreated, which sets searchPageType and url before
 * the back listener can use them.
 */
package app.pgc.submission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinix.app.R;

import app.base.BaseFragment;
import app.databinding.BrochureDownloadBinding;
import app.util3.AppIntentUtils;
import androidx.databinding.DataBindingUtil;

public class PgcPostSubmissionFragment extends BaseFragment {

    /**
     * Empty string when the argument is absent; only a case-insensitive match with "job" selects
     * the jobs listing.
     */
    public String searchPageType;
    /**
     * Listing URL to reopen; may be null, in which case no URL key is added.
     */
    public String url;
    public BrochureDownloadBinding binding;

    public PgcPostSubmissionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any searchPageType other than "job", including an empty one, goes to the internships
     * listing. url is added only when it is non-empty, under the key that matches the chosen
     * listing.
     */
    private void onOpenListingClicked(View view) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("to_maintain_pagination", true);
        if(!searchPageType.isEmpty() && searchPageType.equalsIgnoreCase("job")) {
            if (url != null && !url.isEmpty()) bundle.putString("jobURL", url);
            applyJob(getContext().getResources().getString(R.string.nav_item_jobs_tag), false, bundle);
        } else {
            if (url != null && !url.isEmpty()) bundle.putString("internshipURL", url);
            applyJob(getContext().getResources().getString(R.string.nav_item_internships_tag), false, bundle);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        BrochureDownloadBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.fragment_pgc_post_submission, container, false);
        binding = binding1;

        return binding1.getRoot();
    }

    public final void onBrochureClicked(String brochureLink, View view) {
        AppIntentUtils.openInChromeCustomTab(brochureLink, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The brochure text gets a click listener only when a brochureLink argument is present;
        // otherwise it stays inert.
        if (getArguments() != null && getArguments().containsKey("brochureLink")){
            String brochureLink = getArguments().getString("brochureLink","");
            binding.downloadBrochureText.setOnClickListener(v -> onBrochureClicked(brochureLink, v));
        }

        if (getArguments() != null && getArguments().containsKey("heading")) {
            String heading = getArguments().getString("heading","");
            // A heading of "Data Science" gives "Thank you for your interest in the Data Science
            // Placement course with AI!".
            binding.headingText.setText("Thank you for your interest in the "+ heading +" Placement course with AI!");
        }

        searchPageType = getArguments().getString("searchPageType","");
        // Reads jobURL only when searchPageType is empty; any other value, "job" included, reads
        // internshipURL.
        url = TextUtils.isEmpty(searchPageType) ? getArguments().getString("jobURL") : getArguments().getString("internshipURL");

        // Set after searchPageType and url are filled, because onOpenListingClicked reads both.
        binding.backButton.setOnClickListener(this::onOpenListingClicked);
    }
}
