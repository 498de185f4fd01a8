/*
 * Maps SkipApplicationResponse to and from JSON. parse moves through the top-level object and
 * gives each key's value to parseField. parseField stores the five string fields and forwards
 * unknown keys to the BaseResponse mapper. serialize writes the non-null strings, then the base
 * fields, into the same object. The jobDetail and internshipDetails fields are never touched here.
 */
package com.zalvinix.app.response.selneLor;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SkipApplicationResponse$$JsonObjectMapper extends JsonMapper<SkipApplicationResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public SkipApplicationResponse parse(JsonParser jsonParser) throws IOException {
    SkipApplicationResponse instance = new SkipApplicationResponse();
    // Advances a fresh parser onto its first token before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Top-level values that are not objects yield null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, keeping the loop aligned
      // on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SkipApplicationResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employment_type".equals(fieldName)) {
      // Every field is read with getValueAsString(null): a JSON number such as 42 becomes "42",
      // while null, objects and arrays give null.
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("job_data".equals(fieldName)) {
      instance.jobData = jsonParser.getValueAsString(null);
    } else if ("last_applied_application_id".equals(fieldName)) {
      instance.lastAppliedApplicationId = jsonParser.getValueAsString(null);
    } else if ("last_applied_job_profile".equals(fieldName)) {
      instance.lastAppliedJobProfile = jsonParser.getValueAsString(null);
    } else if ("sequential_apply_referral".equals(fieldName)) {
      instance.sequentialApplyReferral = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SkipApplicationResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out, so a parse-then-serialize round trip drops keys whose values were
    // null, objects or arrays.
    if (object.employmentType != null) {
      jsonWriter.writeStringField("employment_type", object.employmentType);
    }
    if (object.jobData != null) {
      jsonWriter.writeStringField("job_data", object.jobData);
    }
    if (object.lastAppliedApplicationId != null) {
      jsonWriter.writeStringField("last_applied_application_id", object.lastAppliedApplicationId);
    }
    if (object.lastAppliedJobProfile != null) {
      jsonWriter.writeStringField("last_applied_job_profile", object.lastAppliedJobProfile);
    }
    if (object.sequentialApplyReferral != null) {
      jsonWriter.writeStringField("sequential_apply_referral", object.sequentialApplyReferral);
    }
    // Base fields are appended without their own braces.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
