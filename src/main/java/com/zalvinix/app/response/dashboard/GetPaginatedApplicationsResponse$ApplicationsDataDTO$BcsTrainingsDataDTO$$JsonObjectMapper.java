/*
 * Reads and writes the bcs_trainings_data object of an application entry: two flags plus a name
 * and a URL, kept in bcsName and bcsUrl. parse walks the object and hands each key to parseField,
 * and serialize writes the four keys back.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$BcsTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO> {
  /**
   * Returns null when the value is not an object, so "bcs_trainings_data": null leaves the entry's
   * field null; {} gives an instance with both flags false.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO();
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
      // Skips an unread object or array value so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only the four listed keys are stored. Any other key is ignored, and a repeated key keeps its
   * last value.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_purchased".equals(fieldName)) {
      instance.isPurchased = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.bcsName = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.bcsUrl = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Both booleans are always written, so an instance with null strings serializes as
   * {"is_purchased":false,"to_show":false}.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeBooleanField("is_purchased", object.isPurchased);
    String bcsName = object.bcsName;
    if (bcsName != null) {
      jsonWriter.writeStringField("name", bcsName);
    }
    jsonWriter.writeBooleanField("to_show", object.toShow);
    String bcsUrl = object.bcsUrl;
    if (bcsUrl != null) {
      jsonWriter.writeStringField("url", bcsUrl);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
