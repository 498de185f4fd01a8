/*
 * Reads and writes the header object of is_pro_nudge_data, two strings kept in isProLogo and
 * starLogo. parse walks the object through parseField, and serialize writes back whichever is
 * non-null.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$HeaderDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO> {
  /**
   * Returns null when the value is not an object; {} yields an instance with both fields null.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO();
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
      // Steps over an unread object or array so the next key is read correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only is_pro_logo and star_logo are stored. Other keys are ignored, and a string value that
   * arrives as a number is kept as its text.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("is_pro_logo".equals(fieldName)) {
      instance.isProLogo = jsonParser.getValueAsString(null);
    } else if ("star_logo".equals(fieldName)) {
      instance.starLogo = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Null fields are left out, so an empty instance writes {} when writeStartAndEnd is true and
   * nothing otherwise.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String isProLogo = object.isProLogo;
    if (isProLogo != null) {
      jsonWriter.writeStringField("is_pro_logo", isProLogo);
    }
    String starLogo = object.starLogo;
    if (starLogo != null) {
      jsonWriter.writeStringField("star_logo", starLogo);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
