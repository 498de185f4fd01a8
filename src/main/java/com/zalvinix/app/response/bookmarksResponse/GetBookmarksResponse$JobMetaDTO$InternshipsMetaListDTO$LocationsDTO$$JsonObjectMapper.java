/*
 * Reads and writes LocationsDTO, five optional strings. The JSON key string fills locationString,
 * and locationName keeps a camelCase key. Other names are skipped, and each field is written only
 * when non-null.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or text, gives null instead of an empty
    // location.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested value left unread, such as an object under an unknown name, keeping
      // the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // Each value uses getValueAsString(null), so a number becomes its text and JSON null, an
      // object or an array gives null.
      instance.country = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.getValueAsString(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    } else if ("string".equals(fieldName)) {
      // The JSON key "string" fills locationString, and serialize writes it back under that same
      // key.
      instance.locationString = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
