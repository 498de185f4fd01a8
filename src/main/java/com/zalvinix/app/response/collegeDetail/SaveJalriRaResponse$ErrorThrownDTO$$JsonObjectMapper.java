package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Only validationError is mapped, so other keys inside errorThrown are dropped when reading.
 */
public final class SaveJalriRaResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<SaveJalriRaResponse.ErrorThrownDTO> {
  @Override
  public SaveJalriRaResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    SaveJalriRaResponse.ErrorThrownDTO instance = new SaveJalriRaResponse.ErrorThrownDTO();
    if (jsonParser.k()  == null) {
      jsonParser.q0();
    }
    // A non-object errorThrown, such as a plain string, gives null.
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
  public void parseField(SaveJalriRaResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("validationError".equals(fieldName)) {
      instance.validationError = jsonParser.k0((String)null);
    }
  }

  @Override
  public void serialize(SaveJalriRaResponse.ErrorThrownDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    String value = object.validationError;
    // With no message set, this writes an empty object {} when start and end are requested.
    if (value != null) {
      jsonGenerator.O("validationError", value);
    }

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
