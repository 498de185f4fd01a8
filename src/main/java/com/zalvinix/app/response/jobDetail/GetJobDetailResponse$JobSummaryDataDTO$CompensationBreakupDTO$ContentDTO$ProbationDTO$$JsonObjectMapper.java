/*
 * Handles the probation section of the compensation content: a heading, a to_show flag and a
 * content object delegated to the probation-content mapper. parse checks that the parser is on an
 * object and loops over members until the closing brace, using parseField for the known keys.
 * serialize mirrors those keys, skipping null heading and content but always writing the flag.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$ProbationDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO> {
  /**
   * Resolved once through LoganSquare and reused for every nested content object.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO> PROBATION_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here lets the enclosing mapper tell a probation sent as null apart from one
    // sent as {}, which yields an instance with no fields set.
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

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = PROBATION_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      // A heading given as a number is kept as its text, while an object or array there gives
      // null.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // A to_show of 1 or "true" gives true, while "yes", "1" or null give false.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.content != null) {
      generator.writeFieldName("content");
      PROBATION_CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.writeStringField("heading", object.heading);
    }
    // Written regardless of the other fields. When writeStartAndEnd is false, the caller must have
    // opened the enclosing object, or the generator fails on a field outside an object.
    generator.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
