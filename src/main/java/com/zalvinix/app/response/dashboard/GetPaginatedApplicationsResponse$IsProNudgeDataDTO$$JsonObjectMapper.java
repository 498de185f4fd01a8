/*
 * Reads and writes the is_pro_nudge_data object: a header object, a nudges array and a to_show
 * flag. parse walks the object, and parseField hands header to the header mapper and each nudges
 * element to the nudge mapper. serialize writes header, nudges and to_show in that order.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$IsProNudgeDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO> {
  /**
   * Mappers for the two nested types, looked up once when the class loads.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudgesDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO> headerDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.HeaderDTO.class);

  /**
   * Returns null unless the value is a JSON object, so a literal null leaves isProNudgeData null.
   */
  @Override
  public GetPaginatedApplicationsResponse.IsProNudgeDataDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.IsProNudgeDataDTO instance = new GetPaginatedApplicationsResponse.IsProNudgeDataDTO();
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

  /**
   * Unlisted keys are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse.IsProNudgeDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("header".equals(fieldName)) {
      instance.header = headerDtoMapper.parse(jsonParser);
    } else if ("nudges".equals(fieldName)) {
      // A non-array nudges value, including null, sets the list to null, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudgesList = new ArrayList<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object elements come back null and are still added to the list.
          GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO object = nudgesDtoMapper.parse(jsonParser);
          nudgesList.add(object);
        }
        instance.nudges = nudgesList;
      } else {
        instance.nudges = null;
      }
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * header and nudges appear only when non-null, while to_show is always written, so an instance
   * parsed from {} serializes as {"to_show":false}.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse.IsProNudgeDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.header != null) {
      jsonWriter.writeFieldName("header");
      headerDtoMapper.serialize(object.header, jsonWriter, true);
    }

    List<GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO> nudges = object.nudges;
    if (nudges != null) {
      jsonWriter.writeFieldName("nudges");
      jsonWriter.writeStartArray();
      for (GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO element : nudges) {
        // Null elements are skipped, so [null, {}] parsed and written back becomes a one-element
        // array.
        if (element != null) {
          nudgesDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    jsonWriter.writeBooleanField("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
