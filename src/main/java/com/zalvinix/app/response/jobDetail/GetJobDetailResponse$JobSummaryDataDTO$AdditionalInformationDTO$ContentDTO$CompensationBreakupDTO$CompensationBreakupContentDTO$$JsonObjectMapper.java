/*
 * Converts a compensation-breakup content object to and from JSON, with two optional string
 * members, fixed_pay and variable_pay. parse moves the Jackson parser onto an object and hands
 * each member's value to parseField, which fills in the matching field. serialize writes the same
 * keys back and leaves out any that are null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$CompensationBreakupDTO$CompensationBreakupContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO> {

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser that an enclosing mapper has already placed on this object is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a string or an array, yields null.
    // skipChildren moves past an array's contents so the caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any unrecognised member whose value is an object or array, so the loop
      // next sees a field name again. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fixed_pay".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings and numbers, so 12000 arrives as
      // "12000". A JSON null, object or array gives null.
      instance.fixedPay = jsonParser.getValueAsString(null);
    } else if ("variable_pay".equals(fieldName)) {
      instance.variablePay = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are emitted, for use inside an object the caller
   * has already opened.
   */
  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.fixedPay != null) {
      generator.writeStringField("fixed_pay", object.fixedPay);
    }
    if (object.variablePay != null) {
      generator.writeStringField("variable_pay", object.variablePay);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
