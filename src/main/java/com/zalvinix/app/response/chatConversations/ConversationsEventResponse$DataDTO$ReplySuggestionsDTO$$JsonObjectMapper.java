/*
 * Maps one reply suggestion to and from JSON. The DataDTO mapper calls parse once for each element
 * of the reply_suggestions array. Scalars are read with the parser's getValueAs methods, and
 * child_suggestions is built as a list of strings. serialize writes the keys in alphabetical
 * order, leaves out null text and null lists, and always writes the id.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConversationsEventResponse$DataDTO$ReplySuggestionsDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> {

  @Override
  public ConversationsEventResponse.DataDTO.ReplySuggestionsDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.ReplySuggestionsDTO instance = new ConversationsEventResponse.DataDTO.ReplySuggestionsDTO();
    // A null current token means the parser has not started, so it is moved to the first token.
    if (j.getCurrentToken() == null) {
      j.nextToken();
    }
    // An array element that is a JSON null arrives here and becomes a null entry in the caller's
    // list.
    if (j.getCurrentToken() != JsonToken.START_OBJECT) {
      j.skipChildren();
      return null;
    }
    while (j.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = j.getCurrentName();
      j.nextToken();
      parseField(instance, fieldName, j);
      // Skips an object or array under an unknown key. After child_suggestions the parser already
      // sits on its closing bracket, so this does nothing.
      j.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO instance,
      String fieldName, JsonParser j) throws IOException {
    if ("button_value".equals(fieldName)) {
      instance.buttonValue = j.getValueAsString(null);
    } else if ("child_suggestions".equals(fieldName)) {
      // Only a JSON array builds a list. A null or a scalar sets the field to null, so a missing
      // key, a null and [] end up as null, null and an empty list.
      if (j.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (j.nextToken() != JsonToken.END_ARRAY) {
          // Scalar elements are converted to text, and a JSON null element adds null, so ["a",
          // null] gives a list of "a" and null.
          String item = j.getValueAsString(null);
          collection.add(item);
        }
        instance.childSuggestions = collection;
      } else {
        instance.childSuggestions = null;
      }
    } else if ("icon".equals(fieldName)) {
      instance.icon = j.getValueAsString(null);
    } else if ("icon_app".equals(fieldName)) {
      instance.iconApp = j.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A null or non-numeric id becomes 0.
      instance.id = j.getValueAsInt();
    } else if ("text_value".equals(fieldName)) {
      instance.textValue = j.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = j.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.buttonValue != null) {
      jsonGenerator.writeStringField("button_value", object.buttonValue);
    }

    List<String> lista = object.childSuggestions;
    // A null list writes no key, and an empty list writes [].
    if (lista != null) {
      jsonGenerator.writeFieldName("child_suggestions");
      jsonGenerator.writeStartArray();
      for (String listItem : lista) {
        // Null entries are skipped, so ["a", null] is written back as ["a"].
        if (listItem != null) {
          jsonGenerator.writeString(listItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.icon != null) {
      jsonGenerator.writeStringField("icon", object.icon);
    }
    if (object.iconApp != null) {
      jsonGenerator.writeStringField("icon_app", object.iconApp);
    }
    // id is an int, so it is written as 0 when the input lacked it.
    jsonGenerator.writeNumberField("id", object.id);

    if (object.textValue != null) {
      jsonGenerator.writeStringField("text_value", object.textValue);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
