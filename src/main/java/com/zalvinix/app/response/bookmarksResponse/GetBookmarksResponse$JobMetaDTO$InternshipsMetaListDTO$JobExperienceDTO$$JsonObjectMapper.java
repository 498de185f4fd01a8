package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for job_experience. When min or max is missing it stays 0, and serialize always writes
 * both, so a missing bound comes back out as an explicit 0.
 */
public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$JobExperienceDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // The two text keys are independent, so either may be null while the other is set.
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.k0(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.k0(null);
    } else if ("max".equals(fieldName)) {
      instance.maxExperience = jsonParser.L();
    } else if ("min".equals(fieldName)) {
      instance.minExperience = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Text fields are written only when non-null.
    if (object.experienceTextDesktop != null) {
      jsonGenerator.O("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonGenerator.O("experience_text_mobile", object.experienceTextMobile);
    }
    // Written even when 0.
    jsonGenerator.E("max", object.maxExperience);
    jsonGenerator.E("min", object.minExperience);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
