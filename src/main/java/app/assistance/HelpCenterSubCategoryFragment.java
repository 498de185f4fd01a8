/*
 * Lets the user tick sub-categories from a fixed list and saves the ticked ones into shared lists
 * in AppConstants. The arguments pick which fixed list to show (internship items or job items) and
 * which saved list to edit (otherItems when the source is report_complaint_fragment, clubItems
 * otherwise). applySelections copies the fixed list and marks an entry enabled when the saved list
 * holds an entry of the same level; the adapter then shows these flags. The save button replaces
 * the saved list with the adapter's selection and pops the fragments, and the clear button unsets
 * every flag.
 */
package app.assistance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;

import app.adapters.CategoryCheckAdapter;
import app.model.Permission;
import app.model.SpacingItemDecoration;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util3.ViewHelper;

@Deprecated
public class HelpCenterSubCategoryFragment extends MainContentFragment implements View.OnClickListener {
    public Activity activity;
    public Context context;

    public ViewHelper viewStyler;
    public CategoryCheckAdapter subCategoryAdapter;
    /**
     * Holds copies of the internship items; the adapter uses this list unless the employment type
     * matches jobEmploymentType.
     */
    public final ArrayList<Permission> subCategories = new ArrayList<>();
    /**
     * Holds the job items; the adapter uses this list when the employment type matches
     * jobEmploymentType.
     */
    public final ArrayList<Permission> otherSubCategories = new ArrayList<>();

    // Views.
    public RecyclerView subCategoryList;

    // Arguments.
    public String employmentType = "internship";
    /**
     * When this equals report_complaint_fragment, ignoring case, the screen edits otherItems; any
     * other value, including null, edits clubItems.
     */
    public String source;

    /**
     * Blocks a second save after the first tap; it is reset to true each time the view is created.
     */
    public boolean canSave = true;

    /**
     * Anything that you would like to do every time the fragment loads should go here.
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read here rather than in onCreate, so the selections are rebuilt from
        // the arguments and the saved lists each time this runs.
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("employment_type"))
                employmentType = bundle.getString("employment_type");

            if (bundle.containsKey("source"))
                source = bundle.getString("source");
        }

        // This must run before the adapter is created, so the flags it sets are in place when the
        // list first draws.
        applySelections();

        // Job types show otherSubCategories; every other type shows subCategories.
        if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType))
            subCategoryAdapter = new CategoryCheckAdapter(context, otherSubCategories);
        else
            subCategoryAdapter = new CategoryCheckAdapter(context, subCategories);

        if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType))
            subCategoryAdapter = new CategoryCheckAdapter(context, otherSubCategories);
        else
            subCategoryAdapter = new CategoryCheckAdapter(context, subCategories);

        // Set the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        // subCategoryList was bound in onViewCreated, which runs before onActivityCreated.
        subCategoryList.setLayoutManager(linearLayoutManager);
        subCategoryList.setAdapter(subCategoryAdapter);
    }

    public final void applySelections() {
        // For example, if internshipItems has entries of levels 1, 2 and 3 and clubItems holds one
        // entry of level 2, only the level-2 entry is enabled afterwards.
        if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            subCategories.clear();
            // addAll copies references, so setEnabled below changes the same objects held in
            // AppConstants.internshipItems, and their flags stay set after this screen closes.
            subCategories.addAll(AppConstants.internshipItems);

            if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
                for (int i = 0; i < subCategories.size(); i++) {
                    boolean found = false;

                    // This is a linear scan of the saved list for each entry, stopping at the
                    // first level match; n entries against m saved items cost up to n times m
                    // comparisons.
                    for (int j = 0; j < AppConstants.otherItems.size(); j++) {
                        if (AppConstants.otherItems.get(j).getLevel() == subCategories.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }

                    subCategories.get(i).setEnabled(found);
                }

            } else {
                for (int i = 0; i < subCategories.size(); i++) {
                    boolean found = false;

                    for (int j = 0; j < AppConstants.clubItems.size(); j++) {
                        if (AppConstants.clubItems.get(j).getLevel() == subCategories.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }

                    subCategories.get(i).setEnabled(found);
                }
            }
        } else {
            otherSubCategories.clear();
            // The job branch applies the same level matching to copies of jobItems.
            otherSubCategories.addAll(AppConstants.jobItems);

            if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
                for (int i = 0; i < otherSubCategories.size(); i++) {
                    boolean found = false;

                    for (int j = 0; j < AppConstants.otherItems.size(); j++) {
                        if (AppConstants.otherItems.get(j).getLevel() == otherSubCategories.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }

                    otherSubCategories.get(i).setEnabled(found);
                }
            } else {
                for (int i = 0; i < otherSubCategories.size(); i++) {
                    boolean found = false;

                    for (int j = 0; j < AppConstants.clubItems.size(); j++) {
                        if (AppConstants.clubItems.get(j).getLevel() == otherSubCategories.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }

                    otherSubCategories.get(i).setEnabled(found);
                }
            }
        }
    }

    /**
     * Do all the initialisations here like initialising global variables/views/objects etc.
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewStyler = new ViewHelper();
    }

    /**
     * Inflate the different views and assign to the fragment and return the view.
     *
     * @param inflater           The layout inflater.
     * @param container          The container view.
     * @param savedInstanceState The saved instance state.
     * @return The view to be inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_center_sub_category, container, false);
    }

    /**
     * Bind the different views to be used in the fragment and do all the initialisation tasks to make that fragment functioning here.
     *
     * @param view               The view returned by onCreateView function.
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context.getResources().getString(R.string.title_help_center_sub_category));

        subCategoryList = view.findViewById(R.id.recyclerView_add_new_category_list);
        Button cancelButton = view.findViewById(R.id.btn_clear);
        Button saveButton = view.findViewById(R.id.btn_add);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        canSave = true;

        // Setting list margin.
        int spaceHeight = (int) context.getResources().getDimension(R.dimen.dp_4dp);
        // getDimension returns the dp_4dp size in pixels as a float; it is truncated to int before
        // being used as the gap.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spaceHeight, true);
        subCategoryList.addItemDecoration(itemDecoration);

        viewStyler.highlightDelayed(cancelButton, R.color.b_600);
        viewStyler.highlightDelayed(saveButton, R.color.b_600);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.btn_add) {
            // Ignores further taps after the first save until the view is created again.
            if (!canSave) return;

            canSave = false;
            if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
                // The saved list is cleared and then refilled, so anything left unticked is
                // dropped; an empty selection leaves it empty.
                AppConstants.otherItems.clear();
                AppConstants.otherItems.addAll(subCategoryAdapter.getSelectedItems());
            } else {
                AppConstants.clubItems.clear();
                AppConstants.clubItems.addAll(subCategoryAdapter.getSelectedItems());
            }

            popAllFragments(activity);
        }
        if (viewId == R.id.btn_clear) {
            // Unsets every flag in both lists without touching the saved lists in AppConstants;
            // only the save button writes those.
            for (int i = 0; i < subCategories.size(); i++)
                subCategories.get(i).setEnabled(false);

            for (int i = 0; i < otherSubCategories.size(); i++)
                otherSubCategories.get(i).setEnabled(false);

            // Redraws the list so the cleared flags show.
            subCategoryAdapter.notifyDataSetChanged();
        }
    }
}
