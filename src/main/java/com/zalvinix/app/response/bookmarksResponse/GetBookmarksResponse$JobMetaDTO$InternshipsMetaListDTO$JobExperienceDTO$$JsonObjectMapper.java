/*
 * Reads and writes JobExperienceDTO, a pair of experience bounds plus two display texts. The JSON
 * names min and max map onto minExperience and maxExperience, and other names are skipped.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$JobExperienceDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null, gives null, so the card's jobExperience
    // stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested value under an unmatched name so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.getValueAsString(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.getValueAsString(null);
    } else if ("max".equals(fieldName)) {
      // Read as an int, so 3 and "3" both give 3, while null or non-numeric text gives 0.
      instance.maxExperience = jsonParser.getValueAsInt();
    } else if ("min".equals(fieldName)) {
      instance.minExperience = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.experienceTextDesktop != null) {
      jsonGenerator.writeStringField("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonGenerator.writeStringField("experience_text_mobile", object.experienceTextMobile);
    }
    // Both bounds are always written, so an object parsed without them goes out as max 0 and min
    // 0. No check ties min to max.
    jsonGenerator.writeNumberField("max", object.maxExperience);
    jsonGenerator.writeNumberField("min", object.minExperience);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
