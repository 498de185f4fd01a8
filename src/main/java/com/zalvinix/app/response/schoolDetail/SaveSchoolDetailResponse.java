/*
 * Response to saving school details; display_source is kept as an untyped Object, and the JSON key
 * successMsg is stored in successMsg10.
 */
package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class SaveSchoolDetailResponse extends BaseResponse
{
    @JsonField(name="display_source")
    public Object displaySource;

    @JsonField(name="source")
    public String source;

    @JsonField(name="successMsg")
    public String successMsg10;
}
