/*
 * Holds the response to saving personal details: the BaseResponse fields plus a header, a success
 * message, a success page, a fragment name and a flag, each mapped to JSON by its annotation name.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class SavePersonalDetailsResponse extends BaseResponse {

    @JsonField(name = "header")
    public String header;

    @JsonField(name = "successMsg")
    public String successMsg;

    /**
     * This is a primitive, so it reads as false when the key is missing.
     */
    @JsonField(name = "toStartNewFragment")
    public boolean toStartNewFragment;

    @JsonField(name = "fragmentName")
    public String fragmentName;

    @JsonField(name = "successPage")
    public String successPage;


}
