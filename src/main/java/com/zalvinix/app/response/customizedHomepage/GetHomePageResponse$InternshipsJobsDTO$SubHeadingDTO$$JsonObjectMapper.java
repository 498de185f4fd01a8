/*
 * Reads and writes a sub-heading object whose four members, fragment_to_open, highlighted_text,
 * text and url, are all strings. parse steps through the object's fields and hands each one to
 * parseField, which fills the matching member and ignores unknown names. serialize writes the
 * members back and leaves out null ones.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$InternshipsJobsDTO$SubHeadingDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO> {
  @Override
  public GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO instance = new GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value gives null. skipChildren first consumes an array
    // or object value so that the caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField left unread, such as an unknown field
      // holding an object, so the next token in the loop is a field name again.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("fragment_to_open".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array value, and turns a
      // number or boolean into text, so 7 is stored as "7".
      instance.fragmentToOpen = jsonParser.getValueAsString(null);
    } else if ("highlighted_text".equals(fieldName)) {
      instance.highlightedText = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.fragmentToOpen != null) {
      jsonWriter.writeStringField("fragment_to_open", object.fragmentToOpen);
    }
    if (object.highlightedText != null) {
      jsonWriter.writeStringField("highlighted_text", object.highlightedText);
    }
    if (object.text != null) {
      jsonWriter.writeStringField("text", object.text);
    }
    if (object.url != null) {
      jsonWriter.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
