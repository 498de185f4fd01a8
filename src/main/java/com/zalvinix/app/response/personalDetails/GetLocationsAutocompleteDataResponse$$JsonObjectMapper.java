/*
 * Reads and writes a GetLocationsAutocompleteDataResponse, which adds a single integer
 * "location_id" key to the BaseResponse keys. parse checks for an object and loops over its keys,
 * and parseField handles "location_id" and passes every other key to the BaseResponse mapper.
 * serialize writes location_id first, then lets the parent mapper append its keys into the same
 * object.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLocationsAutocompleteDataResponse$$JsonObjectMapper extends JsonMapper<GetLocationsAutocompleteDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  @Override
  public GetLocationsAutocompleteDataResponse parse(JsonParser p) throws IOException {
    GetLocationsAutocompleteDataResponse instance = new GetLocationsAutocompleteDataResponse();
    // A parser that has just been opened has no current token, so it is moved onto the first one.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // A value that is not an object yields null, and any array it holds is skipped.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // This skips an object or array that the parent mapper left unread, so the next read lands
      // on a key.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLocationsAutocompleteDataResponse instance, String fieldName, JsonParser p) throws IOException {
    if ("location_id".equals(fieldName)) {
      // getValueAsInt turns null or non-numeric text into 0 and "17" into 17.
      instance.locationId = p.getValueAsInt();
    } else {
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public void serialize(GetLocationsAutocompleteDataResponse object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // This is always written, so a response that lacked the key is written back with
    // "location_id": 0.
    jsonGen.writeNumberField("location_id", object.locationId);
    // Passing false keeps the parent's keys inside this object.
    parentObjectMapper.serialize(object, jsonGen, false);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
