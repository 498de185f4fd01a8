package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the nine location keys to and from JSON. lat and lng go through the same read and write
 * calls as the text keys.
 */
public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    // If k() is null, q0() runs once before the START_OBJECT test, so parsing can start either
    // before the opening token or on it.
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value that is not an object, such as null or an array, gives null after r0() rather than
    // a half-filled instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Keys are matched by name, so their order in the input does not matter. A repeated key
    // overwrites the earlier value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      // r0() runs after every field, including names parseField does not match, so unknown keys
      // are passed over.
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.f = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.g = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      instance.h = jsonParser.k0(null);
    } else if ("lng".equals(fieldName)) {
      instance.i = jsonParser.k0(null);
    } else if ("locality".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.b = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Null fields are left out, so an object with only g set writes just the "country" key.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.f!= null) {
      jsonGenerator.O("administrative_area_level_1", object.f);
    }
    if (object.e!= null) {
      jsonGenerator.O("administrative_area_level_2", object.e);
    }
    if (object.g!= null) {
      jsonGenerator.O("country", object.g);
    }
    if (object.h!= null) {
      jsonGenerator.O("lat", object.h);
    }
    if (object.i!= null) {
      jsonGenerator.O("lng", object.i);
    }
    if (object.d!= null) {
      jsonGenerator.O("locality", object.d);
    }
    if (object.a!= null) {
      jsonGenerator.O("location_id", object.a);
    }
    if (object.c!= null) {
      jsonGenerator.O("sublocality_level_1", object.c);
    }
    if (object.b!= null) {
      jsonGenerator.O("sublocality_level_2", object.b);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
