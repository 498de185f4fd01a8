package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class TorviDexResponse$FooterDataDTO$TopCompaniesDTO$LogoDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO> {
  @Override
  public TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object = new TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "height", "url" and "width" are kept. If a key repeats, the last value wins.
    if ("height".equals(fieldName)) {
      object.height = jsonParser.L();
    } else if ("url".equals(fieldName)) {
      object.url = jsonParser.k0(null);
    } else if ("width".equals(fieldName)) {
      object.width = jsonParser.L();
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    // Height and width are always written. A logo parsed without them still gets both keys,
    // holding the fields' default values.
    json.E("height", object.height);
    String str = object.url;
    // Only url is skipped when it is null.
    if (str != null) {
        json.O("url", str);
    }
    json.E("width", object.width);
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
