/*
 * Converts a stats JSON object with the string keys caption and title to and from a
 * TorviDexResponse.FooterDataDTO.StatsDTO using Jackson's streaming parser and generator. parse
 * positions the parser on the object, loops over its fields and passes each one to parseField,
 * which fills only the two known keys; serialize writes them back and leaves out any that are
 * null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$FooterDataDTO$StatsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.StatsDTO> {
  @Override
  public TorviDexResponse.FooterDataDTO.StatsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.StatsDTO object = new TorviDexResponse.FooterDataDTO.StatsDTO();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // a value by a parent mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // yields null rather than an empty StatsDTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After parseField, skipChildren steps past an object or array value that was not read, such
      // as one under an unknown key, so the loop's next token is the next field name; on a scalar
      // it does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.FooterDataDTO.StatsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("caption".equals(fieldName)) {
      // getValueAsString(null) turns numbers and booleans into text but gives null for a JSON
      // null, object or array.
      object.caption = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      object.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.StatsDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the object, so these fields are
    // written into the caller's open object.
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    String str = object.caption;
    if (str != null) {
        json.writeStringField("caption", str);
    }
    String str2 = object.title;
    if (str2 != null) {
        json.writeStringField("title", str2);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
