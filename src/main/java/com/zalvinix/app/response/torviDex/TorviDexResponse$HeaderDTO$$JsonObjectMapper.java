package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads only "main_heading", and every other key in the header object is ignored.
 */
public final class TorviDexResponse$HeaderDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.HeaderDTO> {
  @Override
  public TorviDexResponse.HeaderDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.HeaderDTO object = new TorviDexResponse.HeaderDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A header that is not an object, such as JSON null, makes parse return null.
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
  public void parseField(TorviDexResponse.HeaderDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      object.mainHeading = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.HeaderDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    String str = object.mainHeading;
    // With a null mainHeading, the output is an empty object {} when start and end are written.
    if (str != null) {
        json.O("main_heading", str);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
