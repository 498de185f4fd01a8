/*
 * Shows the help-center landing screen: a greeting line and a list of categories, both loaded from
 * the server each time onActivityCreated runs. onCreate builds the parser, the validator and the
 * empty categories list. bindViews clears that list and wires it to a HelpCenterAdapter, and
 * onActivityCreated shows the shimmer and queues the request. The reply goes to
 * onCategoriesResponse, which hides the shimmer and passes the body to parseCategories, or to
 * onCategoriesError, which hides the shimmer and shows an error dialog.
 */
package app.assistance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.adapters.HelpCenterAdapter;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.model.HelpCenterCategory;
import app.model.SpacingItemDecoration;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.ToastUtils;
import app.util3.ViewHelper;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class HelpCenterFragment extends MainContentFragment {
    public Context context;
    public Activity activity;

    public ServerResponseHandler validator;
    public JsonParser jsonParser;
    public ViewHelper viewStyler;

    public HelpCenterAdapter categoryAdapter;

    /**
     * Created once in onCreate and cleared in bindViews, so a rebuilt view starts empty and the
     * refetch does not add a second copy of every category.
     */
    public ArrayList<HelpCenterCategory> categories;

    // Views.
    public TextView greetingText;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout categoriesLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    // Bind and initialize the views.
    private void bindViews(View view) {
        // This clear pairs with the fetch in onActivityCreated, which runs for each new view;
        // without it, the categories would be listed twice.
        categories.clear();

        greetingText = view.findViewById(R.id.txt_help_center_greetings_message);

        RecyclerView categoriesList = view.findViewById(R.id.recyclerView_help_center_categories_list);
        categoriesLayout = view.findViewById(R.id.llyt_help_center_lyt);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);

        categoryAdapter = new HelpCenterAdapter(context, activity, categories);
        categoriesList.setLayoutManager(new LinearLayoutManagerWrapper(getHostActivity()));
        categoriesList.addItemDecoration(new SpacingItemDecoration(14));
        categoriesList.setAdapter(categoryAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes false here, while the FAQ and sub-category screens pass true.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_help_center));

        // Fetch the help center categories from the server.
        String categoriesUrl = context.getResources().getString(R.string.help_center_categories);

        showShimmer(categoriesLayout, shimmerLayout, activity);

        // The request is queued on every onActivityCreated, so coming back to this screen always
        // refetches.
        ApiRequest categoriesRequest = new ApiRequest(0, categoriesUrl, null, response -> onCategoriesResponse(response), error -> onCategoriesError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(categoriesRequest);
    }

    // Success Response - In Case Of Success
    public final void onCategoriesResponse(String response) {
        hideShimmer(categoriesLayout, shimmerLayout, activity);
        parseCategories(response);
    }

    // Error Response - In Case Of Failure
    public final void onCategoriesError(VolleyError error) {
        hideShimmer(categoriesLayout, shimmerLayout, activity);
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Parse the help center categories from the response.
     *
     * @param response The response string.
     */
    public final void parseCategories(String response) {
        // There are three outcomes. If success is true and handleSuccessCode accepts the reply,
        // the list and the greeting are filled. If success is true but handleSuccessCode rejects
        // it, nothing changes. If success is false, handleErrorCode runs, and a generic toast
        // appears only when it returns false.
        JSONObject json = jsonParser.toJsonObject(response);

        if (jsonParser.getBoolean(json, "success")) {
            if (validator.handleSuccessCode(json)) {
                String greetingsMessage = jsonParser.getString(json, "title");

                JSONArray categoriesArray = jsonParser.getJsonArray(json, "categories");
                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject jsonObject = jsonParser.getJsonObject(categoriesArray, i);

                    // The id is stored as the sort order and the subheading is stored through
                    // setUrl; icon and type go to setIcon and setCategory.
                    int sortOrder = jsonParser.getInt(jsonObject, "id");
                    String title = jsonParser.getString(jsonObject, "category_name");
                    String subHeading = jsonParser.getString(jsonObject, "subheading");
                    String icon = jsonParser.getString(jsonObject, "icon");
                    String category = jsonParser.getString(jsonObject, "type");

                    HelpCenterCategory menuItem = new HelpCenterCategory();
                    menuItem.setSortOrder(sortOrder);
                    menuItem.setTitle(title);
                    menuItem.setUrl(subHeading);
                    menuItem.setIcon(icon);
                    menuItem.setCategory(category);

                    categories.add(menuItem);
                    // This runs after each added item, so the adapter redraws once per category.
                    // An empty categories array leaves the list empty, but the greeting is still
                    // set after the loop.
                    categoryAdapter.notifyDataSetChanged();
                }

                // Set the title.
                greetingText.setText(greetingsMessage);
            }
        } else {
            if (!validator.handleErrorCode(json))
                ToastUtils.showToast(context, "Something went wrong. Please try again later.", 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects an Activity host, as in the FAQ screen.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the elements.
        jsonParser = new JsonParser();
        // This list must exist before bindViews clears it and passes it to the adapter; onCreate
        // runs before onViewCreated, so that order holds.
        categories = new ArrayList<>();
        validator = new ServerResponseHandler();
        viewStyler = new ViewHelper();
    }
}
