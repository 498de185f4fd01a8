/*
 * Converts the stipend object of an internship between JSON and StipendDTO. parse accepts only an
 * object and sends each key to parseField, which handles eight names and ignores the rest.
 * serialize writes the six strings only when they are not null, and always writes the boolean and
 * the int.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$StipendDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO.StipendDTO> {
  @Override
  public SimilarInternshipsResponse.InternshipDTO.StipendDTO parse(JsonParser jsonParser)
      throws IOException {
    SimilarInternshipsResponse.InternshipDTO.StipendDTO instance = new SimilarInternshipsResponse.InternshipDTO.StipendDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for stipend gives null here, which the internship mapper stores as is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any nested value under an unknown key is skipped before the next field name is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse.InternshipDTO.StipendDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("large_stipend_text".equals(fieldName)) {
      // Stored as a boolean: getValueAsBoolean returns true for JSON true, a non-zero integer or
      // the string "true", and false otherwise.
      instance.largeStipendText = jsonParser.getValueAsBoolean();
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryType".equals(fieldName)) {
      // The key here is camel-case salaryType, whereas SalaryDTO reads salary_type. A payload
      // using the other spelling would be ignored.
      instance.salaryType = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric text, and parses a numeric string such as
      // "5000" into 5000.
      instance.salaryValue1 = jsonParser.getValueAsInt();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.getValueAsString(null);
    } else if ("scale".equals(fieldName)) {
      instance.scale = jsonParser.getValueAsString(null);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO.StipendDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    // Always written, even when the key was absent in the input, and then as false.
    jsonGenerator.writeBooleanField("large_stipend_text", object.largeStipendText);
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.writeStringField("salaryType", object.salaryType);
    }
    // Written as a number on every call. After an input without the key, that number is 0.
    jsonGenerator.writeNumberField("salaryValue1", object.salaryValue1);
    if (object.salaryValue2 != null) {
      jsonGenerator.writeStringField("salaryValue2", object.salaryValue2);
    }
    if (object.scale != null) {
      jsonGenerator.writeStringField("scale", object.scale);
    }
    if (object.tooltip != null) {
      jsonGenerator.writeStringField("tooltip", object.tooltip);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
