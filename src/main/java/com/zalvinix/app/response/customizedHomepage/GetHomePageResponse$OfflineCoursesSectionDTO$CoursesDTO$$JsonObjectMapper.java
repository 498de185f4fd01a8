/*
 * Maps one course entry of the offline courses section: course_name and link as strings, and
 * image_url as a nested object. The nested object is read and written by a static image-URL
 * mapper. parse and serialize follow the same field loop and null-skipping as the section's other
 * mappers.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$OfflineCoursesSectionDTO$CoursesDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO> {
  /**
   * Resolved once at class load and reused for every image_url value.
   */
  private static final JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO_IMAGEURLDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.ImageUrlDTO.class);

  @Override
  public GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO instance = new GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which is the token parseField expects to read.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("course_name".equals(fieldName)) {
      instance.courseName = jsonParser.getValueAsString(null);
    } else if ("image_url".equals(fieldName)) {
      // The nested mapper's parse starts on the value's current token. A JSON null or string here
      // makes it return null. An object leaves the parser on its END_OBJECT, so the skipChildren
      // call in parse does nothing.
      instance.imageUrl = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO_IMAGEURLDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.courseName != null) {
      jsonWriter.writeStringField("course_name", object.courseName);
    }
    if (object.imageUrl != null) {
      // The field name is written here and the nested call passes true, so the nested mapper opens
      // and closes the image_url object itself.
      jsonWriter.writeFieldName("image_url");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO_IMAGEURLDTO__JSONOBJECTMAPPER.serialize(object.imageUrl, jsonWriter, true);
    }
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
