/*
 * Maps the warning block found under "main_warning_app" to and from JSON, reading and writing five
 * string fields and one boolean. parse walks one object's keys, and parseField fills the matching
 * field while ignoring keys it does not list. serialize leaves out null strings but always writes
 * "to_show_warning".
 */
package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AssignmentSubmissionResponse$DataDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO> {
  @Override
  public AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO instance = new AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO();
    // Moves an unstarted parser onto its first token; when called from the DataDTO mapper the
    // parser already points at START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A null or non-object value yields null, which the enclosing mapper stores as a missing
      // warning block.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array under a key that parseField does not list, so the loop
      // resumes at the next key of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      // JSON null and non-scalar values such as objects become null; numbers and booleans become
      // their text.
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = jsonParser.getValueAsString(null);
    }
    else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = jsonParser.getValueAsString(null);
    }
    else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = jsonParser.getValueAsString(null);
    }
    else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
    else if ("to_show_warning".equals(fieldName)) {
      // Null or unreadable values read as false, the same as an absent key.
      instance.toShowWarning = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.hyperlinkText != null) {
      jsonGenerator.writeStringField("hyperlink_text", object.hyperlinkText);
    }
    if (object.subHeading1 != null) {
      jsonGenerator.writeStringField("sub_heading_1", object.subHeading1);
    }
    if (object.subHeading2 != null) {
      jsonGenerator.writeStringField("sub_heading_2", object.subHeading2);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // Written unconditionally, so an instance parsed from {} serializes as
    // {"to_show_warning":false}.
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
