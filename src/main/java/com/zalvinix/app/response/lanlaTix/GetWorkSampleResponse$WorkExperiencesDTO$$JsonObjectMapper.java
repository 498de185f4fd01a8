/*
 * Maps the work experience section of GetWorkSampleResponse: a last-updated object plus two
 * arrays, one of internship entries and one of job entries. parseField delegates the nested object
 * and every array element to the mapper for its type, held in static fields. serialize walks the
 * same three members in the same order. Arrays are read into ArrayList instances, a value that is
 * not an array sets its list to null, and a null list is left out when writing.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$WorkExperiencesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO> {
  /**
   * The mappers for the three nested types are resolved once through LoganSquare.mapperFor when
   * the class loads and are reused on every call.
   */
  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO object = new GetWorkSampleResponse.WorkExperiencesDTO();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("last_updated_at".equals(fieldName)) {
      object.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_experiences_internship_data".equals(fieldName)) {
      // Only an array fills the list. JSON null or any other value sets the field to null, and an
      // object value is then skipped by parse's skipChildren.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> internshipDataList = new ArrayList<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO>();
        // Each nextToken moves onto the next element. The element mapper starts from that token
        // and ends on the element's closing brace, so the following nextToken reaches the next
        // element or END_ARRAY. A JSON null element parses to null and is still added, so [null,
        // {...}] yields a two-item list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO internshipData;
          internshipData = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          internshipDataList.add(internshipData);
        }
        object.studentExperiencesInternshipData = internshipDataList;
      } else {
        object.studentExperiencesInternshipData = null;
      }
    } else if ("student_experiences_job_data".equals(fieldName)) {
      // Job entries follow the same array rules as internships: a non-array value gives null, and
      // null elements are kept.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO> jobDataList = new ArrayList<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO jobData;
          jobData = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          jobDataList.add(jobData);
        }
        object.studentExperiencesJobData = jobDataList;
      } else {
        object.studentExperiencesJobData = null;
      }
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.lastUpdatedAt != null) {
      // The field name is written before the nested mapper opens its own object, which matches the
      // nested parse that expects to start on that object.
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    List<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> internshipDataList = object.studentExperiencesInternshipData;
    // A null list leaves the key out, while an empty list writes
    // "student_experiences_internship_data":[].
    if (internshipDataList != null) {
      jsonWriter.writeFieldName("student_experiences_internship_data");
      jsonWriter.writeStartArray();
      for (GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO internshipData : internshipDataList) {
        // Null elements are skipped when writing, so a list read from [null, {...}] is written
        // back with a single element.
        if (internshipData != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER.serialize(internshipData, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO> jobDataList = object.studentExperiencesJobData;
    if (jobDataList != null) {
      jsonWriter.writeFieldName("student_experiences_job_data");
      jsonWriter.writeStartArray();
      for (GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO jobData : jobDataList) {
        // The same null-element skipping applies to job entries.
        if (jobData != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER.serialize(jobData, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
