/*
 * Converts SalaryDTO, the pay details used for both salary and stipend on a card, to and from
 * JSON. Text parts are read as strings and salaryValue1 as an int. Loosely typed parts such as
 * salaryValue2, tooltip and the probation values go through the library's mapper for Object, which
 * keeps whatever JSON shape arrives. serialize writes non-null references and always writes
 * salaryValue1.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$SalaryDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO> {
  /**
   * One shared Object mapper, looked up once, serves every loosely typed field both ways.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as JSON null, gives null, so the card's salary or
      // stipend stays null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("breakup_type".equals(fieldName)) {
      instance.breakupType = jsonParser.getValueAsString(null);
    } else if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("other_incentives".equals(fieldName)) {
      // Held as Object, so a number, text or nested object is kept as parsed with no conversion.
      instance.otherIncentives = objectMapper.parse(jsonParser);
    } else if ("probation_duration".equals(fieldName)) {
      instance.probationDuration = objectMapper.parse(jsonParser);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = objectMapper.parse(jsonParser);
    } else if ("salary".equals(fieldName)) {
      // This salary is text and is kept apart from the numeric salaryValue1.
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // Coerced to int, so 15000 and "15000" both give 15000, while null or text such as "15k"
      // gives 0. salaryValue2 below is kept as sent instead.
      instance.salaryValue1 = jsonParser.getValueAsInt();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = objectMapper.parse(jsonParser);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = objectMapper.parse(jsonParser);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.breakupType != null) {
      jsonGenerator.writeStringField("breakup_type", object.breakupType);
    }
    if (object.fixedPay != null) {
      jsonGenerator.writeStringField("fixed_pay", object.fixedPay);
    }
    if (object.otherIncentives != null) {
      jsonGenerator.writeFieldName("other_incentives");
      objectMapper.serialize(object.otherIncentives, jsonGenerator, true);
    }
    if (object.probationDuration != null) {
      jsonGenerator.writeFieldName("probation_duration");
      objectMapper.serialize(object.probationDuration, jsonGenerator, true);
    }
    if (object.probationSalary != null) {
      jsonGenerator.writeFieldName("probation_salary");
      objectMapper.serialize(object.probationSalary, jsonGenerator, true);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    // Always written, so an unset or unparsable value goes out as 0.
    jsonGenerator.writeNumberField("salaryValue1", object.salaryValue1);
    // salaryValue2 is written only when non-null, through the Object mapper, in whatever shape it
    // was parsed.
    if (object.salaryValue2 != null) {
      jsonGenerator.writeFieldName("salaryValue2");
      objectMapper.serialize(object.salaryValue2, jsonGenerator, true);
    }
    if (object.tooltip != null) {
      jsonGenerator.writeFieldName("tooltip");
      objectMapper.serialize(object.tooltip, jsonGenerator, true);
    }
    if (object.variablePay != null) {
      jsonGenerator.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
