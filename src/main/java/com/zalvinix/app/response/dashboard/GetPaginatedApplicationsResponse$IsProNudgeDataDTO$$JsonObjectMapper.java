package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the nudge block: a header object, a list of nudges and a to_show flag.
 */
public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO> {
  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudgesDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO> headerDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO.class);

  /**
   * Returns null for a non-object value, so isProNudgeData can be null even with the key present.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO();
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
  public void parseField(GetPaginatedApplicationsResponse.IsProNudgeDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("header".equals(fieldName)) {
      instance.header = headerDtoMapper.parse(jsonParser);
    } else if ("nudges".equals(fieldName)) {
      // A non-array value, including JSON null, sets nudges to null rather than an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudgesList = new ArrayList<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // A non-object element parses to null and is still added to the list.
          GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO object = nudgesDtoMapper.parse(jsonParser);
          nudgesList.add(object);
        }
        instance.nudges = nudgesList;
      } else {
        instance.nudges = null;
      }
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  /**
   * to_show is always written, and header and nudges only when non-null. Null nudge entries are
   * dropped.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse.IsProNudgeDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.header != null) {
      jsonWriter.k("header");
      headerDtoMapper.serialize(object.header, jsonWriter, true);
    }

    List<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudges = object.nudges;
    if (nudges != null) {
      jsonWriter.k("nudges");
      jsonWriter.G();
      for (GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO element : nudges) {
        if (element != null) {
          nudgesDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.i();
    }

    jsonWriter.f("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
