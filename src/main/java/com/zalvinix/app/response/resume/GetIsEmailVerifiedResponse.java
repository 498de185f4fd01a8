/*
 * Holds the fields of an email verification response: error reason and button text, an employment
 * type, a back-stack flag and a map of error data, bound to JSON keys by annotation.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

@JsonObject
public class GetIsEmailVerifiedResponse extends BaseResponse {

    @JsonField(name = "addToBackstackOnError")
    public boolean addToBackstackOnError;

    @JsonField(name = "errorMessageButtonValue")
    public String errorMessageButtonValue;

    @JsonField(name = "errorReason")
    public String errorReason;

    @JsonField(name = "employmentType")
    public String employmentType;

    /**
     * This map is null when the key is absent or its value is not a JSON object.
     */
    @JsonField(name = "errorMessageBundleData")
    public Map<String, String> errorMessageBundleData;

}
