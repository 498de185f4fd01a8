/*
 * Holds the fields of a registration response: several message and destination strings, a name, a
 * role, an error code and a campaign flag, bound to JSON keys by annotation.
 */
package com.zalvinix.app.response.registration;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class RegistrationRequestResponse extends BaseResponse {

    @JsonField(name = "successMsg")
    public String successMsg;

    @JsonField(name = "successFragment")
    public String successFragment;

    @JsonField(name = "successPage")
    public String successPage;

    /**
     * This field binds to a snake_case key; when the key is absent it keeps the primitive default
     * false.
     */
    @JsonField(name = "first_year_campaign")
    public boolean firstYearCampaign;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "role")
    public String role;

    @JsonField(name = "successLabel")
    public String successLabel;

    @JsonField(name = "errorCode")
    public String errorCode;
}
