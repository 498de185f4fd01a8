/*
 * Converts the add-or-update experience response between JSON and
 * AddOrUpdateExperienceDetailsResponse using Jackson's streaming parser and generator. parse walks
 * one JSON object key by key and hands each key to parseField. parseField fills the matching field
 * and passes nested objects and job-data list items to the static mappers obtained from
 * LoganSquare. Any key it does not recognise goes to the BaseResponse mapper. serialize writes
 * this class's keys first and then lets the parent mapper append its own keys inside the same
 * object.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AddOrUpdateExperienceDetailsResponse$$JsonObjectMapper extends JsonMapper<AddOrUpdateExperienceDetailsResponse> {
  /**
   * Receives every key parseField does not match, and writes the inherited fields at the end of
   * serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO> studentExperiencesJobDataDTOMapper = LoganSquare.mapperFor(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.class);
  private static final JsonMapper<AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO> lastUpdatedAtDTOMapper = LoganSquare.mapperFor(AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO.class);
  private static final JsonMapper<AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO> internshipDetailHeaderMessageDTOMapper = LoganSquare.mapperFor(AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO.class);

  @Override
  public AddOrUpdateExperienceDetailsResponse parse(JsonParser jsonParser) throws IOException {
    AddOrUpdateExperienceDetailsResponse instance = new AddOrUpdateExperienceDetailsResponse();
    // A parser that has not been advanced yet has no current token, so one step reaches the first
    // token. A parser already on a value, as when another mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a bare string, yields null.
    // skipChildren consumes an array's contents so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts with nextToken on a key: getCurrentName reads it and the second nextToken
    // moves onto its value. skipChildren afterwards jumps past an object or array value that
    // nothing consumed, so the next pass lands on the next key. It does nothing for scalars or for
    // values a nested mapper already read up to the closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddOrUpdateExperienceDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns a JSON null, object or array into null, and turns numbers and
    // booleans into their text, e.g. 5 becomes "5".
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg15 = jsonParser.getValueAsString(null);
    }
    else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart16 = jsonParser.getValueAsString(null);
    }
    else if ("ralteZoHeaderMessage".equals(fieldName)) {
      instance.internshipDetailHeaderMessage = internshipDetailHeaderMessageDTOMapper.parse(jsonParser);
    }
    else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = lastUpdatedAtDTOMapper.parse(jsonParser);
    }
    else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg14 = jsonParser.getValueAsString(null);
    }
    else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor16 = jsonParser.getValueAsString(null);
    }
    else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    }
    else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest13 = jsonParser.getValueAsString(null);
    }
    else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    }
    else if ("student_experiences_internship_data".equals(fieldName)) {
      // Only an array fills the list; a null or scalar value stores null instead. Elements go
      // through getValueAsString(null), so ["a", null, 3] becomes three items: "a", null and "3".
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.studentExperiencesInternshipData = collection1;
      }  else {
        instance.studentExperiencesInternshipData = null;
      }
    }
    else if ("student_experiences_job_data".equals(fieldName)) {
      // Each element reaches the job-data mapper positioned on its first token. A non-object
      // element such as 7 comes back as null and is still added, so the list can hold null
      // entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO> collection1 = new ArrayList<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO item1;
          item1 = studentExperiencesJobDataDTOMapper.parse(jsonParser);
          collection1.add(item1);
        }
        instance.studentExperiencesJobData = collection1;
      }  else {
        instance.studentExperiencesJobData = null;
      }
    }
    else if ("success".equals(fieldName)) {
      // JSON true, a non-zero integer or the text "true" give true, and other values give false.
      // An absent key also leaves false, so it cannot be told apart from an explicit false.
      instance.success17 = jsonParser.getValueAsBoolean();
    }
    else if ("successCode".equals(fieldName)) {
      instance.successCode16 = jsonParser.getValueAsString(null);
    }
    else if ("successMsg".equals(fieldName)) {
      instance.successMsg13 = jsonParser.getValueAsString(null);
    }
    else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess11 = jsonParser.getValueAsBoolean();
    }
    else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess11 = jsonParser.getValueAsBoolean();
    }
    else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg15 = jsonParser.getValueAsString(null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
    else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest13 = jsonParser.getValueAsString(null);
    }
    else {
      // Only keys unmatched above reach the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddOrUpdateExperienceDetailsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null strings and objects are left out rather than written as JSON null.
    if (object.dialogMsg15 != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg15);
    }
    if (object.fragmentToStart16 != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart16);
    }
    if (object.internshipDetailHeaderMessage != null) {
      jsonWriter.writeFieldName("ralteZoHeaderMessage");
      internshipDetailHeaderMessageDTOMapper.serialize(object.internshipDetailHeaderMessage, jsonWriter, true);
    }
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      lastUpdatedAtDTOMapper.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.notificationMsg14 != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg14);
    }
    if (object.notificationRibbonColor16 != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor16);
    }
    if (object.notificationTextColor != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest13 != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest13);
    }
    if (object.source != null) {
      jsonWriter.writeStringField("source", object.source);
    }
    // Null elements are skipped, so a list of "a", null, "b" is written as ["a","b"] and a round
    // trip can shorten it. An empty list is still written as [].
    List<String> lstStudentExperiencesInternshipData = object.studentExperiencesInternshipData;
    if (lstStudentExperiencesInternshipData != null) {
      jsonWriter.writeFieldName("student_experiences_internship_data");
      jsonWriter.writeStartArray();
      for (String element : lstStudentExperiencesInternshipData) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }

    List<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO> lstStudentExperiencesJobData = object.studentExperiencesJobData;
    if (lstStudentExperiencesJobData != null) {
      jsonWriter.writeFieldName("student_experiences_job_data");
      jsonWriter.writeStartArray();
      for (AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO element : lstStudentExperiencesJobData) {
        if (element != null) {
          studentExperiencesJobDataDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    // Boolean keys are written on every call, as false when never set, because primitives have no
    // null state.
    jsonWriter.writeBooleanField("success", object.success17);
    if (object.successCode16 != null) {
      jsonWriter.writeStringField("successCode", object.successCode16);
    }
    if (object.successMsg13 != null) {
      jsonWriter.writeStringField("successMsg", object.successMsg13);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess11);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess11);
    if (object.toastMsg15 != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg15);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (object.urlToMakeRequest13 != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest13);
    }
    // Passing false keeps the parent mapper from opening or closing an object of its own, so its
    // keys land in this object. The call must come before writeEndObject.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
