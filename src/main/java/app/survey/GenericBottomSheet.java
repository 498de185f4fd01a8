/*
 * Shows a configurable message sheet with a heading, one or two body texts and up to two action
 * buttons, filled from fields that setContent sets before showing. onViewCreated binds the views,
 * takes the fragment arguments and then populates the views, hiding any body or button whose text
 * is empty. A button click logs an analytics event named after its action, performs the action and
 * dismisses. The primary action "play_store" opens this app's store page in a browser; other
 * actions go to MainContentFragment.navigate with the arguments bundle.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util3.AppIntentUtils;

public class GenericBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public String heading, body1, body2, primaryCtaText, secondaryCtaText, primaryCtaAction, secondaryCtaAction;
    public TextView headingView, bodyContent1View, bodyContent2View, secondaryCtaButton;
    public Activity activity;
    public Button primaryCtaButton;
    public MainContentFragment genericRepository;
    public Bundle arguments;

    public GenericBottomSheet() {
    }

    private void bindViews(View view) {
        primaryCtaButton = (Button) view.findViewById(R.id.btn_primary_cta);
        secondaryCtaButton = (TextView) view.findViewById(R.id.btn_secondary_cta);
        headingView = (TextView) view.findViewById(R.id.txt_bottom_sheet_heading);
        bodyContent1View = (TextView) view.findViewById(R.id.txt_body_content_1);
        bodyContent2View = (TextView) view.findViewById(R.id.txt_body_content_2);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.img_close_bottom_sheet);

        primaryCtaButton.setOnClickListener(this);
        secondaryCtaButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a button shows only when both its text and its
     * action are non-empty; e.g. primary text set but a null action hides the primary button.
     */
    private void populateViews() {
        headingView.setText(heading);
        bodyContent1View.setText(body1);
        if (!TextUtils.isEmpty(body2)) {
            bodyContent2View.setText(body2);
            bodyContent2View.setVisibility(View.VISIBLE);
        } else {
            bodyContent2View.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(primaryCtaText) && !TextUtils.isEmpty(primaryCtaAction)) {
            primaryCtaButton.setText(primaryCtaText);
            primaryCtaButton.setOnClickListener(this);
            primaryCtaButton.setVisibility(View.VISIBLE);
        } else {
            primaryCtaButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondaryCtaText) && !TextUtils.isEmpty(secondaryCtaAction)) {
            secondaryCtaButton.setText(secondaryCtaText);
            secondaryCtaButton.setOnClickListener(this);
            secondaryCtaButton.setVisibility(View.VISIBLE);
        } else {
            secondaryCtaButton.setVisibility(View.GONE);
        }
    }

    public void setContent(String heading, String body1, String body2, String primaryCtaText, String primaryCtaAction,
                           String secondaryCtaText, String secondaryCtaAction) {
        this.heading = heading;
        this.body1 = body1;
        this.body2 = body2;
        this.primaryCtaText = primaryCtaText;
        this.secondaryCtaText = secondaryCtaText;
        this.primaryCtaAction = primaryCtaAction;
        this.secondaryCtaAction = secondaryCtaAction;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * The host context must be an Activity, or the cast throws; analytics, the browser intent and
     * navigation all use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_primary_cta) {
            // The event name is the action plus a fixed suffix: action play_store logs
            // play_store_generic_bottom_sheet_click.
            String trackingEventName = primaryCtaAction + "_generic_bottom_sheet_click";
            AnalyticsHelper.logEvent(activity, trackingEventName);
            if (primaryCtaAction.equalsIgnoreCase("play_store")) {
                // Built from the running app's package name, so the link points at whichever
                // package hosts this sheet.
                String playStoreUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                AppIntentUtils.openUrlInBrowser(playStoreUrl, activity, -1);
            } else {
                genericRepository.navigate(primaryCtaAction, activity, true, arguments);
            }
            dismiss();
        } else if (view.getId() == R.id.btn_secondary_cta) {
            String trackingEventName = secondaryCtaAction + "_generic_bottom_sheet_click";
            AnalyticsHelper.logEvent(activity, trackingEventName);
            // The secondary action has no play_store case and always goes through navigate.
            genericRepository.navigate(secondaryCtaAction, activity, true, arguments);
            dismiss();
        } else if (view.getId() == R.id.img_close_bottom_sheet) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new MainContentFragment is used here only as the target of navigate calls.
        genericRepository = new MainContentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generic_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Falls back to an empty Bundle so that navigate always receives a non-null argument
        // bundle.
        arguments = getArguments() != null ? getArguments() : new Bundle();
        populateViews();
    }
}
