package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the stats object by hand. Only "caption" and "title" are kept, and any other key is
 * ignored.
 */
public final class TorviDexResponse$FooterDataDTO$StatsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO.StatsDTO> {
  @Override
  public TorviDexResponse.FooterDataDTO.StatsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO.StatsDTO object = new TorviDexResponse.FooterDataDTO.StatsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, such as JSON null or an array, makes parse return null rather
    // than an empty StatsDTO.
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
  public void parseField(TorviDexResponse.FooterDataDTO.StatsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match case-sensitively. If a key repeats, the last value wins.
    if ("caption".equals(fieldName)) {
      object.caption = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      object.title = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO.StatsDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    String str = object.caption;
    // Null fields are left out of the output instead of being written as JSON null.
    if (str != null) {
        json.O("caption", str);
    }
    String str2 = object.title;
    if (str2 != null) {
        json.O("title", str2);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
