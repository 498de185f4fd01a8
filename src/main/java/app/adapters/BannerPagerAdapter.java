/*
 * Supplies the pages of a looping banner carousel built on LoopingPagerAdapter, one page per
 * Attachment in the list it is given. inflateView creates each page from the banner layout, and
 * bindView fills it with an optional call-to-action label, an image loaded through ImageLoader,
 * and a tap handler chosen by the item's mime type. A tap either logs an analytics event and
 * navigates to a named fragment, or opens a link in a custom tab or browser.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalvinix.app.R;

import app.model.Attachment;

import java.util.ArrayList;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppIntentUtils;
import app.util3.ImageLoader;

import app.ui.MainContentFragment;

public class BannerPagerAdapter extends com.asksira.loopingviewpager.LoopingPagerAdapter<Attachment> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * The same list handed to the superclass; bindView reads it by list position.
     */
    public final ArrayList<Attachment> banners;
    public final Activity activity;

    public BannerPagerAdapter(Context context, ArrayList<Attachment> itemList, Activity activity) {
        super(context, itemList, true);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        banners = itemList;
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Logs an event named from the fragment name, so "profile" gives "banner_profile_click", and
     * then asks the given MainContentFragment to navigate with the bundle.
     */
    public void openFragment(String fragmentName, MainContentFragment fragment, Bundle bundle, View v) {
        String logEvent = "banner_" + fragmentName + "_click";
        AnalyticsHelper.logEvent(activity, logEvent);


        fragment.navigate(fragmentName, activity, true, bundle);
    }

    public void openBrowser(String url, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
    }

    @Override
    public void bindView(View convertView, int listPosition, int viewType) {
        Attachment modelItem = banners.get(listPosition);

        RelativeLayout contentLayout;
        ProgressBar progressBar;
        ImageView image;
        TextView txtCTA;
        MaterialCardView cardView;

        contentLayout = convertView.findViewById(R.id.rlyt_banner_data_container);
        progressBar = convertView.findViewById(R.id.progress_bar);
        image = convertView.findViewById(R.id.img_banner);
        txtCTA = convertView.findViewById(R.id.txt_cta);
        cardView = convertView.findViewById(R.id.cardView_banner_main_view);

        // Kept invisible while the image loads; this layout is handed to the image loader together
        // with the progress bar.
        contentLayout.setVisibility(View.INVISIBLE);

        //cta
        if (!modelItem.getKind().isEmpty()) {
            txtCTA.setText(modelItem.getKind());
            // The label's color comes from the item's getUrl value. A value that Color.parseColor
            // rejects is only logged, and the label keeps whatever text color it already had.
            try {
                int color = Color.parseColor(modelItem.getUrl());
                txtCTA.setTextColor(color);
            } catch (Exception e) {
                LogHelper.logVerbose(AppConstants.stackTraceLogKey, e.getMessage());
            }

            txtCTA.setVisibility(View.VISIBLE);
        } else {
            txtCTA.setVisibility(View.GONE);
        }

        // load image
        ImageLoader.loadImageWithShimmer(context, image, Uri.parse(modelItem.getFileName()), listPosition == 0 ? R.drawable.banner_internships : 0, null, null, progressBar, contentLayout, true);

        // open on tap
        String type = modelItem.getMimeType();
        // Only the "fragment" and "browser" types, compared ignoring case, get a tap handler. An
        // empty or any other type leaves the card with none.
        cardView.setOnClickListener(null);
        // Because of the listener cleared just above, a view bound again holds no handler from an
        // earlier item when this check assigns none.
        if (!TextUtils.isEmpty(type)) {
            Bundle extras = modelItem.getExtras();
            if (type.equalsIgnoreCase("fragment")) {
                String fragmentName = extras.getString("fragmentName");
                // The fragment and extras are captured at bind time, so every tap on this card
                // reuses the same MainContentFragment instance and bundle.
                MainContentFragment fragment = new MainContentFragment();
                cardView.setOnClickListener(v -> {

                    openFragment(fragmentName, fragment, extras, v);
                });
            } else if (type.equalsIgnoreCase("browser")) {
                // The link is read from the extras once. A missing "ctaLink" key yields null,
                // which is passed to openBrowser as is.
                String link = extras.getString("ctaLink");
                cardView.setOnClickListener(v ->
                        openBrowser(link, v));
            }
        }
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        return inflater.inflate(R.layout.item_homepage_banner, container, false);
    }

}
