/*
 * Reads six year strings from a response object and copies them into static integer fields of
 * AppConstants in three pairs. Each pair is applied only when both of its strings are non-empty.
 */
package app.common;

import org.json.JSONObject;

import app.util2.AppConstants;

public class YearRangeParser {

    public void parseCompletionYears(JSONObject responseData) {
        JsonParser jsonParser = new JsonParser();
        String collegeDetailsCompletionStartYearStart = jsonParser.getStringValue(responseData, "college_details_completion_start_year_start");
        String collegeDetailsCompletionStartYearEnd = jsonParser.getStringValue(responseData, "college_details_completion_start_year_end");
        String collegeDetailsCompletionEndYearStart = jsonParser.getStringValue(responseData, "college_details_completion_end_year_start");
        String collegeDetailsCompletionEndYearEnd = jsonParser.getStringValue(responseData, "college_details_completion_end_year_end");
        String schoolDetailsCompletionStartYear = jsonParser.getStringValue(responseData, "school_details_completion_start_year");
        String schoolDetailsCompletionEndYear = jsonParser.getStringValue(responseData, "school_details_completion_end_year");
        // With "2015" and "2025" for the college start-year pair, currentYear becomes 2015 and
        // minBirthYear becomes 2025. Integer.parseInt throws NumberFormatException for non-numeric
        // text, which is not caught here. If the second value of a pair fails to parse, the first
        // has already been assigned.
        if (!collegeDetailsCompletionStartYearStart.isEmpty() && !collegeDetailsCompletionStartYearEnd.isEmpty()) {
            AppConstants.currentYear = Integer.parseInt(collegeDetailsCompletionStartYearStart);
            AppConstants.minBirthYear = Integer.parseInt(collegeDetailsCompletionStartYearEnd);
        }
        if (!collegeDetailsCompletionEndYearStart.isEmpty() && !collegeDetailsCompletionEndYearEnd.isEmpty()) {
            AppConstants.maxGraduationYear= Integer.parseInt(collegeDetailsCompletionEndYearStart);
            AppConstants.minExperienceYear = Integer.parseInt(collegeDetailsCompletionEndYearEnd);
        }

        if (!schoolDetailsCompletionStartYear.isEmpty() && !schoolDetailsCompletionEndYear.isEmpty()) {
            AppConstants.cutoffYear = Integer.parseInt(schoolDetailsCompletionStartYear);
            AppConstants.minYear = Integer.parseInt(schoolDetailsCompletionEndYear);
        }
    }
}
