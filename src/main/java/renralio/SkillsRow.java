/*
 * Detail-list row holding a list of InternshipSkillWithTrainingLinkDTO entries from the job-detail
 * response; view type 354.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.util.List;

public class SkillsRow extends DetailRow {
    public List<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skills;

    @Override
    public int viewType() { return 354; }
}
