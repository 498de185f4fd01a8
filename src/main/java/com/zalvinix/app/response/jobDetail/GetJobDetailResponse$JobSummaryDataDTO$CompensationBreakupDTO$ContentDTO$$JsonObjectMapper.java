/*
 * Maps the content of the compensation breakup, which holds three nested sections: probation,
 * salary_breakup and stipend_breakup, each converted by its own mapper obtained from LoganSquare.
 * parseField picks the mapper by key and assigns the result. serialize writes each non-null
 * section as a field name followed by a complete nested object. The order of members in the input
 * does not matter, but output always uses the order probation, salary_breakup, stipend_breakup.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO> {
  /**
   * The three mappers are static, so they are looked up once and reused across all calls.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO> STIPEND_BREAKUP_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO> PROBATION_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO> SALARY_BREAKUP_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Example: for {"probation":{...},"extra":[1,2]}, the loop reads probation through its mapper.
    // For extra, it moves onto the array start, parseField finds no match, and skipChildren jumps
    // to the closing bracket.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a known section has been parsed, the parser is already on that section's closing
      // brace, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("probation".equals(fieldName)) {
      // A section sent as JSON null comes back as null from the nested parse. The field is then
      // null, and serialize later omits it.
      instance.probation = PROBATION_MAPPER.parse(jsonParser);
    } else if ("salary_breakup".equals(fieldName)) {
      instance.salaryBreakup = SALARY_BREAKUP_MAPPER.parse(jsonParser);
    } else if ("stipend_breakup".equals(fieldName)) {
      instance.stipendBreakup = STIPEND_BREAKUP_MAPPER.parse(jsonParser);
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Each section is written with writeStartAndEnd set to true, so the nested mapper emits its
    // own braces after the field name written here.
    if (object.probation != null) {
      generator.writeFieldName("probation");
      PROBATION_MAPPER.serialize(object.probation, generator, true);
    }
    if (object.salaryBreakup != null) {
      generator.writeFieldName("salary_breakup");
      SALARY_BREAKUP_MAPPER.serialize(object.salaryBreakup, generator, true);
    }
    if (object.stipendBreakup != null) {
      generator.writeFieldName("stipend_breakup");
      STIPEND_BREAKUP_MAPPER.serialize(object.stipendBreakup, generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
