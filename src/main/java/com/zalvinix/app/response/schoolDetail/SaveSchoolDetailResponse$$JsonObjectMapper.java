package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class SaveSchoolDetailResponse$$JsonObjectMapper extends JsonMapper<SaveSchoolDetailResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public SaveSchoolDetailResponse parse(JsonParser jsonParser) throws IOException {
    SaveSchoolDetailResponse instance = new SaveSchoolDetailResponse();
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
  public void parseField(SaveSchoolDetailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("display_source".equals(fieldName)) {
      instance.displaySource = objectMapper.parse(jsonParser);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.k0(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg10 = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SaveSchoolDetailResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.displaySource != null) {
      objectMapper.serialize(object.displaySource, jsonWriter, true);
    }
    if (object.source != null) {
      jsonWriter.O("source", object.source);
    }
    if (object.successMsg10 != null) {
      jsonWriter.O("successMsg", object.successMsg10);
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
