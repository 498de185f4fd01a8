package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the about_company section: a heading, a to_show flag and a nested content object.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, so the caller's aboutCompany ends up null instead of
    // holding an empty instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // content stays null when its value is not a JSON object.
      instance.content = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.content != null) {
      jsonWriter.k("content");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO__JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.O("heading", str);
    }
    // to_show is written unconditionally, while heading and content are skipped when null.
    jsonWriter.f("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
