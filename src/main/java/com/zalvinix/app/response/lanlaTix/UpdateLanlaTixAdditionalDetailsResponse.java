/*
 * A response whose three string fields map to JSON keys of the same names, alongside the fields it
 * inherits from BaseResponse.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class UpdateLanlaTixAdditionalDetailsResponse extends BaseResponse {

  @JsonField(name = "referer")
  public String referer;
  @JsonField(name = "successMsg")
  public String successMsg;
  @JsonField(name = "successPage")
  public String successPage;

}
