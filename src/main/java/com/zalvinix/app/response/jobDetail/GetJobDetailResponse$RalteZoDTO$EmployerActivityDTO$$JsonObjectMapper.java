package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$RalteZoDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO> {
  /**
   * Returns null unless k() is START_OBJECT, so a non-object value never produces an empty
   * EmployerActivityDTO.
   */
  @Override
  public GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO instance = new GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO();
    if (objectParser.k() == null) {
      objectParser.q0();
    }
    if (objectParser.k() != JsonToken.START_OBJECT) {
      objectParser.r0();
      return null;
    }
    while (objectParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.j();
      objectParser.q0();
      parseField(instance, fieldName, objectParser);
      objectParser.r0();
    }
    return instance;
  }

  /**
   * Only these three keys are read; any other name falls through and is followed by r0() in parse
   * like any value.
   */
  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("month_and_year_of_joining".equals(fieldName)) {
      instance.monthAndYearOfJoining = objectParser.k0(null);
    }
    else if ("total_hired_count".equals(fieldName)) {
      instance.totalHiredCount = objectParser.L();
    }
    else if ("total_jobs_posted_count".equals(fieldName)) {
      instance.totalJobsPostedCount = objectParser.L();
    }
  }

  /**
   * Both counts are always written; month_and_year_of_joining only when non-null, and it stays a
   * string rather than a parsed date.
   */
  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the L()/j() pair is left to the caller.
    if (writeStartAndEnd) {
      generator.L();
    }

    if (object.monthAndYearOfJoining != null) {
      generator.O("month_and_year_of_joining", object.monthAndYearOfJoining);
    }

    generator.E("total_hired_count", object.totalHiredCount);
    generator.E("total_jobs_posted_count", object.totalJobsPostedCount);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
