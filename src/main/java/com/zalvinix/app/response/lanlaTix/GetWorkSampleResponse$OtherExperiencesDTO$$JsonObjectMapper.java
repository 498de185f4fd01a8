/*
 * Maps the OtherExperiencesDTO JSON object, which groups one nested timestamp object and three
 * lists of nested records. parse drives the key loop. parseField sends last_updated_at to the
 * LastUpdatedAtDTO mapper and sends each of the three arrays, element by element, to its element
 * mapper. serialize mirrors this: it writes the timestamp object and each non-null list as a JSON
 * array through the same four mappers. The four mappers are fetched from LoganSquare once, when
 * the class is initialised, and every call shares them; other keys are read past and not kept.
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

public final class GetWorkSampleResponse$OtherExperiencesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO> {
  /**
   * Element mappers are looked up through LoganSquare.mapperFor rather than built here, so each
   * nested type is read and written by the mapper that LoganSquare has registered for it.
   */
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> STUDENT_POSITION_OF_RESPONSIBILITIES_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO.class);
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO> STUDENT_PROJECTS_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO.class);
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO.class);
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> STUDENT_TRAININGS_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.class);


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // As in the nested mappers, a null or array value gives a null result instead of an empty
      // DTO.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past a value that parseField did not consume, such as an unknown key holding an
      // object; after a nested mapper or an array loop the parser already sits on the closing
      // token, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("last_updated_at".equals(fieldName)) {
      // The nested parse starts on the value token and ends on its END_OBJECT; for a JSON null it
      // returns null, which leaves the field null.
      instance.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
    } else if ("student_position_of_responsibilities_data".equals(fieldName)) {
      // Only an array fills the list. A null, an object or a scalar sets the field to null, so
      // "student_position_of_responsibilities_data": {} does not become an empty list, while []
      // does give an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> collection1 = new ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO>();
        // nextToken puts the parser on each element's first token, and the element mapper consumes
        // that element. A non-object element such as 5 or null comes back as null and is still
        // added, so [{}, null] gives a list of two items with a null second item.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO item1 = STUDENT_POSITION_OF_RESPONSIBILITIES_DATA_DTO_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.studentPositionOfResponsibilitiesData = collection1;
      } else {
        instance.studentPositionOfResponsibilitiesData = null;
      }
    } else if ("student_projects_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO> collection = new ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO item = STUDENT_PROJECTS_DATA_DTO_MAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.studentProjectsData = collection;
      } else {
        instance.studentProjectsData = null;
      }
    } else if ("student_trainings_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> collection2 = new ArrayList<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO item2 = STUDENT_TRAININGS_DATA_DTO_MAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.studentTrainingsData = collection2;
      } else {
        instance.studentTrainingsData = null;
      }
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The nested object is written with its own braces after the key, since writing the key alone
    // does not open an object.
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      LAST_UPDATED_AT_DTO_MAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    List<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> lstStudentPositionOfResponsibilitiesData = object.studentPositionOfResponsibilitiesData;
    // A null list is left out entirely, while an empty list is written as []. Null items inside a
    // list are skipped, so the list read from [{}, null] is written back with one element.
    if (lstStudentPositionOfResponsibilitiesData != null) {
      jsonGenerator.writeFieldName("student_position_of_responsibilities_data");
      jsonGenerator.writeStartArray();
      for (GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO oStudentPositionOfResponsibilitiesDataDTO : lstStudentPositionOfResponsibilitiesData) {
        if (oStudentPositionOfResponsibilitiesDataDTO != null) {
          STUDENT_POSITION_OF_RESPONSIBILITIES_DATA_DTO_MAPPER.serialize(oStudentPositionOfResponsibilitiesDataDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO> lstStudentProjectsData = object.studentProjectsData;
    if (lstStudentProjectsData != null) {
      jsonGenerator.writeFieldName("student_projects_data");
      jsonGenerator.writeStartArray();
      for (GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO oStudentProjectsDataDTO : lstStudentProjectsData) {
        if (oStudentProjectsDataDTO != null) {
          STUDENT_PROJECTS_DATA_DTO_MAPPER.serialize(oStudentProjectsDataDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> lstStudentTrainingsData = object.studentTrainingsData;
    if (lstStudentTrainingsData != null) {
      jsonGenerator.writeFieldName("student_trainings_data");
      jsonGenerator.writeStartArray();
      for (GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO oStudentTrainingsDataDTO : lstStudentTrainingsData) {
        if (oStudentTrainingsDataDTO != null) {
          STUDENT_TRAININGS_DATA_DTO_MAPPER.serialize(oStudentTrainingsDataDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
