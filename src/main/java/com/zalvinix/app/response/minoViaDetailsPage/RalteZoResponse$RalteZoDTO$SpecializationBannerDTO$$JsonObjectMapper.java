/*
 * Converts between JSON and RalteZoResponse.RalteZoDTO.SpecializationBannerDTO. parse checks that
 * the value is an object, then passes each key to parseField, which copies ad_link, category,
 * label and specialization_type as strings and ignores any other key. serialize writes those four
 * keys back, skipping any that are null, so a banner with all four fields null is written as {}.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$SpecializationBannerDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.SpecializationBannerDTO> {
  @Override
  public RalteZoResponse.RalteZoDTO.SpecializationBannerDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.SpecializationBannerDTO instance = new RalteZoResponse.RalteZoDTO.SpecializationBannerDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, yields null instead of an empty banner. skipChildren
    // moves past an array so the enclosing parse stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the unread body when an unknown key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.RalteZoDTO.SpecializationBannerDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives the text form of any scalar and null for JSON null, objects and
    // arrays.
    if ("ad_link".equals(fieldName)) {
      instance.adLink = (jsonParser.getValueAsString(null));
    } else if ("category".equals(fieldName)) {
      instance.category = (jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.label = (jsonParser.getValueAsString(null));
    } else if ("specialization_type".equals(fieldName)) {
      instance.specializationType = (jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.SpecializationBannerDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.adLink != null) {
      jsonGenerator.writeStringField("ad_link", object.adLink);
    }
    if (object.category != null) {
      jsonGenerator.writeStringField("category", object.category);
    }
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.specializationType != null) {
      jsonGenerator.writeStringField("specialization_type", object.specializationType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
