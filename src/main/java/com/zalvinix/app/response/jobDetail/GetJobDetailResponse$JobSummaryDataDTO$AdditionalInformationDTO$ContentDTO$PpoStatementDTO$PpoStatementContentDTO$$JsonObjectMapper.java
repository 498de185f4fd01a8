/*
 * Maps the salary part of a Ppo statement: three optional strings named currency, salary_1 and
 * salary_2. parse walks the members of one JSON object and hands each to parseField. Any other
 * members are read past and dropped, so they do not survive a parse and serialize round trip.
 * serialize writes only the fields that are non-null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$PpoStatementDTO$PpoStatementContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO> {

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. The loop ends at the object's closing brace, which is
    // where the parser is left on return.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the name onto its value, which is where parseField and skipChildren expect the
      // parser to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("salary_1".equals(fieldName)) {
      // Values stay as strings with no numeric parsing, so a JSON number such as 50000 is stored
      // as "50000" and written back as a JSON string.
      instance.salary1 = jsonParser.getValueAsString(null);
    } else if ("salary_2".equals(fieldName)) {
      instance.salary2 = jsonParser.getValueAsString(null);
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // An empty string is non-null and is still written; only null omits the key.
    if (object.currency != null) {
      generator.writeStringField("currency", object.currency);
    }
    if (object.salary1 != null) {
      generator.writeStringField("salary_1", object.salary1);
    }
    if (object.salary2 != null) {
      generator.writeStringField("salary_2", object.salary2);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
