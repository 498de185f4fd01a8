package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps employer_activity: heading, to_show and a nested content object handled by its own mapper.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, so the caller's employerActivity is null rather than an
    // empty instance.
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
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Here content is an object. Under company_description the same key holds a list of strings,
    // so each section needs its own handling for that key.
    if ("content".equals(fieldName)) {
      instance.content = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // content and heading are omitted when null. to_show below is always written.
    if (object.content != null) {
      jsonWriter.k("content");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.O("heading", str);
    }
    jsonWriter.f("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
