/*
 * Maps compensation_breakup between JSON and CompensationBreakupDTO. Its content key holds a
 * nested object, parsed and written by a second mapper, beside a heading string and a to_show flag
 * stored in showSection. parse locates the opening brace, then hands each key to parseField until
 * the closing brace. serialize writes content, heading and to_show in that fixed order.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$CompensationBreakupDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO> {
  /**
   * Resolved from LoganSquare once when the class loads and reused for every nested content
   * object.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO> COMPENSATIONBREAKUPCONTENTDTO$$JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.CompensationBreakupContentDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null rather than an empty instance when the value is not an object, so a JSON null
    // compensation_breakup stays null in the parent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards the nested value of an unknown key. For content the nested mapper has already
      // reached the closing brace, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // The nested mapper consumes the whole inner object, leaving the parser on its closing brace
      // for the loop's next step.
      instance.content = COMPENSATIONBREAKUPCONTENTDTO$$JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("heading".equals(fieldName)) {
      // With a null default, getValueAsString gives null for JSON null or for an object or array,
      // and the text form for numbers and booleans.
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null content is omitted rather than written as null. A non-null one is written as a full
    // braced object because true is passed.
    if (object.content != null) {
      jsonWriter.writeFieldName("content");
      COMPENSATIONBREAKUPCONTENTDTO$$JSONOBJECTMAPPER.serialize(object.content, jsonWriter, true);
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    // to_show always appears in the output, so JSON without it reads back with showSection false
    // and is then written with "to_show":false.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
