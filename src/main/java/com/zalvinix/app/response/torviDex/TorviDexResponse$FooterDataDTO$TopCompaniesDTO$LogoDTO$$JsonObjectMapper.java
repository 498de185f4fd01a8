/*
 * Maps a logo JSON object with the integer keys height and width and the string key url to and
 * from TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO. parse steps into the object and
 * passes each field to parseField, which stores only the three known keys and ignores the rest.
 * serialize writes height and width with no presence check but writes url only when it is set.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$FooterDataDTO$TopCompaniesDTO$LogoDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO> {
  @Override
  public TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object = new TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object logo value is skipped and returns null, which the TopCompaniesDTO
    // mapper stores as is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("height".equals(fieldName)) {
      // getValueAsInt converts numeric text, so "48" becomes 48, and falls back to 0 for null or
      // text it cannot parse.
      object.height = jsonParser.getValueAsInt();
    } else if ("url".equals(fieldName)) {
      object.url = jsonParser.getValueAsString(null);
    } else if ("width".equals(fieldName)) {
      object.width = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    // Unlike url, height and width are written with no presence check, so every serialized logo
    // carries both numbers.
    json.writeNumberField("height", object.height);
    String str = object.url;
    if (str != null) {
        json.writeStringField("url", str);
    }
    json.writeNumberField("width", object.width);
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
