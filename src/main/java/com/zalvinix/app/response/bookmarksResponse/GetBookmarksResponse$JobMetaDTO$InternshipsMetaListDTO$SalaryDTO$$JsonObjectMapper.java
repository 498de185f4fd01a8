package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper shared by salary and stipend. Untyped fields go through the generic Object mapper and are
 * stored as it returns them.
 */
public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$SalaryDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO> {
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO();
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

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("breakup_type".equals(fieldName)) {
      instance.breakupType = jsonParser.k0(null);
    } else if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.k0(null);
    } else if ("other_incentives".equals(fieldName)) {
      // The value is stored without conversion, so its runtime type follows whatever the server
      // sent.
      instance.otherIncentives = objectMapper.parse(jsonParser);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = objectMapper.parse(jsonParser);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = objectMapper.parse(jsonParser);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.k0(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 is a primitive int, so a missing key reads as 0. salaryValue2, by contrast,
      // stays null when missing.
      instance.salaryValue1 = jsonParser.L();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = objectMapper.parse(jsonParser);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = objectMapper.parse(jsonParser);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // String fields are written only when non-null.
    if (object.breakupType != null) {
      jsonGenerator.O("breakup_type", object.breakupType);
    }
    if (object.fixedPay != null) {
      jsonGenerator.O("fixed_pay", object.fixedPay);
    }
    if (object.otherIncentives != null) {
      // Untyped fields are handed to the generic mapper with writeStartAndEnd true.
      objectMapper.serialize(object.otherIncentives, jsonGenerator, true);
    }
    if (object.probationDuration != null) {
      objectMapper.serialize(object.probationDuration, jsonGenerator, true);
    }
    if (object.probationSalary != null) {
      objectMapper.serialize(object.probationSalary, jsonGenerator, true);
    }
    if (object.salary != null) {
      jsonGenerator.O("salary", object.salary);
    }
    // Always written, even when 0, so a missing salaryValue1 becomes an explicit 0 on output.
    jsonGenerator.E("salaryValue1", object.salaryValue1);
    if (object.salaryValue2 != null) {
      objectMapper.serialize(object.salaryValue2, jsonGenerator, true);
    }
    if (object.tooltip != null) {
      objectMapper.serialize(object.tooltip, jsonGenerator, true);
    }
    if (object.variablePay != null) {
      jsonGenerator.O("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
