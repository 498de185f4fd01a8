/*
 * Converts LocationsDTO objects to and from JSON objects whose five keys all hold text. parse
 * moves to the opening brace and loops over the keys, letting parseField copy each recognised
 * string into its property. serialize writes every non-null property back under the same key.
 * Output therefore has the keys that were read, minus any that were null or missing.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$InternshipsMetaDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.LocationsDTO> {
  @Override
  public GetJobResponse.InternshipsMetaDTO.LocationsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.LocationsDTO instance = new GetJobResponse.InternshipsMetaDTO.LocationsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null. If that value is an array, skipChildren consumes it first.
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

  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO.LocationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so "country": 12 is stored as "12".
      // A JSON null gives null.
      instance.country = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.getValueAsString(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    } else if ("string".equals(fieldName)) {
      // The JSON key "string" maps to locationString, and serialize writes it back under that same
      // key.
      instance.locationString = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobResponse.InternshipsMetaDTO.LocationsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.locationName != null) {
      jsonGenerator.writeStringField("locationName", object.locationName);
    }
    if (object.region != null) {
      jsonGenerator.writeStringField("region", object.region);
    }
    if (object.locationString != null) {
      jsonGenerator.writeStringField("string", object.locationString);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
