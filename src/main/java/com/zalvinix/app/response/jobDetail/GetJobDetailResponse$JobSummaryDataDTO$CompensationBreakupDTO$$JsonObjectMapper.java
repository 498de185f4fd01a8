package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the compensation breakup section: a heading, a to_show flag and a content object delegated
 * to CONTENT_MAPPER.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO> CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO parse(g_2 jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A JSON null or a scalar in place of the section also lands here, so the caller receives null
    // instead of an instance.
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      // The flag is set only when the key is present. Otherwise it keeps the constructor default.
      instance.showSection = jsonParser.z();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    if (object.content != null) {
      generator.k("content");
      CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.O("heading", object.heading);
    }
    // Always written, even if the source had no to_show key, so serialized output can differ from
    // the input.
    generator.f("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
