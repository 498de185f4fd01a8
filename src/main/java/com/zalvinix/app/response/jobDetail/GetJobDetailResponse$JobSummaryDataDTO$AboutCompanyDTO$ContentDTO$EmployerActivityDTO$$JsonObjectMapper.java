/*
 * Maps the employer activity section, which holds a nested activity content object, a heading and
 * a visibility flag. The nested object is handled by a single child mapper, while the heading and
 * flag are read directly from the parser. Parsing follows the same field loop as its sibling
 * mappers, and serialization writes content, heading and to_show in that order, skipping null
 * content and a null heading.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO> {
  /**
   * The nested content type's mapper is resolved once through LoganSquare and shared by every
   * call.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO.EmployerActivityContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null, so a JSON null under employer_activity leaves the
    // parent field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For known nested content, the child mapper has already consumed the object, so this skip
      // only matters for unrecognised keys with structured values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A non-object value under content makes the child mapper return null, which overwrites any
      // earlier content.
      instance.content = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // to_show fills showSection, and a value that cannot be read as a boolean gives false with
      // Jackson's default.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.content != null) {
      jsonWriter.writeFieldName("content");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO_CONTENTDTO_EMPLOYERACTIVITYDTO_EMPLOYERACTIVITYCONTENTDTO__JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.writeStringField("heading", str);
    }
    // The flag is always emitted, unlike content and heading, which are omitted when null.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
