/*
 * Maps a StipendDTO to and from a JSON object of text values, a currency, a scale, one integer
 * value and one boolean. parse moves to the opening brace, then passes each key's value to
 * parseField, which stores recognised keys and ignores the others. serialize writes the non-null
 * text values, plus the integer and the boolean every time.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$InternshipsMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.StipendDTO> {
  @Override
  public GetJobResponse.InternshipsMetaDTO.StipendDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.StipendDTO instance = new GetJobResponse.InternshipsMetaDTO.StipendDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything that is not a JSON object, after skipping it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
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
  public void parseField(GetJobResponse.InternshipsMetaDTO.StipendDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("large_stipend_text".equals(fieldName)) {
      // large_stipend_text is read as a boolean. JSON true, a non-zero integer or the string
      // "true" give true, and anything else gives false.
      instance.largeStipendText = jsonParser.getValueAsBoolean();
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salaryType".equals(fieldName)) {
      // The key here is camelCase "salaryType", and serialize writes it the same way.
      instance.salaryType = jsonParser.getValueAsString(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 is read as an int, or 0 when unreadable, while salaryValue2 is kept as text.
      // So {"salaryValue1":"5","salaryValue2":7} yields 5 and "7".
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
  public void serialize(GetJobResponse.InternshipsMetaDTO.StipendDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    jsonGenerator.writeBooleanField("large_stipend_text", object.largeStipendText);
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.writeStringField("salaryType", object.salaryType);
    }
    // Written on every call, unlike salaryValue2, which is left out when null.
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
