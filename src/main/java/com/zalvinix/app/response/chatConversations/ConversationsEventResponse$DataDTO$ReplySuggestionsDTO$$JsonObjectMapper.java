package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Needs no nested mapper, because child_suggestions is read and written as plain strings.
 */
public final class ConversationsEventResponse$DataDTO$ReplySuggestionsDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> {

  @Override
  public ConversationsEventResponse.DataDTO.ReplySuggestionsDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.ReplySuggestionsDTO instance = new ConversationsEventResponse.DataDTO.ReplySuggestionsDTO();
    if (j.k() == null) {
      j.q0();
    }
    if (j.k() != JsonToken.START_OBJECT) {
      j.r0();
      return null;
    }
    while (j.q0() != JsonToken.END_OBJECT) {
      String fieldName = j.j();
      j.q0();
      parseField(instance, fieldName, j);
      j.r0();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO instance,
      String fieldName, JsonParser j) throws IOException {
    if ("button_value".equals(fieldName)) {
      instance.buttonValue = j.k0(null);
    } else if ("child_suggestions".equals(fieldName)) {
      // A non-array child_suggestions value sets the list to null. An empty array gives an empty
      // list.
      if (j.k() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (j.q0() != JsonToken.END_ARRAY) {
          // Every value read before END_ARRAY is added, null ones included.
          String item = j.k0(null);
          collection.add(item);
        }
        instance.childSuggestions = collection;
      } else {
        instance.childSuggestions = null;
      }
    } else if ("icon".equals(fieldName)) {
      instance.icon = j.k0(null);
    } else if ("icon_app".equals(fieldName)) {
      instance.iconApp = j.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = j.L();
    } else if ("text_value".equals(fieldName)) {
      instance.textValue = j.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = j.k0(null);
    }
  }

  @Override
  public void serialize(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.buttonValue != null) {
      jsonGenerator.O("button_value", object.buttonValue);
    }

    List<String> lista = object.childSuggestions;
    if (lista != null) {
      jsonGenerator.k("child_suggestions");
      jsonGenerator.G();
      for (String listItem : lista) {
        // Null entries are skipped on write, so the written array can be shorter than the list.
        if (listItem != null) {
          jsonGenerator.N(listItem);
        }
      }
      jsonGenerator.i();
    }
    if (object.icon != null) {
      jsonGenerator.O("icon", object.icon);
    }
    if (object.iconApp != null) {
      jsonGenerator.O("icon_app", object.iconApp);
    }
    // id is always written, as 0 when it was missing from the input.
    jsonGenerator.E("id", object.id);

    if (object.textValue != null) {
      jsonGenerator.O("text_value", object.textValue);
    }
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
