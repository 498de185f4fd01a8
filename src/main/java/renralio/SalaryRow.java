/*
 * Detail-list row combining a text, the salary DTO nested in the internship meta DTO, and a string
 * list; view type 251.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.util.List;

public class SalaryRow extends DetailRow {
    public String text;
    public GetJobDetailResponse.InternshipMetaDTO.SalaryDTO salary;
    public List<String> items;

    @Override
    public int viewType() {
        return 251;
    }
}
