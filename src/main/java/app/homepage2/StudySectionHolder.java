/*
 * Binds a study section card from a StudySectionItem: background and icon images, a coloured
 * title, a subtitle, a bulleted list of points and a coloured call-to-action card. A tap on that
 * card opens the cta link in a browser through AppIntentUtils, so this holder needs no listener.
 */
package app.homepage2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;

import app.databinding.CardPairBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.StudySectionItem;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.ImageLoader;

public class StudySectionHolder extends SectionHolder {
    public final CardPairBinding binding;
    public final Context context;
    public StudySectionHolder( CardPairBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static int getLayoutId() {
        return R.layout.item_study_section_homepage;
    }


    @Override
    public void bind(ListItem listItem) {
        StudySectionItem studySectionItem = (StudySectionItem) listItem;
       if(studySectionItem != null){
              if(studySectionItem.subSectionData != null){

                ImageLoader.loadUriImage(context,binding.imageView2,Uri.parse(WebUtils.emptyIfNull(studySectionItem.subSectionData.backgroundImage)));
                ImageLoader.loadUriImage(context,binding.imageView1,Uri.parse(WebUtils.emptyIfNull(studySectionItem.subSectionData.iconImage)));
                binding.textLabel2.setText(studySectionItem.subSectionData.title);
                // headingTextColor and ctaColor both go through Color.parseColor, so each must be
                // a colour string that method accepts.
                binding.textLabel2.setTextColor(Color.parseColor(studySectionItem.subSectionData.headingTextColor));
                binding.textLabel3.setText(studySectionItem.subSectionData.subTitle);
                // Old point rows are removed before the loop, so a rebind replaces the list
                // instead of adding to it.
                binding.contentLayout.removeAllViews();
                // One bulleted row per point
                for (int i = 0; i < studySectionItem.subSectionData.list.size(); i++) {

                    View view = LayoutInflater.from(context).inflate(R.layout.item_study_points, null);
                    TextView textView = view.findViewById(R.id.txt_points);
                    SpannableString spannableString = new SpannableString(studySectionItem.subSectionData.list.get(i));
                    // BulletSpan(10) draws a bullet with a 10 pixel gap before the text. The span
                    // runs from index 0 to the point's length, so it covers the whole point; a
                    // list of three points gives three rows, each with one bullet.
                    BulletSpan bulletSpan = new BulletSpan(10);
                    spannableString.setSpan(bulletSpan, 0,studySectionItem.subSectionData.list.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    binding.contentLayout.addView(view);

                }
                // The label and the link come from the same cta object, so the text shown and the
                // url opened on tap stay paired.
                binding.textLabel1.setText(studySectionItem.subSectionData.cta.label);
                binding.cardContainer1.setCardBackgroundColor(Color.parseColor(studySectionItem.subSectionData.ctaColor));
                binding.cardContainer1.setOnClickListener(v -> {
                    onCtaClick(studySectionItem,v);
                });
            }

       }


    }

    public final void onCtaClick(StudySectionItem studySectionItem, View view) {

        AppIntentUtils.openUrlInBrowser(studySectionItem.subSectionData.cta.link,context,-1);
    }

}
