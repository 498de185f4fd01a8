/*
 * Base for the resume row holders that follow. Each subclass wraps its inflated row and casts the
 * item given to bind to the model type its row expects.
 */
package app.resume2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.ResumeItem;

public abstract class BaseResumeViewHolder extends RecyclerView.ViewHolder {

    public BaseResumeViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ResumeItem resumeItem);
}
