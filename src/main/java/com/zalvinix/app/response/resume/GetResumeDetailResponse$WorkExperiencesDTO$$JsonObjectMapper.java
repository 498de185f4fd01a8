/*
 * Maps the work experiences section: a list of StudentExperienceResponse entries under
 * student_experiences_data and a total_work_experience string. The array is read element by
 * element through the shared StudentExperienceResponse mapper and written back the same way
 * between explicit array brackets. parse handles the object framing, parseField handles the two
 * known keys, and unknown keys are skipped.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$WorkExperiencesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.WorkExperiencesDTO> {
  private static final JsonMapper<StudentExperienceResponse> COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentExperienceResponse.class);

  @Override
  public GetResumeDetailResponse.WorkExperiencesDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.WorkExperiencesDTO instance = new GetResumeDetailResponse.WorkExperiencesDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.WorkExperiencesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("student_experiences_data".equals(fieldName)) {
      // Only a real array builds a list; JSON null, a string or an object sets the field to null,
      // and an object value is then skipped by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudentExperienceResponse> collection1 = new ArrayList<StudentExperienceResponse>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read by the nested mapper, which returns null for non-object elements,
          // so [null, {...}] gives a two-entry list whose first entry is null.
          collection1.add(COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // An empty array [] yields an empty list, not null, so serialize later writes it back as
        // [].
        instance.studentExperiencesData = collection1;
      } else {
        instance.studentExperiencesData = null;
      }
    } else if ("total_work_experience".equals(fieldName)) {
      instance.totalWorkExperience = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.WorkExperiencesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<StudentExperienceResponse> list1 = object.studentExperiencesData;
    if (list1 != null) {
      jsonWriter.writeFieldName("student_experiences_data");
      jsonWriter.writeStartArray();
      for (StudentExperienceResponse item1 : list1) {
        // Null entries are dropped on output, so the two-entry list from [null, {...}] is written
        // as a one-element array.
        if (item1 != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.serialize(item1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.totalWorkExperience != null) {
      jsonWriter.writeStringField("total_work_experience", object.totalWorkExperience);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
