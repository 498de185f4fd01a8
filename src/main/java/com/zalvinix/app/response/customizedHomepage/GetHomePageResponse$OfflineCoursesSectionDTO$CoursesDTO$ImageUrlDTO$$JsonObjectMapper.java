/*
 * Reads and writes the image URL object of a course entry, which holds a desktop string and a
 * mobile string. It uses no other mapper, ignores unknown fields and does not write null members.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$OfflineCoursesSectionDTO$CoursesDTO$ImageUrlDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO> {
  @Override
  public GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO instance = new GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO();
    // Only a fresh parser has no current token. When this is called from the course mapper, the
    // parser already sits on the image_url value.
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
  public void parseField(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("desktop".equals(fieldName)) {
      instance.desktop = jsonParser.getValueAsString(null);
    } else if ("mobile".equals(fieldName)) {
      // A mobile value given as an object or array stores null, and parse then skips over that
      // value.
      instance.mobile = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Both members are optional in output: an object with only desktop set is written as
    // {"desktop": ...} alone.
    if (object.desktop != null) {
      jsonWriter.writeStringField("desktop", object.desktop);
    }
    if (object.mobile != null) {
      jsonWriter.writeStringField("mobile", object.mobile);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
