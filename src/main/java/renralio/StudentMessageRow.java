/*
 * Detail-list row wrapping one student message DTO, with view type 788.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class StudentMessageRow extends DetailRow {
    public GetJobDetailResponse.StudentMessageDTO message;

    @Override
    public int viewType() { return 788; }
}
