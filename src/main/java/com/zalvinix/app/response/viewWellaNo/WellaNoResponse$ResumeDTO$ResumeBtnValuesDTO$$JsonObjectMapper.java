/*
 * Maps a JSON object of button settings (text, color and target strings for application,
 * download-resume and internships buttons, plus enabled and visible flags) to and from its DTO.
 * parse enters the object and sends each value to parseField, which matches the exact camelCase
 * key with equals, storing strings via getValueAsString(null) and flags via getValueAsBoolean().
 * serialize writes the string keys only when non-null and the five flags on every call, in the
 * same order parseField checks them, with the braces governed by writeStartAndEnd.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO instance = new WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array, a string or JSON null at this position gives null, so a caller must handle a null
    // result as well as an instance with no keys set.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys are skipped by skipChildren() after parseField. When a key repeats, the last value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Without this step parseField would still be on the FIELD_NAME token, and the string reads
      // would return the key name itself instead of its value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is case-sensitive, so a key like "BtnApplicationColor" falls through every branch
    // and is ignored. A color sent as a number, e.g. 255, is stored as "255".
    if ("btnApplicationColor".equals(fieldName)) {
      instance.btnApplicationColor = jsonParser.getValueAsString(null);
    } else if ("btnApplicationText".equals(fieldName)) {
      instance.btnApplicationText = jsonParser.getValueAsString(null);
    } else if ("btnApplicationTextColor".equals(fieldName)) {
      instance.btnApplicationTextColor = jsonParser.getValueAsString(null);
    } else if ("btnBrowseFragment".equals(fieldName)) {
      instance.btnBrowseFragment = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeColor".equals(fieldName)) {
      instance.btnDownloadResumeColor = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeText".equals(fieldName)) {
      instance.btnDownloadResumeText = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeTextColor".equals(fieldName)) {
      instance.btnDownloadResumeTextColor = jsonParser.getValueAsString(null);
    } else if ("btnInternshipBundle".equals(fieldName)) {
      instance.btnInternshipBundle = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsColor".equals(fieldName)) {
      instance.btnInternshipsColor = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      instance.btnInternshipsSuccessFragment = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsSuccessURL".equals(fieldName)) {
      // The JSON key ends in "URL" while the field ends in "Url"; parseField and serialize both
      // spell the key the same way, and changing only one of them would break the round trip.
      instance.btnInternshipsSuccessUrl = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsText".equals(fieldName)) {
      instance.btnInternshipsText = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsTextColor".equals(fieldName)) {
      instance.btnInternshipsTextColor = jsonParser.getValueAsString(null);
    } else if ("isBtnInternshipsEnabled".equals(fieldName)) {
      // Each flag is read with getValueAsBoolean(), matching the writeBooleanField() calls in serialize. A flag missing from the
      // input leaves the field as the instance was created.
      instance.btnInternshipsEnabled = jsonParser.getValueAsBoolean();
    } else if ("isBtnInternshipsVisible".equals(fieldName)) {
      instance.btnInternshipsVisible = jsonParser.getValueAsBoolean();
    } else if ("isDownloadResumeEnabled".equals(fieldName)) {
      instance.downloadResumeEnabled = jsonParser.getValueAsBoolean();
    } else if ("isDownloadResumeVisible".equals(fieldName)) {
      instance.downloadResumeVisible = jsonParser.getValueAsBoolean();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      // A flag sent as the number 1 reads as true and 0 as false.
      instance.proceedToApplicationEnabled = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller must have opened an object and must close it afterwards, since these
    // calls then write bare fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A text or color parsed from JSON null stays null and its key is left out of the output.
    if (object.btnApplicationColor!= null) {
      jsonGenerator.writeStringField("btnApplicationColor", object.btnApplicationColor);
    }
    if (object.btnApplicationText!= null) {
      jsonGenerator.writeStringField("btnApplicationText", object.btnApplicationText);
    }
    if (object.btnApplicationTextColor!= null) {
      jsonGenerator.writeStringField("btnApplicationTextColor", object.btnApplicationTextColor);
    }
    if (object.btnBrowseFragment!= null) {
      jsonGenerator.writeStringField("btnBrowseFragment", object.btnBrowseFragment);
    }
    if (object.btnDownloadResumeColor!= null) {
      jsonGenerator.writeStringField("btnDownloadResumeColor", object.btnDownloadResumeColor);
    }
    if (object.btnDownloadResumeText!= null) {
      jsonGenerator.writeStringField("btnDownloadResumeText", object.btnDownloadResumeText);
    }
    if (object.btnDownloadResumeTextColor!= null) {
      jsonGenerator.writeStringField("btnDownloadResumeTextColor", object.btnDownloadResumeTextColor);
    }
    if (object.btnInternshipBundle!= null) {
      jsonGenerator.writeStringField("btnInternshipBundle", object.btnInternshipBundle);
    }
    if (object.btnInternshipsColor!= null) {
      jsonGenerator.writeStringField("btnInternshipsColor", object.btnInternshipsColor);
    }
    if (object.btnInternshipsSuccessFragment!= null) {
      jsonGenerator.writeStringField("btnInternshipsSuccessFragment", object.btnInternshipsSuccessFragment);
    }
    if (object.btnInternshipsSuccessUrl!= null) {
      jsonGenerator.writeStringField("btnInternshipsSuccessURL", object.btnInternshipsSuccessUrl);
    }
    if (object.btnInternshipsText!= null) {
      jsonGenerator.writeStringField("btnInternshipsText", object.btnInternshipsText);
    }
    if (object.btnInternshipsTextColor!= null) {
      jsonGenerator.writeStringField("btnInternshipsTextColor", object.btnInternshipsTextColor);
    }
    // The flags have no null check and are written even when the parsed input lacked them,
    // carrying whatever value the instance holds; a JSON null read earlier by getValueAsBoolean()
    // comes back out as false.
    jsonGenerator.writeBooleanField("isBtnInternshipsEnabled", object.btnInternshipsEnabled);
    jsonGenerator.writeBooleanField("isBtnInternshipsVisible", object.btnInternshipsVisible);
    jsonGenerator.writeBooleanField("isDownloadResumeEnabled", object.downloadResumeEnabled);
    jsonGenerator.writeBooleanField("isDownloadResumeVisible", object.downloadResumeVisible);
    jsonGenerator.writeBooleanField("isProceedToApplicationEnabled", object.proceedToApplicationEnabled);
    // Must test the same flag as the writeStartObject call so the braces stay balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
