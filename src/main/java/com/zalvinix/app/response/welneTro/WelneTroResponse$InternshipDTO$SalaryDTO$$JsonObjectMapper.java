package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the salary object. Keys mix snake_case (salary_type, breakup_type) with camelCase
 * (salaryValue1, salaryValue2), and each must match exactly.
 */
public final class WelneTroResponse$InternshipDTO$SalaryDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO.SalaryDTO> {
  @Override
  public WelneTroResponse.InternshipDTO.SalaryDTO parse(JsonParser jsonParser)
      throws IOException {
    WelneTroResponse.InternshipDTO.SalaryDTO instance = new WelneTroResponse.InternshipDTO.SalaryDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, which leaves InternshipDTO.salary null.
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
  public void parseField(WelneTroResponse.InternshipDTO.SalaryDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored.
    if ("breakup_type".equals(fieldName)) {
      instance.breakupType = jsonParser.k0(null);
    } else if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.k0(null);
    } else if ("is_probation_eligible_for_freshers_only".equals(fieldName)) {
      instance.isProbationEligibleForFreshersOnly = jsonParser.z();
    } else if ("other_incentives".equals(fieldName)) {
      instance.otherIncentives = jsonParser.k0(null);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = jsonParser.k0(null);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = jsonParser.k0(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.k0(null);
    } else if ("salary_type".equals(fieldName)) {
      instance.salaryType = jsonParser.k0(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 is read as an int, while salaryValue2 below is read as a string.
      instance.salaryValue1 = jsonParser.L();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.k0(null);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.k0(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WelneTroResponse.InternshipDTO.SalaryDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.breakupType != null) {
      jsonGenerator.O("breakup_type", object.breakupType);
    }
    if (object.fixedPay != null) {
      jsonGenerator.O("fixed_pay", object.fixedPay);
    }
    // Always written, as false when absent from the input.
    jsonGenerator.f("is_probation_eligible_for_freshers_only", object.isProbationEligibleForFreshersOnly);
    if (object.otherIncentives != null) {
      jsonGenerator.O("other_incentives", object.otherIncentives);
    }
    if (object.probationDuration != null) {
      jsonGenerator.O("probation_duration", object.probationDuration);
    }
    if (object.probationSalary != null) {
      jsonGenerator.O("probation_salary", object.probationSalary);
    }
    if (object.salary != null) {
      jsonGenerator.O("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.O("salary_type", object.salaryType);
    }
    // Always written, as 0 when absent from the input.
    jsonGenerator.E("salaryValue1", object.salaryValue1);
    if (object.salaryValue2 != null) {
      jsonGenerator.O("salaryValue2", object.salaryValue2);
    }
    if (object.tooltip != null) {
      jsonGenerator.O("tooltip", object.tooltip);
    }
    if (object.variablePay != null) {
      jsonGenerator.O("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
