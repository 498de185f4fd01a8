/*
 * Converts the job_experience object of an internship between JSON and JobExperienceDTO. parse
 * requires an object and passes each field to parseField, which recognises five names and ignores
 * the rest. serialize writes the two text fields only when they are not null, and always writes
 * the flag and both bounds.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$JobExperienceDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO> {
  @Override
  public SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO parse(JsonParser jsonParser)
      throws IOException {
    SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO instance = new SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO();
    // Only a parser with no current token is advanced. When called from the internship mapper, the
    // parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for job_experience ends here, and the internship gets a null jobExperience.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value under an unrecognised key so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.getValueAsString(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.getValueAsString(null);
    } else if ("is_added_by_employer".equals(fieldName)) {
      instance.isAddedByEmployer = jsonParser.getValueAsBoolean();
    } else if ("max".equals(fieldName)) {
      // getValueAsInt turns null or unreadable text into 0 and a numeric string such as "2" into
      // 2.
      instance.max = jsonParser.getValueAsInt();
    } else if ("min".equals(fieldName)) {
      instance.min = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.experienceTextDesktop != null) {
      jsonGenerator.writeStringField("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonGenerator.writeStringField("experience_text_mobile", object.experienceTextMobile);
    }
    // Primitives are always written, so an object read without min or max is written back with 0
    // for each.
    jsonGenerator.writeBooleanField("is_added_by_employer", object.isAddedByEmployer);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("min", object.min);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
