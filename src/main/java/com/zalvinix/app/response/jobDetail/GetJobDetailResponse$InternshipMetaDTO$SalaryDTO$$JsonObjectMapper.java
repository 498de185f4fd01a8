/*
 * Maps the salary block of internship metadata between JSON and a SalaryDTO. parse iterates over
 * the object's keys and lets parseField assign each recognised one, mostly as text, with two
 * integer amounts. serialize writes the fields back in a fixed alphabetical key order, whatever
 * order the input used.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$InternshipMetaDTO$SalaryDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO.SalaryDTO> {
  @Override
  public GetJobDetailResponse.InternshipMetaDTO.SalaryDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO.SalaryDTO instance = new GetJobDetailResponse.InternshipMetaDTO.SalaryDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under keys that parseField ignores, keeping the loop on key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO.SalaryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unrecognised key falls through every branch and is left to the skipChildren call in
    // parse; a repeated key keeps the last value.
    if ("breakup_type".equals(fieldName)) {
      instance.breakupType = jsonParser.getValueAsString(null);
    } else if ("fixed_pay".equals(fieldName)) {
      // Pay fields are kept as text: a JSON number such as 15000 becomes "15000", and JSON null
      // becomes null.
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("other_incentives".equals(fieldName)) {
      instance.otherIncentives = jsonParser.getValueAsString(null);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = jsonParser.getValueAsString(null);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // The two amounts are ints: "salaryValue1": "12000" parses to 12000, while null or "12,000"
      // gives 0.
      instance.salaryValue1 = jsonParser.getValueAsInt();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.getValueAsInt();
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.getValueAsString(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO.SalaryDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.breakupType != null) {
      jsonWriter.writeStringField("breakup_type", object.breakupType);
    }
    if (object.fixedPay != null) {
      jsonWriter.writeStringField("fixed_pay", object.fixedPay);
    }
    if (object.otherIncentives != null) {
      jsonWriter.writeStringField("other_incentives", object.otherIncentives);
    }
    if (object.probationDuration != null) {
      jsonWriter.writeStringField("probation_duration", object.probationDuration);
    }
    if (object.probationSalary != null) {
      jsonWriter.writeStringField("probation_salary", object.probationSalary);
    }
    if (object.salary != null) {
      jsonWriter.writeStringField("salary", object.salary);
    }
    // The amounts are always emitted, so an absent or unparsable amount goes out as 0 instead of
    // being left out like the null strings.
    jsonWriter.writeNumberField("salaryValue1", object.salaryValue1);
    jsonWriter.writeNumberField("salaryValue2", object.salaryValue2);
    if (object.tooltip != null) {
      jsonWriter.writeStringField("tooltip", object.tooltip);
    }
    if (object.variablePay != null) {
      jsonWriter.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
