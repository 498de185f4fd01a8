/*
 * Maps the content block of the about-company section, which is made only of three optional nested
 * objects: a company description, employer activity and perks. Each field is parsed and written by
 * its own child mapper, so this class only routes keys to mappers and carries no scalar values
 * itself. Parsing reuses the shared object-walking loop, and serialization omits any section that
 * is null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO> {
  /**
   * These three mappers are resolved once through LoganSquare.mapperFor when the class loads, and
   * they are reused for every instance.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_PERKSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_COMPANYDESCRIPTIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, returns null after skipChildren has
    // consumed it entirely.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a child mapper returns, the parser sits on that child's closing brace, where
      // skipChildren does nothing. It only moves the parser for unknown keys whose values are
      // objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null for any of the three keys makes its child mapper return null, so the field is
    // cleared rather than left unchanged.
    if ("company_description".equals(fieldName)) {
      instance.companyDescription = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_COMPANYDESCRIPTIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("employer_activity".equals(fieldName)) {
      instance.employerActivity = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("perks".equals(fieldName)) {
      instance.perks = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_PERKSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null sections are skipped, so an empty ContentDTO serializes as an empty object when
    // writeStartAndEnd is true.
    if (object.companyDescription != null) {
      jsonWriter.writeFieldName("company_description");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_COMPANYDESCRIPTIONDTO__JSONOBJECTMAPPER.serialize(object.companyDescription, jsonWriter, true);
    }
    if (object.employerActivity != null) {
      jsonWriter.writeFieldName("employer_activity");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.serialize(object.employerActivity, jsonWriter, true);
    }
    if (object.perks != null) {
      jsonWriter.writeFieldName("perks");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_PERKSDTO__JSONOBJECTMAPPER.serialize(object.perks, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
