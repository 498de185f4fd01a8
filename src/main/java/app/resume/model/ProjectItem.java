/*
 * Row model that wraps a single project entry taken from the other-experiences part of the resume
 * response.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class ProjectItem extends ResumeItem {

    public GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO project;

    @Override
    public int getItemViewType() {
        return PROJECT_MODEL;
    }
}
