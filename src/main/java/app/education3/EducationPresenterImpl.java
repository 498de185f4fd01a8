/*
 * Loads the user's education records, turns them into list rows, and handles editing or deleting
 * one record. start resets the rows, rebuilds the type titles and fetches. handleEducationResponse
 * builds one row per record, then a button row and a types label when records exist, then one row
 * per open education type. Requests show the shimmer first and their callbacks hide it; view calls
 * are guarded because the view may detach mid-request. Deletion posts to a school or college URL
 * according to the type, and on success reopens the screen.
 */
package app.education3;

import android.content.Context;
import android.os.Bundle;

import app.common.ErrorHandler;
import app.details.DetailsSubmitter;
import app.details.EducationDetailsFetcher;
import app.util2.AppConstants;
import app.util2.WebUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse.StudentEducationDetailsDataDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import ui.EducationItem;
import ui.LabeledTextItem;
import ui.ListItem;
import ui.SingleTextItem;
import ui.TitledTextItem;

public class EducationPresenterImpl implements EducationPresenter {

    public final Context context;

    // Handles API errors and unsuccessful responses.

    public final ErrorHandler errorHandler;

    // Use-case to fetch education details from the server

    public final EducationDetailsFetcher fetcher;

    // Use-case to submit delete requests for education details

    public final DetailsSubmitter submitter;

    /**
     * Working copy of titleMap from which the types the user already filled in are removed; the
     * type rows at the end of the list come from what remains.
     */
    public final LinkedHashMap<String, String> educationTitles = new LinkedHashMap<>();

    // Education Types and titles.

    public final LinkedHashMap<String, String> titleMap = new LinkedHashMap<>();

    /**
     * Number of records in the last response; addItems reads it, so it must be set before that
     * call.
     */
    public int itemCount;

    // Arguments of the screen, passed on when it is reopened.

    public Bundle arguments;

    // used to bind the items received after fetching and these are shown on the view.

    public ArrayList<ListItem> items;

    // Tag of the screen to open when Next is clicked.

    public String headerText = "";

    public EducationView view;

