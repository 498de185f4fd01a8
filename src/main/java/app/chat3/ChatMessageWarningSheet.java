/*
 * Shows a bottom sheet with a heading and two sub-headings taken from a Bundle, where part of the
 * first sub-heading can be a tappable link that closes the sheet and opens the help centre.
 * onViewCreated binds the views and falls back to getArguments() when no Bundle was put in the
 * public arguments field. onActivityCreated then fills the views and wires the close button,
 * relying on both steps having run. onAttach stores the host as both Context and Activity, and
 * onCreate creates the MainContentFragment used for navigation.
 */
package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;

import java.util.Calendar;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.ui.MainContentFragment;

public class ChatMessageWarningSheet extends BottomSheetDialogFragment {

    public TextView headingView;
    public TextView subHeadingView1;
    public TextView subHeadingView2;
    public ImageView closeButton;
    /**
     * A caller can set this directly before the sheet is shown; if it is still null, onViewCreated
     * fills it from getArguments(). onActivityCreated reads it.
     */
    public Bundle arguments;

    /**
     * Used only by the link's click handler to navigate; created in onCreate.
     */
    public MainContentFragment chatActions;
    public Activity activity;
    public Context context;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Looks up the views by id; this must run before onActivityCreated writes text to them or sets
     * the close listener.
     */
    private void bindViews(final View view) {
        headingView = view.findViewById(R.id.txt_heading);
        subHeadingView1 = view.findViewById(R.id.txt_sub_heading_1);
        subHeadingView2 = view.findViewById(R.id.txt_sub_heading_2);
        closeButton = view.findViewById(R.id.img_cross);
    }

    private void onCloseClicked(final View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The content is applied only when all three keys are present; otherwise the layout's own
        // text stays and only the close button is wired.
        if (arguments != null && arguments.containsKey("heading") && arguments.containsKey("sub_heading_1") && arguments.containsKey("sub_heading_2")) {
            String title = arguments.getString("heading");
            String description1 = arguments.getString("sub_heading_1");
            String description2 = arguments.getString("sub_heading_2");
            headingView.setText(title);

            try {
                // The first sub-heading gets its plain text first. With hyperlink_text, it is
                // replaced by the linked text below; an empty description keeps the layout text.
                if (!description1.isEmpty()) {
                    subHeadingView1.setText(description1);
                }
                if (arguments.containsKey("hyperlink_text") && !description1.isEmpty()) {
                    final String description1HyperLinkText = arguments.getString("hyperlink_text");
                    // With description1 "Need help? Contact us" and hyperlink_text "Contact us",
                    // start is 11 and end is 11 + 10 = 21, so only the last two words get the
                    // spans. If the link text does not occur, indexOf gives -1 and setSpan throws;
                    // the catch below logs this and the plain text set above remains.
                    int clickableStartIndex = description1.indexOf(description1HyperLinkText);
                    int clickableEndIndex = clickableStartIndex + description1HyperLinkText.length();

                    final SpannableString spannableString = new SpannableString(description1);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Dismisses the sheet, then logs an analytics screen view and
                            // navigates to the help-centre screen with source "drawer" and the
                            // complaint subject preselected.
                            dismiss();
                            Bundle cachingPaymentBundle = new Bundle();
                            cachingPaymentBundle.putString("user_id", AppConstants.userId);
                            cachingPaymentBundle.putLong("clicked_at", Calendar.getInstance().getTimeInMillis());
                            AnalyticsHelper.logScreenView("payment_nudge_click", context);

                            Bundle bundle = new Bundle();
                            bundle.putString("source", "drawer");
                            bundle.putString("selected_subject", "Report a complaint");
                            chatActions.navigate(context.getResources().getString(R.string.help_center_further_assistance_tag), activity, true, bundle);
                        }

                        // This override does not call super, so the default link colour and
                        // underline are not applied; the ForegroundColorSpan added below supplies
                        // the colour instead.
                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            textPaint.setUnderlineText(false);
                        }
                    };
                    spannableString.setSpan(clickableSpan, clickableStartIndex, clickableEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.b_600)), clickableStartIndex, clickableEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod the TextView would not pass taps on to the
                    // ClickableSpan.
                    subHeadingView1.setMovementMethod(LinkMovementMethod.getInstance());
                    subHeadingView1.setText(spannableString);
                }
            } catch (Exception exception) {
                // Any failure while building the linked text is only logged, so the sheet is still
                // shown.
                LogHelper.logInfo(AppConstants.stackTraceLogKey, exception.getMessage());
            }

            if (!description2.isEmpty()) {
                subHeadingView2.setText(description2);
            }
        }
        // Wired whether or not the arguments were applied, so the sheet can always be closed.
        closeButton.setOnClickListener(this::onCloseClicked);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast assumes the sheet is attached to an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatActions = new MainContentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_message_warning_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        // A Bundle already assigned to the public field takes precedence over the fragment
        // arguments.
        if (arguments == null) {
            arguments = getArguments();
        }
    }
}
