/*
 * Converts the resume screen's button settings between JSON and ResumeBtnValuesDTO: colour and
 * text strings, fragment and URL strings, five boolean switches, and btnInternshipBundle, a
 * string-to-string map. parse requires an opening object and feeds each key and value to
 * parseField, skipping anything parseField leaves unread. serialize writes the keys back in one
 * fixed order. Keys are camelCase and matched exactly. The JSON key btnInternshipsSuccessURL maps
 * to the property btnInternshipsSuccessUrl, so that spelling has to stay the same in both
 * parseField and serialize.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.ResumeBtnValuesDTO> {
  /**
   * Returns null, after skipping the value, when the current token is not START_OBJECT; a fresh
   * parser is advanced once before that check.
   */
  @Override
  public GetResumeDetailResponse.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.ResumeBtnValuesDTO instance = new GetResumeDetailResponse.ResumeBtnValuesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each dispatch moves past an object or array value that parseField did not
    // read, so the next token is a field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Matching is case-sensitive, so btnInternshipsSuccessUrl in the input is ignored; only
   * btnInternshipsSuccessURL is read. Unknown keys change nothing.
   */
  @Override
  public void parseField(GetResumeDetailResponse.ResumeBtnValuesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("btnApplicationColor".equals(fieldName)) {
      instance.btnApplicationColor = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnApplicationText".equals(fieldName)) {
      instance.btnApplicationText = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnApplicationTextColor".equals(fieldName)) {
      instance.btnApplicationTextColor = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnBrowseFragment".equals(fieldName)) {
      instance.btnBrowseFragment = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnDownloadResumeColor".equals(fieldName)) {
      instance.btnDownloadResumeColor = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnDownloadResumeText".equals(fieldName)) {
      instance.btnDownloadResumeText = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnDownloadResumeTextColor".equals(fieldName)) {
      instance.btnDownloadResumeTextColor = jsonParser.getValueAsString(null);
      return;
    }
    // Only a JSON object becomes a map; any other value, null included, sets the property to null.
    // Each key is read with getText while the parser is on the FIELD_NAME, then the value is
    // fetched. JSON null is stored as a null entry and other scalars as text, so {"a":1,"b":null}
    // gives a mapped to "1" and b to null. A repeated key keeps its last value.
    if ("btnInternshipBundle".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map = new HashMap<String, String>();
        for( ;jsonParser.nextToken() != JsonToken.END_OBJECT; ) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            map.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.btnInternshipBundle = map;
      } else {
        instance.btnInternshipBundle = null;
      }
      return;
    }
    if ("btnInternshipsColor".equals(fieldName)) {
      instance.btnInternshipsColor = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      instance.btnInternshipsSuccessFragment = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnInternshipsSuccessURL".equals(fieldName)) {
      instance.btnInternshipsSuccessUrl = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnInternshipsText".equals(fieldName)) {
      instance.btnInternshipsText = jsonParser.getValueAsString(null);
      return;
    }
    if ("btnInternshipsTextColor".equals(fieldName)) {
      instance.btnInternshipsTextColor = jsonParser.getValueAsString(null);
      return;
    }
    // Each switch uses getValueAsBoolean: JSON true, "true" or a non-zero integer count as true,
    // and null or an absent key leaves false or the initial value.
    if ("isBtnInternshipsEnabled".equals(fieldName)) {
      instance.isBtnInternshipsEnabled = jsonParser.getValueAsBoolean();
      return;
    }
    if ("isBtnInternshipsVisible".equals(fieldName)) {
      instance.isBtnInternshipsVisible = jsonParser.getValueAsBoolean();
      return;
    }
    if ("isDownloadResumeEnabled".equals(fieldName)) {
      instance.isDownloadResumeEnabled = jsonParser.getValueAsBoolean();
      return;
    }
    if ("isDownloadResumeVisible".equals(fieldName)) {
      instance.isDownloadResumeVisible = jsonParser.getValueAsBoolean();
      return;
    }
    if ("isProceedToApplicationEnabled".equals(fieldName)) {
      instance.isProceedToApplicationEnabled = jsonParser.getValueAsBoolean();
      return;
    }
  }

  /**
   * The five boolean switches are written with no null check, so they appear in every output, even
   * when the parsed input lacked them.
   */
  @Override
  public void serialize(GetResumeDetailResponse.ResumeBtnValuesDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (instance.btnApplicationColor != null) {
      jsonWriter.writeStringField("btnApplicationColor", instance.btnApplicationColor);
    }
    if (instance.btnApplicationText != null) {
      jsonWriter.writeStringField("btnApplicationText", instance.btnApplicationText);
    }
    if (instance.btnApplicationTextColor != null) {
      jsonWriter.writeStringField("btnApplicationTextColor", instance.btnApplicationTextColor);
    }
    if (instance.btnBrowseFragment != null) {
      jsonWriter.writeStringField("btnBrowseFragment", instance.btnBrowseFragment);
    }
    if (instance.btnDownloadResumeColor != null) {
      jsonWriter.writeStringField("btnDownloadResumeColor", instance.btnDownloadResumeColor);
    }
    if (instance.btnDownloadResumeText != null) {
      jsonWriter.writeStringField("btnDownloadResumeText", instance.btnDownloadResumeText);
    }
    if (instance.btnDownloadResumeTextColor != null) {
      jsonWriter.writeStringField("btnDownloadResumeTextColor", instance.btnDownloadResumeTextColor);
    }
    // Entries are written in HashMap iteration order, not input order, and null values come out as
    // JSON null. toString is called on each key, so keys must be non-null; parse only stores
    // field-name text as keys.
    if (instance.btnInternshipBundle != null) {
      jsonWriter.writeFieldName("btnInternshipBundle");
      jsonWriter.writeStartObject();
      for (Map.Entry<String, String> entry : instance.btnInternshipBundle.entrySet()) {
        jsonWriter.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonWriter.writeString(entry.getValue());
        } else {
          jsonWriter.writeNull();
        }
      }
      jsonWriter.writeEndObject();
    }
    if (instance.btnInternshipsColor != null) {
      jsonWriter.writeStringField("btnInternshipsColor", instance.btnInternshipsColor);
    }
    if (instance.btnInternshipsSuccessFragment != null) {
      jsonWriter.writeStringField("btnInternshipsSuccessFragment", instance.btnInternshipsSuccessFragment);
    }
    // The property btnInternshipsSuccessUrl is written under the key btnInternshipsSuccessURL, the
    // same key parseField reads.
    if (instance.btnInternshipsSuccessUrl != null) {
      jsonWriter.writeStringField("btnInternshipsSuccessURL", instance.btnInternshipsSuccessUrl);
    }
    if (instance.btnInternshipsText != null) {
      jsonWriter.writeStringField("btnInternshipsText", instance.btnInternshipsText);
    }
    if (instance.btnInternshipsTextColor != null) {
      jsonWriter.writeStringField("btnInternshipsTextColor", instance.btnInternshipsTextColor);
    }
    // These five keys are written in the same order parseField checks them.
    jsonWriter.writeBooleanField("isBtnInternshipsEnabled", instance.isBtnInternshipsEnabled);
    jsonWriter.writeBooleanField("isBtnInternshipsVisible", instance.isBtnInternshipsVisible);
    jsonWriter.writeBooleanField("isDownloadResumeEnabled", instance.isDownloadResumeEnabled);
    jsonWriter.writeBooleanField("isDownloadResumeVisible", instance.isDownloadResumeVisible);
    jsonWriter.writeBooleanField("isProceedToApplicationEnabled", instance.isProceedToApplicationEnabled);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
