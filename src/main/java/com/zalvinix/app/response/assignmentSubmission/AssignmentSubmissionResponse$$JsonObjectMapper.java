/*
 * Converts an AssignmentSubmissionResponse to and from JSON with streaming Jackson calls. The
 * "data" key is handled here, and every other key goes, in both directions, to the mapper
 * LoganSquare holds for BaseResponse. parse walks one object's keys and calls parseField for each
 * one. parseField builds the nested DataDTO through that class's own mapper. serialize writes
 * "data" first, then lets the parent mapper append its fields inside the same object.
 */
package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AssignmentSubmissionResponse$$JsonObjectMapper extends JsonMapper<AssignmentSubmissionResponse> {
  /**
   * Both mappers are looked up once when this class is initialized and are shared by every call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<AssignmentSubmissionResponse.DataDTO> COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssignmentSubmissionResponse.DataDTO.class);

  @Override
  public AssignmentSubmissionResponse parse(JsonParser jsonParser) throws IOException {
    AssignmentSubmissionResponse instance = new AssignmentSubmissionResponse();
    // A parser that has not been advanced has no current token, so it is moved onto the first one;
    // a nested call already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value that is not an object, such as JSON null or an array, is skipped whole and
      // yields null rather than an empty instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the handler left the parser on an unread object or array, this jumps to its end so the
      // loop resumes at the next key; after a nested object parse the parser rests on END_OBJECT
      // and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AssignmentSubmissionResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    // Every key other than data is passed to the BaseResponse mapper.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AssignmentSubmissionResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_ZALVINIX_APP_RESPONSE_ASSIGNMENTSUBMISSION_ASSIGNMENTSUBMISSIONRESPONSE_DATADTO__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false stops the parent from opening or closing an object of its own, so its fields
    // land in this one after "data".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
