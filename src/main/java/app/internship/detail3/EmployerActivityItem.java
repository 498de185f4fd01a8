/*
 * Detail-list row wrapping the employer-activity DTO from the response, tagged with a fixed view
 * type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class EmployerActivityItem extends InternshipDetailItem {
    public RalteZoResponse.RalteZoDTO.EmployerActivityDTO employerActivity;

    @Override
    public int getViewType() {
        return 864;
    }
}
