/*
 * Holds a response with BaseResponse's fields plus a nested "result" object carrying two string
 * lists.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class DesignationAutocompleteResponse extends BaseResponse{
    @JsonField(name = "result")
    public ResultDTO result;

    /**
     * Does not extend BaseResponse, so its mapper reads only "title" and "profile".
     */
    @JsonObject
    public static class ResultDTO {
        @JsonField(name = "title")
        public ArrayList<String> title;

        @JsonField(name = "profile")
        public ArrayList<String> profile;
    }
}
