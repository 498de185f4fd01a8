/*
 * Reads and writes the payload object found under "data". parse loops over the keys of one JSON
 * object, and parseField matches each key name to a field. Scalars are read straight off the
 * parser, while the "main_warning_app" and "submission" objects go to their own mappers. Keys that
 * match no branch fall through and are dropped. serialize writes the fields in alphabetical order
 * of their JSON names and omits null strings and objects. It always writes the int and the two
 * booleans, so a missing "id" comes back out as "id":0.
 */
package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AssignmentSubmissionResponse$DataDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO> {
  /**
   * Mappers for the two nested objects, looked up once at class initialization and reused by parse
   * and serialize.
   */
  private static final JsonMapper<AssignmentSubmissionResponse.DataDTO.SubmissionDTO> COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssignmentSubmissionResponse.DataDTO.SubmissionDTO.class);
  private static final JsonMapper<AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO> COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO.class);

  @Override
  public AssignmentSubmissionResponse.DataDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO instance = new AssignmentSubmissionResponse.DataDTO();
    // Advances a fresh parser onto its first token; when called from the parent mapper the parser
    // is already on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, for instance "data": null, is skipped and the caller stores null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unrecognised key when it is an object or array, so its inner
      // keys are not read as keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AssignmentSubmissionResponse.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachment_path".equals(fieldName)) {
      // getValueAsString(null) turns any scalar into its text, so a numeric value such as 1024
      // becomes "1024"; JSON null, objects and arrays give null.
      instance.attachmentPath = jsonParser.getValueAsString(null);
    }
    else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = jsonParser.getValueAsString(null);
    }
    else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    }
    else if ("file_size".equals(fieldName)) {
      instance.fileSize = jsonParser.getValueAsString(null);
    }
    else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value is null or cannot be read as an int, the same
      // value an absent key leaves in place.
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = jsonParser.getValueAsString(null);
    }
    else if ("main_warning_app".equals(fieldName)) {
      // A non-object value here makes the nested mapper return null, leaving this block unset.
      instance.mainWarningApp = COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = jsonParser.getValueAsString(null);
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
    else if ("submission".equals(fieldName)) {
      instance.submission = COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("time".equals(fieldName)) {
      instance.time = jsonParser.getValueAsString(null);
    }
    else if ("to_show_warning".equals(fieldName)) {
      // getValueAsBoolean yields false for null or for values it cannot interpret, matching the
      // default when the key is absent.
      instance.toShowWarning = jsonParser.getValueAsBoolean();
    }
    else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = jsonParser.getValueAsString(null);
    }
    else if ("warning_type".equals(fieldName)) {
      instance.warningType = jsonParser.getValueAsString(null);
    }
    else if ("was_me".equals(fieldName)) {
      instance.wasMe = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null.
    if (object.attachmentPath != null) {
      jsonGenerator.writeStringField("attachment_path", object.attachmentPath);
    }
    if (object.conversationTime != null) {
      jsonGenerator.writeStringField("conversation_time", object.conversationTime);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.fileSize != null) {
      jsonGenerator.writeStringField("file_size", object.fileSize);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.writeStringField("fragment_tag", object.fragmentTag);
    }
    // Primitives have no null state, so id, to_show_warning and was_me are written on every call.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.writeStringField("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    if (object.mainWarningApp != null) {
      jsonGenerator.writeFieldName("main_warning_app");
      // Passing true makes the nested mapper wrap its fields in their own braces.
      COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
    }
    if (object.mainWarningType != null) {
      jsonGenerator.writeStringField("main_warning_type", object.mainWarningType);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (object.submission != null) {
      jsonGenerator.writeFieldName("submission");
      COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER.serialize(object.submission, jsonGenerator, true);
    }
    if (object.time != null) {
      jsonGenerator.writeStringField("time", object.time);
    }
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);
    if (object.warningMessage != null) {
      jsonGenerator.writeStringField("warning_message", object.warningMessage);
    }
    if (object.warningType != null) {
      jsonGenerator.writeStringField("warning_type", object.warningType);
    }
    jsonGenerator.writeBooleanField("was_me", object.wasMe);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
