package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class TorviDexResponse$OpeningsCompaniesSectionDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.OpeningsCompaniesSectionDTO> {

  /**
   * Returns null, not an empty instance, for any value other than START_OBJECT.
   */
  @Override
  public TorviDexResponse.OpeningsCompaniesSectionDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.OpeningsCompaniesSectionDTO instance = new TorviDexResponse.OpeningsCompaniesSectionDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Not an object: skip the value and return null
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * image_url is the only key kept. If it repeats, the last value wins.
   */
  @Override
  public void parseField(TorviDexResponse.OpeningsCompaniesSectionDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.OpeningsCompaniesSectionDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // L() and j() share one flag, so they always come in pairs. A caller passing false must open
    // and close the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.imageUrl != null) {
      jsonGenerator.O("image_url", object.imageUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
