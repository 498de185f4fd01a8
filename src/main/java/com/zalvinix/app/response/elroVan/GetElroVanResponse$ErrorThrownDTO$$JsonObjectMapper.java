/*
 * Reads and writes the error object that holds a list of validation messages. parse checks that
 * the value is an object, then passes each key to parseField, which knows only validationError.
 * serialize writes that list when it is present, and writes the braces only when writeStartAndEnd
 * is true.
 */
package com.zalvinix.app.response.elroVan;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class GetElroVanResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<GetElroVanResponse.ErrorThrownDTO> {

  @Override
  public GetElroVanResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    GetElroVanResponse.ErrorThrownDTO instance = new GetElroVanResponse.ErrorThrownDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null, so a response whose errorThrown is JSON null keeps a null
    // field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any object or array value that parseField ignored, so the loop goes on at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetElroVanResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than validationError are ignored without error, and there is no parent mapper to
    // hand them to.
    if ("validationError".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text, and a JSON null element is stored as a null entry.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.validationError = collection1;
      } else {
        // A validationError that is not an array, JSON null included, leaves the list null.
        instance.validationError = null;
      }
    }
  }

  @Override
  public void serialize(GetElroVanResponse.ErrorThrownDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.validationError != null) {
      jsonWriter.writeFieldName("validationError");
      jsonWriter.writeStartArray();
      for (String element : object.validationError) {
        // Null messages are skipped, so the written array can be shorter than the list.
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
