/*
 * List row for one education entry with a title; viewType always reports 831.
 */
package ui;

import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;

public class EducationItem extends ListItem {
    public String title;
    public GetEducationDetailResponse.StudentEducationDetailsDataDTO education;
    @Override
    public int viewType() {
        return 831;
    }
}
