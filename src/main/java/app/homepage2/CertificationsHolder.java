/*
 * Binds a horizontally listed certification card from a CertificationItem in one of two forms,
 * chosen by the data's isLastCard flag. The regular card shows an icon, name, duration, rating and
 * enrolled count. The closing card shows a heading, a call-to-action text and an image. Taps are
 * turned into strings and handed to the CertificationListener given at construction: a regular
 * card sends its link, while the closing card sends its fragment from both the card and the
 * call-to-action text. No navigation happens here; the listener decides what to do with the
 * string.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.AbstractCardBinding;
import app.homefeed.item.CertificationItem;
import app.homefeed.item.ListItem;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

public class CertificationsHolder extends SectionHolder {
    public Context context;
    public AbstractCardBinding binding;
    public CertificationListener listener;

    public CertificationsHolder(AbstractCardBinding recyclerBinding, Context context, CertificationListener listener) {
        super(recyclerBinding.getRoot());
        this.context = context;
        this.binding = recyclerBinding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_certifications;
    }

    @Override
    public void bind(ListItem listItem) {
        CertificationItem certificationItem = (CertificationItem) listItem;
        // The first card gets a leading start padding
        if (getAdapterPosition() == 0) {
            binding.layout1.setPaddingRelative(AppUtils.dpToPx(16), 0, 0, 0);
            binding.cardView.setElevation(AppUtils.dpToPx(1));
        }
        else {
            // Holders are reused for other positions, so the padding is reset to zero here;
            // otherwise a holder that once showed position 0 would keep the 16dp inset.
            binding.layout1.setPaddingRelative(0,0,0,0);
            binding.cardView.setElevation(AppUtils.dpToPx(1));
        }
        if(certificationItem!=null && certificationItem.certificationData!=null){
            if(!certificationItem.certificationData.isLastCard){
                // layout2 and layout3 are toggled as a pair in both branches, so exactly one card
                // form is visible whatever this holder showed before.
                binding.layout2.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.GONE);
                if(certificationItem.certificationData.image != null){
                    ImageLoader.loadUriImage( context,binding.icon1, Uri.parse( WebUtils.emptyIfNull( certificationItem.certificationData.image)));
                } else {
                    ImageLoader.loadImage(binding.icon1, context, "", false, true, null);
                }
                binding.text1.setText(WebUtils.emptyIfNull(certificationItem.certificationData.duration));
                binding.text7.setText(WebUtils.emptyIfNull(certificationItem.certificationData.name));
                binding.text6.setText(WebUtils.emptyIfNull(certificationItem.certificationData.rating));
                binding.text2.setText(WebUtils.emptyIfNull(certificationItem.certificationData.enrolledUsers));
                binding.layout1.setOnClickListener(v -> {
                    onCardClick(certificationItem,v);
                });
            } else {
                binding.layout2.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.VISIBLE);
                binding.text5.setText(WebUtils.emptyIfNull(certificationItem.certificationData.heading));
                binding.text4.setText(WebUtils.emptyIfNull(certificationItem.certificationData.ctaText));
                // Runs after the position branch above, so the closing card ends with no elevation
                // even though 1dp was just set for every position.
                binding.cardView.setElevation(0);
                ImageLoader.loadUriImage(context,binding.icon2,Uri.parse(WebUtils.emptyIfNull(certificationItem.certificationData.imageUrl)));
                binding.layout1.setOnClickListener(view -> {
                    onButtonClick(certificationItem,view);
                });
                binding.text4.setOnClickListener(view -> {
                    onSecondaryClick(certificationItem,view);
                });
            }

        }
    }

    public final void onCardClick(CertificationItem certificationItem, View view) {
        listener.onUrlSelected(WebUtils.emptyIfNull(certificationItem.certificationData.link));
    }
    /**
     * The closing card's two tap targets, this method and onSecondaryClick, send the same fragment
     * value, so both lead to the same place.
     */
    public final void onButtonClick(CertificationItem certificationItem, View view) {
        listener.onUrlSelected(WebUtils.emptyIfNull(certificationItem.certificationData.fragment));
    }

    public final void onSecondaryClick(CertificationItem certificationItem, View view) {
        listener.onUrlSelected(WebUtils.emptyIfNull(certificationItem.certificationData.fragment));
    }

    public interface CertificationListener {
        void onUrlSelected(String url);
    }

}
