/*
 * Converts the checkbox DTO to and from JSON using a Jackson streaming parser and generator. It
 * reads one string field under the key fees_checkbox and writes it back only when it is non-null.
 * parse walks the object's fields and hands each one to parseField. serialize either wraps its
 * output in braces or appends the field into an object the caller has already opened.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationSubmitResponse$SpecializationContentDTO$CheckboxesDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO> {
  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object yields null, including JSON null; skipChildren moves past an
    // array value so the caller's parser sits at its end.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When an unrecognised key holds an object or array, the whole value is skipped here, so the
      // next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fees_checkbox".equals(fieldName)) {
      instance.feesCheckbox = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.feesCheckbox != null) {
      jsonGenerator.writeStringField("fees_checkbox", object.feesCheckbox);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
