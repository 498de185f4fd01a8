package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps LocationsDTO to a flat JSON object of five string fields. Key spelling, including
 * camel-case locationName, must match the wire format exactly.
 */
public final class RalteZoResponse$InternshipMetaDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.LocationsDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.LocationsDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.LocationsDTO instance = new RalteZoResponse.InternshipMetaDTO.LocationsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null rather than an empty LocationsDTO.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO.LocationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is exact and case-sensitive. Unknown keys are ignored, and a repeated key keeps the
    // last value.
    if ("country".equals(fieldName)) {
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
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String country = object.country;
    // Null fields are left out rather than written as JSON null, so after a round trip an absent
    // key and a null field look the same.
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
      jsonWriter.j();
    }
  }
}
