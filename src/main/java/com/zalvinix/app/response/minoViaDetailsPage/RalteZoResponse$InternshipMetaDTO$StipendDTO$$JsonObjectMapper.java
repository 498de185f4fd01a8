/*
 * Converts a stipend object between JSON and StipendDTO, which mixes six string fields with a
 * boolean and an int. parse sends each key of the object to parseField. serialize leaves out null
 * strings but always writes the boolean and the int, so both keys appear in the output even when
 * the input had neither.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.StipendDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.StipendDTO instance = new RalteZoResponse.InternshipMetaDTO.StipendDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for non-object input, skipping any array or object so the stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // An unrecognised key is ignored, and its nested value, if any, is skipped here.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO.StipendDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("large_stipend_text".equals(fieldName)) {
      // getValueAsBoolean gives true for true, "true" or a nonzero integer. JSON null, 0 or a
      // string such as "yes" all give false.
      instance.largeStipendText = jsonParser.getValueAsBoolean();
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryType".equals(fieldName)) {
      instance.salaryType = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // getValueAsInt falls back to 0 when it can't convert. 1500 and "1500" both give 1500, 12.9
      // becomes 12, and "n/a" or null give 0.
      instance.salaryValue1 = jsonParser.getValueAsInt();
    } else if ("salaryValue2".equals(fieldName)) {
      // Read as text, unlike salaryValue1, so the number 2000 arrives as "2000".
      instance.salaryValue2 = jsonParser.getValueAsString(null);
    } else if ("scale".equals(fieldName)) {
      instance.scale = jsonParser.getValueAsString(null);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO.StipendDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String currency = object.currency;
    if (currency != null) {
      jsonWriter.writeStringField("currency", currency);
    }
    jsonWriter.writeBooleanField("large_stipend_text", object.largeStipendText);
    String salary = object.salary;
    if (salary != null) {
      jsonWriter.writeStringField("salary", salary);
    }
    String salaryType = object.salaryType;
    if (salaryType != null) {
      jsonWriter.writeStringField("salaryType", salaryType);
    }
    // Written as a JSON number, so the string "1500" read in parseField comes back out as 1500.
    jsonWriter.writeNumberField("salaryValue1", object.salaryValue1);
    String salaryValue2 = object.salaryValue2;
    if (salaryValue2 != null) {
      jsonWriter.writeStringField("salaryValue2", salaryValue2);
    }
    String scale = object.scale;
    if (scale != null) {
      jsonWriter.writeStringField("scale", scale);
    }
    String tooltip = object.tooltip;
    if (tooltip != null) {
      jsonWriter.writeStringField("tooltip", tooltip);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
