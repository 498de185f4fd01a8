/*
 * Maps the stipend object to and from JSON with Jackson's streaming API. parse reads each field
 * name and passes the value to parseField, which stores it in the matching field according to its
 * type. serialize writes the fields back under the same keys; string fields are written only when
 * non-null, while large_stipend_text and salaryValue1 are written on every call.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ApplicationSubmitResponse$SimilarInternshipMetasDTO$InternshipsMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO> {
  @Override
  public ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO instance = new ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO();
    // A parser that has not been advanced has no current token yet; a nested call already sits on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example JSON null, gives null. An array value is skipped whole, so
    // the caller stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys are matched exactly and case-sensitively. Unrecognised keys fall through parseField,
    // and skipChildren skips their object or array values.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    }
    else if ("large_stipend_text".equals(fieldName)) {
      // getValueAsBoolean is lenient: true, a non-zero integer or the string "true" give true,
      // while null, false and 0 give false.
      instance.largeStipendText = jsonParser.getValueAsBoolean();
    }
    else if ("salary".equals(fieldName)) {
      // salary and salaryValue2 are read as text, so a JSON number such as 15000 is stored as
      // "15000". null, an object or an array gives null.
      instance.salary = jsonParser.getValueAsString(null);
    }
    else if ("salaryType".equals(fieldName)) {
      instance.salaryType = jsonParser.getValueAsString(null);
    }
    else if ("salaryValue1".equals(fieldName)) {
      // getValueAsInt turns a quoted "5000" into 5000, and null or an object into 0.
      instance.salaryValue1 = jsonParser.getValueAsInt();
    }
    else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.getValueAsString(null);
    }
    else if ("scale".equals(fieldName)) {
      instance.scale = jsonParser.getValueAsString(null);
    }
    else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lccurrency = instance.currency;
    if (lccurrency != null) {
      jsonGenerator.writeStringField("currency", lccurrency);
    }
    // This field is written with no null check, so the output always contains it even when the
    // parsed JSON had no such key. The same holds for salaryValue1 below.
    jsonGenerator.writeBooleanField("large_stipend_text", instance.largeStipendText);
    String lcsalary = instance.salary;
    if (lcsalary != null) {
      jsonGenerator.writeStringField("salary", lcsalary);
    }
    String lcsalaryType = instance.salaryType;
    if (lcsalaryType != null) {
      jsonGenerator.writeStringField("salaryType", lcsalaryType);
    }
    jsonGenerator.writeNumberField("salaryValue1", instance.salaryValue1);
    String lcsalaryValue2 = instance.salaryValue2;
    if (lcsalaryValue2 != null) {
      jsonGenerator.writeStringField("salaryValue2", lcsalaryValue2);
    }
    String lcscale = instance.scale;
    if (lcscale != null) {
      jsonGenerator.writeStringField("scale", lcscale);
    }
    String lctooltip = instance.tooltip;
    if (lctooltip != null) {
      jsonGenerator.writeStringField("tooltip", lctooltip);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
