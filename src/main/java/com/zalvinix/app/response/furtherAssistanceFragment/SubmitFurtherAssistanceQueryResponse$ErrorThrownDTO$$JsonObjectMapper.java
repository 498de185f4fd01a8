/*
 * Reads and writes the errorThrown object of the further-assistance reply, whose only recognized
 * key is validationError. parse loops over the keys, and parseField hands validationError to the
 * ValidationErrorDTO mapper. Any other key is dropped, and the loop skips its value. serialize
 * writes validationError only when it is set, so a DTO without one becomes {}.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SubmitFurtherAssistanceQueryResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO> {
  /**
   * Shared nested mapper, fetched once when the class loads.
   */
  private static final JsonMapper<SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO_VALIDATIONERRORDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO.class);

  @Override
  public SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO instance = new SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // For "errorThrown": "oops" the token is a string, so skipChildren moves nothing and null
      // goes back to the caller, which stores it.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an ignored key; after validationError was parsed the parser
      // is on its END_OBJECT already, so nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // With no else branch, unknown keys are not passed anywhere and leave the instance unchanged.
    if ("validationError".equals(fieldName)) {
      instance.validationError = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO_VALIDATIONERRORDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.validationError != null) {
      jsonWriter.writeFieldName("validationError");
      // True so the nested mapper writes the braces around query_data.
      COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO_VALIDATIONERRORDTO__JSONOBJECTMAPPER.serialize(object.validationError, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
