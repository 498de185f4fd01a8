package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps SecondCityOfResidenceArrayDTO to and from a flat JSON object whose nine keys are all
 * optional.
 */
public final class GetWorkSampleResponse$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  @Override
  public GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object = new GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value that is not an object, such as JSON null or an array, yields null rather than an
    // empty object.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      object.f = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      object.e = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      object.g = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      object.h = jsonParser.k0(null);
    } else if ("lng".equals(fieldName)) {
      object.i = jsonParser.k0(null);
    } else if ("locality".equals(fieldName)) {
      object.d = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      object.a = jsonParser.k0(null);
    } else if ("sublocality_level_1".equals(fieldName)) {
      object.c = jsonParser.k0(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      object.b = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the key-value pairs are written, into an object the caller
    // has already opened.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Every key here is left out when null, lat and lng included. So a parse-then-serialize round
    // trip drops keys that were null or absent.
    if (object.f != null) {
      jsonWriter.O("administrative_area_level_1", object.f);
    }
    if (object.e != null) {
      jsonWriter.O("administrative_area_level_2", object.e);
    }
    if (object.g != null) {
      jsonWriter.O("country", object.g);
    }
    if (object.h != null) {
      jsonWriter.O("lat", object.h);
    }
    if (object.i != null) {
      jsonWriter.O("lng", object.i);
    }
    if (object.d != null) {
      jsonWriter.O("locality", object.d);
    }
    if (object.a != null) {
      jsonWriter.O("location_id", object.a);
    }
    if (object.c != null) {
      jsonWriter.O("sublocality_level_1", object.c);
    }
    if (object.b != null) {
      jsonWriter.O("sublocality_level_2", object.b);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
