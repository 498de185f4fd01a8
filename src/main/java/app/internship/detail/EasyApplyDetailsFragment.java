/*
 * Fills an easy-apply detail screen from one of two server responses and sends the apply tap on to
 * the application form. The fragment inflates its binding and attaches itself to a presenter in
 * onCreateView. It hands its arguments to the presenter in onViewCreated and detaches in
 * onDestroyView. showInternshipDetail and showJobDetail map a RalteZoResponse or a
 * GetJobDetailResponse onto the same views, and only the job path fills the salary block. Both end
 * by hiding the shimmer, and the applyEnabled flag they may clear decides whether onApplyClick
 * opens EasyApplyFragment.
 */
package app.internship.detail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import app.application.form.EasyApplyFragment;
import app.databinding.FragmentEasyApplyDetailsPageBinding;
import app.survey.GenericBottomSheet;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util2.WebUtils;
import app.util3.ViewHelper;

import java.util.List;

/**
 * Implements DetailView so loaded data and loading states can be pushed into it. All view access
 * goes through binding, which is null until onCreateView runs, so no show method may run before
 * that.
 */
public class EasyApplyDetailsFragment extends HiltBaseFragment implements DetailView {

    /**
     * Styles and loads the extra-details WebView and highlights the apply button. It is not
     * assigned in this class, so it must be set before setupViews or a show method runs.
     */
    public ViewHelper viewHelper;
    /**
     * Attached in onCreateView and detached in onDestroyView. It also supplies the internship id,
     * title and easy-apply flag read when the user applies.
     */
    public DetailPresenter presenter;
    /**
     * Assigned in onCreateView; every view update in this class goes through it.
     */
    public FragmentEasyApplyDetailsPageBinding binding;
    /**
     * Cleared only when a response reports alreadyApplied and never set back to true here, so once
     * cleared onApplyClick ignores taps for the rest of this fragment's life. A button disabled by
     * the server leaves it true.
     */
    public boolean applyEnabled = true;

