package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes the validationError object. query_data is its only key.
 */
public final class QuaroNiaResponse$ErrorThrownDTO$ValidationErrorDTO$$JsonObjectMapper extends JsonMapper<QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO> {

  @Override
  public QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO parse(JsonParser jsonParser) throws IOException {
    QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO instance = new QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value, such as a JSON null, gives null, and validationError ends up null.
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
  public void parseField(QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored, so only query_data survives a round trip.
    if ("query_data".equals(fieldName)) {
      instance.queryData = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // With queryData null and writeStartAndEnd set, the output is an empty object.
    if (object.queryData != null) {
      jsonWriter.O("query_data", object.queryData);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
