/*
 * Converts the school setup response between JSON and GetSchoolInitialDataResponse using Jackson
 * streaming tokens. parse walks the top-level object key by key and hands each value to
 * parseField. parseField fills the three string lists and passes every other key to the
 * BaseResponse mapper, so inherited fields are read into the same instance. serialize writes the
 * three lists, then the parent's fields, inside one shared object.
 */
package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSchoolInitialDataResponse$$JsonObjectMapper extends JsonMapper<GetSchoolInitialDataResponse> {
  /**
   * Shared mapper for inherited fields; both parseField and serialize delegate to it, so the base
   * fields sit in the same JSON object as the lists.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetSchoolInitialDataResponse parse(JsonParser jsonParser) throws IOException {
    GetSchoolInitialDataResponse instance = new GetSchoolInitialDataResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser a caller has
    // already positioned is left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a top-level array or null, is skipped whole and
    // yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is where parseField expects the parser to sit.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array it did not read, this
      // skips to its end so the next step lands on a key; after a fully read list it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetSchoolInitialDataResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("boards".equals(fieldName)) {
      // Only a JSON array builds a list; null or a scalar value sets the field to null. JSON null
      // elements are kept as null entries, and numbers become their text, so [1,"x"] gives
      // ["1","x"].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.boards = collection1;
      } else {
        instance.boards = null;
      }
    } else if ("schools".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.schools = collection1;
      } else {
        instance.schools = null;
      }
    } else if ("streams".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.streams = collection1;
      } else {
        instance.streams = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetSchoolInitialDataResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> lslist1 = object.boards;
    if (lslist1 != null) {
      jsonWriter.writeFieldName("boards");
      jsonWriter.writeStartArray();
      for (String lslistitem1 : lslist1) {
        // Null entries are dropped, so a list parsed from ["a",null] is written back as ["a"].
        if (lslistitem1 != null) {
          jsonWriter.writeString(lslistitem1);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lslist2 = object.schools;
    if (lslist2 != null) {
      jsonWriter.writeFieldName("schools");
      jsonWriter.writeStartArray();
      for (String lslistitem2 : lslist2) {
        if (lslistitem2 != null) {
          jsonWriter.writeString(lslistitem2);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lslist3 = object.streams;
    if (lslist3 != null) {
      jsonWriter.writeFieldName("streams");
      jsonWriter.writeStartArray();
      for (String lslistitem3 : lslist3) {
        if (lslistitem3 != null) {
          jsonWriter.writeString(lslistitem3);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Passing false keeps the parent from opening or closing its own object, so its fields join
    // this one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
