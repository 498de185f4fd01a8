package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps PopularCoursesDTO. Keys other than name and short_name are dropped.
 */
public final class GetPersonalDetailsOnBoardingResponse$PopularCoursesDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO instance = new GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object array element returns null here, and the parent mapper still adds that null to
    // popularCourses.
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
  public void parseField(GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("short_name".equals(fieldName)) {
      instance.shortName = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null values are omitted rather than written as JSON null.
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
    if (object.shortName != null) {
      jsonGenerator.O("short_name", object.shortName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
