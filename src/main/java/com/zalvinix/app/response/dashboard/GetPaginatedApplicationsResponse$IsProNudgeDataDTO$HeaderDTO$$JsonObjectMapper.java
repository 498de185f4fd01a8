package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the nudge header's two image strings. Other keys are ignored.
 */
public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$HeaderDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO> {
  /**
   * Returns null when the value is not an object, leaving IsProNudgeDataDTO.header null.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO();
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

  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("is_pro_logo".equals(fieldName)) {
      instance.isProLogo = jsonParser.k0(null);
    } else if ("star_logo".equals(fieldName)) {
      instance.starLogo = jsonParser.k0(null);
    }
  }

  /**
   * Each string is written only when non-null, so a header with both fields null writes as an
   * empty object.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String isProLogo = object.isProLogo;
    if (isProLogo != null) {
      jsonWriter.O("is_pro_logo", isProLogo);
    }
    String starLogo = object.starLogo;
    if (starLogo != null) {
      jsonWriter.O("star_logo", starLogo);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
