/*
 * Reads and writes the three-key JSON object behind ApplicationsStatusMessageDTO: message and type
 * as strings, and to_show as the showSection flag.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$ApplicationsStatusMessageDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.ApplicationsStatusMessageDTO> {
  /**
   * Same object walk as the response mapper, but with no parent mapper: unlisted keys fall through
   * parseField untouched and any nested value they carry is skipped by skipChildren. A non-object
   * value returns null.
   */
  @Override
  public GetJobDetailResponse.ApplicationsStatusMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.ApplicationsStatusMessageDTO instance = new GetJobDetailResponse.ApplicationsStatusMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.ApplicationsStatusMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // Lenient conversion: "true" or a non-zero number gives true, and null or an unreadable
      // value gives false.
      instance.showSection = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.ApplicationsStatusMessageDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.message != null) {
      jsonWriter.writeStringField("message", object.message);
    }

    // to_show is always written because it is a primitive, so a missing flag comes back out as
    // false, while null message and type are omitted.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
