/*
 * Shows a fixed three-item information sheet: a title and three rows, each with an icon loaded
 * from a URI, a heading and a body text. Callers supply the lists through setContent before
 * showing. onSaveInstanceState writes them to the bundle, and onCreate reads them back when the
 * fragment is rebuilt empty. onViewCreated binds the views and then populates them; the
 * call-to-action button and the close icon both just dismiss the sheet.
 */
package app.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.R;
import app.util3.ImageLoader;

import java.util.ArrayList;

public class ConnectModalBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public String title;
    public ArrayList<String> headings, bodyTexts, iconUris;
    public Context context;
    public TextView titleView, contentView1, contentView2, contentView3, headingView1, headingView2, headingView3;
    public ImageView iconView1, iconView2, iconView3, closeIcon;
    public Button ctaButton;

    public ConnectModalBottomSheet() {
    }

    /**
     * context is assigned here, or in onAttach when the fragment is recreated without it;
     * populateViews passes this field to ImageLoader.
     */
    public ConnectModalBottomSheet(Context context) {
        this.context = context;
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.txt_connect_modal_title);
        iconView1 = (ImageView) view.findViewById(R.id.img_connect_modal_icon_1);
        iconView2 = (ImageView) view.findViewById(R.id.img_connect_modal_icon_2);
        iconView3 = (ImageView) view.findViewById(R.id.img_connect_modal_icon_3);
        headingView1 = (TextView) view.findViewById(R.id.txt_connect_modal_heading_1);
        headingView2 = (TextView) view.findViewById(R.id.txt_connect_modal_heading_2);
        headingView3 = (TextView) view.findViewById(R.id.txt_connect_modal_heading_3);
        contentView1 = (TextView) view.findViewById(R.id.txt_connect_modal_content_1);
        contentView2 = (TextView) view.findViewById(R.id.txt_connect_modal_content_2);
        contentView3 = (TextView) view.findViewById(R.id.txt_connect_modal_content_3);
        ctaButton = (Button) view.findViewById(R.id.btn_connect_modal_cta);
        closeIcon = (ImageView) view.findViewById(R.id.img_close_bottom_sheet);
    }

    /**
     * Reads indexes 0 to 2 of each list, so every list needs at least three entries: fewer throws
     * IndexOutOfBoundsException, and extra entries are ignored. Each icon string is parsed with
     * Uri.parse before loading.
     */
    private void populateViews() {
        titleView.setText(title);

        ImageLoader.loadUriImage(context, iconView1, Uri.parse(iconUris.get(0)));
        ImageLoader.loadUriImage(context, iconView2, Uri.parse(iconUris.get(1)));
        ImageLoader.loadUriImage(context, iconView3, Uri.parse(iconUris.get(2)));

        headingView1.setText(headings.get(0));
        headingView2.setText(headings.get(1));
        headingView3.setText(headings.get(2));

        contentView1.setText(bodyTexts.get(0));
        contentView2.setText(bodyTexts.get(1));
        contentView3.setText(bodyTexts.get(2));

        ctaButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    /**
     * The lists are stored by reference, and populateViews reads them only when the view is
     * created.
     */
    public void setContent(String title, ArrayList<String> headings, ArrayList<String> bodyTexts, ArrayList<String> iconUris) {
        this.title = title;
        this.headings = headings;
        this.bodyTexts = bodyTexts;
        this.iconUris = iconUris;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when content was not already set, using headings as the marker, so a sheet
        // that received content through setContent keeps it.
        if (savedInstanceState != null && headings == null) {
            title = savedInstanceState.getString("title");
            headings = savedInstanceState.getStringArrayList("headings");
            bodyTexts = savedInstanceState.getStringArrayList("bodyTexts");
            iconUris = savedInstanceState.getStringArrayList("iconUris");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores whatever the fields hold, including null lists, under the same keys that onCreate
        // reads.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putStringArrayList("headings", headings);
        outState.putStringArrayList("bodyTexts", bodyTexts);
        outState.putStringArrayList("iconUris", iconUris);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetConnectModalTheme;
    }

    /**
     * Both clickable views end the same way; the call-to-action has no other effect here.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_connect_modal_cta) {
            dismiss();
        } else if (view.getId() == R.id.img_close_bottom_sheet) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_is_connect_modal_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        populateViews();
    }
}
