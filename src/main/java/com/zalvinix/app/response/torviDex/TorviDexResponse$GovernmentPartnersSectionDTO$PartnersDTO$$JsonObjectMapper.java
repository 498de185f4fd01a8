package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class TorviDexResponse$GovernmentPartnersSectionDTO$PartnersDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO> {
  @Override
  public TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object = new TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, and GovernmentPartnersSectionDTO stores that null as a list
    // element.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "image_url" maps to imageUrl, so renaming either side breaks the mapping.
    // Unknown keys are ignored.
    if ("image_url".equals(fieldName)) {
      object.imageUrl = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    // Null fields are left out of the output rather than written as JSON null.
    String str = object.imageUrl;
    if (str != null) {
        json.O("image_url", str);
    }
    String str2 = object.name;
    if (str2 != null) {
        json.O("name", str2);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
