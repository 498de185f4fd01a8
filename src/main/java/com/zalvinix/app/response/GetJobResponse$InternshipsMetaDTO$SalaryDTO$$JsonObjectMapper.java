/*
 * Reads and writes a SalaryDTO, a JSON object that mixes text, a boolean, two integers and five
 * values of any JSON shape. parse finds the opening brace and hands each key's value to
 * parseField. Keys with free-form values go through a shared LoganSquare mapper for Object, and
 * the rest use Jackson's scalar getters. serialize mirrors this: it writes nullable values only
 * when present, and the boolean and integers on every call.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$InternshipsMetaDTO$SalaryDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.SalaryDTO> {
  /**
   * Looked up once when the class loads, then reused by every parse and serialize call for the
   * untyped keys.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetJobResponse.InternshipsMetaDTO.SalaryDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.SalaryDTO instance = new GetJobResponse.InternshipsMetaDTO.SalaryDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread, such as the value of an unrecognised key, so the
      // loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO.SalaryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("breakup_type".equals(fieldName)) {
      // The Object mapper receives the parser positioned on this value, and its result is stored
      // as-is. The loop's skipChildren afterwards skips anything it left unread.
      instance.breakupType = OBJECT_MAPPER.parse(jsonParser);
    } else if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("is_probation_eligible_for_freshers_only".equals(fieldName)) {
      instance.isProbationEligibleForFreshersOnly = jsonParser.getValueAsBoolean();
    } else if ("other_incentives".equals(fieldName)) {
      instance.otherIncentives = OBJECT_MAPPER.parse(jsonParser);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = OBJECT_MAPPER.parse(jsonParser);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = OBJECT_MAPPER.parse(jsonParser);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salary_type".equals(fieldName)) {
      instance.salaryType = OBJECT_MAPPER.parse(jsonParser);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 and salaryValue2 are read as ints, so a non-numeric value becomes 0. By
      // contrast, fixed_pay, salary and variable_pay stay as text.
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
  public void serialize(GetJobResponse.InternshipsMetaDTO.SalaryDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.breakupType != null) {
      jsonGenerator.writeFieldName("breakup_type");
      // Only the key has been written at this point. Passing true asks the Object mapper to write
      // the value with its own start and end markers.
      OBJECT_MAPPER.serialize(object.breakupType, jsonGenerator, true);
    }
    if (object.fixedPay != null) {
      jsonGenerator.writeStringField("fixed_pay", object.fixedPay);
    }
    // Always written, so a key missing from the input still appears in the output with the
    // instance's current value.
    jsonGenerator.writeBooleanField("is_probation_eligible_for_freshers_only", object.isProbationEligibleForFreshersOnly);
    if (object.otherIncentives != null) {
      jsonGenerator.writeFieldName("other_incentives");
      OBJECT_MAPPER.serialize(object.otherIncentives, jsonGenerator, true);
    }
    if (object.probationDuration != null) {
      jsonGenerator.writeFieldName("probation_duration");
      OBJECT_MAPPER.serialize(object.probationDuration, jsonGenerator, true);
    }
    if (object.probationSalary != null) {
      jsonGenerator.writeFieldName("probation_salary");
      OBJECT_MAPPER.serialize(object.probationSalary, jsonGenerator, true);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.writeFieldName("salary_type");
      OBJECT_MAPPER.serialize(object.salaryType, jsonGenerator, true);
    }
    // Both integers are written on every call, even when the input had no such keys.
    jsonGenerator.writeNumberField("salaryValue1", object.salaryValue1);
    jsonGenerator.writeNumberField("salaryValue2", object.salaryValue2);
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
