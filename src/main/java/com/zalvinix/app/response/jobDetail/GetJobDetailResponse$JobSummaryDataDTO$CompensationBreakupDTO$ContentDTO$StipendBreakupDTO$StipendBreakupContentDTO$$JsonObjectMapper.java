/*
 * Converts the stipend figures object, which holds fixed_pay and variable_pay as strings, between
 * JSON and its DTO. parse requires an opening brace and fills the fields key by key through
 * parseField, and serialize writes back only the non-null ones.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$StipendBreakupDTO$StipendBreakupContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO parse(
      JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO();
    // A fresh parser has no current token yet, so advancing once puts it on the first token. A
    // parser handed over by a parent mapper already sits on the value.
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
      // For {"fixed_pay":"5000","extra":[1,2]}, parseField ignores extra and this call skips the
      // array, leaving fixedPay as "5000".
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("fixed_pay".equals(fieldName)) {
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("variable_pay".equals(fieldName)) {
      // A missing variable_pay leaves the field at whatever value the new instance started with.
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO object,
      JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
    // Passing false lets the caller write these two keys into an object it opened itself.
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    if (object.fixedPay != null) {
      writer.writeStringField("fixed_pay", object.fixedPay);
    }
    if (object.variablePay != null) {
      writer.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
