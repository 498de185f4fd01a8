/*
 * Maps one certification-training card between JSON and its object. parse reads the object key by
 * key and passes each value to parseField. parseField matches the key against fixed names and
 * stores strings, one boolean and a list of strings, and it ignores unknown keys. serialize writes
 * the fields back in a fixed order and leaves out null strings and a null highlights list. It
 * writes is_last_card every time.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$CertificationTrainingsDTO$CertificationTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> {
  @Override
  public GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO instance = new GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO();
    // A parser that has not yet been advanced has no current token, so one step puts it on the
    // opening brace. A parser already on a value, such as an element of a card list, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null in place of a card. skipChildren moves past an array so the
    // caller continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the object's closing brace. Each pass reads the key, steps onto its value
    // and lets parseField store it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the nested content of any object or array that parseField did not read, such as
      // an unknown key, so the loop's next token is always the following key or the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cta_text".equals(fieldName)) {
      // getValueAsString(null) returns text for scalars, so a number 4 is stored as "4". JSON
      // null, an object or an array gives null.
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("enrolled_users".equals(fieldName)) {
      instance.enrolledUsers = jsonParser.getValueAsString(null);
    } else if ("fragment".equals(fieldName)) {
      instance.fragment = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("highlights".equals(fieldName)) {
      // Only a JSON array builds a list, and [] gives an empty one. Null or any other value leaves
      // highlights null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is stored as a null entry, and a number such as 3 is stored as
          // "3".
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.highlights = collection;
      } else {
        instance.highlights = null;
      }
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("is_last_card".equals(fieldName)) {
      // getValueAsBoolean gives true for true and for a nonzero integer. null, false and 0 all
      // give false, so the field cannot tell a missing flag from a false one.
      instance.isLastCard = jsonParser.getValueAsBoolean();
    } else if ("last_card_url".equals(fieldName)) {
      instance.lastCardUrl = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("rating".equals(fieldName)) {
      instance.rating = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller must open and close the surrounding object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.ctaText != null) {
      jsonGenerator.writeStringField("cta_text", object.ctaText);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.duration != null) {
      jsonGenerator.writeStringField("duration", object.duration);
    }
    if (object.enrolledUsers != null) {
      jsonGenerator.writeStringField("enrolled_users", object.enrolledUsers);
    }
    if (object.fragment != null) {
      jsonGenerator.writeStringField("fragment", object.fragment);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }

    List<String> lst = object.highlights;
    if (lst != null) {
      jsonGenerator.writeFieldName("highlights");
      jsonGenerator.writeStartArray();
      for (String string : lst) {
        // Null strings are skipped, so a list holding "a" and null is written as ["a"].
        if (string != null) {
          jsonGenerator.writeString(string);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("image_url", object.imageUrl);
    }
    // Written with no null check, so a card whose JSON had no is_last_card key still writes this
    // field with its current value.
    jsonGenerator.writeBooleanField("is_last_card", object.isLastCard);
    if (object.lastCardUrl != null) {
      jsonGenerator.writeStringField("last_card_url", object.lastCardUrl);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.rating != null) {
      jsonGenerator.writeStringField("rating", object.rating);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
