/*
 * Shows one image for a carousel footer row, loaded with Glide from a SimpleTextItem, and lets the
 * item resize the image view. The item's position and count fields are reused as the height and
 * width in dp, and its title field is used as the image source.
 */
package app.homepage2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalvinix.app.R;

import app.databinding.SingleImageBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.SimpleTextItem;
import app.util3.AppUtils;

public class CarouselFooterHolder extends SectionHolder {

    public final SingleImageBinding footerBinding;
    public final Context context;

    public CarouselFooterHolder( SingleImageBinding footerBinding, Context context) {
        super(footerBinding.getRoot());
        this.footerBinding = footerBinding;
        this.context = context;
    }

    public static int getLayoutId() {
        return R.layout.item_carousel_footer_homepage;
    }


    @Override
    public void bind(ListItem listItem) {
       SimpleTextItem simpleTextItem = (SimpleTextItem) listItem;

       if(simpleTextItem != null){
           // Sizes are given in dp; only positive values override the layout
           if(simpleTextItem.position > 0){
               footerBinding.imageView.getLayoutParams().height = AppUtils.dpToPx(simpleTextItem.position);
           }
           if(simpleTextItem.count > 0){
               footerBinding.imageView.getLayoutParams().width = AppUtils.dpToPx(simpleTextItem.count);
           }
           // The load is started after both size changes, so the new layout params are already in
           // place when Glide is given the view.
           Glide.with(context).load(simpleTextItem.title).into(footerBinding.imageView);
       }
    }
}
