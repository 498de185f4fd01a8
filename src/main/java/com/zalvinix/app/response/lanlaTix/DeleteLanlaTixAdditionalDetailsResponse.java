/*
 * Adds a single "id" string field, read and written as "id", to the fields inherited from
 * BaseResponse.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class DeleteLanlaTixAdditionalDetailsResponse extends BaseResponse {
    @JsonField(name = "id")
    public String sampleId;
}
