package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class TorviDexResponse$FooterDataDTO$TopCompaniesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call.
   */
  private static final JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO> LOGANSQUARE_JSONOBJECTMAPPER_1 = LoganSquare.mapperFor(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.LogoDTO.class);

  @Override
  public TorviDexResponse.FooterDataDTO.TopCompaniesDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.TopCompaniesDTO object = new TorviDexResponse.FooterDataDTO.TopCompaniesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A company entry that is not an object gives null, so callers must allow for a missing
    // company.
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
  public void parseField(TorviDexResponse.FooterDataDTO.TopCompaniesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("logo".equals(fieldName)) {
      // The logo mapper returns null when "logo" is not an object, so logo ends up null rather
      // than empty.
      object.logo = LOGANSQUARE_JSONOBJECTMAPPER_1.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      object.title = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.TopCompaniesDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    // A null logo leaves out the "logo" key entirely instead of writing JSON null.
    if (object.logo != null) {
        json.k("logo");
        LOGANSQUARE_JSONOBJECTMAPPER_1.serialize(object.logo, json, true);
    }
    String str = object.title;
    if (str != null) {
        json.O("title", str);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
