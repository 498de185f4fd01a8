/*
 * Converts ResultDTO, which holds two string lists named "title" and "profile", to and from JSON.
 * parse loops over the object's fields and hands each one to parseField. parseField fills a list
 * only from an array value and sets it to null for any other value. Field names other than these
 * two are ignored, and parse skips their values. serialize writes each non-null list as an array.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DesignationAutocompleteResponse$ResultDTO$$JsonObjectMapper extends JsonMapper<DesignationAutocompleteResponse.ResultDTO> {
  @Override
  public DesignationAutocompleteResponse.ResultDTO parse(JsonParser jsonParser) throws IOException {
    DesignationAutocompleteResponse.ResultDTO instance = new DesignationAutocompleteResponse.ResultDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Null, scalar or array input yields null instead of a ResultDTO.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, such as one under an unknown
      // name; after a list is read the parser sits on END_ARRAY, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DesignationAutocompleteResponse.ResultDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("profile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // Each element is read as text, so 5 becomes "5", and a JSON null element is kept as a
          // null entry.
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.profile = collection1;
      } else {
        // Any non-array value, including JSON null or a single string, sets the list to null.
        instance.profile = null;
      }
    } else if ("title".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item0;
          item0 = jsonParser.getValueAsString(null);
          collection0.add(item0);
        }
        instance.title = collection0;
      } else {
        instance.title = null;
      }
    }
  }

  @Override
  public void serialize(DesignationAutocompleteResponse.ResultDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> lslocalprofile = object.profile;
    if (lslocalprofile != null) {
      jsonWriter.writeFieldName("profile");
      jsonWriter.writeStartArray();
      for (String lslocalprofileElement : lslocalprofile) {
        // Null entries are dropped, so a parsed ["a", null] is written back as ["a"].
        if (lslocalprofileElement != null) {
          jsonWriter.writeString(lslocalprofileElement);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lslocaltitle = object.title;
    // An empty list still writes "title": [], while a null list writes no field at all.
    if (lslocaltitle != null) {
      jsonWriter.writeFieldName("title");
      jsonWriter.writeStartArray();
      for (String lslocaltitleElement : lslocaltitle) {
        if (lslocaltitleElement != null) {
          jsonWriter.writeString(lslocaltitleElement);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
