/*
 * Shows a work sample as a caption line and a link line, then applies ViewHelper's external-link
 * styling to the link view with the holder's context. Nothing is set when the item or its sample
 * is null, so a recycled row keeps its earlier texts.
 */
package app.resume2;

import android.content.Context;

import app.resume.model.ResumeItem;
import app.resume.model.WorkSampleItem;

import com.zalvinix.app.R;

import app.util3.ViewHelper;

import app.databinding.TwoTextBaseBinding;

public class ResumeWorkSampleViewHolder extends
        BaseResumeViewHolder {
    public final TwoTextBaseBinding binding;
    public final Context context;

    public ResumeWorkSampleViewHolder(TwoTextBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context=context;
    }



    public static int getLayoutId() {
        return R.layout.row_resume_work_sample;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        WorkSampleItem item= (WorkSampleItem) resumeItem;
        if(item!=null && item.sample!=null)
        {
            // The caption comes from the item itself, and the link from its sample object.
            binding.twoTextFirst.setText(item.caption);
            binding.twoTextSecond.setText(item.sample.link);
            // The styling is applied again on every bind, after the link text is set.
            ViewHelper.styleExternalLink(context,binding.twoTextSecond);
        }
    }
}
