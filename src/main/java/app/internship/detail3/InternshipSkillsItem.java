/*
 * Detail-list row holding the list of skill DTOs that carry training links, tagged with a fixed
 * view type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import java.util.List;

public class InternshipSkillsItem extends InternshipDetailItem {
    public List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skills;

    @Override
    public int getViewType() {
        return 756;
    }

}
