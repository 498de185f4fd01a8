package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the probation sub-section, which has the same headed shape as the others: heading, to_show
 * and a content object parsed by PROBATION_CONTENT_MAPPER.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$ProbationDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO> PROBATION_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO parse(g_2 jsonParser) throws IOException {
    // The instance is created before the type check and is discarded if the input is not an
    // object.
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO();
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = PROBATION_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      // A repeated key overwrites the earlier value, so the last occurrence wins, as for every
      // field here.
      instance.showSection = jsonParser.z();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    // The key is written only together with its object, so a null content never leaves a dangling
    // "content" key.
    if (object.content != null) {
      generator.k("content");
      PROBATION_CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.O("heading", object.heading);
    }
    generator.f("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
