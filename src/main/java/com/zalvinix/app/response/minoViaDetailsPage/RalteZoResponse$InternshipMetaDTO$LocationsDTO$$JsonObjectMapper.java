/*
 * Converts a location object between JSON and LocationsDTO, which has five optional string fields.
 * parse sends each key of the object through parseField. serialize writes only the non-null
 * fields, so a key that arrived as JSON null is absent on output.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.LocationsDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.LocationsDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.LocationsDTO instance = new RalteZoResponse.InternshipMetaDTO.LocationsDTO();
    // Steps onto the first token when the parser has not been started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object returns null after skipping any nested value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys that parseField does not match change nothing, and skipChildren discards any nested
    // value they carry.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO.LocationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // getValueAsString(null) turns scalars into text, so the number 12 becomes "12". It gives
      // null for JSON null or for an object or array, which the loop in parse then skips.
      instance.country = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.getValueAsString(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    } else if ("string".equals(fieldName)) {
      instance.string = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO.LocationsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are emitted, so the caller must already have
    // opened an enclosing object.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String country = object.country;
    if (country != null) {
      jsonWriter.writeStringField("country", country);
    }
    String link = object.link;
    if (link != null) {
      jsonWriter.writeStringField("link", link);
    }
    String locationName = object.locationName;
    if (locationName != null) {
      jsonWriter.writeStringField("locationName", locationName);
    }
    String region = object.region;
    if (region != null) {
      jsonWriter.writeStringField("region", region);
    }
    String string = object.string;
    if (string != null) {
      jsonWriter.writeStringField("string", string);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
