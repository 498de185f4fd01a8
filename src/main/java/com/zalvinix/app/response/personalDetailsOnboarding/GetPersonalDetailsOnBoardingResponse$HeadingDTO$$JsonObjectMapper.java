package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps HeadingDTO. Unknown keys are dropped, and a non-object value gives null, leaving the
 * parent's heading null.
 */
public final class GetPersonalDetailsOnBoardingResponse$HeadingDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.HeadingDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.HeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.HeadingDTO instance = new GetPersonalDetailsOnBoardingResponse.HeadingDTO();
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

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.HeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      instance.mainHeading = jsonParser.k0(null);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.HeadingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null headings are omitted, so a HeadingDTO with both fields null serializes with no keys at
    // all.
    if (object.mainHeading != null) {
      jsonGenerator.O("main_heading", object.mainHeading);
    }
    if (object.subHeading != null) {
      jsonGenerator.O("sub_heading", object.subHeading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
