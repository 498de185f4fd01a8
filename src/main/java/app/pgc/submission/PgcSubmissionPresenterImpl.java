/*
 * Drives the placement-course lead modal. onArgumentsReceived reads the specialization content,
 * listing type and URL, then shows the content. submitApplication posts the lead and opens
 * PgcPostSubmissionFragment on success. onLinkClicked posts a "not now" request and then moves on
 * to the listing. Each view call is null-checked, because the view can detach while a request is
 * pending. onArgumentsReceived must run with a pgcModal argument before the other actions, since
 * they read specializationContent or searchPageType without null checks.
 */
package app.pgc.submission;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.ErrorHandler;
import app.request.common.DataRequest;
import app.request.common.DataRequestSender;
import com.android.volley.VolleyError;

public class PgcSubmissionPresenterImpl implements PgcModalPresenter {


    public final ErrorHandler responseHandler;
    public final DataRequest notNowApi;
    public final DataRequestSender submitApi;
    public final Context context;
    /**
     * Filled by onArgumentsReceived; searchPageType defaults to an empty string there, while url
     * may be null.
     */
    public String url;
    public String searchPageType;
    /**
     * Null while detached; every use checks it first.
     */
    public PgcModalView view;

    /**
     * Set only when the arguments carry pgcModal; its type is sent with both the lead and the
     * not-now request.
     */
    public ApplicationSubmitResponse.SpecializationContentDTO specializationContent;

    public PgcSubmissionPresenterImpl(DataRequest notNowApi, DataRequestSender submitApi, ErrorHandler responseHandler, Context context) {
        this.notNowApi = notNowApi;
        this.submitApi = submitApi;
        this.responseHandler = responseHandler;
        this.context = context;
    }

    /**
     * Adds "type" to the caller's map in place, calls showEmptyState, then sends the map to the
     * specialization lead URL.
     */
    @Override
    public void submitApplication(Map<String, String> params) {
        String ref = specializationContent.type;
        params.put("type", ref);
        if (view != null) {
            view.showEmptyState();
        }
        submitApi.send(context.getResources().getString(R.string.specialization_lead_url), params,
                new DataRequestSender.DataResponseCallback() {
                    @Override
                    public void onError(VolleyError t) {
                        if (view != null) {
                            view.showRetry();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            // showRetry runs on every response before the result is examined, so
                            // success and failure leave the view in the same state at this point.
                            view.showRetry();
                            if (response.success) {
                                // Even on success the handler can stop navigation; a false result
                                // returns without any message.
                                if (!responseHandler.handleResponse(response)) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // Uses the same key choice as onContinueClicked, but without the
                                // to_maintain_pagination flag.
                                if(!searchPageType.isEmpty() && searchPageType.equalsIgnoreCase("job")) {
                                    if (url != null && !url.isEmpty())
                                        bundle.putString("jobURL", url);
                                } else {
                                    if (url != null && !url.isEmpty())
                                        bundle.putString("internshipURL", url);
                                }

                                // Brochure link and heading are passed together, and only when
                                // successModal has a non-empty brochureLink;
                                // PgcPostSubmissionFragment reads both keys.
                                if (specializationContent.successModal != null && !specializationContent.successModal.brochureLink.isEmpty()){
                                    String brochureLink = specializationContent.successModal.brochureLink;
                                    String heading = specializationContent.successModal.heading;
                                    bundle.putString("brochureLink",brochureLink);
                                    bundle.putString("heading",heading);
                                }

                                // This bundle carries no searchPageType, so
                                // PgcPostSubmissionFragment treats it as empty: it reads url from
                                // jobURL, and its back button opens the internships listing.
                                view.openScreen(new PgcPostSubmissionFragment(),
                                        context.getResources().getString(R.string.title_pgc_post_submission),
                                        false, bundle, false);

                            } else if (responseHandler.handleCommonError(response)) {
                                // A failed response already handled by the common handler needs no
                                // further message.
                                return;
                            } else if (view != null) {
                                String errorMsg = responseHandler.getErrorMessage(response);
                                view.showMessage("Error: " + errorMsg);
                            }
                        }
                    }

                });

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

        // Without pgcModal nothing is read, and the fields keep whatever values they had before.
        if (arguments.containsKey("pgcModal")) {

            specializationContent =
                    (ApplicationSubmitResponse.SpecializationContentDTO) arguments.getParcelable("pgcModal");

            searchPageType = arguments.getString("searchPageType","");
            // jobURL is used only when searchPageType is empty; any other value, "job" included,
            // reads internshipURL.
            url = TextUtils.isEmpty(searchPageType) ? arguments.getString("jobURL") : arguments.getString("internshipURL");
            // The non-short-circuit & evaluates both operands; neither has side effects, so the
            // result equals &&.
            boolean isAvailable = specializationContent != null & view != null;

            if (isAvailable) {
                view.showSpecialization(specializationContent);
            }
        }

    }


    @Override
    public void onContinueClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("to_maintain_pagination", true);
        // Only "job", in any letter case, picks the jobs tag; an empty or any other value goes to
        // internships.
        if(!searchPageType.isEmpty() && searchPageType.equalsIgnoreCase("job")) {
            if (url != null && !url.isEmpty()) bundle.putString("jobURL", url);
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_jobs_tag), false, bundle);
            }
        } else {
            if (url != null && !url.isEmpty()) bundle.putString("internshipURL", url);
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_internships_tag), false, bundle);
            }
        }
    }

    @Override
    public void attachView(PgcModalView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Sends only the type parameter to the not-now URL. The listing is opened on success but not
     * on error.
     */
    @Override
    public void onLinkClicked() {
        if (view != null) {
            view.showEmptyState();
        }

        Map<String, String> params = new HashMap<String, String>();
        String ref = specializationContent.type;
        params.put("type", ref);
        notNowApi.send(context.getResources().getString(R.string.not_now_specialization_lead_url),
                params,
                new DataRequest.DataRequestCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) {
                            view.showRetry();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            view.showRetry();
                        }
                        // Runs even if the view has detached in the meantime; onContinueClicked
                        // then builds the bundle but skips applyJob.
                        onContinueClicked();
                    }
                });


    }
}
