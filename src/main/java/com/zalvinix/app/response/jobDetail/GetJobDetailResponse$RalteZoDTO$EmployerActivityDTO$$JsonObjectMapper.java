package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$RalteZoDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO> {
  /**
   * Returns null unless getCurrentToken() is START_OBJECT, so a non-object value never produces an empty
   * EmployerActivityDTO.
   */
  @Override
  public GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO instance = new GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO();
    if (objectParser.getCurrentToken() == null) {
      objectParser.nextToken();
    }
    if (objectParser.getCurrentToken() != JsonToken.START_OBJECT) {
      objectParser.skipChildren();
      return null;
    }
    while (objectParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.getCurrentName();
      objectParser.nextToken();
      parseField(instance, fieldName, objectParser);
      objectParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only these three keys are read; any other name falls through and is followed by skipChildren() in parse
   * like any value.
   */
  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("month_and_year_of_joining".equals(fieldName)) {
      instance.monthAndYearOfJoining = objectParser.getValueAsString(null);
    }
    else if ("total_hired_count".equals(fieldName)) {
      instance.totalHiredCount = objectParser.getValueAsInt();
    }
    else if ("total_jobs_posted_count".equals(fieldName)) {
      instance.totalJobsPostedCount = objectParser.getValueAsInt();
    }
  }

  /**
   * Both counts are always written; month_and_year_of_joining only when non-null, and it stays a
   * string rather than a parsed date.
   */
  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the writeStartObject()/writeEndObject() pair is left to the caller.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    if (object.monthAndYearOfJoining != null) {
      generator.writeStringField("month_and_year_of_joining", object.monthAndYearOfJoining);
    }

    generator.writeNumberField("total_hired_count", object.totalHiredCount);
    generator.writeNumberField("total_jobs_posted_count", object.totalJobsPostedCount);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
