/*
 * Converts between JSON objects with the keys candidates_hired, hiring_since and
 * opportunities_posted and the EmployerActivityContentDTO holder. parse walks one JSON object
 * token by token and hands each key to parseField, which fills the matching field. serialize
 * writes the fields back out. The mapper holds no fields, so calls do not affect each other.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$EmployerActivityDTO$EmployerActivityContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // steps over a whole array or object so the parser ends up past the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField did not consume, such as the value of an
      // unknown key, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("candidates_hired".equals(fieldName)) {
      // getValueAsInt yields 0 for null or unconvertible values, while a numeric string such as
      // "12" becomes 12.
      instance.candidatesHired = jsonParser.getValueAsInt();
    }
    else if ("hiring_since".equals(fieldName)) {
      instance.hiringSince = jsonParser.getValueAsString(null);
    }
    else if ("opportunities_posted".equals(fieldName)) {
      instance.opportunitiesPosted = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // The int counts are always written, so an object parsed from input that lacked these keys is
    // written with 0. hiring_since is written only when non-null.
    jsonWriter.writeNumberField("candidates_hired", object.candidatesHired);
    if (object.hiringSince != null) {
      jsonWriter.writeStringField("hiring_since", object.hiringSince);
    }
    jsonWriter.writeNumberField("opportunities_posted", object.opportunitiesPosted);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
