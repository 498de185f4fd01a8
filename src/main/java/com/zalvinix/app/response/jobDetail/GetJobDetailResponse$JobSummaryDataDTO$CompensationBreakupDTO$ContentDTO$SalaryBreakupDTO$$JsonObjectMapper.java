/*
 * Maps the salary breakup section between JSON and its DTO. parse walks the object's keys and
 * routes each one through parseField. parseField reads heading, section_type and to_show directly
 * and hands the nested content object to a shared sub-mapper. serialize mirrors this and writes
 * content through the same sub-mapper. The nested parse ends on the content object's closing
 * brace, so this class's key loop resumes at the next sibling key.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$SalaryBreakupDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO> {
  /**
   * Looked up once when the class loads and shared by all calls, so parsing a field does no
   * registry lookup.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO> SALARY_BREAKUP_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO.SalaryBreakupContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, returns null instead of an empty section.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Harmless after the nested content parse, because the parser then sits on an end token. It
      // only skips the unread objects or arrays of unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = SALARY_BREAKUP_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("section_type".equals(fieldName)) {
      instance.sectionType = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // Jackson coerces the value: true, a nonzero integer or the text "true" give true, while
      // false, null and other values give false.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO object, JsonGenerator writer,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    if (object.content != null) {
      writer.writeFieldName("content");
      SALARY_BREAKUP_CONTENT_MAPPER.serialize(object.content, writer, true);
    }
    if (object.heading != null) {
      writer.writeStringField("heading", object.heading);
    }
    if (object.sectionType != null) {
      writer.writeStringField("section_type", object.sectionType);
    }
    // Written even when to_show was absent on input, so the output always carries the flag.
    writer.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
