/*
 * Maps a top-company JSON object, a title string plus a nested logo object, to and from
 * TorviDexResponse.FooterDataDTO.TopCompaniesDTO. parse walks the object's fields through
 * parseField, which hands the logo value to the LogoDTO mapper held in a static field; that mapper
 * reads the nested object and leaves the parser on its closing brace. serialize writes logo then
 * title, leaves out nulls, and lets the nested mapper write the logo's own braces.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$FooterDataDTO$TopCompaniesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO> {
  /**
   * Looked up from LoganSquare once, when the class loads, and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO> LOGANSQUARE_JSONOBJECTMAPPER_1 = LoganSquare.mapperFor(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO.class);

  @Override
  public TorviDexResponse.FooterDataDTO.TopCompaniesDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.TopCompaniesDTO object = new TorviDexResponse.FooterDataDTO.TopCompaniesDTO();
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
      parseField(object, fieldName, jsonParser);
      // Once the logo mapper has read its object, the parser sits on that object's END_OBJECT,
      // where skipChildren does nothing; for an unread object or array under an unknown key it
      // jumps past the whole value.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.FooterDataDTO.TopCompaniesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("logo".equals(fieldName)) {
      // A logo value that is not an object, such as null, makes the nested mapper return null, so
      // logo stays null.
      object.logo = LOGANSQUARE_JSONOBJECTMAPPER_1.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      object.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.TopCompaniesDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    if (object.logo != null) {
        json.writeFieldName("logo");
        // Passing true makes the nested mapper open and close the logo object after the field name
        // written above.
        LOGANSQUARE_JSONOBJECTMAPPER_1.serialize(object.logo, json, true);
    }
    String str = object.title;
    if (str != null) {
        json.writeStringField("title", str);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
