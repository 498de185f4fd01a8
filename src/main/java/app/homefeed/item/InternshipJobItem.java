/*
 * List entry for an internship or job: title, location, the home page job record and three status
 * flags, identified by view type 327.
 */
package app.homefeed.item;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public class InternshipJobItem extends ListItem {

    public String title;
    public String location;
    /**
     * The bookmarked, applied and saved flags all start false until set by whoever builds the
     * item.
     */
    public boolean isBookmarked = false;
    public boolean isApplied = false;
    public boolean isSaved = false;


    public GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO jobData;

    @Override
    public int getViewType() {
        return 327;
    }
}
