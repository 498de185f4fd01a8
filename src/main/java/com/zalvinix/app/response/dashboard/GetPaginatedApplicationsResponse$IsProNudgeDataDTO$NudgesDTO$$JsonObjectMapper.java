/*
 * Reads and writes one element of the nudges array, which holds four strings: cta, description,
 * heading and url. parse walks the object through parseField, and serialize writes back each
 * non-null string under the same key.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$NudgesDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> {
  /**
   * Returns null for an element that is not an object, such as a literal null, and the caller's
   * list keeps that null.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO();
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
      // Skips an unread object or array value so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys other than these four are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("cta".equals(fieldName)) {
      // getValueAsString(null) keeps text as is, turns a number or boolean into its text, and
      // gives null for null, an object or an array.
      instance.cta = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  /**
   * All four fields are optional in the output, so an instance parsed from {} writes back as {}.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String cta = object.cta;
    if (cta != null) {
      jsonWriter.writeStringField("cta", cta);
    }
    String description = object.description;
    if (description != null) {
      jsonWriter.writeStringField("description", description);
    }
    String heading = object.heading;
    if (heading != null) {
      jsonWriter.writeStringField("heading", heading);
    }
    String url = object.url;
    if (url != null) {
      jsonWriter.writeStringField("url", url);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
