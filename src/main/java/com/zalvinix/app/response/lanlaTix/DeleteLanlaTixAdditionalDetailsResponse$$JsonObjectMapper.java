/*
 * Converts DeleteLanlaTixAdditionalDetailsResponse to and from JSON: parse loops over the object's
 * fields and hands each one to parseField, which reads "id" itself and passes every other name to
 * the BaseResponse mapper; serialize writes "id" and then calls that same mapper.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DeleteLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<DeleteLanlaTixAdditionalDetailsResponse> {
  /**
   * Handles the inherited fields in both parsing and writing, and is fetched once when the class
   * initialises.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public DeleteLanlaTixAdditionalDetailsResponse parse(JsonParser jsonParser) throws IOException {
    DeleteLanlaTixAdditionalDetailsResponse instance = new DeleteLanlaTixAdditionalDetailsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array gives null rather than an object, and an array is skipped
    // whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array value that parseField did not read, so the loop resumes at
      // the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DeleteLanlaTixAdditionalDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.sampleId = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DeleteLanlaTixAdditionalDetailsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.sampleId != null) {
      jsonWriter.writeStringField("id", object.sampleId);
    }
    // Passing false writes the base fields into this same object, after "id".
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
