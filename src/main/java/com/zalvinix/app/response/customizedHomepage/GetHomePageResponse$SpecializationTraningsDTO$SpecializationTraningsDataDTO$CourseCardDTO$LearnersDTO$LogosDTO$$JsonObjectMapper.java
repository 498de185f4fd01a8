package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps a single logo entry, with its alt text and file name.
 */
public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$CourseCardDTO$LearnersDTO$LogosDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO> {

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // An element that is not an object, such as JSON null inside the logos array, produces null
    // here. The learners mapper keeps that null in its list.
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
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("alt".equals(fieldName)) {
      instance.alt = jsonParser.k0(null);
    }
    else if ("file_name".equals(fieldName)) {
      instance.fileName = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null values are left out, so a logo whose fields are both null is written as {} when
    // writeStartAndEnd is true.
    String  valueBeingLogged = object.alt;
    if (valueBeingLogged != null) {
      jsonGenerator.O("alt", valueBeingLogged);
    }

    valueBeingLogged = object.fileName;
    if (valueBeingLogged != null) {
      jsonGenerator.O("file_name", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
