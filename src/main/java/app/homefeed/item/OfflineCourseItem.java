/*
 * List entry wrapping one offline course record from the home page response, view type 919.
 */
package app.homefeed.item;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public class OfflineCourseItem extends ListItem {

    public GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO courseData;

    @Override
    public int getViewType() { return 919; }
}
