package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for job_experience. Because the ints and the flag are always written, an empty input {}
 * comes back out as {"is_added_by_employer":false,"max":0,"min":0}.
 */
public final class WelneTroResponse$InternshipDTO$JobExperienceDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO.JobExperienceDTO> {
  @Override
  public WelneTroResponse.InternshipDTO.JobExperienceDTO parse(JsonParser jsonParser)
      throws IOException {
    WelneTroResponse.InternshipDTO.JobExperienceDTO instance = new WelneTroResponse.InternshipDTO.JobExperienceDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, which leaves InternshipDTO.jobExperience null.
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
  public void parseField(WelneTroResponse.InternshipDTO.JobExperienceDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored.
    if ("experience_text_desktop".equals(fieldName)) {
      instance.experienceTextDesktop = jsonParser.k0(null);
    } else if ("experience_text_mobile".equals(fieldName)) {
      instance.experienceTextMobile = jsonParser.k0(null);
    } else if ("is_added_by_employer".equals(fieldName)) {
      instance.isAddedByEmployer = jsonParser.z();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.L();
    } else if ("min".equals(fieldName)) {
      instance.min = jsonParser.L();
    }
  }

  @Override
  public void serialize(WelneTroResponse.InternshipDTO.JobExperienceDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.experienceTextDesktop != null) {
      jsonGenerator.O("experience_text_desktop", object.experienceTextDesktop);
    }
    if (object.experienceTextMobile != null) {
      jsonGenerator.O("experience_text_mobile", object.experienceTextMobile);
    }
    jsonGenerator.f("is_added_by_employer", object.isAddedByEmployer);
    // Both bounds are written even when they were never sent.
    jsonGenerator.E("max", object.max);
    jsonGenerator.E("min", object.min);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
