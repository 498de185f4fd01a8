package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * isEvaluated and isMarkedForFutureConsideration go through the integer calls and
 * isSubmittedAfterDueDate through the boolean ones. Changing a field type requires changing the
 * matching calls here.
 */
public final class AssignmentSubmissionResponse$DataDTO$SubmissionDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO.SubmissionDTO> {
  @Override
  public AssignmentSubmissionResponse.DataDTO.SubmissionDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO.SubmissionDTO instance = new AssignmentSubmissionResponse.DataDTO.SubmissionDTO();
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

  @Override
  public void parseField(AssignmentSubmissionResponse.DataDTO.SubmissionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachments".equals(fieldName)) {
      // Only an array fills the list. Any other value, such as a JSON null, sets attachments to
      // null. An empty array gives an empty list, not null.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        // A new list is built on every occurrence, so a repeated "attachments" key replaces the
        // earlier list instead of appending to it.
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item4;
          item4 = jsonParser.k0(null);
          collection4.add(item4);
        }
        instance.attachments = collection4;
      } else {
        instance.attachments = null;
      }
    }
    else if ("is_evaluated".equals(fieldName)) {
      instance.isEvaluated = jsonParser.L();
    }
    else if ("is_marked_for_future_consideration".equals(fieldName)) {
      instance.isMarkedForFutureConsideration = jsonParser.L();
    }
    else if ("is_submitted_after_due_date".equals(fieldName)) {
      instance.isSubmittedAfterDueDate = jsonParser.z();
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO.SubmissionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> lattachments = object.attachments;
    // A null list omits the key entirely, while an empty list is written as an empty array.
    if (lattachments != null) {
      jsonGenerator.k("attachments");
      jsonGenerator.G();
      for (String _item : lattachments) {
        // Null elements are dropped. For example, ["a", null, "b"] is written as ["a", "b"], so
        // the list comes back one element shorter.
        if (_item != null) {
          jsonGenerator.N(_item);
        }
      }
      jsonGenerator.i();
    }
    // The two integer flags and the boolean are always written, as 0 and false if never set.
    jsonGenerator.E("is_evaluated", object.isEvaluated);
    jsonGenerator.E("is_marked_for_future_consideration", object.isMarkedForFutureConsideration);
    jsonGenerator.f("is_submitted_after_due_date", object.isSubmittedAfterDueDate);
    if (object.message != null) {
      jsonGenerator.O("message", object.message);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
