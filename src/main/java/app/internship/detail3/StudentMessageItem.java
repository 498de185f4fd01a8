/*
 * Detail-list row wrapping the student message DTO, tagged with a fixed view type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class StudentMessageItem extends InternshipDetailItem {
    public RalteZoResponse.StudentMessageDTO studentMessage;

    @Override
    public int getViewType() {
        return 122;
    }
}
