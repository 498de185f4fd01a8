/*
 * Maps GetRatingDialogResponse to and from JSON for LoganSquare. parse reads the top-level object
 * key by key. parseField sets the three strings and the two flags read from toShowModal and
 * toTakeExternalAction, and passes other keys to the BaseResponse mapper. serialize writes the
 * non-null strings, always writes both flags, and then writes the inherited keys inside the same
 * object.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetRatingDialogResponse$$JsonObjectMapper extends JsonMapper<GetRatingDialogResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetRatingDialogResponse parse(JsonParser jsonParser) throws IOException {
    GetRatingDialogResponse instance = new GetRatingDialogResponse();
    // Fresh parsers have no current token yet, so step onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for JSON null or any other non-object value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values left unread so the loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetRatingDialogResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appRatingModalType".equals(fieldName)) {
      instance.appRatingModalType = jsonParser.getValueAsString(null);
    } else if ("externalActionType".equals(fieldName)) {
      instance.externalActionType = jsonParser.getValueAsString(null);
    } else if ("modalMessage".equals(fieldName)) {
      instance.modalMessage = jsonParser.getValueAsString(null);
    } else if ("toShowModal".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true or a nonzero number. A missing key, a JSON null
      // or 0 leaves showModal false.
      instance.showModal = jsonParser.getValueAsBoolean();
    } else if ("toTakeExternalAction".equals(fieldName)) {
      instance.takeExternalAction = jsonParser.getValueAsBoolean();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetRatingDialogResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.appRatingModalType != null) {
      jsonGenerator.writeStringField("appRatingModalType", object.appRatingModalType);
    }
    if (object.externalActionType != null) {
      jsonGenerator.writeStringField("externalActionType", object.externalActionType);
    }
    if (object.modalMessage != null) {
      jsonGenerator.writeStringField("modalMessage", object.modalMessage);
    }
    // Both flags are always written, as false when never set.
    jsonGenerator.writeBooleanField("toShowModal", object.showModal);
    jsonGenerator.writeBooleanField("toTakeExternalAction", object.takeExternalAction);
    // Inherited keys follow, written into this same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
