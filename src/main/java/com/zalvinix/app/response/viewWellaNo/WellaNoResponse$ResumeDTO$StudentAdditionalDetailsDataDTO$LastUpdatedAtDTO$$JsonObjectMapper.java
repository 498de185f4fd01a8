package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the last_updated_at object that sits inside the additional details object.
 */
public final class WellaNoResponse$ResumeDTO$StudentAdditionalDetailsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, JSON null included, gives a null result, which the parent
    // stores in c.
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
  public void parseField(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.b = jsonParser.L();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.a != null) {
      jsonGenerator.O("date", object.a);
    }
    if (object.c != null) {
      jsonGenerator.O("timezone", object.c);
    }
    // timezone_type is always written. date and timezone are left out when null.
    jsonGenerator.E("timezone_type", object.b);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
