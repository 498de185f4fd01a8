package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps CheckboxesDTO to and from JSON. Its only field is fees_checkbox.
 */
public final class ApplicationSubmitResponse$SpecializationContentDTO$CheckboxesDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO> {
  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that does not open with START_OBJECT yields null, not an empty instance.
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
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other field names are ignored. A repeated fees_checkbox keeps the last value.
    if ("fees_checkbox".equals(fieldName)) {
      instance.feesCheckbox = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null feesCheckbox is left out, so an empty instance writes {} when writeStartAndEnd is
    // true.
    if (object.feesCheckbox != null) {
      jsonGenerator.O("fees_checkbox", object.feesCheckbox);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
