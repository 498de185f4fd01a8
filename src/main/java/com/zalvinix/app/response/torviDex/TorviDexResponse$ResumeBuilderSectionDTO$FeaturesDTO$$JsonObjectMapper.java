/*
 * Maps one feature entry, an object with image_url and title strings, to and from JSON. It is the
 * per-element mapper for the resume section's features array. parse returns a filled instance when
 * given an object and null for anything else. serialize writes only the fields that are set.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$ResumeBuilderSectionDTO$FeaturesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> {

  @Override
  public TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO instance = new TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO();
    // Only a parser with no current token is advanced. When this is called for an array element,
    // the parser already sits on that element and is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This throws away the contents of any unknown key's object or array value, so the loop
      // keeps reading at this object's own nesting level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    }
    else if ("title".equals(fieldName)) {
      // A title given as a number or boolean is kept as its text form, so true becomes "true".
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("image_url", object.imageUrl);
    }
    // Absent or null fields are left out rather than written as null, so an instance with only a
    // title serializes to {"title":...}.
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