    public EducationPresenterImpl(Context context, ErrorHandler errorHandler,
                                  EducationDetailsFetcher educationDetailsFetcher,
                                  DetailsSubmitter submitter) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.fetcher = educationDetailsFetcher;
        this.submitter = submitter;
    }


    @Override
    public void attachView(EducationView onItemClickListener) {
        this.view = onItemClickListener;
    }

    /**
     * Adds one list item for each education detail received in the response.
     **/

    public final void addItems(ArrayList<StudentEducationDetailsDataDTO> details) {
        // Loops up to itemCount rather than details.size(), so the caller sets itemCount from this
        // same list first; for example, 3 records add 3 EducationItem rows.
        for (int i = 0; i < itemCount; i++) {
            StudentEducationDetailsDataDTO detail = details.get(i);
            EducationItem viewItem = new EducationItem();
            viewItem.title = AppConstants.filledEducationDetailsKey;
            viewItem.education = detail;
            items.add(viewItem);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNextClicked() {
        if (view != null) {
            view.openNextScreen(headerText);
        }
    }

    @Override
    public void start(Bundle args) {
        // Creates a new row list on each start, so rows from an earlier start are not kept.
        this.arguments = args == null ? new Bundle() : args;
        items = new ArrayList<>();
        buildTitleMap();
        // Because of putAll after buildTitleMap, every type is back, including types removed by an
        // earlier response.
        educationTitles.putAll(titleMap);
        fetchEducationDetails();

    }

    @Override
    public void editItem(EducationItem deleteItem) {
        // A missing type becomes empty, which falls into the college branch below.
        String type = WebUtils.emptyIfNull(deleteItem.education.type);
        Bundle args = new Bundle();
        args.putBoolean("isUpdateMode", true);
        args.putString("type", type);
        args.putParcelable("education_detail_model", deleteItem.education);
        // Ids and end years are stored as strings, so the form reads every field the same way.
        if (deleteItem.education.id != null)
            args.putString("id", "" + deleteItem.education.id);
        if (deleteItem.education.type != null)
            args.putString("type", deleteItem.education.type);
        if (deleteItem.education.performanceScale != null)
            args.putString("performanceScale", deleteItem.education.performanceScale);
        if (deleteItem.education.performance != null)
            args.putString("performance", deleteItem.education.performance);
        if (deleteItem.education.stream != null)
            args.putString("stream", deleteItem.education.stream);
        if (deleteItem.education.endYear != null)
            args.putString("end_year", "" + deleteItem.education.endYear);
        String titleToDisplay;
        // For example, a senior secondary record passes school and board and opens the school
        // form, while a graduate record passes college, degree and start year and opens the
        // college form. Both take the title from titleMap.
        if (type.equalsIgnoreCase(AppConstants.secondaryType) || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            args.putString("title", titleMap.get(type));
            if (deleteItem.education.school != null) {
                args.putString("school", deleteItem.education.school);
            }
            if (deleteItem.education.board != null) {
                args.putString("board", deleteItem.education.board);
            }
            titleToDisplay = context.getResources().getString(R.string.nav_item_school_details_tag);
        } else {
            args.putString("title", titleMap.get(type));
            if (deleteItem.education.college != null) {
                args.putString("college", deleteItem.education.college);
            }
            if (deleteItem.education.degree != null) {
                args.putString("degree", deleteItem.education.degree);
            }
            if (deleteItem.education.startYear != null) {
                args.putString("start_year", "" + deleteItem.education.startYear);
            }
            titleToDisplay = context.getResources().getString(R.string.nav_item_college_details_tag);
        }

        if (view != null) {
            view.openFormScreen(titleToDisplay, args);
        }
    }

    @Override
    public void deleteItem(EducationItem item, int position) {
        // A missing id falls back to 0 and a missing type to an empty string. A non-numeric id
        // such as "12a" makes parseInt throw NumberFormatException, which the fragment's delete
        // dialog catches.
        int idValue = 0;
        String typeValue = "";

        if (item.education.id != null) {
            idValue = Integer.parseInt(item.education.id);
        }
        if (item.education.type != null) {
            typeValue = item.education.type;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + idValue);
        params.put("type", typeValue);
        params.put("position", "" + position);
        deleteEducation(params);
    }

    /**
     * The insertion order here is the order of the type rows on screen, since LinkedHashMap keeps
     * it.
     */
    public void buildTitleMap() {

        titleMap.put(AppConstants.ugPgType, AppConstants.graduationDetailsTitle);
        titleMap.put(AppConstants.seniorSecondaryType, AppConstants.seniorSecondaryDetailsTitle);
        titleMap.put(AppConstants.secondaryType, AppConstants.secondaryDetailsTitle);
        titleMap.put(AppConstants.pgType, AppConstants.postGraduationDetailsTitle);
        titleMap.put(AppConstants.diplomaType, AppConstants.diplomaDetailsTitle);
        titleMap.put(AppConstants.phdType, AppConstants.phdDetailsTitle);
    }


    // Populates the fields with received education details.

    public final void handleEducationResponse(GetEducationDetailResponse response) {
        // An unsuccessful response skips all row building and goes to the common error handler.
        if (response.success) {
            if (view != null) {
                view.showLoading3();
            }

            // When the handler returns false nothing more happens; the fetch callback has already
            // hidden the shimmer.
            if (errorHandler.handleResponse(response)) {

                items.clear();
                if (view != null) {
                    view.clearList();
                }
                ArrayList<StudentEducationDetailsDataDTO> details = new ArrayList<>();
                if (response.studentEducationDetailsData != null) {
                    details = response.studentEducationDetailsData;
                }
                // Removing through the iterator avoids ConcurrentModificationException. Only
                // secondary and senior secondary can be removed, each when the response says that
                // record exists.
                Iterator<Map.Entry<String, String>> iter = educationTitles.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> i = iter.next();
                    String key = i.getKey();
                    if (response.isSecondaryDetailsAvailable && key.equalsIgnoreCase(AppConstants.secondaryType))
                        iter.remove();
                    else if (response.isSeniorSecondaryDetailsAvailable && key.equalsIgnoreCase(AppConstants.seniorSecondaryType))
                        iter.remove();
                }
                itemCount = details.size();
                addItems(details);
                TitledTextItem viewItem = new TitledTextItem();
                viewItem.title = AppConstants.educationButtonKey;
                // The button row and the types label are added only when records exist, so an
                // empty response shows just the type rows.
                if (itemCount > 0) {
                    items.add(viewItem);
                }
                if (view != null) {
                    view.updateActionButtons(itemCount);
                }
                SingleTextItem singleTextItem = new SingleTextItem();
                singleTextItem.text = AppConstants.educationTypesKey;
                if (itemCount > 0) {
                    items.add(singleTextItem);
                }
                this.headerText = WebUtils.emptyIfNull(response.fragmentToStart);
                // Set after the button row was added; the list holds that same object, so the new
                // text still shows.
                viewItem.text = WebUtils.emptyIfNull(response.buttonTextToDisplay);


                if (view != null) {
                    // Every type row gets the count of remaining types as its position; for
                    // example, with secondary removed, all five rows get 5.
                    for (int i = 0; i < educationTitles.size(); i++) {
                        String key = (String) educationTitles.keySet().toArray()[i];
                        String title = educationTitles.get(key);
                        LabeledTextItem labeledTextItem = new LabeledTextItem();
                        labeledTextItem.title = key;
                        labeledTextItem.subtitle = title;
                        labeledTextItem.position = educationTitles.size();
                        items.add(labeledTextItem);
                    }

                    // Type rows are built and shown only while a view is attached.
                    view.showItems(items);
                    view.onSessionExpired();
                }

                String headerMsg = "";
                String proTipMsg = "";

                // A missing header object or empty header text makes the view hide the header.
                if (response.internshipDetailHeaderMessage != null) {
                    headerMsg = WebUtils.emptyIfNull(response.internshipDetailHeaderMessage.header);
                    proTipMsg = WebUtils.emptyIfNull(response.internshipDetailHeaderMessage.proTip);
                }
                if (!headerMsg.isEmpty()) {
                    if (view != null)
                        view.showInternshipHeader(headerMsg, proTipMsg);
                } else {
                    if (view != null)
                        view.showInternshipHeader("", "");
                }
            }
        } else {
            errorHandler.handleCommonError(response);
            if (view != null) {
                view.onSessionExpired();
            }
        }
    }

    /**
     * Makes an API call to fetch education details from server.
     */
    public void fetchEducationDetails() {
        // The request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        if (view != null) {
            view.hideKeyboard();
        }

        fetcher.fetch(params, new EducationDetailsFetcher.EducationDetailsCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                errorHandler.showError(error);
            }

            @Override
            public void onSuccess(GetEducationDetailResponse response) {
                // The shimmer is hidden before handling; a null response is ignored and the list
                // stays as it was.
                if (view != null) {
                    view.onSessionExpired();
                }
                if (response != null) {
                    handleEducationResponse(response);
                }
            }
        });
    }

    /**
     * This method is used to make API call to delete education details.
     *
     * @param parameters Contains data that will be used in API call.
     */
    public final void deleteEducation(Map<String, String> parameters) {
        if (view != null) {
            view.hideKeyboard();
        }
        String typeValue = parameters.get("type");

        String url = context.getResources().getString(R.string.student_college_details_delete_url);


        // Secondary and senior secondary deletes go to the school URL; every other type, including
        // an empty one, goes to the college URL.
        if (typeValue != null && (typeValue.equalsIgnoreCase(AppConstants.secondaryType) || typeValue.equalsIgnoreCase(AppConstants.seniorSecondaryType))) {
            url = context.getResources().getString(R.string.student_school_details_delete_url);
        }



        submitter.submit(url, parameters, new DetailsSubmitter.SubmitCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.success) {
                    if (errorHandler.handleResponse(response)) {
                        if (view != null) {
                            view.onSessionExpired();
                            view.showMessage("Successfully Deleted");
                            // Opens a fresh instance of this screen with the same arguments and no
                            // back-stack entry; its start fetches the list again.
                            view.openScreen(new EducationDetailsFragment(), context.getResources().getString(R.string.nav_item_education_details_tag), false, arguments, false);
                        }
                    }
                } else if (response != null) {
                    if (view != null) {
                        view.onSessionExpired();
                        boolean isHandled = errorHandler.handleCommonError(response);

                        // Only errors the common handler did not deal with are shown in the
                        // dialog.
                        if (!isHandled) {
                            String message = errorHandler.getErrorMessage(response);
                            view.showError(message);
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                errorHandler.showError(error);
            }
        });
    }

}
