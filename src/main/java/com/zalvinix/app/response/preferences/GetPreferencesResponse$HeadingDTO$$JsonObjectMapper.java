/*
 * Reads and writes a HeadingDTO, a JSON object with three string keys: main_heading, sub_heading
 * and popular_section_heading. parse returns null for any non-object value and otherwise hands
 * each key to parseField. Any key other than those three is skipped.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$HeadingDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.HeadingDTO> {
  @Override
  public GetPreferencesResponse.HeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.HeadingDTO instance = new GetPreferencesResponse.HeadingDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  /**
   * The JSON keys are snake_case while the Java fields are camelCase, so renaming either side
   * means changing the string here and in serialize.
   */
  @Override
  public void parseField(GetPreferencesResponse.HeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      instance.mainHeading = jsonParser.getValueAsString(null);
    } else if ("popular_section_heading".equals(fieldName)) {
      instance.popularSectionHeading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.HeadingDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Each heading is written only when non-null, so a heading never received does not appear in
    // the output at all.
    if (object.mainHeading != null) {
      jsonWriter.writeStringField("main_heading", object.mainHeading);
    }
    if (object.popularSectionHeading != null) {
      jsonWriter.writeStringField("popular_section_heading", object.popularSectionHeading);
    }
    if (object.subHeading != null) {
      jsonWriter.writeStringField("sub_heading", object.subHeading);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
