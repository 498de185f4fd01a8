/*
 * Row model that carries the skills part of the resume detail response.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class SkillsItem extends ResumeItem {

    public GetResumeDetailResponse.SkillsDTO skills;

    @Override
    public int getItemViewType() {
        return SKILLS_MODEL;
    }
}
