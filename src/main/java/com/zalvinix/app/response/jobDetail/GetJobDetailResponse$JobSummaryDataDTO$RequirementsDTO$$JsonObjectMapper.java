/*
 * Maps the requirements section between JSON and its DTO. heading and to_show are read inline, and
 * content is delegated to the mapper for the requirements content object, which in turn handles
 * skills and the requirements array. Parsing and serialization use the same keys, so a parsed
 * section can be written back, with the nested content written as its own object.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO> {
  /**
   * Fetched from LoganSquare's registry when the class loads and reused for every parse and
   * serialize call.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO> CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO();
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
      // Unknown keys whose values are objects or arrays are skipped whole here. After content is
      // parsed, the parser is already on its closing brace, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO object,
      JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    if (object.content != null) {
      writer.writeFieldName("content");
      CONTENT_MAPPER.serialize(object.content, writer, true);
    }
    if (object.heading != null) {
      writer.writeStringField("heading", object.heading);
    }
    // Always written, while the other fields drop out when null.
    writer.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
