package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for LocationsDTO. The JSON key "string" maps to the field text and is written back under
 * "string".
 */
public final class WelneTroResponse$InternshipDTO$LocationsDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO.LocationsDTO> {
  @Override
  public WelneTroResponse.InternshipDTO.LocationsDTO parse(JsonParser jsonParser)
      throws IOException {
    WelneTroResponse.InternshipDTO.LocationsDTO instance = new WelneTroResponse.InternshipDTO.LocationsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null.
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
  public void parseField(WelneTroResponse.InternshipDTO.LocationsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are case-sensitive. locationName is camelCase, and anything not listed is ignored.
    if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.k0(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.k0(null);
    } else if ("string".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WelneTroResponse.InternshipDTO.LocationsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Only non-null fields are written, so an instance with every field null is written as {}.
    if (object.country != null) {
      jsonGenerator.O("country", object.country);
    }
    if (object.link != null) {
      jsonGenerator.O("link", object.link);
    }
    if (object.locationName != null) {
      jsonGenerator.O("locationName", object.locationName);
    }
    if (object.region != null) {
      jsonGenerator.O("region", object.region);
    }
    if (object.text != null) {
      jsonGenerator.O("string", object.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
