/*
 * Reads and writes the Ppo statement section: a heading, a to_show flag and a nested content
 * object, whose conversion is delegated to the mapper for the content type. parseField routes
 * "content" to that mapper while the parser sits on the object's opening brace. serialize writes
 * the field name first, then asks the same mapper to write the nested object with its own braces.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$PpoStatementDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO> {
  /**
   * Looked up once when the class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO> PPO_STATEMENT_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO();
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
      // After a nested content object is parsed, the parser already sits on its closing brace, so
      // this call has no effect there. It matters only for unknown members that hold objects or
      // arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A content value that is not an object, for example JSON null, leaves content as null.
      instance.content = PPO_STATEMENT_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, the string "true" or a non-zero integer, and
      // false for anything else, including null. So 1 gives true but "1" gives false.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.content != null) {
      generator.writeFieldName("content");
      PPO_STATEMENT_CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.writeStringField("heading", object.heading);
    }
    // to_show is always written, so a response read without that key is written back with
    // "to_show": false.
    generator.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
