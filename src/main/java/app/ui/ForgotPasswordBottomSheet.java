/*
 * Shows a bottom sheet of help text in which the first "here" becomes a tappable link. onAttach
 * saves the host context and activity. onViewCreated binds the controls and then rebuilds the body
 * text as a spannable. Tapping the link opens the further-assistance help page through
 * MainContentFragment.navigate and closes the sheet, while the button and the close icon only
 * dismiss it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;

public class ForgotPasswordBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener{
    public Activity activity;
    public Context context;

    public TextView txtBodyContent4;

    /**
     * Static accessor for the context saved in onAttach; it stays null until the fragment has been
     * attached.
     */
    public static Context getAppContext(ForgotPasswordBottomSheet fragment) {
        return fragment.context;
    }

    public static Activity getHostActivity(ForgotPasswordBottomSheet fragment) {
        return fragment.activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews has to run first, because setupLinkText reads txtBodyContent4, which only
        // bindViews assigns.
        bindViews(view);
        setupLinkText();
    }

    private void bindViews(View view)
    {
        Button btnGotIt = view.findViewById(R.id.btn_got_it);
        txtBodyContent4 = view.findViewById(R.id.txt_body_content_4);
        ImageView imgBottomSheetClose = view.findViewById(R.id.img_close_bottom_sheet);

        btnGotIt.setOnClickListener(this);
        imgBottomSheetClose.setOnClickListener(this);
        btnGotIt.setOnClickListener(this);
    }

    public void setupLinkText()
    {
        // The text comes from the layout itself and is wrapped as it is, so the link wording is
        // set by the layout resource.
        String text = txtBodyContent4.getText().toString();
        SpannableString spannable = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                new MainContentFragment().navigate(getAppContext(ForgotPasswordBottomSheet.this).getResources().getString(R.string.help_center_further_assistance_tag), getHostActivity(ForgotPasswordBottomSheet.this), true);
                dismiss();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };

        // Only the first "here" gets the link: for "Tap here to reach us", startIndex is 4 and
        // endIndex is 8, which covers exactly those four letters. If the word is absent, the text
        // is shown without a link.
        int startIndex = text.indexOf("here");
        int endIndex = startIndex + 4;
        if (startIndex >= 0) {
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txtBodyContent4.setText(spannable);
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the span is
        // drawn but does nothing.
        txtBodyContent4.setMovementMethod(LinkMovementMethod.getInstance());
        txtBodyContent4.setLinkTextColor(getResources().getColor(R.color.b_600));
    }




    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is an Activity; any other Context throws ClassCastException.
        this.activity = (Activity) context;
    }

        @Override
    public void onClick(View v)
    {
        dismiss();
    }

}
