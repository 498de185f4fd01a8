package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the compensation content, which bundles three optional sub-sections: probation,
 * salary_breakup and stipend_breakup. Each is parsed by its own mapper.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO> {
  /**
   * Fetched once at class load. The declaration order here does not affect parse or output order.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO> STIPEND_BREAKUP_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO> PROBATION_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO> SALARY_BREAKUP_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO parse(g_2 jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The loop runs until this object's closing brace. An empty object returns an instance with
    // all three sub-sections null.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Each sub-section is independent. A missing or non-object one leaves only that field null,
    // and parsing continues with the next key.
    if ("probation".equals(fieldName)) {
      instance.probation = PROBATION_MAPPER.parse(jsonParser);
    } else if ("salary_breakup".equals(fieldName)) {
      instance.salaryBreakup = SALARY_BREAKUP_MAPPER.parse(jsonParser);
    } else if ("stipend_breakup".equals(fieldName)) {
      instance.stipendBreakup = STIPEND_BREAKUP_MAPPER.parse(jsonParser);
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    // Output order is probation, salary_breakup, stipend_breakup no matter how the input was
    // ordered. A null sub-section drops its key entirely.
    if (object.probation != null) {
      generator.k("probation");
      PROBATION_MAPPER.serialize(object.probation, generator, true);
    }
    if (object.salaryBreakup != null) {
      generator.k("salary_breakup");
      SALARY_BREAKUP_MAPPER.serialize(object.salaryBreakup, generator, true);
    }
    if (object.stipendBreakup != null) {
      generator.k("stipend_breakup");
      STIPEND_BREAKUP_MAPPER.serialize(object.stipendBreakup, generator, true);
    }
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
