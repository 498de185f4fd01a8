package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes the errorThrown object. validationError is the only key it recognizes.
 */
public final class QuaroNiaResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<QuaroNiaResponse.ErrorThrownDTO> {
  private static final JsonMapper<QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO> validationErrorDtoMapper = LoganSquare.mapperFor(QuaroNiaResponse.ErrorThrownDTO.ValidationErrorDTO.class);

  @Override
  public QuaroNiaResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    QuaroNiaResponse.ErrorThrownDTO instance = new QuaroNiaResponse.ErrorThrownDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, so errorThrown can be null even when its key is present in
    // the response.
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
  public void parseField(QuaroNiaResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any other key inside errorThrown is ignored without an error.
    if ("validationError".equals(fieldName)) {
      instance.validationError = validationErrorDtoMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(QuaroNiaResponse.ErrorThrownDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // When validationError is null the key is left out, so a call with writeStartAndEnd set writes
    // an empty object.
    if (object.validationError != null) {
      jsonWriter.k("validationError");
      validationErrorDtoMapper.serialize(object.validationError, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
