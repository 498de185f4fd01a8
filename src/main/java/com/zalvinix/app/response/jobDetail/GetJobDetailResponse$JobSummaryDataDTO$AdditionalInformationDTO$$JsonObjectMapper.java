/*
 * Maps the AdditionalInformationDTO object, whose content key holds a nested object handled by a
 * second mapper, alongside a heading string and a to_show flag stored in showSection. parse opens
 * the object and routes each key through parseField, which hands the content value to the nested
 * mapper. serialize mirrors this: it writes the key name and then lets the nested mapper write the
 * braced object.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO> {
  /**
   * Looked up once from LoganSquare when the class loads, and shared by every parse and serialize
   * call on this mapper.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO> CONTENTDTO$$JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO();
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
      // After the nested mapper returns, the parser sits on that object's closing brace, so this
      // call does nothing there. It only matters for unknown keys holding objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // The nested parse returns null when content is JSON null or not an object, leaving the
      // field null.
      instance.content = CONTENTDTO$$JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.content != null) {
      jsonWriter.writeFieldName("content");
      // Passing true makes the nested mapper write its own braces, since only the field name has
      // been written here.
      CONTENTDTO$$JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    // Always written, and false unless showSection was set.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
