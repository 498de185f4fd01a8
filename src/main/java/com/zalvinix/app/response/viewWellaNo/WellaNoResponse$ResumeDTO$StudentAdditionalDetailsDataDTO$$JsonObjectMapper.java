/*
 * Reads and writes the additional details block of a resume as JSON through LoganSquare. parse
 * steps through one JSON object and hands each named value to parseField, which sets description
 * and id directly and passes last_updated_at to a nested mapper. serialize writes the same three
 * names back, and the same nested mapper writes the inner object.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$StudentAdditionalDetailsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO> {
  /**
   * Looked up once when the class loads and shared by parseField and serialize on every call.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> LAST_UPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO instance = new WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped whole and gives null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField left unread, such as an object under an unknown
      // name, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = LAST_UPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    // Unlike the two nullable fields, id is written unconditionally, so the output always carries
    // it even when the parsed input had none.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      LAST_UPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
