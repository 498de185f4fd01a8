/*
 * Maps the button settings block of GetWorkSampleResponse between JSON and ResumeBtnValuesDTO.
 * parse loops over the object's keys, and parseField assigns each recognised key to its property:
 * thirteen strings for button colours, texts, fragments, a bundle and a URL, and five boolean
 * flags for enabled and visible states. serialize writes the same keys back, dropping null strings
 * but always writing the five flags. The keys here are camelCase rather than the snake_case used
 * by the neighbouring mappers, and they are matched by exact spelling.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.ResumeBtnValuesDTO> {
  @Override
  public GetWorkSampleResponse.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.ResumeBtnValuesDTO object = new GetWorkSampleResponse.ResumeBtnValuesDTO();
    // The parser is stepped only when nothing has been read yet, so a parser already on
    // START_OBJECT is not moved past it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value makes the whole entry null. skipChildren consumes an array value so the
    // caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends on this object's closing brace. The skipChildren after parseField skips nested
    // objects or arrays under keys this mapper does not handle, so the next nextToken lands on a
    // key or on the end.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.ResumeBtnValuesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("btnApplicationColor".equals(fieldName)) {
      object.btnApplicationColor = jsonParser.getValueAsString(null);
    } else if ("btnApplicationText".equals(fieldName)) {
      object.btnApplicationText = jsonParser.getValueAsString(null);
    } else if ("btnApplicationTextColor".equals(fieldName)) {
      object.btnApplicationTextColor = jsonParser.getValueAsString(null);
    } else if ("btnBrowseFragment".equals(fieldName)) {
      object.btnBrowseFragment = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeColor".equals(fieldName)) {
      object.btnDownloadResumeColor = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeText".equals(fieldName)) {
      object.btnDownloadResumeText = jsonParser.getValueAsString(null);
    } else if ("btnDownloadResumeTextColor".equals(fieldName)) {
      object.btnDownloadResumeTextColor = jsonParser.getValueAsString(null);
    } else if ("btnInternshipBundle".equals(fieldName)) {
      object.btnInternshipBundle = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsColor".equals(fieldName)) {
      object.btnInternshipsColor = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      object.btnInternshipsSuccessFragment = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsSuccessURL".equals(fieldName)) {
      // The JSON key is btnInternshipsSuccessURL with upper-case URL, while the property is
      // btnInternshipsSuccessUrl. serialize writes the same upper-case key, so the two spellings
      // must be changed together.
      object.btnInternshipsSuccessUrl = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsText".equals(fieldName)) {
      object.btnInternshipsText = jsonParser.getValueAsString(null);
    } else if ("btnInternshipsTextColor".equals(fieldName)) {
      object.btnInternshipsTextColor = jsonParser.getValueAsString(null);
    } else if ("isBtnInternshipsEnabled".equals(fieldName)) {
      // Flags read through getValueAsBoolean fall back to false for null, objects or unreadable
      // text, so a JSON null reads the same as false.
      object.isBtnInternshipsEnabled = jsonParser.getValueAsBoolean();
    } else if ("isBtnInternshipsVisible".equals(fieldName)) {
      object.isBtnInternshipsVisible = jsonParser.getValueAsBoolean();
    } else if ("isDownloadResumeEnabled".equals(fieldName)) {
      object.isDownloadResumeEnabled = jsonParser.getValueAsBoolean();
    } else if ("isDownloadResumeVisible".equals(fieldName)) {
      object.isDownloadResumeVisible = jsonParser.getValueAsBoolean();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      object.isProceedToApplicationEnabled = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.ResumeBtnValuesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Each string is written only when it is non-null, so a property missing from the input is
    // also missing from the output.
    if (object.btnApplicationColor != null) {
      jsonWriter.writeStringField("btnApplicationColor", object.btnApplicationColor);
    }
    if (object.btnApplicationText != null) {
      jsonWriter.writeStringField("btnApplicationText", object.btnApplicationText);
    }
    if (object.btnApplicationTextColor != null) {
      jsonWriter.writeStringField("btnApplicationTextColor", object.btnApplicationTextColor);
    }
    if (object.btnBrowseFragment != null) {
      jsonWriter.writeStringField("btnBrowseFragment", object.btnBrowseFragment);
    }
    if (object.btnDownloadResumeColor != null) {
      jsonWriter.writeStringField("btnDownloadResumeColor", object.btnDownloadResumeColor);
    }
    if (object.btnDownloadResumeText != null) {
      jsonWriter.writeStringField("btnDownloadResumeText", object.btnDownloadResumeText);
    }
    if (object.btnDownloadResumeTextColor != null) {
      jsonWriter.writeStringField("btnDownloadResumeTextColor", object.btnDownloadResumeTextColor);
    }
    if (object.btnInternshipBundle != null) {
      jsonWriter.writeStringField("btnInternshipBundle", object.btnInternshipBundle);
    }
    if (object.btnInternshipsColor != null) {
      jsonWriter.writeStringField("btnInternshipsColor", object.btnInternshipsColor);
    }
    if (object.btnInternshipsSuccessFragment != null) {
      jsonWriter.writeStringField("btnInternshipsSuccessFragment", object.btnInternshipsSuccessFragment);
    }
    if (object.btnInternshipsSuccessUrl != null) {
      jsonWriter.writeStringField("btnInternshipsSuccessURL", object.btnInternshipsSuccessUrl);
    }
    if (object.btnInternshipsText != null) {
      jsonWriter.writeStringField("btnInternshipsText", object.btnInternshipsText);
    }
    if (object.btnInternshipsTextColor != null) {
      jsonWriter.writeStringField("btnInternshipsTextColor", object.btnInternshipsTextColor);
    }
    // The five flags are primitives with no null state and are written on every call. An input
    // without isBtnInternshipsVisible therefore serializes with it as false.
    jsonWriter.writeBooleanField("isBtnInternshipsEnabled", object.isBtnInternshipsEnabled);
    jsonWriter.writeBooleanField("isBtnInternshipsVisible", object.isBtnInternshipsVisible);
    jsonWriter.writeBooleanField("isDownloadResumeEnabled", object.isDownloadResumeEnabled);
    jsonWriter.writeBooleanField("isDownloadResumeVisible", object.isDownloadResumeVisible);
    jsonWriter.writeBooleanField("isProceedToApplicationEnabled", object.isProceedToApplicationEnabled);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
