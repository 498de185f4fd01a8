/*
 * Binds a full-width offline course banner from an OfflineCourseItem. The mobile variant of the
 * course image is loaded through ImageLoader.loadImageWithShimmer, together with loaderView. A tap
 * on the banner hands the course link to the CourseListener given at construction.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.BannerBaseBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.OfflineCourseItem;
import app.util2.WebUtils;
import app.util3.ImageLoader;

public class OfflineCoursesHolder extends SectionHolder {
    public Context context;
    public BannerBaseBinding binding;
    public CourseListener listener;

    public OfflineCoursesHolder(BannerBaseBinding recyclerBinding, Context context, CourseListener listener) {
        super(recyclerBinding.getRoot());
        this.context = context;
        this.binding = recyclerBinding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_offline_courses;
    }

    @Override
    public void bind(ListItem listItem) {
        OfflineCourseItem offlineCourseItem = (OfflineCourseItem) listItem;
        if (offlineCourseItem !=null && offlineCourseItem.courseData!=null){
            // The banner image is also the tap target set below, so the click is only wired when
            // both the item and its courseData are present.
            ImageLoader.loadImageWithShimmer(context,binding.bannerImage,Uri.parse(WebUtils.emptyIfNull(offlineCourseItem.courseData.imageUrl.mobile)),0,null,null,binding.loaderView,null,true);
            binding.bannerImage.setOnClickListener(v -> {
                onCourseClick(offlineCourseItem, v);
            });
        }
    }

    public final void onCourseClick(OfflineCourseItem offlineCourseItem, View v) {
        // A null listener makes the tap a no-op.
        if(listener != null) {
            listener.onCourseSelected(offlineCourseItem.courseData.link);
        }
    }

    public interface CourseListener {
        void onCourseSelected(String link);
    }


}
