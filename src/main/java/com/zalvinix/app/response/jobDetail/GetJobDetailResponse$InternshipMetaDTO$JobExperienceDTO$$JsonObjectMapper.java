/*
 * Maps the experience block of internship metadata between JSON and a JobExperienceDTO. parse
 * reads the object key by key through parseField. serialize writes the fields back, using
 * snake_case keys for the two text variants and plain keys for the bounds.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$InternshipMetaDTO$JobExperienceDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO> {
  @Override
  public GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO instance = new GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any value that is not an object. skipChildren also consumes a whole array
    // here, so the caller's next read starts past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the last token of the value, so the next nextToken lands on the
      // following key or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.getValueAsString(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.getValueAsString(null);
    } else if ("max".equals(fieldName)) {
      // Numeric strings are parsed too, so "max": "3" gives 3, while null or non-numeric text
      // gives 0.
      instance.max = jsonParser.getValueAsInt();
    } else if ("min".equals(fieldName)) {
      instance.min = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object append these fields into it.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.experienceTextDesktop != null) {
      jsonWriter.writeStringField("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonWriter.writeStringField("experience_text_mobile", object.experienceTextMobile);
    }
    // Both bounds are written on every call, even when the source JSON had neither; only null text
    // fields are left out.
    jsonWriter.writeNumberField("max", object.max);
    jsonWriter.writeNumberField("min", object.min);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
