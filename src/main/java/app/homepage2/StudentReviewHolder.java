/*
 * Binds a student review card from a StudentReviewItem: the review title, text, reviewer name and
 * company go into four text views as given, and the reviewer image is loaded from imageUrl through
 * ImageLoader. Nothing is bound unless both the item and its reviewData are non-null, and the card
 * has no click handling.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;

import com.zalvinix.app.R;

import app.databinding.AbstractIconTextBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.StudentReviewItem;
import app.util2.WebUtils;
import app.util3.ImageLoader;

public class StudentReviewHolder extends SectionHolder {
    public AbstractIconTextBinding binding;
    public Context context;

    public StudentReviewHolder(AbstractIconTextBinding recyclerBinding, Context context) {
        super(recyclerBinding.getRoot());
        this.binding = recyclerBinding;
        this.context = context;
    }

    public static int getLayoutId() {
        return R.layout.item_student_review;
    }

    @Override
    public void bind(ListItem listItem) {
        StudentReviewItem studentReviewItem = (StudentReviewItem) listItem;
        if (studentReviewItem != null && studentReviewItem.reviewData != null) {

            binding.fourthText.setText(studentReviewItem.reviewData.title);
            binding.firstText.setText(studentReviewItem.reviewData.text);
            binding.secondText.setText(studentReviewItem.reviewData.name);
            binding.thirdText.setText(studentReviewItem.reviewData.company);
            ImageLoader.loadUriImage(context,binding.iconImage,Uri.parse(WebUtils.emptyIfNull(studentReviewItem.reviewData.imageUrl)));

        }

    }

}
