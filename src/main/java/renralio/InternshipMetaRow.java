/*
 * Detail-list row carrying the internship meta DTO and an enabled flag, reported as view type 151.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class InternshipMetaRow extends DetailRow {
    public boolean enabled;
    public GetJobDetailResponse.InternshipMetaDTO internshipMeta;

    @Override
    public int viewType() { return 151; }
}
