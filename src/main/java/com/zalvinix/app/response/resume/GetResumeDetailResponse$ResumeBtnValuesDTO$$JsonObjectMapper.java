package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the button settings object. Its keys are camelCase, unlike the snake_case keys of the
 * sibling DTOs, and must match the wire names exactly.
 */
public final class GetResumeDetailResponse$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.ResumeBtnValuesDTO> {
  @Override
  public GetResumeDetailResponse.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.ResumeBtnValuesDTO instance = new GetResumeDetailResponse.ResumeBtnValuesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetResumeDetailResponse.ResumeBtnValuesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("btnApplicationColor".equals(fieldName)) {
      instance.btnApplicationColor = jsonParser.k0(null);
      return;
    }
    if ("btnApplicationText".equals(fieldName)) {
      instance.btnApplicationText = jsonParser.k0(null);
      return;
    }
    if ("btnApplicationTextColor".equals(fieldName)) {
      instance.btnApplicationTextColor = jsonParser.k0(null);
      return;
    }
    if ("btnBrowseFragment".equals(fieldName)) {
      instance.btnBrowseFragment = jsonParser.k0(null);
      return;
    }
    if ("btnDownloadResumeColor".equals(fieldName)) {
      instance.btnDownloadResumeColor = jsonParser.k0(null);
      return;
    }
    if ("btnDownloadResumeText".equals(fieldName)) {
      instance.btnDownloadResumeText = jsonParser.k0(null);
      return;
    }
    if ("btnDownloadResumeTextColor".equals(fieldName)) {
      instance.btnDownloadResumeTextColor = jsonParser.k0(null);
      return;
    }
    if ("btnInternshipBundle".equals(fieldName)) {
      // btnInternshipBundle is read as a flat map of string keys to string values. A value that is
      // not an object, including JSON null, sets the field to null.
      if (jsonParser.k() == JsonToken.START_OBJECT) {
        // HashMap keeps no key order, so serialize may write the entries in a different order than
        // they arrived.
        HashMap<String, String> map = new HashMap<String, String>();
        // Duplicate keys keep the last value seen, because HashMap.put replaces the earlier entry.
        for( ;jsonParser.q0() != JsonToken.END_OBJECT; ) {
          String key = jsonParser.y();
          jsonParser.q0();
          // An explicit JSON null is stored as a null entry under its key. The map then contains
          // the key while get returns null.
          if (jsonParser.k() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            map.put(key, jsonParser.k0(null));
          }
        }
        instance.btnInternshipBundle = map;
      } else {
        instance.btnInternshipBundle = null;
      }
      return;
    }
    if ("btnInternshipsColor".equals(fieldName)) {
      instance.btnInternshipsColor = jsonParser.k0(null);
      return;
    }
    if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      instance.btnInternshipsSuccessFragment = jsonParser.k0(null);
      return;
    }
    // The wire key ends in "URL" while the field ends in "Url". Serialize also uses the uppercase
    // wire form, so both sides must change together.
    if ("btnInternshipsSuccessURL".equals(fieldName)) {
      instance.btnInternshipsSuccessUrl = jsonParser.k0(null);
      return;
    }
    if ("btnInternshipsText".equals(fieldName)) {
      instance.btnInternshipsText = jsonParser.k0(null);
      return;
    }
    if ("btnInternshipsTextColor".equals(fieldName)) {
      instance.btnInternshipsTextColor = jsonParser.k0(null);
      return;
    }
    // The five is- flags share one read call and are always written back by serialize.
    if ("isBtnInternshipsEnabled".equals(fieldName)) {
      instance.isBtnInternshipsEnabled = jsonParser.z();
      return;
    }
    if ("isBtnInternshipsVisible".equals(fieldName)) {
      instance.isBtnInternshipsVisible = jsonParser.z();
      return;
    }
    if ("isDownloadResumeEnabled".equals(fieldName)) {
      instance.isDownloadResumeEnabled = jsonParser.z();
      return;
    }
    if ("isDownloadResumeVisible".equals(fieldName)) {
      instance.isDownloadResumeVisible = jsonParser.z();
      return;
    }
    if ("isProceedToApplicationEnabled".equals(fieldName)) {
      instance.isProceedToApplicationEnabled = jsonParser.z();
      return;
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.ResumeBtnValuesDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (instance.btnApplicationColor != null) {
      jsonWriter.O("btnApplicationColor", instance.btnApplicationColor);
    }
    if (instance.btnApplicationText != null) {
      jsonWriter.O("btnApplicationText", instance.btnApplicationText);
    }
    if (instance.btnApplicationTextColor != null) {
      jsonWriter.O("btnApplicationTextColor", instance.btnApplicationTextColor);
    }
    if (instance.btnBrowseFragment != null) {
      jsonWriter.O("btnBrowseFragment", instance.btnBrowseFragment);
    }
    if (instance.btnDownloadResumeColor != null) {
      jsonWriter.O("btnDownloadResumeColor", instance.btnDownloadResumeColor);
    }
    if (instance.btnDownloadResumeText != null) {
      jsonWriter.O("btnDownloadResumeText", instance.btnDownloadResumeText);
    }
    if (instance.btnDownloadResumeTextColor != null) {
      jsonWriter.O("btnDownloadResumeTextColor", instance.btnDownloadResumeTextColor);
    }
    if (instance.btnInternshipBundle != null) {
      // The map is written as a nested object under its own key, opened and closed here rather
      // than by a separate mapper.
      jsonWriter.k("btnInternshipBundle");
      jsonWriter.L();
      for (Map.Entry<String, String> entry : instance.btnInternshipBundle.entrySet()) {
        jsonWriter.k(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonWriter.N(entry.getValue());
        }
      }
      jsonWriter.j();
    }
    if (instance.btnInternshipsColor != null) {
      jsonWriter.O("btnInternshipsColor", instance.btnInternshipsColor);
    }
    if (instance.btnInternshipsSuccessFragment != null) {
      jsonWriter.O("btnInternshipsSuccessFragment", instance.btnInternshipsSuccessFragment);
    }
    if (instance.btnInternshipsSuccessUrl != null) {
      jsonWriter.O("btnInternshipsSuccessURL", instance.btnInternshipsSuccessUrl);
    }
    if (instance.btnInternshipsText != null) {
      jsonWriter.O("btnInternshipsText", instance.btnInternshipsText);
    }
    if (instance.btnInternshipsTextColor != null) {
      jsonWriter.O("btnInternshipsTextColor", instance.btnInternshipsTextColor);
    }
    // Written unconditionally, so the output always contains all five flags even if the input had
    // none.
    jsonWriter.f("isBtnInternshipsEnabled", instance.isBtnInternshipsEnabled);
    jsonWriter.f("isBtnInternshipsVisible", instance.isBtnInternshipsVisible);
    jsonWriter.f("isDownloadResumeEnabled", instance.isDownloadResumeEnabled);
    jsonWriter.f("isDownloadResumeVisible", instance.isDownloadResumeVisible);
    jsonWriter.f("isProceedToApplicationEnabled", instance.isProceedToApplicationEnabled);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
