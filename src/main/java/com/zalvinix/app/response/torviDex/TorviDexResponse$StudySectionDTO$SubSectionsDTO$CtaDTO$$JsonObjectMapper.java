/*
 * Converts the label-and-link call-to-action object between JSON and its DTO. parse walks the
 * object's keys and lets parseField fill the two string fields. Keys it does not recognise are
 * ignored and their values skipped by the loop. serialize writes only the fields that are set.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$StudySectionDTO$SubSectionsDTO$CtaDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO> {

  @Override
  public TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO instance = new TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO();
    // On a parser that has not read anything yet, the first token is pulled so the object check
    // below can see it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any nested value under an unknown key, which parseField does not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      // getValueAsString(null) gives the text of strings, numbers and booleans, and null for JSON
      // null, objects or arrays.
      instance.label = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, and parsing a missing key also
    // leaves them null, so a round trip keeps them null.
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
