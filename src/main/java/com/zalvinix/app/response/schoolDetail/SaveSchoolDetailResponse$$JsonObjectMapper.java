/*
 * Converts save-school-detail JSON to and from SaveSchoolDetailResponse. parse steps through the
 * top-level object, and parseField assigns display_source, source and successMsg and hands any
 * other key to the BaseResponse mapper. serialize writes the non-null fields, followed by the
 * parent's fields, in the same object.
 */
package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SaveSchoolDetailResponse$$JsonObjectMapper extends JsonMapper<SaveSchoolDetailResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Mapper for untyped values, used because display_source is declared as a plain Object and may
   * hold any JSON shape.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public SaveSchoolDetailResponse parse(JsonParser jsonParser) throws IOException {
    SaveSchoolDetailResponse instance = new SaveSchoolDetailResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped, and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value left unread, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveSchoolDetailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("display_source".equals(fieldName)) {
      instance.displaySource = objectMapper.parse(jsonParser);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      // The JSON key successMsg is stored in the field successMsg10; only the Java name differs.
      // Numbers and booleans become text, and JSON null stays null.
      instance.successMsg10 = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SaveSchoolDetailResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.displaySource != null) {
      jsonWriter.writeFieldName("display_source");
      // Passing true lets the Object mapper write the value in full after the key has been
      // written.
      objectMapper.serialize(object.displaySource, jsonWriter, true);
    }
    if (object.source != null) {
      jsonWriter.writeStringField("source", object.source);
    }
    if (object.successMsg10 != null) {
      jsonWriter.writeStringField("successMsg", object.successMsg10);
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
