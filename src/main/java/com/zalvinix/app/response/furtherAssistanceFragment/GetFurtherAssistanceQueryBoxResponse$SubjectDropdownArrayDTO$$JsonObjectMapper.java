/*
 * Reads and writes one subject dropdown option: an integer id with an optional heading string.
 * parse checks for an object and passes each field to parseField. serialize writes heading only
 * when it is set, and always writes id.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetFurtherAssistanceQueryBoxResponse$SubjectDropdownArrayDTO$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO> {
  @Override
  public GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO parse(JsonParser jsonParser)
      throws IOException {
    GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO instance = new GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object yields null; an array value is skipped whole.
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
  public void parseField(
      GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Only heading and id are recognised; other fields are skipped without error.
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A null or non-numeric id becomes 0, and an absent id stays 0.
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(
      GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    // id is written even when 0, so an option parsed without an id is written back with "id":0.
    jsonWriter.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
