/*
 * Reads and writes a CityAutocompleteDataResponse, whose "result" key holds an array of entries.
 * parse walks the top-level keys. parseField builds the list by running the ResultDTO mapper on
 * each array element and passes every other key to the BaseResponse mapper. serialize writes the
 * array, skipping null entries, and then appends the BaseResponse keys to the same object.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CityAutocompleteDataResponse$$JsonObjectMapper extends JsonMapper<CityAutocompleteDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * The mapper used for each element of the "result" array, both when parsing and when writing.
   */
  private static final JsonMapper<CityAutocompleteDataResponse.ResultDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILS_CITYAUTOCOMPLETEDATARESPONSE_RESULTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityAutocompleteDataResponse.ResultDTO.class);
  @Override
  public CityAutocompleteDataResponse parse(JsonParser p) throws IOException {
    CityAutocompleteDataResponse instance = new CityAutocompleteDataResponse();
    // A parser that has just been opened has no current token, so it is moved onto the first one.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // If the value is not an object, parse returns null, and skipChildren steps over an array's
    // contents.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // This skips any nested value that parseField left unread, so the loop resumes on the next
      // key.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CityAutocompleteDataResponse instance, String fieldName, JsonParser p) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list. Any other value, JSON null included, sets results to null,
      // so "result": 3 gives null rather than an error.
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CityAutocompleteDataResponse.ResultDTO> collection1 = new ArrayList<CityAutocompleteDataResponse.ResultDTO>();
        // The ResultDTO mapper returns null for an element that is not an object, so ["x",
        // {"id":1}] gives a two-item list whose first item is null. After an object element the
        // parser sits on its END_OBJECT, so nextToken moves on to the next element or to
        // END_ARRAY.
        while (p.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILS_CITYAUTOCOMPLETEDATARESPONSE_RESULTDTO__JSONOBJECTMAPPER.parse(p));
        }
        instance.results = collection1;
      } else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public void serialize(CityAutocompleteDataResponse object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    List<CityAutocompleteDataResponse.ResultDTO> lresults = object.results;
    // A null list leaves out the "result" key, while an empty list writes "result": [].
    if (lresults != null) {
      jsonGen.writeFieldName("result");
      jsonGen.writeStartArray();
      for (CityAutocompleteDataResponse.ResultDTO element : lresults) {
        // Null entries are dropped, so a list parsed as [null, entry] is written back as a
        // one-element array.
        if(element != null) {
          COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILS_CITYAUTOCOMPLETEDATARESPONSE_RESULTDTO__JSONOBJECTMAPPER.serialize(element, jsonGen, true);
        }
      }
      jsonGen.writeEndArray();
    }
    // The BaseResponse keys go into the same object after "result".
    parentObjectMapper.serialize(object, jsonGen, false);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
