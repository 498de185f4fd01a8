package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps InputFieldsToShowDTO. Keys other than the three flags are dropped.
 */
public final class GetPersonalDetailsOnBoardingResponse$InputFieldsToShowDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO instance = new GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO();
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
  public void parseField(GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An absent key leaves the flag false, the same as an explicit false from the server.
    if ("education".equals(fieldName)) {
      instance.education = jsonParser.z();
    } else if ("experience_and_ctc".equals(fieldName)) {
      instance.experienceAndCtc = jsonParser.z();
    } else if ("profile_type".equals(fieldName)) {
      instance.profileType = jsonParser.z();
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // All three flags are always written, so an absent key parsed as false is written back as an
    // explicit false.
    jsonGenerator.f("education", object.education);
    jsonGenerator.f("experience_and_ctc", object.experienceAndCtc);
    jsonGenerator.f("profile_type", object.profileType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
