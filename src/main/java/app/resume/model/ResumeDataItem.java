/*
 * Row model that carries a SectionType value as its payload.
 */
package app.resume.model;

import app.resume.SectionType;

public class ResumeDataItem extends ResumeItem {

    /**
     * This SectionType is imported from app.resume, not the enum nested in ResumeSectionItem.
     */
    public SectionType payload;

    @Override
    public int getItemViewType() {
        return RESUME_DATA_MODEL;
    }
}
