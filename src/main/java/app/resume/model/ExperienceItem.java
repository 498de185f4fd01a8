/*
 * Row model that wraps one experience response object so it can be shown as its own row.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.StudentExperienceResponse;

public class ExperienceItem extends ResumeItem {

    public StudentExperienceResponse experience;

    @Override
    public int getItemViewType() {
        return EXPERIENCE_MODEL;
    }
}
