/*
 * Reads and writes the three employer-activity values of a RalteZoDTO, and is the sub-mapper the
 * parent uses for the "employer_activity" key. It uses the same cycle as the parent: parse finds
 * the opening brace, parseField stores each recognised key, and serialize writes the non-null
 * values back. The parent always calls serialize with writeStartAndEnd true, right after writing
 * the key.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.EmployerActivityDTO> {
  /**
   * Returns null for any value that is not an object, such as JSON null, and the parent stores
   * that null directly.
   */
  @Override
  public RalteZoResponse.RalteZoDTO.EmployerActivityDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.EmployerActivityDTO instance = new RalteZoResponse.RalteZoDTO.EmployerActivityDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(RalteZoResponse.RalteZoDTO.EmployerActivityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All three values are read as strings, so counts sent as numbers arrive as text (12 becomes
    // "12") and JSON null gives null.
    if ("month_and_year_of_joining".equals(fieldName)) {
      instance.monthAndYearOfJoining = jsonParser.getValueAsString(null);
    } else if ("total_hired_count".equals(fieldName)) {
      instance.totalHiredCount = jsonParser.getValueAsString(null);
    } else if ("total_jobs_posted_count".equals(fieldName)) {
      instance.totalJobsPostedCount = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Each key is left out when its field is null, so an object whose three fields are all null is
   * written as {}.
   */
  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.EmployerActivityDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    String content1 = object.monthAndYearOfJoining;
    if (content1 != null) {
      jsonWriter.writeStringField("month_and_year_of_joining", content1);
    }

    String content2 = object.totalHiredCount;
    if (content2 != null) {
      jsonWriter.writeStringField("total_hired_count", content2);
    }

    String content3 = object.totalJobsPostedCount;
    if (content3 != null) {
      jsonWriter.writeStringField("total_jobs_posted_count", content3);
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
