/*
 * Maps one specialization entry: six string fields and a nested highlights object, which is
 * handled by a cached child mapper. parse iterates over the entry's fields via parseField, and
 * serialize writes the non-null ones in a fixed order. Field names not listed in parseField are
 * read past and discarded.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$SpecializationTrainingsDTO$SpecializationsDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO> {

  /**
   * Highlights mapper, obtained once when the class loads.
   */
  private static final JsonMapper<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO.class);

  /**
   * Returns null when the value is not an object, skipping that value first, so an enclosing array
   * loop resumes at the next element.
   */
  @Override
  public HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO instance = new HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO();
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
      // Skips a nested value under any name that parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every scalar here is read with getValueAsString(null). A rating sent as the number 4.5 is
    // stored as "4.5" and written back as the string "4.5", not as a number.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("highlights".equals(fieldName)) {
      // Delegates to the highlights mapper, which returns null for a non-object value.
      instance.highlights = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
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
  public void serialize(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String lslocaldescription = object.description;
    if (lslocaldescription != null) {
      jsonGenerator.writeStringField("description", lslocaldescription);
    }

    // Highlights are written as a nested object with their own braces, and only when non-null.
    if (object.highlights != null) {
      jsonGenerator.writeFieldName("highlights");
      COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.serialize(object.highlights, jsonGenerator, true);
    }

    String lslocalimage = object.image;
    if (lslocalimage != null) {
      jsonGenerator.writeStringField("image", lslocalimage);
    }

    String lslocallink = object.link;
    if (lslocallink != null) {
      jsonGenerator.writeStringField("link", lslocallink);
    }

    String lslocalname = object.name;
    if (lslocalname != null) {
      jsonGenerator.writeStringField("name", lslocalname);
    }

    String lslocalrating = object.rating;
    if (lslocalrating != null) {
      jsonGenerator.writeStringField("rating", lslocalrating);
    }

    String lslocaltype = object.type;
    if (lslocaltype != null) {
      jsonGenerator.writeStringField("type", lslocaltype);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
