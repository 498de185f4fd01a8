package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps currency, salary_1 and salary_2 for a PPO statement. Nothing here checks or compares the
 * amounts.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$PpoStatementDTO$PpoStatementContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO> {

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO parse(g_2 jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO();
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // salary_1 and salary_2 are independent, so either may be present without the other.
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.k0(null);
    } else if ("salary_1".equals(fieldName)) {
      instance.salary1 = jsonParser.k0(null);
    } else if ("salary_2".equals(fieldName)) {
      instance.salary2 = jsonParser.k0(null);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are emitted, so a caller can place them inside an
   * object it has already opened.
   */
  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    // Keys are written in this fixed order whatever order the input had.
    if (object.currency != null) {
      generator.O("currency", object.currency);
    }
    if (object.salary1 != null) {
      generator.O("salary_1", object.salary1);
    }
    if (object.salary2 != null) {
      generator.O("salary_2", object.salary2);
    }
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