    /**
     * Maps a RalteZoResponse onto the screen. A null response changes no views, but still reaches
     * the final onSessionExpired call, which hides the shimmer.
     */
    @Override
    public void showInternshipDetail(RalteZoResponse internshipDetails) {
        if(internshipDetails!=null) {
            // Hidden up front because salary is never read from this response; only showJobDetail
            // fills the salary views.
            binding.salaryLayout.setVisibility(View.GONE);
            // The applied state restyles the button and hides the not-applied layout. The button
            // stays enabled on this path, but applyEnabled=false makes onApplyClick return early.
            if (internshipDetails.alreadyApplied) {
                applyEnabled = false;
                binding.notAppliedLayout.setVisibility(View.GONE);
                binding.applyButton.setText(getContext().getResources().getString(R.string.already_applied));
                binding.applyButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.applyButton.setTextColor(getContext().getResources().getColor(R.color.n_700));
            }

            // Header texts are built by plain concatenation, with nulls turned into empty strings.
            // With profileName "Designer" and a null employmentType, the header reads "Applying
            // for Designer " with a trailing space.
            if (internshipDetails.internshipMeta != null) {

                String title = WebUtils.emptyIfNull(internshipDetails.internshipMeta.companyName);
                binding.header.companyNameText.setText(title);

                // applying for details
                String bold = "Applying for " + WebUtils.emptyIfNull(internshipDetails.internshipMeta.profileName) + " " + WebUtils.emptyIfNull(internshipDetails.internshipMeta.employmentType);
                binding.header.profileText.setText(bold);

                // about details
                String  overview = "About " + WebUtils.emptyIfNull(internshipDetails.internshipMeta.companyName);
                binding.aboutCompanyTitle.setText(overview);
            }

            // Everything below, including the server-driven button styling, runs only when
            // internshipDetails is present. applicationsStatusMessage is handled outside this
            // block.
            if (internshipDetails.internshipDetails != null) {

                String htmlString4 = WebUtils.emptyIfNull(internshipDetails.internshipDetails.companyDescription);
                // Html.fromHtml followed by String.valueOf keeps only the text, so "<b>Acme</b>
                // builds tools" shows as "Acme builds tools" without bold. A null description
                // becomes empty text.
                Spanned jobDetail = Html.fromHtml(htmlString4);
                String jobDetailStr = String.valueOf(jobDetail);
                binding.descriptionText.setText(jobDetailStr);

                // skills
                if (internshipDetails.internshipDetails.skillNames != null && !internshipDetails.internshipDetails.skillNames.isEmpty()) {
                    binding.skillsLayout.setVisibility(View.VISIBLE);
                    // Clearing first keeps chips from an earlier call from piling up. Each skill
                    // then gets its own inflated row_detail_skills_item, with the text put in
                    // txt_skill.
                    binding.skillsContainer.removeAllViews();
                    for (int i = 0; i < internshipDetails.internshipDetails.skillNames.size(); i++) {
                        String rowTitle = WebUtils.emptyIfNull(internshipDetails.internshipDetails.skillNames.get(i));
                        // Inflated with no parent, so the row's root layout attributes are not
                        // applied; addView gives it the container's default layout params.
                        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                        TextView row = view.findViewById(R.id.txt_skill);
                        row.setText(rowTitle);
                        binding.skillsContainer.addView(view);
                    }
                }else{
                    binding.skillsLayout.setVisibility(View.GONE);
                }

                // Only a disabled server state is acted on. Each non-empty field overrides the
                // matching part of the button, and the button is then disabled so taps are not
                // delivered. The three strings are read with isEmpty directly, so they must be
                // non-null whenever applyNowButtonData is present. Color.parseColor throws
                // IllegalArgumentException on text it cannot read, such as "blue-ish".
                if(internshipDetails.applyNowButtonData!=null){
                    if(!internshipDetails.applyNowButtonData.isButtonEnabled){
                        if(!internshipDetails.applyNowButtonData.buttonValue.isEmpty()){
                            binding.applyButton.setText(internshipDetails.applyNowButtonData.buttonValue);
                        }

                        if(!internshipDetails.applyNowButtonData.buttonTextColor.isEmpty()){
                            binding.applyButton.setTextColor(Color.parseColor(internshipDetails.applyNowButtonData.buttonTextColor));
                        }

                        if(!internshipDetails.applyNowButtonData.buttonColor.isEmpty()){
                            binding.applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(internshipDetails.applyNowButtonData.buttonColor)));
                            // SRC_IN makes the tint colour replace the background wherever the
                            // drawable is opaque, so the button keeps its shape.
                            binding.applyButton.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
                        }

                        binding.applyButton.setEnabled(false);
                    }
                }

                // Perks reuse the skill row layout and the same clear-then-add pattern, but land
                // in tagsContainer.
                if (internshipDetails.internshipDetails.perksList != null && !internshipDetails.internshipDetails.perksList.isEmpty()) {
                    binding.tagsLayout.setVisibility(View.VISIBLE);
                    binding.tagsContainer.removeAllViews();
                    for (int i = 0; i < internshipDetails.internshipDetails.perksList.size(); i++) {
                        String rowTitle1 = WebUtils.emptyIfNull(internshipDetails.internshipDetails.perksList.get(i));
                        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                        TextView row = view.findViewById(R.id.txt_skill);
                        row.setText(rowTitle1);
                        binding.tagsContainer.addView(view);
                    }
                }else{
                    binding.tagsLayout.setVisibility(View.GONE);
                }

                // A new WebView is created on each pass through here and added to
                // additionalInfoContainer. The raw HTML is wrapped in a div after a link to the
                // bundled webview.css and loaded with no base URL, then configured with size 14
                // through viewHelper.
                if (!WebUtils.emptyIfNull(internshipDetails.internshipDetails.additionalDetails).isEmpty()) {
                    binding.additionalInfoContainer.setVisibility(View.VISIBLE);
                    WebView webView = new WebView(getContext());
                    webView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' /><div>" + internshipDetails.internshipDetails.additionalDetails + "</div>", "text/html", "utf-8", null);
                    binding.additionalInfoContainer.addView(webView);
                    viewHelper.configureWebSettings(webView, 14);
                    viewHelper.loadWebViewPageWithTracker(webView,getHostActivity(),new MainContentFragment(),"",false);
                } else {
                    // Both the title and the container are hidden here, while the branch above
                    // leaves the title's visibility as the layout set it.
                    binding.additionalInfoTitle.setVisibility(View.GONE);
                    binding.additionalInfoContainer.setVisibility(View.GONE);
                }

                // openPositions is shown as it is; showJobDetail reads the matching flag under a
                // different name and appends an empty string to its value instead.
                if (internshipDetails.internshipDetails.toShowOpenPositionsOnEasyApply) {
                    binding.countLayout.setVisibility(View.VISIBLE);
                    String openings = internshipDetails.internshipDetails.openPositions;
                    binding.countText.setText(WebUtils.emptyIfNull(openings));
                } else {
                    binding.countLayout.setVisibility(View.GONE);
                }

                String htmlString2 = WebUtils.emptyIfNull(internshipDetails.internshipDetails.introduction);
                Spanned intro = Html.fromHtml(htmlString2);
                String introStr = String.valueOf(intro);
                // Empty text hides the view, and no branch here sets it back to VISIBLE.
                if (!TextUtils.isEmpty(introStr)) {
                    binding.introText.setText(introStr);
                } else {
                    binding.introText.setVisibility(View.GONE);
                }

                String htmlString3 = WebUtils.emptyIfNull(internshipDetails.internshipDetails.description);
                Spanned detail = Html.fromHtml(htmlString3);
                String detailStr = String.valueOf(detail);
                if (!TextUtils.isEmpty(detailStr)) {
                    binding.detailText.setText(detailStr);
                } else {
                    binding.detailText.setVisibility(View.GONE);
                }

                //hiring since, opportunities posted and hired
                if(internshipDetails.internshipDetails.employerActivity!=null){

                    String memberSince = WebUtils.emptyIfNull(internshipDetails.internshipDetails.employerActivity.monthAndYearOfJoining);
                    String jobsPosted = WebUtils.emptyIfNull(internshipDetails.internshipDetails.employerActivity.totalJobsPostedCount);
                    String hiredCount = WebUtils.emptyIfNull(internshipDetails.internshipDetails.employerActivity.totalHiredCount);

                    // The counts arrive as strings on this response and go through parseCount, so
                    // text such as "12+" counts as 0 and hides its line.
                    int jobsPostedValue = parseCount(jobsPosted);
                    int hiredCountValue = parseCount(hiredCount);

                    // If all three are absent the whole container is hidden. A null
                    // employerActivity skips this block, leaving the container as the layout or an
                    // earlier call left it.
                    if(TextUtils.isEmpty(memberSince) && jobsPostedValue<=0 && hiredCountValue<=0){
                        binding.employerActivityContainer.setVisibility(View.GONE);
                    }
                    else{
                        binding.employerActivityContainer.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(memberSince)){
                            binding.employerActivity.hiringSinceText.setVisibility(View.VISIBLE);
                            // The format resources take the joining text, or for the two count
                            // lines below, the parsed int counts, as their argument.
                            binding.employerActivity.hiringSinceText.setText(getString(R.string.hiring_since,memberSince));
                        }else{
                            binding.employerActivity.hiringSinceText.setVisibility(View.GONE);
                        }

                        if(jobsPostedValue>0){
                            binding.employerActivity.opportunitiesPostedText.setVisibility(View.VISIBLE);
                            binding.employerActivity.opportunitiesPostedText.setText(getString(R.string.opportunity_posted,jobsPostedValue));
                        }else{
                            binding.employerActivity.opportunitiesPostedText.setVisibility(View.GONE);
                        }

                        if(hiredCountValue>0){
                            binding.employerActivity.candidatesHiredText.setVisibility(View.VISIBLE);
                            binding.employerActivity.candidatesHiredText.setText(getString(R.string.candidate_hired,hiredCountValue));
                        }else{
                            binding.employerActivity.candidatesHiredText.setVisibility(View.GONE);
                        }
                    }
                }

