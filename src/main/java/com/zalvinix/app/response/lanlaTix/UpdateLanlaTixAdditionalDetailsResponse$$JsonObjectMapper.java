/*
 * Reads and writes the update-details response, which adds "referer", "successMsg" and
 * "successPage" strings to the fields of BaseResponse. Keys not listed here are passed to the
 * BaseResponse mapper, and on output that mapper appends its fields inside the same JSON object
 * after the three strings.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class UpdateLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<UpdateLanlaTixAdditionalDetailsResponse> {
  /**
   * The BaseResponse mapper, which reads and writes the inherited fields on the same instance.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UpdateLanlaTixAdditionalDetailsResponse parse(JsonParser jsonParser) throws IOException {
    UpdateLanlaTixAdditionalDetailsResponse instance = new UpdateLanlaTixAdditionalDetailsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A body that is not an object, such as JSON null, gives null instead of a response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that was left unread, so the loop's next token is a key or
      // the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdateLanlaTixAdditionalDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("referer".equals(fieldName)) {
      instance.referer = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.getValueAsString(null);
    } else {
      // Each name other than the three above goes here, so the parent decides whether to store it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UpdateLanlaTixAdditionalDetailsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String lreferer = object.referer;
    if (lreferer != null) {
      jsonWriter.writeStringField("referer", lreferer);
    }
    String lsuccessMsg = object.successMsg;
    if (lsuccessMsg != null) {
      jsonWriter.writeStringField("successMsg", lsuccessMsg);
    }
    String lsuccessPage = object.successPage;
    if (lsuccessPage != null) {
      jsonWriter.writeStringField("successPage", lsuccessPage);
    }
    // Passes false because the object is already open and the parent's fields belong inside it.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
