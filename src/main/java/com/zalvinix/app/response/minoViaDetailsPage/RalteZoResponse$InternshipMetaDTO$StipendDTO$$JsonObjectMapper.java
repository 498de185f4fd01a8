package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps StipendDTO. Keys mix snake_case (large_stipend_text) and camelCase (salaryType,
 * salaryValue1), so each must be spelled as the wire format has it.
 */
public final class RalteZoResponse$InternshipMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.StipendDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.StipendDTO instance = new RalteZoResponse.InternshipMetaDTO.StipendDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null rather than an empty StipendDTO.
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
  public void parseField(RalteZoResponse.InternshipMetaDTO.StipendDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and a repeated key keeps the last value.
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("large_stipend_text".equals(fieldName)) {
      instance.largeStipendText = jsonParser.z();
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryType".equals(fieldName)) {
      instance.salaryType = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      instance.salaryValue1 = jsonParser.L();
    } else if ("salaryValue2".equals(fieldName)) {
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
      jsonWriter.L();
    }
    String currency = object.currency;
    if (currency != null) {
      jsonWriter.writeStringField("currency", currency);
    }
    // This boolean is always written, even when parsed input lacked it, so serializing can add a
    // large_stipend_text key the input never had.
    jsonWriter.writeBooleanField("large_stipend_text", object.largeStipendText);
    String salary = object.salary;
    if (salary != null) {
      jsonWriter.writeStringField("salary", salary);
    }
    String salaryType = object.salaryType;
    if (salaryType != null) {
      jsonWriter.writeStringField("salaryType", salaryType);
    }
    // salaryValue1 is always written as a number. salaryValue2 is a string that is left out when
    // null, so the two are not interchangeable.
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
      jsonWriter.j();
    }
  }
}
