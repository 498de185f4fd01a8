package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for one nudge card: cta, description, heading and url, all strings.
 */
public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$NudgesDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> {
  /**
   * A non-object element makes this return null, and the caller adds that null to the nudges list
   * as is.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO();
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
   * Only these four keys are recognised; anything else is ignored and its field stays null.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("cta".equals(fieldName)) {
      instance.cta = jsonParser.k0(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String cta = object.cta;
    if (cta != null) {
      jsonWriter.O("cta", cta);
    }
    String description = object.description;
    if (description != null) {
      jsonWriter.O("description", description);
    }
    String heading = object.heading;
    if (heading != null) {
      jsonWriter.O("heading", heading);
    }
    String url = object.url;
    if (url != null) {
      jsonWriter.O("url", url);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
