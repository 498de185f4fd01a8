/*
 * Same shape as InternshipMetaItem but with a different view type; getId also reads
 * meta.internshipId, so meta must be set first.
 */
package app.model.listitem;

import com.zalvinix.app.response.GetJobResponse;

public class JobMetaItem extends ListItem {

    public GetJobResponse.InternshipsMetaDTO meta;
    public String title;
    public int offset;

    @Override
    public int getViewType() {
        return 762;
    }

    @Override
    public String getId() {
        return String.valueOf(meta.internshipId);
    }
}
