package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps CurrentCityDTO, which has two keys: id and name.
 */
public final class GetResumeDetailResponse$PersonalDetailsDTO$CurrentCityDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO> {

  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, so PersonalDetailsDTO.currentCity stays null.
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
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored. A repeated key keeps the last value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is always written. name is written only when it is non-null.
    jsonGenerator.E("id", object.id);
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
