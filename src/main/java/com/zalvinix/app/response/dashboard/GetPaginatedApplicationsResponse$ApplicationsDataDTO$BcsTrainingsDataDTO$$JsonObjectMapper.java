package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the training block of an application row. Only four keys are read and any other key
 * is ignored.
 */
public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$BcsTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO> {
  /**
   * Returns null for a non-object value, so bcsTrainingsData can be null even when its key is
   * present.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO();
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

  /**
   * A missing is_purchased or to_show leaves false, the same as an explicit false.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_purchased".equals(fieldName)) {
      instance.isPurchased = jsonParser.z();
    } else if ("name".equals(fieldName)) {
      instance.bcsName = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    } else if ("url".equals(fieldName)) {
      instance.bcsUrl = jsonParser.k0(null);
    }
  }

  /**
   * Both booleans are always written; name and url are written only when non-null.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    jsonWriter.f("is_purchased", object.isPurchased);
    String bcsName = object.bcsName;
    if (bcsName != null) {
      jsonWriter.O("name", bcsName);
    }
    jsonWriter.f("to_show", object.toShow);
    String bcsUrl = object.bcsUrl;
    if (bcsUrl != null) {
      jsonWriter.O("url", bcsUrl);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
