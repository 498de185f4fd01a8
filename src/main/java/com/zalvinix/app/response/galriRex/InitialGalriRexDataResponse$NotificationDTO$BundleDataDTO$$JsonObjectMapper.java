package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the single fragmentName field of the notification's bundle data.
 */
public final class InitialGalriRexDataResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO> {
  @Override
  public InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO instance = new InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that does not start an object returns null, which the NotificationDTO mapper stores as
    // a null bundleData.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every other key is ignored.
    if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null fragmentName leaves the object empty, so it writes {} when writeStartAndEnd is true.
    if (object.fragmentName != null) {
      jsonGenerator.O("fragmentName", object.fragmentName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
