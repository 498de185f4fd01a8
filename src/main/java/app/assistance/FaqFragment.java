/*
 * Shows a list of help-center FAQs for one card: it reads the card id and an optional toolbar
 * title from the fragment arguments, fetches the FAQ list from the server once, and binds it into
 * a RecyclerView. onAttach and onCreate set up the context, the helpers and the empty faqs list,
 * which onActivityCreated then hands to the adapter. The network reply arrives at onFaqsResponse
 * or onFaqError, and both stop the shimmer first. A successful reply turns each JSON entry into a
 * Credentials object, appends it to faqs and tells the adapter to redraw.
 */
package app.assistance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.adapters.HelpFaqAdapter;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.model.Credentials;
import app.model.SpacingItemDecoration;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util3.ViewHelper;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class FaqFragment extends MainContentFragment {
    /**
     * Both are set in onAttach from the same host; onActivityCreated and the request callbacks
     * dereference them without a null check.
     */
    public Context context;
    public Activity activity;
    /**
     * Reset to null in onCreate, so onActivityCreated reads the fragment arguments, and the card
     * id with them, only once per onCreate; later passes keep the stored bundle.
     */
    public Bundle arguments;

    public ServerResponseHandler validator;
    public JsonParser jsonParser;
    public ViewHelper viewStyler;

    public RecyclerView faqList;
    public HelpFaqAdapter adapter;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Filled by onFaqsResponse and given to the adapter. Because it is created only in onCreate, a
     * view rebuilt for the same instance keeps its items and skips a second fetch.
     */
    public ArrayList<Credentials> faqs;

    /**
     * Appended as the last path segment of the FAQ URL in getFaqs.
     */
    public String cardId;
    public String toolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_center_faq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        faqList = view.findViewById(R.id.recyclerView_help_center_faq_list);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        // This is the default title; it is replaced below when the arguments carry toolbar_title.
        setTitleAndToolbar(context.getResources().getString(R.string.title_help_center_faq));

        if (arguments == null) {
            arguments = getArguments();
            if (arguments != null && arguments.containsKey("card_id")) {
                cardId = arguments.getString("card_id");
            }
        }

        // This check sits outside the null block, so a title passed in the arguments is applied
        // again each time this runs, not only on the first read.
        if (arguments != null && arguments.containsKey("toolbar_title")) {
            toolbarTitle = arguments.getString("toolbar_title");
            setTitleAndToolbar(toolbarTitle);
        }

        // Fetch only when nothing is loaded yet. The request is asynchronous, so the adapter below
        // starts with the current list, which may be empty.
        if (faqs.isEmpty())
            getFaqs();

        // onFaqsResponse calls notifyDataSetChanged on this adapter, so the adapter must be
        // assigned before a reply is handled.
        adapter = new HelpFaqAdapter(context, activity, faqs);
        faqList.setLayoutManager(new LinearLayoutManagerWrapper(context));
        faqList.addItemDecoration(new SpacingItemDecoration(8));
        faqList.setAdapter(adapter);
    }

    /**
     * Fetch the FAQs from the server.
     */
    private void getFaqs() {
        // Start the shimmer.
        showShimmer(faqList, shimmerLayout, activity);

        // Prepare the url for API call.
        String url = context.getResources().getString(R.string.help_center_faq) + "/" + cardId;

        // With a card id of 7, the URL is the help_center_faq string followed by /7; success goes
        // to onFaqsResponse and failure to onFaqError.
        ApiRequest faqRequest = new ApiRequest(0, url, null, response -> onFaqsResponse(response), error -> onFaqError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(faqRequest);
    }

    // Error Response - In Case Of Failure
    public final void onFaqError(VolleyError error) {
        // Stop the shimmer.
        hideShimmer(faqList, shimmerLayout, activity);
        // A failure leaves faqs unchanged; this dialog is the only feedback.
        ErrorDialogHelper.showError(activity, error);
    }

    // Success Response - In Case Of Success
    private void onFaqsResponse(String response) {
        // Stop the shimmer.
        hideShimmer(faqList, shimmerLayout, activity);

        // The reply is used only when success is true and handleSuccessCode accepts it; otherwise
        // the list stays as it was and no message is shown.
        JSONObject json = jsonParser.toJsonObject(response);

        if (jsonParser.getBoolean(json, "success")) {
            if (validator.handleSuccessCode(json)) {
                JSONArray faqsList = jsonParser.getJsonArray(json, "faqs");

                // An empty faqs array adds nothing, but it still triggers the redraw below.
                if (faqsList.length() > 0) {
                    for (int i = 0; i < faqsList.length(); i++) {
                        JSONObject faqItem = jsonParser.getJsonObject(faqsList, i);
                        Credentials resourceCategory = parseFaq(faqItem);
                        faqs.add(resourceCategory);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parse faq.
     *
     * @param jsonObject The json object to be parsed.
     * @return The parsed faq.
     */
    public final Credentials parseFaq(JSONObject jsonObject) {
        // The question text is stored through setUsername and the solution through setPassword, so
        // whatever displays these objects must read those two fields.
        Credentials faq = new Credentials();

        // Parse the faq elements.
        String question = jsonParser.getString(jsonObject, "question");
        String answer = jsonParser.getString(jsonObject, "solution");

        // Set the faq elements.
        faq.setUsername(question);
        faq.setPassword(answer);

        return faq;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects the host context to be an Activity; any other Context type throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs after onAttach and before onActivityCreated, so the helpers and the list exist
        // before that method uses them.
        super.onCreate(savedInstanceState);
        // Initialize the elements.
        validator = new ServerResponseHandler();
        jsonParser = new JsonParser();
        viewStyler = new ViewHelper();

        faqs = new ArrayList<>();

        arguments = null;
    }
}
