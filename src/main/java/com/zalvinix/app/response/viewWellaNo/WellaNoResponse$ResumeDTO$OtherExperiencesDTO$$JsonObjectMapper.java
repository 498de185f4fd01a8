/*
 * Converts an OtherExperiencesDTO to and from JSON; the object holds four lists of nested entries:
 * positions of responsibility, projects, training badges and trainings. parse walks the object key
 * by key and passes each value to parseField, which builds the matching list by giving every array
 * element to a per-entry mapper. serialize goes the other way and writes each non-null list as an
 * array through the same mappers. The class has no instance fields; only the four static element
 * mappers are shared.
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

public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO> {
  /**
   * These element mappers are looked up once, when the class initializes, and are reused for every
   * list element in both parse and serialize. Each one handles the entries of one list.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so a non-object input simply drops it and
    // returns null.
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO();
    // A null from getCurrentToken() leads to exactly one nextToken() call before the START_OBJECT test. Any token other
    // than START_OBJECT then makes parse call skipChildren() and return null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key with getCurrentName() and calls nextToken() before parseField. It calls skipChildren() afterwards
    // whether parseField knew the key or not. Only END_OBJECT ends the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the FIELD_NAME token onto the value, so parseField starts on the value's first
      // token, for example START_ARRAY for a list or VALUE_NULL for a JSON null.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a list has been read the parser sits on END_ARRAY, where skipChildren does nothing.
      // For an unknown key whose value is an object or array, it skips the whole subtree, so the
      // next nextToken() lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly, including case, and a key that matches no branch changes nothing.
    // A value that is not an array, such as null or a single object, sets the list to null. A
    // later duplicate key with null therefore wipes a list read earlier.
    if ("student_position_of_responsibilities_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO>();
        // Each nextToken() lands on the next element, and the element mapper reads up to that
        // element's END_OBJECT. An element that is not an object makes the mapper return null, and
        // that null is still added, so [{"id":1}, null] gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.studentPositionOfResponsibilitiesData = collection1;
      } else {
        instance.studentPositionOfResponsibilitiesData = null;
      }
    } else if ("student_projects_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.studentProjectsData = collection1;
      } else {
        instance.studentProjectsData = null;
      }
    } else if ("student_trainings_badges_data".equals(fieldName)) {
      // The plural key student_trainings_badges_data feeds studentTrainingsBadgesData through the
      // badge entry mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.studentTrainingsBadgesData = collection1;
      } else {
        instance.studentTrainingsBadgesData = null;
      }
    } else if ("student_trainings_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.studentTrainingsData = collection1;
      } else {
        instance.studentTrainingsData = null;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the caller owns the braces, and only the fields are written into
    // an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> lista1 = object.studentPositionOfResponsibilitiesData;
    // A null list leaves out its key entirely, while an empty list is written as []. Null elements
    // are skipped, so a list read from [{"id":1}, null] is written back as a one-element array.
    if (lista1 != null) {
      jsonGenerator.writeFieldName("student_position_of_responsibilities_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO item1 : lista1) {
        if (item1 != null) {
          // Passing true makes each element open and close its own object inside the array.
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The same rules apply to each list. Lists are written in this fixed order whatever their
    // order in the input.
    List<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO> lista2 = object.studentProjectsData;
    if (lista2 != null) {
      jsonGenerator.writeFieldName("student_projects_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO item1 : lista2) {
        if (item1 != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> lista3 = object.studentTrainingsBadgesData;
    if (lista3 != null) {
      jsonGenerator.writeFieldName("student_trainings_badges_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO item1 : lista3) {
        if (item1 != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGEDATADTO__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO> lista4 = object.studentTrainingsData;
    if (lista4 != null) {
      jsonGenerator.writeFieldName("student_trainings_data");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO item1 : lista4) {
        if (item1 != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this call also opened it, which keeps the braces balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
