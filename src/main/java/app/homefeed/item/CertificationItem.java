/*
 * List entry holding a label and one certification-training record from the home page response,
 * identified by view type 698.
 */
package app.homefeed.item;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public class CertificationItem extends ListItem {

    public String label;

    public GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO certificationData;

    @Override
    public int getViewType() {
        return 698;
    }
}
