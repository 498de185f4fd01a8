/*
 * Converts between a JSON object and an AdditionalDetailsDTO with a Jackson streaming parser and
 * generator. parse walks the object's keys and hands each value to parseField. parseField fills
 * description and id as text and passes the last_updated_at subobject to a shared LastUpdatedAtDTO
 * mapper. serialize writes the same three keys back and leaves out any that are null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO> {
  /**
   * One mapper, looked up through LoganSquare when the class loads, serves every parse and
   * serialize call for the nested last_updated_at object.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.AdditionalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.AdditionalDetailsDTO instance = new WellaNoResponse.ResumeDTO.AdditionalDetailsDTO();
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

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("last_updated_at".equals(fieldName)) {
      // A JSON null or any non-object value here makes the nested parse return null, so
      // lastUpdatedAt ends up null.
      instance.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }

    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }

    // A null field means the key is omitted entirely, not written as a JSON null.
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      LAST_UPDATED_AT_DTO_MAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
