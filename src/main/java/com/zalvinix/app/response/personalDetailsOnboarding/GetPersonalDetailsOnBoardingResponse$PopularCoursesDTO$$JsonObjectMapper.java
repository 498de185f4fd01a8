/*
 * Maps one course entry, a name and a short name. The personal details response mapper uses it for
 * each element of the popular_courses array.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$PopularCoursesDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO instance = new GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object array element returns null here and is stored by the caller as a null
    // list entry. A nested array element is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the values of keys other than name and short_name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("short_name".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null names are omitted, so a course with both fields null is written as {}.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("short_name", object.shortName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
