package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps ProfilePictureDTO. Keys other than name and url are dropped.
 */
public final class GetPersonalDetailsOnBoardingResponse$ProfilePictureDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO instance = new GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, leaving the parent's profilePicture null.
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
  public void parseField(GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
    // A null url is left out, so readers see the key missing rather than null.
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
