/*
 * Maps one partner JSON object with the string keys image_url and name to and from
 * TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO, pairing the snake_case key image_url
 * with the imageUrl field in both directions. parse advances into the object and feeds each field
 * to parseField; serialize writes only the fields that are non-null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$GovernmentPartnersSectionDTO$PartnersDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO> {
  @Override
  public TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object = new TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element returns null here, and the section mapper adds that null to its
    // partners list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      // A value that is not a scalar, such as a nested object, comes back as null here and is then
      // stepped over by skipChildren in parse.
      object.imageUrl = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    String str = object.imageUrl;
    if (str != null) {
        json.writeStringField("image_url", str);
    }
    String str2 = object.name;
    if (str2 != null) {
        json.writeStringField("name", str2);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
