package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class UpdateLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<UpdateLanlaTixAdditionalDetailsResponse> {
  /**
   * Handles every key this class does not declare, so inherited fields are parsed and written too.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UpdateLanlaTixAdditionalDetailsResponse parse(JsonParser jsonParser) throws IOException {
    UpdateLanlaTixAdditionalDetailsResponse instance = new UpdateLanlaTixAdditionalDetailsResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(UpdateLanlaTixAdditionalDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("referer".equals(fieldName)) {
      instance.referer = jsonParser.k0(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.k0(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UpdateLanlaTixAdditionalDetailsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Null strings are omitted, so after a round trip a null field cannot be told apart from an
    // absent one.
    String lreferer = object.referer;
    if (lreferer != null) {
      jsonWriter.O("referer", lreferer);
    }
    String lsuccessMsg = object.successMsg;
    if (lsuccessMsg != null) {
      jsonWriter.O("successMsg", lsuccessMsg);
    }
    String lsuccessPage = object.successPage;
    if (lsuccessPage != null) {
      jsonWriter.O("successPage", lsuccessPage);
    }
    // Passing false keeps the parent's fields inside this object's braces. This call must stay
    // ahead of the writeStartAndEnd block below.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
