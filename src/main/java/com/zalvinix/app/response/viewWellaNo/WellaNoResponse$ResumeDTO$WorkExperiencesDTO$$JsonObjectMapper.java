/*
 * Maps the work experiences block of a resume, which holds two lists: internship entries and job
 * entries. parseField recognises each list by name and builds an ArrayList, calling the matching
 * item mapper once per array element. serialize walks each list and asks the same item mappers to
 * write every non-null entry. Both item mappers are static fields resolved once through
 * LoganSquare and shared by all calls, while parse only drives the object loop and leaves list
 * building to parseField.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO> {
  /**
   * Item mapper for the internship list, used by both parseField and serialize.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.class);
  /**
   * Item mapper for the job list, used in the same two places.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a list has been read the current token is END_ARRAY, where this skip does nothing;
      // it only matters for nested values parseField ignored, such as an object given where a list
      // was expected.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("student_experiences_internship_data".equals(fieldName)) {
      // Only a JSON array produces a list; null or any other value sets the field to null, whereas
      // a field absent from the input leaves the field as constructed.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> collection0 = new ArrayList<>();
        // Each nextToken moves onto the next element's first token and the item mapper reads
        // through its END_OBJECT, so the loop stops at the array's end. An element that is not an
        // object, such as null, is added as a null entry, so [null, {}] yields a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO item = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item);
        }
        instance.studentExperiencesInternshipData = collection0;
      } else {
        instance.studentExperiencesInternshipData = null;
      }
    } else if ("student_experiences_job_data".equals(fieldName)) {
      // Same array handling as the internship list, using the job item mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO> collection0 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO item = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item);
        }
        instance.studentExperiencesJobData = collection0;
      } else {
        instance.studentExperiencesJobData = null;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> lista = object.studentExperiencesInternshipData;
    // A null list is left out entirely, while an empty list is written as [].
    if (lista != null) {
      jsonGenerator.writeFieldName("student_experiences_internship_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO object_student_experiences_internship_data : lista) {
        // Null entries are dropped, so a size-2 list holding one null serializes to a one-element
        // array and parses back to size 1.
        if (object_student_experiences_internship_data != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO__JSONOBJECTMAPPER.serialize(object_student_experiences_internship_data, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO> listb = object.studentExperiencesJobData;
    if (listb != null) {
      jsonGenerator.writeFieldName("student_experiences_job_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO object_student_experiences_job_data : listb) {
        if (object_student_experiences_job_data != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO__JSONOBJECTMAPPER.serialize(object_student_experiences_job_data, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
