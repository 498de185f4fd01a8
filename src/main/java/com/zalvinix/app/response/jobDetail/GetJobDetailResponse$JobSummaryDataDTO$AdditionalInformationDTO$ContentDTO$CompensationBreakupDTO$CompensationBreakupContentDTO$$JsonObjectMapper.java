package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the JSON object holding fixed_pay and variable_pay to and from
 * CompensationBreakupContentDTO. Any other key is passed over and dropped.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$CompensationBreakupDTO$CompensationBreakupContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO> {

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO parse(g_2 jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than an object start yields null rather than an empty instance, so callers
    // must handle a null child.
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Field names match exactly and case-sensitively. An absent key leaves the field at its
    // constructor default.
    if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.k0(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.k0(null);
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    // Null fields are left out entirely rather than written as JSON null, so absence stays absence
    // on a round trip.
    if (object.fixedPay != null) {
      generator.O("fixed_pay", object.fixedPay);
    }
    if (object.variablePay != null) {
      generator.O("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
