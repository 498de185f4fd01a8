package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps CurrentCityDTO. Keys other than id, name and short_name are dropped without error.
 */
public final class GetPersonalDetailsOnBoardingResponse$CurrentCityDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.CurrentCityDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.CurrentCityDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.CurrentCityDTO instance = new GetPersonalDetailsOnBoardingResponse.CurrentCityDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for any non-object value, which leaves the parent's currentCity null.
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
  public void parseField(GetPersonalDetailsOnBoardingResponse.CurrentCityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("short_name".equals(fieldName)) {
      instance.shortName = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.CurrentCityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is always written, as 0 when it was never set, while a null name or short_name is left
    // out.
    jsonGenerator.E("id", object.id);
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
