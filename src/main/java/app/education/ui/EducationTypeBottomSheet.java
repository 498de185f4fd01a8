/*
 * Bottom sheet that lists education types as rows and opens the matching details screen when a
 * row's add-more area is tapped. When the activity is created, a type-to-title map is rebuilt from
 * the two static availability flags, and one row per entry is inflated into the container. Each
 * add-more area carries its type key as a tag, which the click handler uses to pick the title and
 * the screen before dismissing the sheet.
 */
package app.education.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;

import java.util.LinkedHashMap;

import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util3.ViewHelper;

public class EducationTypeBottomSheet extends BottomSheetDialogFragment {
   /** Set by ResumePresenterImpl from the resume's education details. */
   public static boolean secondaryDetailsAvailable, seniorSecondaryDetailsAvailable;
   public Context context;

   /**
    * Ordered map from type key to row title; insertion order is the on-screen row order, and both
    * renderRows and onRowClicked read it.
    */
   public LinkedHashMap<String, String> typeLabels = new LinkedHashMap<>();

   public LinearLayout container;

   public ViewHelper dataStore;
   public MainContentFragment eventTracker;

   @Override
   public View onCreateView(
           LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState
   ) {
      // Inflate the layout for this fragment
      return inflater.inflate(R.layout.fragment_resume_add_education_details, container, false);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      dataStore = new ViewHelper();
      eventTracker = new MainContentFragment();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      container = view.findViewById(R.id.llyt_education_container);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      populateTypes();

      renderRows();
   }

   private void populateTypes() {
      // Rebuilt on every call so flag changes take effect. Example: if secondary is available and
      // senior secondary is not, there are four rows: ugPgType, seniorSecondaryType, diplomaType,
      // phdType; if both are available, there are three.
      typeLabels = new LinkedHashMap<>();
      typeLabels.put(AppConstants.ugPgType, AppConstants.graduationDetailsTitle);
      if (!seniorSecondaryDetailsAvailable) {
         typeLabels.put(AppConstants.seniorSecondaryType, AppConstants.seniorSecondaryDetailsTitle);
      }
      if (!secondaryDetailsAvailable) {
         typeLabels.put(AppConstants.secondaryType, AppConstants.secondaryDetailsTitle);
      }
      typeLabels.put(AppConstants.diplomaType, AppConstants.diplomaDetailsTitle);
      typeLabels.put(AppConstants.phdType, AppConstants.phdDetailsTitle);
   }

   @SuppressLint("InflateParams")
   public final View inflateRow() {
      // A null parent means the layout_ attributes on the row's root become no layout params, so
      // the container supplies defaults on addView; context must already be set by onAttach.
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      return inflater.inflate(R.layout.item_row_type_with_add_more, null, false);
   }

   public final void renderRows() {
      // Clearing first keeps repeated calls from stacking duplicate rows.
      container.removeAllViews();
      for (String type : typeLabels.keySet()) {
         String title = typeLabels.get(type);

         View row = inflateRow();

         TextView titleView = row.findViewById(R.id.txt_content_of_item);
         RelativeLayout addMore = row.findViewById(R.id.rlyt_add_more_container);
         addMore.setTag(type);
         dataStore.highlightDelayed(addMore, R.color.colorTheme_darkBlue);
         addMore.setOnClickListener(this::onRowClicked);
         titleView.setText(title);

         container.addView(row);
      }
   }

   public final void onRowClicked(View v) {
      Bundle bundle = new Bundle();
      // The tag was set in renderRows to a map key, so the lookup below finds this row's title.
      String type = v.getTag().toString();

      bundle.putString("type", type);
      bundle.putString("title", typeLabels.get(type));

      // Secondary and senior secondary, compared case-insensitively, go to the school details
      // screen and every other type goes to the college screen; the cast requires an Activity
      // host.
      if (type.equalsIgnoreCase(AppConstants.secondaryType) || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
         eventTracker.navigate(context.getResources().getString(R.string.nav_item_school_details_tag), (Activity) context, true, bundle);
      } else {
         eventTracker.navigate(context.getResources().getString(R.string.nav_item_college_details_tag), (Activity) context, true, bundle);
      }

      dismiss();
   }
}
