/*
 * Reads and writes a JobExperienceDTO as a JSON object with two text keys, an employer flag and
 * "min"/"max" integers. parse advances to the opening brace, then for each key moves to its value
 * and calls parseField, which sets the matching property. serialize emits the keys in the same
 * snake_case form, so parse can read its output back.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$InternshipsMetaDTO$JobExperienceDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.JobExperienceDTO> {
  @Override
  public GetJobResponse.InternshipsMetaDTO.JobExperienceDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.JobExperienceDTO instance = new GetJobResponse.InternshipsMetaDTO.JobExperienceDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned on key tokens when an unrecognised key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO.JobExperienceDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.getValueAsString(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.getValueAsString(null);
    } else if ("is_added_by_employer".equals(fieldName)) {
      instance.isAddedByEmployer = jsonParser.getValueAsBoolean();
    } else if ("max".equals(fieldName)) {
      // getValueAsInt returns 0 when the value can't be read as an int, so "max": null and "max":
      // "n/a" both give 0. A numeric string such as "5" gives 5.
      instance.max = jsonParser.getValueAsInt();
    } else if ("min".equals(fieldName)) {
      instance.min = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetJobResponse.InternshipsMetaDTO.JobExperienceDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.experienceTextDesktop != null) {
      jsonGenerator.writeStringField("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonGenerator.writeStringField("experience_text_mobile", object.experienceTextMobile);
    }
    // The flag and both bounds are always written, so an instance parsed without a "min" key still
    // serializes one.
    jsonGenerator.writeBooleanField("is_added_by_employer", object.isAddedByEmployer);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("min", object.min);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
