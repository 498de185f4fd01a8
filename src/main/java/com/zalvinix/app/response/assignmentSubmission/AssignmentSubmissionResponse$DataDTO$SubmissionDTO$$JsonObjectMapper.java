/*
 * Maps the submission block found under "submission" to and from JSON, including a list of
 * attachment strings. parse walks the keys of one object, and parseField fills the matching field
 * while ignoring unknown keys. The attachments branch reads an array element by element. serialize
 * writes the list only when it is non-null and skips null entries in it. It always writes the two
 * ints and the boolean.
 */
package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AssignmentSubmissionResponse$DataDTO$SubmissionDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO.SubmissionDTO> {
  @Override
  public AssignmentSubmissionResponse.DataDTO.SubmissionDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO.SubmissionDTO instance = new AssignmentSubmissionResponse.DataDTO.SubmissionDTO();
    // Advances an unstarted parser onto its first token; a nested call already points at
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value gives null instead of a partly filled instance.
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
  public void parseField(AssignmentSubmissionResponse.DataDTO.SubmissionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachments".equals(fieldName)) {
      // The parse loop has already stepped onto the value, so for a list the current token is the
      // opening bracket.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item4;
          // A JSON null element is kept as a null entry, so ["a", null] gives a two-item list.
          item4 = jsonParser.getValueAsString(null);
          collection4.add(item4);
        }
        instance.attachments = collection4;
      } else {
        // Any non-array value, including JSON null or a single string, sets the list to null
        // rather than wrapping the value in a list.
        instance.attachments = null;
      }
    }
    else if ("is_evaluated".equals(fieldName)) {
      // Both of these flags are read as ints: 1 stays 1, and null or unreadable values become 0.
      instance.isEvaluated = jsonParser.getValueAsInt();
    }
    else if ("is_marked_for_future_consideration".equals(fieldName)) {
      instance.isMarkedForFutureConsideration = jsonParser.getValueAsInt();
    }
    else if ("is_submitted_after_due_date".equals(fieldName)) {
      instance.isSubmittedAfterDueDate = jsonParser.getValueAsBoolean();
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO.SubmissionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lattachments = object.attachments;
    if (lattachments != null) {
      jsonGenerator.writeFieldName("attachments");
      jsonGenerator.writeStartArray();
      for (String _item : lattachments) {
        // Null entries are dropped, so a list of "a", null, "b" is written as ["a","b"] and reads
        // back with two items.
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The ints and the boolean are written even when the source JSON lacked them, so they come out
    // as 0 and false.
    jsonGenerator.writeNumberField("is_evaluated", object.isEvaluated);
    jsonGenerator.writeNumberField("is_marked_for_future_consideration", object.isMarkedForFutureConsideration);
    jsonGenerator.writeBooleanField("is_submitted_after_due_date", object.isSubmittedAfterDueDate);
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
