package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for one training ad. course_id is the only numeric key; the rest are strings.
 */
public final class GetPaginatedApplicationsResponse$TrainingsAdsDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.TrainingsAdsDTO> {
  /**
   * A non-object array element makes this return null, and that null is still added to
   * trainingsAds.
   */
  @Override
  public GetPaginatedApplicationsResponse.TrainingsAdsDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.TrainingsAdsDTO instance = new GetPaginatedApplicationsResponse.TrainingsAdsDTO();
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

  /**
   * A missing course_id leaves 0, the same as an explicit 0. A missing string key leaves null.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse.TrainingsAdsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("caption".equals(fieldName)) {
      instance.caption = jsonParser.k0(null);
    } else if ("course_id".equals(fieldName)) {
      instance.courseId = jsonParser.L();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("ribbon_text".equals(fieldName)) {
      instance.ribbonText = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  /**
   * course_id is always written, as 0 when it was never set. The string keys appear only when
   * non-null.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse.TrainingsAdsDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String caption = object.caption;
    if (caption != null) {
      jsonWriter.O("caption", caption);
    }
    jsonWriter.E("course_id", object.courseId);
    String duration = object.duration;
    if (duration != null) {
      jsonWriter.O("duration", duration);
    }
    String image = object.image;
    if (image != null) {
      jsonWriter.O("image", image);
    }
    String name = object.name;
    if (name != null) {
      jsonWriter.O("name", name);
    }
    String ribbonText = object.ribbonText;
    if (ribbonText != null) {
      jsonWriter.O("ribbon_text", ribbonText);
    }
    String url = object.url;
    if (url != null) {
      jsonWriter.O("url", url);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
