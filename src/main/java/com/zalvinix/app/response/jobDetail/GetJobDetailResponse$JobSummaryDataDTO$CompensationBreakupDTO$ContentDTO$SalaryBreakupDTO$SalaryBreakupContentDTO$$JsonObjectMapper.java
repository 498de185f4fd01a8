/*
 * Converts the innermost salary figures object, five string fields such as fixed_pay and salary,
 * between JSON and its DTO. parse accepts only an object, fills it key by key through parseField
 * and returns the filled instance. serialize writes back each field that is non-null. None of the
 * values are held as numbers, so figures travel as text in both directions.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$SalaryBreakupDTO$SalaryBreakupContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO parse(
      JsonParser jsonParser) throws IOException {
    // Created before the start check, so a non-object input discards it and returns null.
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key. The loop ends at this object's own closing brace because nested
    // values are read or skipped below.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively, so "Salary" or an unlisted key matches
    // nothing and leaves the instance unchanged.
    if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("other_incentives".equals(fieldName)) {
      instance.otherIncentives = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      // A JSON number such as 25000 is stored as the text "25000", and serialize then writes it
      // back as a string, not a number.
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salary_breakup_type".equals(fieldName)) {
      instance.salaryBreakupType = jsonParser.getValueAsString(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO object,
      JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    // Each field is independent. With writeStartAndEnd true, a DTO with only salary set serializes
    // to {"salary":"..."} and an all-null DTO to {}.
    if (object.fixedPay != null) {
      writer.writeStringField("fixed_pay", object.fixedPay);
    }
    if (object.otherIncentives != null) {
      writer.writeStringField("other_incentives", object.otherIncentives);
    }
    if (object.salary != null) {
      writer.writeStringField("salary", object.salary);
    }
    if (object.salaryBreakupType != null) {
      writer.writeStringField("salary_breakup_type", object.salaryBreakupType);
    }
    if (object.variablePay != null) {
      writer.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
