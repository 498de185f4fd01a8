package com.zalvinix.app.response.meldaDor;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Answer to adding or updating a career objective: the common BaseResponse keys only.
 */
@JsonObject
public class AddOrUpdateMeldaDorResponse extends BaseResponse {

    public String getSuccessMessage() {
        return successMsg;
    }

    public boolean isSuccess() {
        return success;
    }
}
