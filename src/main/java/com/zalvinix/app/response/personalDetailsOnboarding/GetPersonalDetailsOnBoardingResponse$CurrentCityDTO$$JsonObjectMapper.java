/*
 * Reads and writes the current city object (an integer id plus a name and a short name) for the
 * personal details response mapper. That mapper calls parse on reaching the current_city value and
 * calls serialize with braces turned on.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$CurrentCityDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.CurrentCityDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.CurrentCityDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.CurrentCityDTO instance = new GetPersonalDetailsOnBoardingResponse.CurrentCityDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object current_city value yields null instead of an empty city.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores keys other than id, name and short_name; this call steps over any
      // object or array those keys carry.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.CurrentCityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A JSON null or absent id leaves 0, which cannot be told apart from a real id of 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("short_name".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.CurrentCityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is a primitive, so it is written even when never set, as 0. The two name fields are
    // written only when non-null.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("short_name", object.shortName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
