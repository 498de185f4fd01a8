/*
 * Reads and writes one element of the trainings_ads array: a numeric course_id and six strings.
 * parse walks the object through parseField, and serialize writes the strings only when non-null
 * but always writes course_id.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$TrainingsAdsDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.TrainingsAdsDTO> {
  /**
   * Returns null for an element that is not an object, and the top-level mapper keeps that null in
   * trainingsAds.
   */
  @Override
  public GetPaginatedApplicationsResponse.TrainingsAdsDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.TrainingsAdsDTO instance = new GetPaginatedApplicationsResponse.TrainingsAdsDTO();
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

  /**
   * Keys other than these seven are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse.TrainingsAdsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("caption".equals(fieldName)) {
      instance.caption = jsonParser.getValueAsString(null);
    } else if ("course_id".equals(fieldName)) {
      // getValueAsInt reads a number, converts numeric text such as "42" to 42, and yields 0 for
      // null or text that is not a number, so a course_id of "42" is written back as the number
      // 42.
      instance.courseId = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      // duration is kept as text, so a number such as 30 arrives as "30" through getValueAsString.
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("ribbon_text".equals(fieldName)) {
      instance.ribbonText = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPaginatedApplicationsResponse.TrainingsAdsDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String caption = object.caption;
    if (caption != null) {
      jsonWriter.writeStringField("caption", caption);
    }
    // Written even when 0, which is also the value after an absent or unreadable course_id, so the
    // output cannot show that the key was missing.
    jsonWriter.writeNumberField("course_id", object.courseId);
    String duration = object.duration;
    if (duration != null) {
      jsonWriter.writeStringField("duration", duration);
    }
    String image = object.image;
    if (image != null) {
      jsonWriter.writeStringField("image", image);
    }
    String name = object.name;
    if (name != null) {
      jsonWriter.writeStringField("name", name);
    }
    String ribbonText = object.ribbonText;
    if (ribbonText != null) {
      jsonWriter.writeStringField("ribbon_text", ribbonText);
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
