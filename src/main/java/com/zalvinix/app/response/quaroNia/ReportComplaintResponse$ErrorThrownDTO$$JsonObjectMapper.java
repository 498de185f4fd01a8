/*
 * Reads and writes the errorThrown object, whose only mapped key, validationError, is handed to
 * the ValidationErrorDTO mapper held in the static field. parse uses the same key-by-key loop as
 * the outer response mapper and returns null for a non-object value.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse.ErrorThrownDTO> {
  private static final JsonMapper<ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO> validationErrorDtoMapper = LoganSquare.mapperFor(ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO.class);

  @Override
  public ReportComplaintResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse.ErrorThrownDTO instance = new ReportComplaintResponse.ErrorThrownDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any key other than validationError is ignored by parseField. If its value is an object or
      // array, this skip consumes it so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * There is no else branch, so unknown keys are dropped without error.
   */
  @Override
  public void parseField(ReportComplaintResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("validationError".equals(fieldName)) {
      instance.validationError = validationErrorDtoMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ReportComplaintResponse.ErrorThrownDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null validationError leaves the key out, so an empty DTO is written as {} when braces are
    // requested.
    if (object.validationError != null) {
      jsonWriter.writeFieldName("validationError");
      validationErrorDtoMapper.serialize(object.validationError, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
