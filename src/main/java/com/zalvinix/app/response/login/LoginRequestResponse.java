/*
 * Holds the login response fields that LoginRequestResponse$$JsonObjectMapper reads and writes
 * directly, on top of BaseResponse's fields.
 */
package com.zalvinix.app.response.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class LoginRequestResponse extends BaseResponse {

    @JsonField(name="email")
    public String email;

    @JsonField(name="errorThrown")
    public String errorThrown;

    @JsonField(name="errorCode")
    public String errorCode;

    @JsonField(name="first_year_campaign")
    public boolean firstYearCampaign;

    @JsonField(name="name")
    public String name;

    @JsonField(name="role")
    public String role;

    /**
     * Shares the successPage key with the string field below; the mapper fills both from one value
     * and writes back only one of them.
     */
    @JsonField(name="successPage")
    public Object successPageObject;

    @JsonField(name="successPage")
    public String successPage;

}
