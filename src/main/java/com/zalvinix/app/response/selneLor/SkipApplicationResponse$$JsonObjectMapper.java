package com.zalvinix.app.response.selneLor;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class SkipApplicationResponse$$JsonObjectMapper extends JsonMapper<SkipApplicationResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public SkipApplicationResponse parse(JsonParser jsonParser) throws IOException {
    SkipApplicationResponse instance = new SkipApplicationResponse();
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
  public void parseField(SkipApplicationResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("job_data".equals(fieldName)) {
      instance.jobData = jsonParser.k0(null);
    } else if ("last_applied_application_id".equals(fieldName)) {
      instance.lastWellaNoId = jsonParser.k0(null);
    } else if ("last_applied_job_profile".equals(fieldName)) {
      instance.lastAppliedJobProfile = jsonParser.k0(null);
    } else if ("sequential_apply_referral".equals(fieldName)) {
      instance.selneLorReferral = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SkipApplicationResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.employmentType != null) {
      jsonWriter.O("employment_type", object.employmentType);
    }
    if (object.jobData != null) {
      jsonWriter.O("job_data", object.jobData);
    }
    if (object.lastWellaNoId != null) {
      jsonWriter.O("last_applied_application_id", object.lastWellaNoId);
    }
    if (object.lastAppliedJobProfile != null) {
      jsonWriter.O("last_applied_job_profile", object.lastAppliedJobProfile);
    }
    if (object.selneLorReferral != null) {
      jsonWriter.O("sequential_apply_referral", object.selneLorReferral);
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
