/*
 * Reads and writes the about-company section object, which holds a nested content object, a
 * heading string and a visibility flag. Nested content goes through a child mapper, and parsing
 * follows the same field loop as the other mappers in this package.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or other non-object value yields null, so the parent's aboutCompany field is set
    // to null.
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

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // The JSON key to_show fills the showSection field, so the key and the field name differ on
      // purpose and must change together.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null content and a null heading are left out of the output entirely rather than written as
    // JSON null.
    if (object.content != null) {
      jsonWriter.writeFieldName("content");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.writeStringField("heading", str);
    }
    // to_show is always written, so a missing flag in the input comes back out as whatever value
    // showSection held.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
