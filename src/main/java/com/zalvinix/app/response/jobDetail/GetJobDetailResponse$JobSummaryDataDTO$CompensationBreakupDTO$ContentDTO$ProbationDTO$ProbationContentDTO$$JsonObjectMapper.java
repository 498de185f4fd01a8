/*
 * Reads and writes the probation content object as JSON with Jackson streaming calls, under
 * LoganSquare's JsonMapper contract: parse checks for an opening brace and loops over the keys,
 * handing each one to parseField, and serialize writes the two string fields back under the same
 * keys.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$ProbationDTO$ProbationContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or a bare string yields null, and skipChildren passes over a whole array so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If an unknown key held an object or array, this skips it so the next nextToken lands on a
      // key or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("probation_duration".equals(fieldName)) {
      // A number such as 30 is kept as the text "30", and a JSON null gives null.
      instance.probationDuration = jsonParser.getValueAsString(null);
    } else if ("probation_salary".equals(fieldName)) {
      instance.probationSalary = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.ProbationDTO.ProbationContentDTO object, JsonGenerator writer,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.probationDuration != null) {
      writer.writeStringField("probation_duration", object.probationDuration);
    }
    if (object.probationSalary != null) {
      writer.writeStringField("probation_salary", object.probationSalary);
    }
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
