package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps DataDTO key by key and delegates the two nested objects to their own mappers, which are
 * looked up once and kept in static fields.
 */
public final class AssignmentSubmissionResponse$DataDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO> {
  private static final JsonMapper<AssignmentSubmissionResponse.DataDTO.SubmissionDTO> COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssignmentSubmissionResponse.DataDTO.SubmissionDTO.class);
  private static final JsonMapper<AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO> COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO.class);

  @Override
  public AssignmentSubmissionResponse.DataDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO instance = new AssignmentSubmissionResponse.DataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * A key not listed here assigns nothing and raises no error. A key that appears twice keeps its
   * last value, because each occurrence assigns again.
   */
  @Override
  public void parseField(AssignmentSubmissionResponse.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = jsonParser.k0(null);
    }
    else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = jsonParser.k0(null);
    }
    else if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    }
    else if ("file_size".equals(fieldName)) {
      instance.fileSize = jsonParser.k0(null);
    }
    else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.k0(null);
    }
    else if ("id".equals(fieldName)) {
      // Read as an int. A missing key leaves it at 0, which then gets written back on serialize.
      instance.id = jsonParser.L();
    }
    else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = jsonParser.k0(null);
    }
    else if ("main_warning_app".equals(fieldName)) {
      // If main_warning_app is not an object, the nested parse returns null and the field stays
      // null.
      instance.mainWarningApp = COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = jsonParser.k0(null);
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    }
    else if ("submission".equals(fieldName)) {
      instance.submission = COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("time".equals(fieldName)) {
      instance.time = jsonParser.k0(null);
    }
    else if ("to_show_warning".equals(fieldName)) {
      // This to_show_warning belongs to DataDTO only. The key of the same name inside
      // main_warning_app goes to MainWarningAppDTO and does not touch this field.
      instance.toShowWarning = jsonParser.z();
    }
    else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = jsonParser.k0(null);
    }
    else if ("warning_type".equals(fieldName)) {
      instance.warningType = jsonParser.k0(null);
    }
    else if ("was_me".equals(fieldName)) {
      instance.wasMe = jsonParser.z();
    }
  }

  /**
   * Null strings and null nested objects are left out. id, to_show_warning and was_me are always
   * written, so a round trip of sparse input adds those three keys with 0 or false.
   */
  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.attachmentPath != null) {
      jsonGenerator.O("attachment_path", object.attachmentPath);
    }
    if (object.conversationTime != null) {
      jsonGenerator.O("conversation_time", object.conversationTime);
    }
    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }
    if (object.fileSize != null) {
      jsonGenerator.O("file_size", object.fileSize);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.O("fragment_tag", object.fragmentTag);
    }
    jsonGenerator.E("id", object.id);
    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.O("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    if (object.mainWarningApp != null) {
      // The key is written first, and the nested mapper is given true so it opens and closes its
      // own braces.
      jsonGenerator.k("main_warning_app");
      COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_MAINWARNINGAPPDTO__JSONOBJECTMAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
    }
    if (object.mainWarningType != null) {
      jsonGenerator.O("main_warning_type", object.mainWarningType);
    }
    if (object.message != null) {
      jsonGenerator.O("message", object.message);
    }
    if (object.submission != null) {
      jsonGenerator.k("submission");
      COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO_SUBMISSIONDTO__JSONOBJECTMAPPER.serialize(object.submission, jsonGenerator, true);
    }
    if (object.time != null) {
      jsonGenerator.O("time", object.time);
    }
    jsonGenerator.f("to_show_warning", object.toShowWarning);
    if (object.warningMessage != null) {
      jsonGenerator.O("warning_message", object.warningMessage);
    }
    if (object.warningType != null) {
      jsonGenerator.O("warning_type", object.warningType);
    }
    jsonGenerator.f("was_me", object.wasMe);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
