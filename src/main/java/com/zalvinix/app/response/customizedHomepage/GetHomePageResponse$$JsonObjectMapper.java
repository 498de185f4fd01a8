/*
 * Converts one home page JSON object to and from GetHomePageResponse using Jackson's streaming
 * parser and generator. Each nested section is passed to the LoganSquare mapper for its own type,
 * and the BaseResponse mapper handles unmatched keys and the inherited fields. parse walks the
 * tokens of one object and calls parseField once per key. serialize writes this class's fields and
 * then has the parent mapper add its fields to the same open object. All mapper fields are static,
 * looked up once when the class loads and shared by every instance.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetHomePageResponse$$JsonObjectMapper extends JsonMapper<GetHomePageResponse> {
  /**
   * Used in two places: by parseField for any key not matched here, and by serialize, with false,
   * to write the inherited fields without opening a second object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<TorviDexResponse.StudySectionDTO> STUDY_SECTION_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.StudySectionDTO.class);
  private static final JsonMapper<GetHomePageResponse.CertificationTrainingsDTO> CERTIFICATION_TRAININGS_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.CertificationTrainingsDTO.class);
  private static final JsonMapper<GetHomePageResponse.HeaderDTO> HEADER_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.HeaderDTO.class);
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO> SPECIALIZATION_TRANINGS_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.class);
  private static final JsonMapper<GetHomePageResponse.TrendingDTO> TRENDING_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TrendingDTO.class);
  private static final JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO> OFFLINE_COURSES_SECTION_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.OfflineCoursesSectionDTO.class);
  private static final JsonMapper<GetHomePageResponse.TodoListDTO> TODO_LIST_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TodoListDTO.class);
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO> INTERNSHIPS_JOBS_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.class);

  @Override
  public GetHomePageResponse parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse instance = new GetHomePageResponse();
    // A fresh parser has no current token yet, so it is advanced once. This lets the method take
    // either a fresh parser or one already at START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME, then steps onto the value so parseField always sees the
    // value's first token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unconsumed, as with an unknown key the parent
      // ignores, this jumps to its matching end so the next nextToken reaches the next key. If the
      // value was already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, and only the first match runs.
    if ("certification_trainings".equals(fieldName)) {
      instance.certificationTrainings = CERTIFICATION_TRAININGS_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("fragmentToStart".equals(fieldName)) {
      // Jackson returns the null default for JSON null, objects and arrays, and the text form for
      // numbers and booleans.
      instance.fragment = jsonParser.getValueAsString(null);
    }
    else if ("header".equals(fieldName)) {
      instance.header = HEADER_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("internships_jobs".equals(fieldName)) {
      // Only a JSON array builds a list. Null or any other token sets the field to null. Example:
      // [{...},{...}] gives a list of size 2.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.InternshipsJobsDTO> list = new ArrayList<GetHomePageResponse.InternshipsJobsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element mapper must leave the parser on its element's last token so that the next
          // nextToken reaches either the next element or END_ARRAY. Whatever it returns, null
          // included, is added.
          list.add(INTERNSHIPS_JOBS_DTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.internshipsJobs = list;
      }
      else {
        instance.internshipsJobs = null;
      }
    }
    else if ("is_student_hired_for_application_via_app".equals(fieldName)) {
      // Jackson gives true for JSON true, a nonzero integer or the string "true", and false for
      // anything else, including null. If the key is absent, the field keeps its default of false.
      instance.isStudentHiredForApplicationViaApp = jsonParser.getValueAsBoolean();
    }
    else if ("offline_courses_section".equals(fieldName)) {
      instance.offlineCoursesSection = OFFLINE_COURSES_SECTION_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("specialization_tranings".equals(fieldName)) {
      instance.specializationTranings = SPECIALIZATION_TRANINGS_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("study_section".equals(fieldName)) {
      instance.studySection = STUDY_SECTION_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.toReconfirmPersonalDetails = jsonParser.getValueAsBoolean();
    }
    else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.getValueAsBoolean();
    }
    else if ("to_show_pgc_first".equals(fieldName)) {
      instance.toShowPgcFirst = jsonParser.getValueAsBoolean();
    }
    else if ("todo_list".equals(fieldName)) {
      instance.todoList = TODO_LIST_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("trending".equals(fieldName)) {
      instance.trending = TRENDING_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else {
      // Keys the parent does not handle are dropped, and their nested values are skipped by the
      // loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetHomePageResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null sections are left out rather than written as JSON null. Reading the result back leaves
    // them null again because the key is absent.
    if (object.certificationTrainings != null) {
      jsonWriter.writeFieldName("certification_trainings");
      CERTIFICATION_TRAININGS_DTO__JSONOBJECTMAPPER.serialize(object.certificationTrainings, jsonWriter, true);
    }
    if (object.fragment != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragment);
    }
    if (object.header != null) {
      jsonWriter.writeFieldName("header");
      HEADER_DTO__JSONOBJECTMAPPER.serialize(object.header, jsonWriter, true);
    }
    List<GetHomePageResponse.InternshipsJobsDTO> list = object.internshipsJobs;
    if (list != null) {
      jsonWriter.writeFieldName("internships_jobs");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.InternshipsJobsDTO element : list) {
        // Null elements are dropped, so [a, null, b] is written as two objects and reads back as a
        // list of size 2.
        if (element != null) {
          INTERNSHIPS_JOBS_DTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Primitive booleans have no null state, so they are written every time, even when false.
    jsonWriter.writeBooleanField("is_student_hired_for_application_via_app", object.isStudentHiredForApplicationViaApp);
    if (object.offlineCoursesSection != null) {
      jsonWriter.writeFieldName("offline_courses_section");
      OFFLINE_COURSES_SECTION_DTO__JSONOBJECTMAPPER.serialize(object.offlineCoursesSection, jsonWriter, true);
    }
    if (object.specializationTranings != null) {
      jsonWriter.writeFieldName("specialization_tranings");
      SPECIALIZATION_TRANINGS_DTO__JSONOBJECTMAPPER.serialize(object.specializationTranings, jsonWriter, true);
    }
    if (object.studySection != null) {
      jsonWriter.writeFieldName("study_section");
      STUDY_SECTION_DTO__JSONOBJECTMAPPER.serialize(object.studySection, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("to_reconfirm_personal_details", object.toReconfirmPersonalDetails);
    jsonWriter.writeBooleanField("to_reconfirm_preferences", object.toReconfirmPreferences);
    jsonWriter.writeBooleanField("to_show_pgc_first", object.toShowPgcFirst);
    if (object.todoList != null) {
      jsonWriter.writeFieldName("todo_list");
      TODO_LIST_DTO__JSONOBJECTMAPPER.serialize(object.todoList, jsonWriter, true);
    }
    if (object.trending != null) {
      jsonWriter.writeFieldName("trending");
      TRENDING_DTO__JSONOBJECTMAPPER.serialize(object.trending, jsonWriter, true);
    }
    // Must run before writeEndObject, so the parent's fields land inside this same object after
    // the fields above.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
