/*
 * Reads and writes a SaveJalriRaResponse by key. Each of the three nested values goes to its own
 * cached mapper: the college record, the error block and the untyped display_source. The two plain
 * strings are read directly, and unclaimed keys fall through to the BaseResponse mapper. The parse
 * loop works as in the other response mappers: one parseField call per key, then skipChildren to
 * pass over anything left unread.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SaveJalriRaResponse$$JsonObjectMapper extends JsonMapper<SaveJalriRaResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<SaveJalriRaResponse.ErrorThrownDTO> ERROR_THROWN_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SaveJalriRaResponse.ErrorThrownDTO.class);
  /**
   * display_source is declared as Object, so its shape is whatever the Object mapper builds from
   * the JSON value.
   */
  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<SaveJalriRaResponse.CollegeDTO> COLLEGE_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SaveJalriRaResponse.CollegeDTO.class);

  @Override
  public SaveJalriRaResponse parse(JsonParser jsonParser) throws IOException {
    SaveJalriRaResponse instance = new SaveJalriRaResponse();
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and dispatches it. The loop ends at the object's
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveJalriRaResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("college".equals(fieldName)) {
      // The nested mapper starts on the current START_OBJECT and consumes it through its
      // END_OBJECT. A JSON null here gives a null college.
      instance.college = COLLEGE_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("display_source".equals(fieldName)) {
      instance.displaySource = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("errorThrown".equals(fieldName)) {
      // The JSON key errorThrown feeds the field errorThrown2, and successMsg feeds successMsg2
      // below.
      instance.errorThrown2 = ERROR_THROWN_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString((String)null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg2 = jsonParser.getValueAsString((String)null);
    } else {
      // Keys not listed above are left to the base mapper, which may ignore them. The skipChildren
      // in parse then discards any unread nested value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SaveJalriRaResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.college != null) {
      jsonGenerator.writeFieldName("college");
      // true makes the nested mapper write its own braces, because only the field name has been
      // written here.
      COLLEGE_DTO__JSONOBJECTMAPPER.serialize(object.college, jsonGenerator, true);
    }

    Object value = object.displaySource;
    if (value != null) {
      jsonGenerator.writeFieldName("display_source");
      OBJECT__JSONOBJECTMAPPER.serialize(value, jsonGenerator, true);
    }

    if (object.errorThrown2 != null) {
      jsonGenerator.writeFieldName("errorThrown");
      ERROR_THROWN_DTO__JSONOBJECTMAPPER.serialize(object.errorThrown2, jsonGenerator, true);
    }

    String value6 = object.source;
    if (value6 != null) {
      jsonGenerator.writeStringField("source", value6);
    }

    String value7 = object.successMsg2;
    if (value7 != null) {
      jsonGenerator.writeStringField("successMsg", value7);
    }
    // Parent fields are written last, inside this same object, after all of this class's own keys.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
