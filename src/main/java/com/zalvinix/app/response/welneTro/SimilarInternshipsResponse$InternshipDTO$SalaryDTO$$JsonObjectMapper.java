/*
 * Converts the salary object of an internship between JSON and SalaryDTO. parse accepts only an
 * object and sends each key to parseField, which stores ten strings, one boolean and one int and
 * ignores anything else. serialize writes the strings only when they are not null, but always
 * writes the boolean and the int.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$SalaryDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO.SalaryDTO> {
  @Override
  public SimilarInternshipsResponse.InternshipDTO.SalaryDTO parse(JsonParser jsonParser)
      throws IOException {
    SimilarInternshipsResponse.InternshipDTO.SalaryDTO instance = new SimilarInternshipsResponse.InternshipDTO.SalaryDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for salary ends here, so the internship's salary field stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips objects or arrays under unknown keys, which keeps the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse.InternshipDTO.SalaryDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("breakup_type".equals(fieldName)) {
      // Each text value goes through getValueAsString(null), so a numeric fixed_pay such as 12000
      // is kept as "12000" and a JSON null as null.
      instance.breakupType = jsonParser.getValueAsString(null);
    } else if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("is_probation_eligible_for_freshers_only".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, a non-zero integer or the string "true", and
      // false for everything else, including absence.
      instance.isProbationEligibleForFreshersOnly = jsonParser.getValueAsBoolean();
    } else if ("other_incentives".equals(fieldName)) {
      instance.otherIncentives = jsonParser.getValueAsString(null);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = jsonParser.getValueAsString(null);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salary_type".equals(fieldName)) {
      instance.salaryType = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 is read as an int while salaryValue2 stays text, so "salaryValue1": "15000"
      // becomes 15000 but "salaryValue2": 20000 becomes "20000".
      instance.salaryValue1 = jsonParser.getValueAsInt();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.getValueAsString(null);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.getValueAsString(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO.SalaryDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.breakupType != null) {
      jsonGenerator.writeStringField("breakup_type", object.breakupType);
    }
    if (object.fixedPay != null) {
      jsonGenerator.writeStringField("fixed_pay", object.fixedPay);
    }
    // The primitive flag is always written, even if the input never had it.
    jsonGenerator.writeBooleanField("is_probation_eligible_for_freshers_only", object.isProbationEligibleForFreshersOnly);
    if (object.otherIncentives != null) {
      jsonGenerator.writeStringField("other_incentives", object.otherIncentives);
    }
    if (object.probationDuration != null) {
      jsonGenerator.writeStringField("probation_duration", object.probationDuration);
    }
    if (object.probationSalary != null) {
      jsonGenerator.writeStringField("probation_salary", object.probationSalary);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.writeStringField("salary_type", object.salaryType);
    }
    // Always written, so a missing or unreadable salaryValue1 goes out as 0.
    jsonGenerator.writeNumberField("salaryValue1", object.salaryValue1);
    if (object.salaryValue2 != null) {
      jsonGenerator.writeStringField("salaryValue2", object.salaryValue2);
    }
    if (object.tooltip != null) {
      jsonGenerator.writeStringField("tooltip", object.tooltip);
    }
    if (object.variablePay != null) {
      jsonGenerator.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
