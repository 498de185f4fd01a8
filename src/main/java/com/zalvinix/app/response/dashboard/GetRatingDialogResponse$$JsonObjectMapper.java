package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Reads and writes GetRatingDialogResponse. Unmatched keys are handed to the BaseResponse mapper.
 */
public final class GetRatingDialogResponse$$JsonObjectMapper extends JsonMapper<GetRatingDialogResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetRatingDialogResponse parse(g_2 jsonParser) throws IOException {
    GetRatingDialogResponse instance = new GetRatingDialogResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value yields null.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetRatingDialogResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("appRatingModalType".equals(fieldName)) {
      instance.appRatingModalType = jsonParser.k0(null);
    } else if ("externalActionType".equals(fieldName)) {
      instance.externalActionType = jsonParser.k0(null);
    } else if ("modalMessage".equals(fieldName)) {
      instance.modalMessage = jsonParser.k0(null);
    } else if ("toShowModal".equals(fieldName)) {
      // A missing toShowModal leaves showModal false, the same as an explicit false.
      instance.showModal = jsonParser.z();
    } else if ("toTakeExternalAction".equals(fieldName)) {
      instance.takeExternalAction = jsonParser.z();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetRatingDialogResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // Both booleans are always written, so false is emitted even if the key never arrived.
    jsonGenerator.f("toShowModal", object.showModal);
    jsonGenerator.f("toTakeExternalAction", object.takeExternalAction);
    // BaseResponse fields follow inside the same object, since writeStartAndEnd is false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