                // The who-can-apply HTML goes into the layout's own infoWebView, after the
                // stylesheet link. It is loaded, then configured, then given a WebView client
                // built with this fragment and an empty string.
                if (!TextUtils.isEmpty(WebUtils.emptyIfNull(internshipDetails.internshipDetails.whoCanApply))) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    String data = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />"+internshipDetails.internshipDetails.whoCanApply;
                    binding.infoWebView.setVerticalScrollBarEnabled(false);
                    binding.infoWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    WebUtils.configureWebSettings(binding.infoWebView,14);
                    WebUtils.setupWebViewClient(binding.infoWebView,getContext(),this,"");
                } else {
                    binding.infoLayout.setVisibility(View.GONE);
                }
            }

            // Only the type "less_applications", matched ignoring case, shows the early-applicant
            // banner with the server message. Any other type, or toShow false, hides it; a null
            // applicationsStatusMessage leaves the banner untouched.
            if(internshipDetails.applicationsStatusMessage !=null){
                if(internshipDetails.applicationsStatusMessage.toShow){
                    String messageType = WebUtils.emptyIfNull(internshipDetails.applicationsStatusMessage.type);
                    if(messageType.equalsIgnoreCase("less_applications")) {
                        binding.header.earlyApplicantContainer.setVisibility(View.VISIBLE);
                        String message = WebUtils.emptyIfNull(internshipDetails.applicationsStatusMessage.message);
                        binding.header.applicantsText.setText(message);
                    }else{
                        binding.header.earlyApplicantContainer.setVisibility(View.GONE);
                    }
                }else{
                    binding.header.earlyApplicantContainer.setVisibility(View.GONE);
                }
            }
        }
        // Runs on every call, a null response included, and hides the shimmer that hideKeyboard
        // shows.
        onSessionExpired();
    }

    /**
     * Maps a GetJobDetailResponse onto the same views as showInternshipDetail. It differs in three
     * ways: the applied state also disables the button, employer counts are ints, and the salary
     * breakdown is filled from internshipMeta.salary. The meta header is set after the details
     * block, but the two blocks touch different views, so the order does not change the result.
     */
    @Override
    public void showJobDetail(GetJobDetailResponse jobDetail) {
        if(jobDetail!=null) {
            // Unlike the internship path, this also calls setEnabled(false), so taps are not
            // delivered at all besides being ignored by onApplyClick.
            if (jobDetail.alreadyApplied) {
                applyEnabled=false;
                binding.notAppliedLayout.setVisibility(View.GONE);
                binding.applyButton.setText(getContext().getResources().getString(R.string.already_applied));
                binding.applyButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.applyButton.setTextColor(getContext().getResources().getColor(R.color.n_700));
                binding.applyButton.setEnabled(false);
            }

            if (jobDetail.internshipDetails != null) {

                String htmlString4 = WebUtils.emptyIfNull(jobDetail.internshipDetails.companyDescription);
                Spanned jobDetail1 = Html.fromHtml(htmlString4);
                String jobDetailStr1 = String.valueOf(jobDetail1);
                binding.descriptionText.setText(jobDetailStr1);

                // skills
                if (jobDetail.internshipDetails.skillNames != null && !jobDetail.internshipDetails.skillNames.isEmpty()) {
                    binding.skillsLayout.setVisibility(View.VISIBLE);
                    binding.skillsContainer.removeAllViews();
                    for (int i = 0; i < jobDetail.internshipDetails.skillNames.size(); i++) {
                        String rowTitle2 = WebUtils.emptyIfNull(jobDetail.internshipDetails.skillNames.get(i));
                        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                        TextView row = view.findViewById(R.id.txt_skill);
                        row.setText(rowTitle2);
                        binding.skillsContainer.addView(view);
                    }
                }else{
                    binding.skillsLayout.setVisibility(View.GONE);
                }

                // Same server-driven override as in showInternshipDetail. Because it runs after
                // the applied styling, it can replace the already-applied text and colours set
                // above.
                if(jobDetail.applyNowButtonData!=null){
                    if(!jobDetail.applyNowButtonData.isButtonEnabled){
                        if(!jobDetail.applyNowButtonData.buttonValue.isEmpty()){
                            binding.applyButton.setText(jobDetail.applyNowButtonData.buttonValue);
                        }

                        if(!jobDetail.applyNowButtonData.buttonTextColor.isEmpty()){
                            binding.applyButton.setTextColor(Color.parseColor(jobDetail.applyNowButtonData.buttonTextColor));
                        }

                        if(!jobDetail.applyNowButtonData.buttonColor.isEmpty()){
                            binding.applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(jobDetail.applyNowButtonData.buttonColor)));
                            binding.applyButton.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
                        }

                        binding.applyButton.setEnabled(false);
                    }
                }

                if (jobDetail.internshipDetails.perksList != null && !jobDetail.internshipDetails.perksList.isEmpty()) {
                    binding.tagsLayout.setVisibility(View.VISIBLE);
                    binding.tagsContainer.removeAllViews();
                    for (int i = 0; i < jobDetail.internshipDetails.perksList.size(); i++) {
                        String rowTitle3 = WebUtils.emptyIfNull(jobDetail.internshipDetails.perksList.get(i));
                        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                        TextView row = view.findViewById(R.id.txt_skill);
                        row.setText(rowTitle3);
                        binding.tagsContainer.addView(view);
                    }
                }else{
                    binding.tagsLayout.setVisibility(View.GONE);
                }

                if (!WebUtils.emptyIfNull(jobDetail.internshipDetails.additionalDetails).isEmpty()) {
                    binding.additionalInfoContainer.setVisibility(View.VISIBLE);
                    WebView webView = new WebView(getContext());
                    webView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' /><div>" + jobDetail.internshipDetails.additionalDetails + "</div>", "text/html", "utf-8", null);
                    binding.additionalInfoContainer.addView(webView);
                    viewHelper.configureWebSettings(webView, 14);
                    viewHelper.loadWebViewPageWithTracker(webView, getHostActivity(),new MainContentFragment(),"",false);
                } else {
                    binding.additionalInfoTitle.setVisibility(View.GONE);
                    binding.additionalInfoContainer.setVisibility(View.GONE);
                }

                if (jobDetail.internshipDetails.showOpenPositionsOnEasyApply) {
                    binding.countLayout.setVisibility(View.VISIBLE);
                    // Appending an empty string turns the openPositions value into text before it
                    // is shown.
                    String openings = jobDetail.internshipDetails.openPositions + "";
                    binding.countText.setText(WebUtils.emptyIfNull(openings));
                } else {
                    binding.countLayout.setVisibility(View.GONE);
                }

                String htmlString5 = WebUtils.emptyIfNull(jobDetail.internshipDetails.introduction);
                Spanned intro1 = Html.fromHtml(htmlString5);
                String introStr1 = String.valueOf(intro1);
                if (!TextUtils.isEmpty(introStr1)) {
                    binding.introText.setText(introStr1);
                } else {
                    binding.introText.setVisibility(View.GONE);
                }

                String htmlString6 = WebUtils.emptyIfNull(jobDetail.internshipDetails.description);
                Spanned detail1 = Html.fromHtml(htmlString6);
                String detailStr1 = String.valueOf(detail1);
                if (!TextUtils.isEmpty(detailStr1)) {
                    binding.detailText.setText(detailStr1);
                } else {
                    binding.detailText.setVisibility(View.GONE);
                }

                //hiring since, opportunities posted and hired
                if(jobDetail.internshipDetails.employerActivity!=null){

                    String memberSince = WebUtils.emptyIfNull(jobDetail.internshipDetails.employerActivity.monthAndYearOfJoining);
                    // These counts are ints on this response, so no parsing is needed; zero or a
                    // negative value hides the matching line.
                    int jobsPosted = jobDetail.internshipDetails.employerActivity.totalJobsPostedCount;
                    int hiredCount = jobDetail.internshipDetails.employerActivity.totalHiredCount;

                    // This path toggles activityLayout inside the included employer view, while
                    // showInternshipDetail toggles the outer employerActivityContainer.
                    if(TextUtils.isEmpty(memberSince) && jobsPosted<=0 && hiredCount<=0){
                        binding.employerActivity.activityLayout.setVisibility(View.GONE);
                    }
                    else{
                        binding.employerActivity.activityLayout.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(memberSince)){
                            binding.employerActivity.hiringSinceText.setVisibility(View.VISIBLE);
                            binding.employerActivity.hiringSinceText.setText(getString(R.string.hiring_since,memberSince));
                        }else{
                            binding.employerActivity.hiringSinceText.setVisibility(View.GONE);
                        }

                        if(jobsPosted>0){
                            binding.employerActivity.opportunitiesPostedText.setVisibility(View.VISIBLE);
                            binding.employerActivity.opportunitiesPostedText.setText(getString(R.string.opportunity_posted,jobsPosted));
                        }else{
                            binding.employerActivity.opportunitiesPostedText.setVisibility(View.GONE);
                        }

                        if(hiredCount>0){
                            binding.employerActivity.candidatesHiredText.setVisibility(View.VISIBLE);
                            binding.employerActivity.candidatesHiredText.setText(getString(R.string.candidate_hired,hiredCount));
                        }else{
                            binding.employerActivity.candidatesHiredText.setVisibility(View.GONE);
                        }
                    }
                }

                if (!TextUtils.isEmpty(WebUtils.emptyIfNull(jobDetail.internshipDetails.whoCanApply))) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    String data = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />"+jobDetail.internshipDetails.whoCanApply;
                    binding.infoWebView.setVerticalScrollBarEnabled(false);
                    binding.infoWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    WebUtils.configureWebSettings(binding.infoWebView,14);
                    WebUtils.setupWebViewClient(binding.infoWebView,getContext(),this,"");
                } else {
                    binding.infoLayout.setVisibility(View.GONE);
                }
            }

            if (jobDetail.internshipMeta != null) {

                String title1 = WebUtils.emptyIfNull(jobDetail.internshipMeta.companyName);
                binding.header.companyNameText.setText(title1);

                // applying for details
                String bold1 = "Applying for " + WebUtils.emptyIfNull(jobDetail.internshipMeta.profileName) + " " + WebUtils.emptyIfNull(jobDetail.internshipMeta.employmentType);
                binding.header.profileText.setText(bold1);

                // about details
                String  overview1 = "About " + WebUtils.emptyIfNull(jobDetail.internshipMeta.companyName);
                binding.aboutCompanyTitle.setText(overview1);

                // Salary exists only on this response. A null salary object leaves salaryLayout
                // and its rows untouched, so they keep their earlier visibility.
                if(jobDetail.internshipMeta.salary!=null) {
                    String salary = WebUtils.emptyIfNull(jobDetail.internshipMeta.salary.salary);
                    // The annual CTC line is formatted before the emptiness check, so an empty
                    // salary still sets the text, and then the whole layout is hidden.
                    binding.salaryDetails.fifthText.setText(getContext().getString(R.string.annual_ctc, salary));

                    if(TextUtils.isEmpty(salary)) {
                        binding.salaryLayout.setVisibility(View.GONE);
                    }
                    else {
                        binding.salaryLayout.setVisibility(View.VISIBLE);
                    }

                    String probationDuration = jobDetail.internshipMeta.salary.probationDuration;
                    String salaryDuringProbation = jobDetail.internshipMeta.salary.probationSalary;

                    // Probation details show only when both duration and salary are non-empty.
                    // Only then does the info icon get its listener, which opens the probation
                    // bottom sheet.
                    if(!TextUtils.isEmpty(probationDuration) && !TextUtils.isEmpty(salaryDuringProbation)) {
                        binding.salaryDetails.thirdLayout.setVisibility(View.VISIBLE);
                        binding.salaryDetails.thirdLayout.setVisibility(View.VISIBLE);
                        binding.salaryDetails.thirdText.setText(getContext().getString(R.string.probation_duration, probationDuration));
                        binding.salaryDetails.fourthText.setText(getContext().getString(R.string.salary_during_probation_dynamic, salaryDuringProbation));
                        binding.salaryDetails.iconImage.setOnClickListener(this::showProbationTooltip);
                    }
                    else {
                        binding.salaryDetails.thirdLayout.setVisibility(View.GONE);
                        binding.salaryDetails.thirdLayout.setVisibility(View.GONE);
                    }

                    String fixedSalary = WebUtils.emptyIfNull(jobDetail.internshipMeta.salary.fixedPay);
                    String variableSalary = WebUtils.emptyIfNull(jobDetail.internshipMeta.salary.variablePay);
                    String otherIncentive = WebUtils.emptyIfNull(jobDetail.internshipMeta.salary.otherIncentives);
                    String salaryType = WebUtils.emptyIfNull(jobDetail.internshipMeta.salary.breakupType);

                    // breakupType "percentage", ignoring case, switches the fixed and variable
                    // labels to the component wording. Any other value, including empty, uses the
                    // pay wording.
                    if(!TextUtils.isEmpty(salaryType) && salaryType.equalsIgnoreCase("percentage")) {
                        binding.salaryDetails.firstText.setText(getContext().getString(R.string.fixed_component_dynamic,fixedSalary));
                    }
                    else {
                        binding.salaryDetails.firstText.setText(getContext().getString(R.string.fixed_pay_dynamic,fixedSalary));
                    }

                    // Variable pay shows only when it is present, is not the literal text "null",
                    // and the total differs from the fixed pay. With salary "6" and fixedPay "6",
                    // the line is hidden even if variablePay is "1". With salary "8", fixedPay "6"
                    // and variablePay "2", it shows.
                    if(!variableSalary.isEmpty() && !variableSalary.equals("null")) {
                        if(salary.equals(fixedSalary)) {
                            binding.salaryDetails.seventhText.setVisibility(View.GONE);
                        }
                        else {
                            binding.salaryDetails.seventhText.setVisibility(View.VISIBLE);
                            if(salaryType.equalsIgnoreCase("percentage")) {
                                binding.salaryDetails.seventhText.setText(getContext().getString(R.string.variable_component_dynamic,variableSalary));
                            }
                            else{
                                binding.salaryDetails.seventhText.setText(getContext().getString(R.string.variable_pay_dynamic,variableSalary));
                            }
                        }
                    }
                    else {
                        binding.salaryDetails.seventhText.setVisibility(View.GONE);
                    }

                    // Other incentives follow the same presence rule, skipping empty text and the
                    // literal "null".
                    if(!otherIncentive.isEmpty() && !otherIncentive.equals("null")) {
                        binding.salaryDetails.flowText.setVisibility(View.VISIBLE);
                        binding.salaryDetails.flowText.setText(getContext().getString(R.string.other_incentives_dynamic,otherIncentive));
                    }
                    else {
                        binding.salaryDetails.flowText.setVisibility(View.GONE);
                    }

                    // The fixed-pay row is hidden when fixedPay is empty, after its text has
                    // already been formatted above.
                    if(fixedSalary.isEmpty()){
                        binding.salaryDetails.firstLayout.setVisibility(View.GONE);
                    }
                    else {
                        binding.salaryDetails.firstLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Same banner logic as in showInternshipDetail, but the flag on this response is named
            // showSection.
            if(jobDetail.applicationsStatusMessage !=null){
                if(jobDetail.applicationsStatusMessage.showSection){
                    String messageType = WebUtils.emptyIfNull(jobDetail.applicationsStatusMessage.type);
                    if(messageType.equalsIgnoreCase("less_applications")) {
                        binding.header.earlyApplicantContainer.setVisibility(View.VISIBLE);
                        String message = WebUtils.emptyIfNull(jobDetail.applicationsStatusMessage.message);
                        binding.header.applicantsText.setText(message);
                    }else{
                        binding.header.earlyApplicantContainer.setVisibility(View.GONE);
                    }
                }else{
                    binding.header.earlyApplicantContainer.setVisibility(View.GONE);
                }
            }
        }
        // Reached for a null response too, so the shimmer is always hidden when this method
        // returns.
        onSessionExpired();
    }

    /**
     * Empty body: messages passed in are dropped and nothing is shown.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Shows the shimmer placeholder in place of contentLayout; onSessionExpired is the call that
     * hides it again.
     */
    @Override
    public void hideKeyboard() {
        showShimmer(binding.contentLayout,binding.shimmerLayout,getHostActivity());
    }

    /**
     * Returns the presenter's internship id, so presenter must be set.
     */
    public String getPresenterData() {
        return presenter.getInternshipId();
    }

    /**
     * Reports the presenter's isEasyApply value, which onApplyClick passes on as is_bookmarked.
     */
    public boolean isBookmarked() {
        return presenter.isEasyApply();
    }

    /**
     * Registers this fragment as the presenter's view. It is called from onCreateView after
     * binding is assigned.
     */
    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Runs from onViewCreated after the presenter has the arguments. It sets the title, turns on
     * back navigation through the static MainActivity.getActivity(), highlights the apply button
     * and wires the click listeners.
     */
    private void setupViews(){
        setTitle(getHostActivity().getResources().getString(R.string.title_application));

        MainActivity.getActivity().updateBackNavigation(true);
        viewHelper.highlightDelayed(binding.applyButton,R.color.b_600);

        setClickListeners();
    }

    /**
     * Hides the separate loaderView; the shimmer is handled by hideKeyboard and onSessionExpired.
     */
    @Override
    public void onDetailsReady(){
        binding.loaderView.setVisibility(View.GONE);
    }

    /**
     * Hides the shimmer and brings back contentLayout; both show methods call this as their last
     * step.
     */
    @Override
    public void onSessionExpired(){
        hideShimmer(binding.contentLayout,binding.shimmerLayout,getHostActivity());
    }

    /**
     * Takes a View so it can serve as a click listener through a method reference; the view itself
     * is ignored.
     */
    public final void showProbationTooltip(View view){
        showInfoDialog(getHostActivity().getResources().getString(R.string.tooltipProbationHeading), getHostActivity().getResources().getString(R.string.tooltipProbationContent));
    }

    //region Click Listeners

    public final void onViewMoreClick(View view){
        // Logs the view-more analytics event, then swaps the button for moreDetailsLayout. This is
        // a one-way change, since nothing here shows the button again.
        AnalyticsHelper.logEvent(getContext(),"minoViaDetail_viewMore_click");
        binding.viewMoreButton.setVisibility(View.GONE);
        binding.moreDetailsLayout.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(binding.detailsContainer, new AutoTransition());
    }

    /**
     * Opens EasyApplyFragment unless applyEnabled is false. The bundle is filled only when the
     * arguments hold a "url" key; otherwise an empty bundle is passed and the form gets none of
     * these values.
     */
    public final void onApplyClick(View view){
        if (!applyEnabled)
            return;

        Bundle bundle = new Bundle();
        if (getArguments() != null && getArguments().containsKey("url")) {
            // internshipUrl and type are copied from this fragment's own arguments;
            // Bundle.getString gives null for type if that key is absent.
            bundle.putString("internshipUrl", getArguments().getString("url"));
            bundle.putString("type", getArguments().getString("type"));
            bundle.putString("applicationFragmentData", presenter.getInternshipTitle());
            bundle.putBoolean("is_bookmarked", isBookmarked());
            bundle.putString("source", getContext().getResources().getString(R.string.nav_item_easy_apply_details));
            bundle.putBoolean("toShowApplicationSubmissionModal",true);
        }
        showFragment(new EasyApplyFragment(), getContext().getResources().getString(R.string.nav_item_easy_apply_application), false, bundle, false);
    }

    /**
     * Called from setupViews; the method references route both buttons' taps to this fragment.
     */
    public final void setClickListeners(){
        binding.viewMoreButton.setOnClickListener(this::onViewMoreClick);
        binding.applyButton.setOnClickListener(this::onApplyClick);
    }

    //endregion

    public final void showInfoDialog(String title, String subtitle) {
        // Builds a bottom sheet with only the title and subtitle set and the other five content
        // fields empty. It is shown with the host activity's fragment manager.
        GenericBottomSheet genericBottomSheet = new GenericBottomSheet();
        genericBottomSheet.setContent(title, subtitle,"","","","","");
        genericBottomSheet.show(getHostActivity().getSupportFragmentManager(), genericBottomSheet.getTag());
    }

    /**
     * Lets callers check whether onApplyClick will act on a tap.
     */
    public boolean isApplyEnabled() {
        return applyEnabled;
    }

    /**
     * Parses a decimal count and falls back to 0 on any NumberFormatException. "12" gives 12,
     * while "" or " 12" give 0; a null input also throws this exception and gives 0. Callers treat
     * 0 as absent.
     */
    private static int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Adds nothing beyond the parent's onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; binding must exist before attachPresenter and
        // any show method use it.
        binding = (FragmentEasyApplyDetailsPageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_easy_apply_details_page, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view is destroyed, after the parent's teardown.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the fragment arguments to the presenter before setupViews, so the presenter has
        // them before the title, highlight and listeners are set.
        presenter.handleIntent(getArguments());
        setupViews();
    }
}
