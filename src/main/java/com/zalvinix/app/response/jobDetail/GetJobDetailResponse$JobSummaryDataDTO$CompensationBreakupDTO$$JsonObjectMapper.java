/*
 * Converts the top-level compensation breakup block of a job summary: an optional heading, a
 * to_show flag and a content object handled by the mapper for the content type. The nested mapper
 * receives the parser positioned at its object. It returns with the parser on that object's
 * closing brace, so the loop here continues with the next member.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO> {
  /**
   * Shared by all calls and resolved through LoganSquare when the class is first initialised.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO> CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Also reached when the whole block is JSON null, so the caller stores null rather than an
    // empty object.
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // If the JSON repeats a key, the last occurrence wins, since each one overwrites the field.
      instance.content = CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // A missing to_show key means this line never runs, so the field keeps the value it had when
      // the instance was created.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.content != null) {
      generator.writeFieldName("content");
      CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.writeStringField("heading", object.heading);
    }
    // Unlike heading and content, the flag is emitted even when the input never set it.
    generator.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
