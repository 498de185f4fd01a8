/*
 * Converts GetJobDetailResponse.StudentMessageDTO to and from JSON. parse walks the object's keys
 * and parseField fills the heading, the message, two click positions read as integers, and a list
 * of bold-position entries. Each bold-position element is handled by a separate mapper for
 * BoldPositionsDTO, both when reading and when writing. serialize always writes both click
 * positions and writes the list and the strings only when they are non-null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$StudentMessageDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.StudentMessageDTO> {
  /**
   * The mapper for list elements is looked up once when the class is loaded and shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO> BOLD_POSITIONS_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO.class);

  @Override
  public GetJobDetailResponse.StudentMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.StudentMessageDTO instance = new GetJobDetailResponse.StudentMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the value is not an object, null is returned after skipping the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the nested value of any key parseField does not recognise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.StudentMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bold_positions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BoldPositionsDTO> collection = new ArrayList<BoldPositionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BoldPositionsDTO item;
          // The element mapper is handed the parser positioned on the element and returns once it
          // has consumed the element's closing brace, so the next nextToken reaches the following
          // element. An element that is not an object, such as null, comes back as null and is
          // still added.
          item = BOLD_POSITIONS_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.boldPositions = collection;
      } else {
        // Anything other than an array clears the list.
        instance.boldPositions = null;
      }
    } else if ("click_end_position".equals(fieldName)) {
      // The value is coerced to int: "12" gives 12, 7.9 gives 7, and null or non-numeric text
      // gives 0.
      instance.clickEndPosition = jsonParser.getValueAsInt();
    } else if ("click_start_position".equals(fieldName)) {
      instance.clickStartPosition = jsonParser.getValueAsInt();
    } else if ("heading".equals(fieldName)) {
      // Non-string scalars are stored as their text; JSON null or an object gives null.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.StudentMessageDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BoldPositionsDTO> collection = instance.boldPositions;
    if (collection != null) {
      jsonGenerator.writeFieldName("bold_positions");
      jsonGenerator.writeStartArray();
      for (BoldPositionsDTO element : collection) {
        // Null elements, including those created from non-object entries when parsing, are
        // skipped. The element mapper is told to write its own braces because each element is a
        // separate object.
        if (element != null) {
          BOLD_POSITIONS_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Both positions are written unconditionally, so keys absent from the input are written back
    // with the field's default.
    jsonGenerator.writeNumberField("click_end_position", instance.clickEndPosition);
    jsonGenerator.writeNumberField("click_start_position", instance.clickStartPosition);
    String heading = instance.heading;
    if (heading != null) {
      jsonGenerator.writeStringField("heading", heading);
    }
    String message = instance.message;
    // A null message is omitted rather than written as JSON null.
    if (message != null) {
      jsonGenerator.writeStringField("message", message);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
