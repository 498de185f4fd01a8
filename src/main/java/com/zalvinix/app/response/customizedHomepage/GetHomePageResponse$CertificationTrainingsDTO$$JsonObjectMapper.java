/*
 * Converts the certification-trainings section between JSON and its object. parse walks the
 * object's keys and hands each value to parseField, which fills heading, view_all_url and the data
 * list. Each list element is passed to the element mapper kept in a static field. serialize writes
 * the same keys back and leaves out null values. The element mapper is looked up once through
 * LoganSquare when the class loads, and every parse and serialize call shares it.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$CertificationTrainingsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.CertificationTrainingsDTO> {
  /**
   * Looked up once when the class loads, so neither parsing nor writing a data list repeats the
   * lookup for each element.
   */
  private static final JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> CERTIFICATION_TRAININGS_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO.class);

  @Override
  public GetHomePageResponse.CertificationTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.CertificationTrainingsDTO instance = new GetHomePageResponse.CertificationTrainingsDTO();
    // A parser fresh from the factory has no current token yet, so one step moves it onto the
    // opening brace. A caller already on a value, such as an array element, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, gives null. skipChildren moves past a
    // whole array so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key holding an object or array is not consumed by parseField. skipChildren
      // jumps to its closing token so the next nextToken lands on the following key. It does
      // nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.CertificationTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // "data": [] gives an empty list, while "data": null or any non-array value sets data to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> collection = new ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own start token. An element that is not an object,
          // such as 5 in [5], comes back null and is still added to the list.
          collection.add(CERTIFICATION_TRAININGS_DATA_DTO_MAPPER.parse(jsonParser));
        }
        instance.data = collection;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.CertificationTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false only the fields are written, so a caller can add them to an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> lst = object.data;
    if (lst != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO certificationTrainingsDataDTO : lst) {
        // Null entries are dropped, so a list parsed from [5, {...}] is written back with one
        // element.
        if (certificationTrainingsDataDTO != null) {
          CERTIFICATION_TRAININGS_DATA_DTO_MAPPER.serialize(certificationTrainingsDataDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.viewAllUrl != null) {
      jsonGenerator.writeStringField("view_all_url", object.viewAllUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
