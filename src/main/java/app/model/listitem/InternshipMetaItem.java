/*
 * List row wrapping internship metadata with a title and offset; getId stringifies
 * meta.internshipId, so meta must be set before it is called.
 */
package app.model.listitem;

import com.zalvinix.app.response.GetJobResponse;

public class InternshipMetaItem extends ListItem {

    public GetJobResponse.InternshipsMetaDTO meta;
    public String title;
    public int offset;

    @Override
    public int getViewType() {
        return 787;
    }

    @Override
    public String getId() {
        return String.valueOf(meta.internshipId);
    }
}
