package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * to_show_warning is the only primitive here. It reads false when the key is absent and is always
 * written back.
 */
public final class AssignmentSubmissionResponse$DataDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO> {
  @Override
  public AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO instance = new AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A JSON value that is not an object yields null, so DataDTO.mainWarningApp stays null.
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
   * Unknown keys assign nothing, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    }
    else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = jsonParser.k0(null);
    }
    else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = jsonParser.k0(null);
    }
    else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = jsonParser.k0(null);
    }
    else if ("text".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    }
    else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = jsonParser.z();
    }
  }

  /**
   * Null strings are skipped but to_show_warning is always written. Keys come out in alphabetical
   * order, which parsing does not depend on since fields are matched by name.
   */
  @Override
  public void serialize(AssignmentSubmissionResponse.DataDTO.MainWarningAppDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (object.hyperlinkText != null) {
      jsonGenerator.O("hyperlink_text", object.hyperlinkText);
    }
    if (object.subHeading1 != null) {
      jsonGenerator.O("sub_heading_1", object.subHeading1);
    }
    if (object.subHeading2 != null) {
      jsonGenerator.O("sub_heading_2", object.subHeading2);
    }
    if (object.text != null) {
      jsonGenerator.O("text", object.text);
    }
    jsonGenerator.f("to_show_warning", object.toShowWarning);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
