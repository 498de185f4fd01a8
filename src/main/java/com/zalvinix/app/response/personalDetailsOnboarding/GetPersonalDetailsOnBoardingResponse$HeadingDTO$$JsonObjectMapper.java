/*
 * Maps the heading object, a main and a sub heading string, for the personal details response
 * mapper. Both keys are optional, and absent or null values stay null.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$HeadingDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.HeadingDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.HeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.HeadingDTO instance = new GetPersonalDetailsOnBoardingResponse.HeadingDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null, not an empty heading, when the heading value is null or not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the nested content of keys other than main_heading and sub_heading.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.HeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      // A numeric or boolean value is stored as its text; an object or array value gives null.
      instance.mainHeading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.HeadingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, so a heading with both fields null serializes as {} when braces
    // are requested.
    if (object.mainHeading != null) {
      jsonGenerator.writeStringField("main_heading", object.mainHeading);
    }
    if (object.subHeading != null) {
      jsonGenerator.writeStringField("sub_heading", object.subHeading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
