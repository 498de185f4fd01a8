package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class GetRatingDialogResponse$$JsonObjectMapper extends JsonMapper<GetRatingDialogResponse> {
  /**
   * Handles the fields declared on BaseResponse, which GetRatingDialogResponse extends.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override 
  public GetRatingDialogResponse parse(JsonParser jsonParser) throws IOException {
    GetRatingDialogResponse instance = new GetRatingDialogResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetRatingDialogResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appRatingModalType".equals(fieldName)) {
      instance.appRatingModalType = jsonParser.k0(null);
    } else if ("externalActionType".equals(fieldName)) {
      instance.externalActionType = jsonParser.k0(null);
    } else if ("modalMessage".equals(fieldName)) {
      instance.modalMessage = jsonParser.k0(null);
    } else if ("toShowModal".equals(fieldName)) {
      instance.showModal = jsonParser.z();
    } else if ("toTakeExternalAction".equals(fieldName)) {
      instance.takeExternalAction = jsonParser.z();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override 
  public void serialize(GetRatingDialogResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.appRatingModalType != null) {
      jsonGenerator.O("appRatingModalType", object.appRatingModalType);
    }
    if (object.externalActionType != null) {
      jsonGenerator.O("externalActionType", object.externalActionType);
    }
    if (object.modalMessage != null) {
      jsonGenerator.O("modalMessage", object.modalMessage);
    }
      // Both booleans are always written, so a key absent from the input comes back as false after
      // a round trip.
      jsonGenerator.f("toShowModal", object.showModal);
      jsonGenerator.f("toTakeExternalAction", object.takeExternalAction);

    // Passes false because this method already handles the outer writeStartAndEnd. The base fields
    // go into the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
