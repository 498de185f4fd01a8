/*
 * Maps the stipend breakup section. heading and to_show are read inline, while the nested content
 * object goes through a statically held sub-mapper for the stipend figures. parse and serialize
 * use the same three keys. serialize delegates content with writeStartAndEnd true, so the nested
 * value gets its own braces after the field name written here.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$CompensationBreakupDTO$ContentDTO$StipendBreakupDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO> STIPEND_BREAKUP_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO.StipendBreakupContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A section sent as null or as a scalar leaves the caller with null rather than a
    // default-filled object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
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
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // The sub-mapper reads the whole nested object and returns null when the value is not an
      // object, and that null is stored here.
      instance.content = STIPEND_BREAKUP_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(
      GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO object, JsonGenerator writer,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    if (object.content != null) {
      // The key must be written before delegating, because the sub-mapper emits only the object
      // value itself.
      writer.writeFieldName("content");
      STIPEND_BREAKUP_CONTENT_MAPPER.serialize(object.content, writer, true);
    }
    if (object.heading != null) {
      writer.writeStringField("heading", object.heading);
    }
    // Written unconditionally, unlike the nullable fields above, so a section parsed without
    // to_show is written back with the field's current value.
    writer.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
