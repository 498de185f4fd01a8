/*
 * Turns a job summary JSON object into a GetJobDetailResponse.JobSummaryDataDTO and writes one
 * back out, using LoganSquare's streaming JsonMapper contract over a Jackson parser and generator.
 * parse walks the object's fields and hands each name and value to parseField. parseField reads
 * scalar values directly and passes nested objects to five child mappers held in static fields.
 * serialize writes the same keys in a fixed order, delegating nested objects to the same child
 * mappers, so reading and writing share one set of key names.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO> {
  /**
   * Each child mapper is looked up once, when the class initialises, and is then shared by every
   * parse and serialize call on this class.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_REQUIREMENTSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_COMPENSATIONBREAKUPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ROLEOVERVIEWDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ADDITIONALINFORMATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO instance = new GetJobDetailResponse.JobSummaryDataDTO();
    // A parser handed over before its first read has no current token yet, so it is advanced once
    // to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object returns null instead of a DTO. skipChildren first steps past
    // a whole array, so the caller's loop resumes at its next field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a field name, moves to its value, and fills the instance. skipChildren then
    // steps over any object or array that parseField left unread, which is how unknown keys with
    // nested values are dropped without breaking the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch leave the instance untouched, so a field absent from the JSON
    // keeps the value the new instance was created with.
    if ("about_company".equals(fieldName)) {
      instance.aboutCompany = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("additional_information".equals(fieldName)) {
      instance.additionalInformation = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ADDITIONALINFORMATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("compensation_breakup".equals(fieldName)) {
      instance.compensationBreakup = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_COMPENSATIONBREAKUPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("is_campus_ambassador_job".equals(fieldName)) {
      // With Jackson's defaults, getValueAsBoolean gives false and getValueAsInt gives 0 when the
      // value cannot be converted, for example a JSON null.
      instance.isCampusAmbassadorJob = jsonParser.getValueAsBoolean();
    } else if ("job_id".equals(fieldName)) {
      instance.jobId = jsonParser.getValueAsInt();
    } else if ("requirements".equals(fieldName)) {
      instance.requirements = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_REQUIREMENTSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("role_overview".equals(fieldName)) {
      instance.roleOverview = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ROLEOVERVIEWDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened. Child
    // objects are always written with true so that each one gets its own braces.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.aboutCompany != null) {
      jsonWriter.writeFieldName("about_company");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ABOUTCOMPANYDTO__JSONOBJECTMAPPER.serialize(object.aboutCompany, jsonWriter, true);
    }
    if (object.additionalInformation != null) {
      jsonWriter.writeFieldName("additional_information");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ADDITIONALINFORMATIONDTO__JSONOBJECTMAPPER.serialize(object.additionalInformation, jsonWriter, true);
    }
    if (object.compensationBreakup != null) {
      jsonWriter.writeFieldName("compensation_breakup");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_COMPENSATIONBREAKUPDTO__JSONOBJECTMAPPER.serialize(object.compensationBreakup, jsonWriter, true);
    }
    String str = object.employmentType;
    if (str != null) {
      jsonWriter.writeStringField("employment_type", str);
    }
    // Unlike the object and string fields, the boolean and the int are always written, so a round
    // trip adds them even when the input lacked them.
    jsonWriter.writeBooleanField("is_campus_ambassador_job", object.isCampusAmbassadorJob);
    jsonWriter.writeNumberField("job_id", object.jobId);
    if (object.requirements != null) {
      jsonWriter.writeFieldName("requirements");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_REQUIREMENTSDTO__JSONOBJECTMAPPER.serialize(object.requirements, jsonWriter, true);
    }
    if (object.roleOverview != null) {
      jsonWriter.writeFieldName("role_overview");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO_ROLEOVERVIEWDTO__JSONOBJECTMAPPER.serialize(object.roleOverview, jsonWriter, true);
    }
    String str2 = object.url;
    if (str2 != null) {
      jsonWriter.writeStringField("url", str2);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
