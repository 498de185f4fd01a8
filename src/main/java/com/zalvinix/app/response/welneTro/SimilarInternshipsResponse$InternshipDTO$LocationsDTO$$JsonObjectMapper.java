/*
 * Converts a location object between JSON and LocationsDTO, which has five optional string fields.
 * parse accepts only an object and ignores unknown names. serialize writes back each field that is
 * not null under the same key it was read from.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$LocationsDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO.LocationsDTO> {
  @Override
  public SimilarInternshipsResponse.InternshipDTO.LocationsDTO parse(JsonParser jsonParser)
      throws IOException {
    SimilarInternshipsResponse.InternshipDTO.LocationsDTO instance = new SimilarInternshipsResponse.InternshipDTO.LocationsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any value that is not an object gives null instead of an empty LocationsDTO.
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
  public void parseField(SimilarInternshipsResponse.InternshipDTO.LocationsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.getValueAsString(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    } else if ("string".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO.LocationsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // Only fields that are not null are written, so an all-null location serializes as an empty
    // object.
    if (object.text != null) {
      jsonGenerator.writeStringField("string", object.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
