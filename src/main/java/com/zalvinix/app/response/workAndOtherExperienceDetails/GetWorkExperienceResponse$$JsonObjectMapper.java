/*
 * Converts GetWorkExperienceResponse to and from JSON through Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse walks one JSON object field by field and hands
 * each name, with the parser on its value, to parseField, which fills the matching field or passes
 * unmatched names to the BaseResponse mapper. Nested header, timestamp, position and experience
 * objects go to the static mappers held below, which are looked up once and shared by every call.
 * serialize writes the same keys back, then lets the BaseResponse mapper add its own fields inside
 * the same JSON object before it is closed.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkExperienceResponse$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse> {
  /**
   * Mapper for the BaseResponse superclass: it receives every field name this class does not match
   * while parsing, and it writes the inherited fields while serializing, so both directions cover
   * the whole class hierarchy.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mapper for the RalteZoHeaderMessageDTO object stored under the "ralteZoHeaderMessage" key;
   * like the other mappers here it is resolved once, when this class is initialized.
   */
  private static final JsonMapper<GetWorkExperienceResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkExperienceResponse.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO> COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO.class);
  /**
   * This single StudentExperienceResponse mapper serves four lists, because the internship, job,
   * projects and trainings entries all share this element type.
   */
  private static final JsonMapper<StudentExperienceResponse> COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentExperienceResponse.class);
  private static final JsonMapper<GetWorkExperienceResponse.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkExperienceResponse.LastUpdatedAtDTO.class);

  @Override
  public GetWorkExperienceResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check but is discarded when the input turns out not
    // to be an object.
    GetWorkExperienceResponse instance = new GetWorkExperienceResponse();
    // A null current token means the parser has not been advanced yet, as on a fresh stream, so
    // one step moves it onto the first token; when a parent mapper calls this, the parser already
    // sits on the value and no step is taken.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object start, such as JSON null or an array, yields null;
    // skipChildren consumes an array's contents so the caller resumes after it, and does nothing
    // for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name: the name is read, the parser moves onto its value, and
    // parseField consumes that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, for instance an object given
      // where a list is expected, so the next nextToken lands on the following field name; after a
      // consumed value the parser sits on an end token or a scalar and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Compares the name against each known key in turn and the first match wins; the parser must
   * already be on the value token. getValueAsString(null) turns numbers and booleans into text and
   * gives null for JSON null, objects and arrays.
   */
  @Override
  public void parseField(GetWorkExperienceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("ralteZoHeaderMessage".equals(fieldName)) {
      // The nested mapper leaves the parser on that object's END_OBJECT, so the skipChildren in
      // parse has nothing left to skip; a JSON null here stores null.
      instance.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.getValueAsString(null);
    } else if ("student_experiences_internship_data".equals(fieldName)) {
      // Only a real array produces a list; JSON null, a string or an object stores null instead.
      // An element that is JSON null comes back from the element mapper as null and is kept, so
      // [{...}, null] gives a list of two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudentExperienceResponse> collection = new ArrayList<StudentExperienceResponse>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudentExperienceResponse instance1 = COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance1);
        }
        instance.studentExperiencesInternshipData = collection;
      } else {
        // When the value is an object it is left unread here and is skipped by the skipChildren
        // call in parse.
        instance.studentExperiencesInternshipData = null;
      }
    } else if ("student_experiences_job_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudentExperienceResponse> collection1 = new ArrayList<StudentExperienceResponse>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudentExperienceResponse instance2 = COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(instance2);
        }
        instance.studentExperiencesJobData = collection1;
      } else {
        instance.studentExperiencesJobData = null;
      }
    } else if ("student_position_of_responsibilities_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO> collection2 = new ArrayList<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO instance3 = COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(instance3);
        }
        instance.studentPositionOfResponsibilitiesData = collection2;
      } else {
        instance.studentPositionOfResponsibilitiesData = null;
      }
    } else if ("student_projects_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudentExperienceResponse> collection3 = new ArrayList<StudentExperienceResponse>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudentExperienceResponse instance4 = COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(instance4);
        }
        instance.studentProjectsData = collection3;
      } else {
        instance.studentProjectsData = null;
      }
    } else if ("student_trainings_badges_data".equals(fieldName)) {
      // Badges are plain strings; each element goes through getValueAsString(null), so ["a", 5,
      // null] becomes "a", "5" and a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String instance5 = jsonParser.getValueAsString(null);
          collection4.add(instance5);
        }
        instance.studentTrainingsBadgesData = collection4;
      } else {
        instance.studentTrainingsBadgesData = null;
      }
    } else if ("student_trainings_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudentExperienceResponse> collection5 = new ArrayList<StudentExperienceResponse>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudentExperienceResponse instance6 = COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(instance6);
        }
        instance.studentTrainingsData = collection5;
      } else {
        instance.studentTrainingsData = null;
      }
    } else if ("success".equals(fieldName)) {
      // getValueAsBoolean falls back to false for values it cannot convert: true, the string
      // "true" or a nonzero integer give true, while null or "yes" give false, and a missing key
      // leaves the default false.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.getValueAsString(null);
    } else {
      // Names not matched above go to the parent mapper; if it leaves an object or array value
      // unread, the skipChildren in parse skips it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Writes fields in a fixed order; with writeStartAndEnd false the caller must have opened the
   * object and must close it, which is how this method embeds the parent's fields at the end.
   */
  @Override
  public void serialize(GetWorkExperienceResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null strings and objects are left out entirely rather than written as JSON null, so a later
    // parse leaves those fields null as well.
    if (object.dialogMsg != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg);
    }
    if (object.fragmentToStart != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.internshipDetailHeaderMessage != null) {
      jsonWriter.writeFieldName("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.internshipDetailHeaderMessage, jsonWriter, true);
    }
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.notificationMsg != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg);
    }
    if (object.notificationRibbonColor != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }
    // A null list is omitted, but an empty list is written as []. Null elements are skipped, so a
    // list parsed from [{...}, null] is written back with one element.
    List<StudentExperienceResponse> lstStudentExperience = object.studentExperiencesInternshipData;
    if (lstStudentExperience != null) {
      jsonWriter.writeFieldName("student_experiences_internship_data");
      jsonWriter.writeStartArray();
      for (StudentExperienceResponse student : lstStudentExperience) {
        if (student != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.serialize(student, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<StudentExperienceResponse> lstStudentExperience1 = object.studentExperiencesJobData;
    if (lstStudentExperience1 != null) {
      jsonWriter.writeFieldName("student_experiences_job_data");
      jsonWriter.writeStartArray();
      for (StudentExperienceResponse student1 : lstStudentExperience1) {
        if (student1 != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.serialize(student1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO> lstStudentPositionOfResp = object.studentPositionOfResponsibilitiesData;
    if (lstStudentPositionOfResp != null) {
      jsonWriter.writeFieldName("student_position_of_responsibilities_data");
      jsonWriter.writeStartArray();
      for (GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO studentPositionOfResp : lstStudentPositionOfResp) {
        if (studentPositionOfResp != null) {
          COM_ZALVINIX_APP_RESPONSE_WORKANDOTHEREXPERIENCEDETAILS_GETWORKEXPERIENCERESPONSE_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.serialize(studentPositionOfResp, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<StudentExperienceResponse> lstStudentProjects = object.studentProjectsData;
    if (lstStudentProjects != null) {
      jsonWriter.writeFieldName("student_projects_data");
      jsonWriter.writeStartArray();
      for (StudentExperienceResponse studentProjects : lstStudentProjects) {
        if (studentProjects != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.serialize(studentProjects, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lstStudentTrainingsBadges = object.studentTrainingsBadgesData;
    if (lstStudentTrainingsBadges != null) {
      jsonWriter.writeFieldName("student_trainings_badges_data");
      jsonWriter.writeStartArray();
      for (String studentTrainingsBadges : lstStudentTrainingsBadges) {
        if (studentTrainingsBadges != null) {
          jsonWriter.writeString(studentTrainingsBadges);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<StudentExperienceResponse> lstStudentTrainingsData = object.studentTrainingsData;
    if (lstStudentTrainingsData != null) {
      jsonWriter.writeFieldName("student_trainings_data");
      jsonWriter.writeStartArray();
      for (StudentExperienceResponse studentTrainings : lstStudentTrainingsData) {
        if (studentTrainings != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_STUDENTEXPERIENCERESPONSE__JSONOBJECTMAPPER.serialize(studentTrainings, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Primitive booleans are always written, so a response parsed without "success" is written
    // back with "success": false.
    jsonWriter.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonWriter.writeStringField("successCode", object.successCode);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.urlToMakeRequest != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // Called with false so that BaseResponse's fields are appended inside the object opened above,
    // before the closing brace is written.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
