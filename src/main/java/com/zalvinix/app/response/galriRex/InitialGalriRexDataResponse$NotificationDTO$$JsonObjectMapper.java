package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps a notification. Keys outside the seven listed are ignored, since there is no parent mapper.
 */
public final class InitialGalriRexDataResponse$NotificationDTO$$JsonObjectMapper extends JsonMapper<InitialGalriRexDataResponse.NotificationDTO> {
  private static final JsonMapper<InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO> bundleDataDtoMapper = LoganSquare.mapperFor(InitialGalriRexDataResponse.NotificationDTO.BundleDataDTO.class);

  @Override
  public InitialGalriRexDataResponse.NotificationDTO parse(JsonParser jsonParser) throws IOException {
    InitialGalriRexDataResponse.NotificationDTO instance = new InitialGalriRexDataResponse.NotificationDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(InitialGalriRexDataResponse.NotificationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      // A bundle_data that is not an object leaves bundleData null.
      instance.bundleData = bundleDataDtoMapper.parse(jsonParser);
    } else if ("content".equals(fieldName)) {
      // Only an array fills content. Any other value sets it to null, and an empty array gives an
      // empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.k0(null));
        }
        instance.content = collection;
      } else {
        instance.content = null;
      }
    } else if ("cta".equals(fieldName)) {
      instance.cta = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("subheading".equals(fieldName)) {
      instance.subheading = jsonParser.k0(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      // A missing to_underline_cta leaves underlineCta false.
      instance.underlineCta = jsonParser.z();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(InitialGalriRexDataResponse.NotificationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.bundleData != null) {
      jsonGenerator.k("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, jsonGenerator, true);
    }
    List<String> lslocalcontent = object.content;
    // Null content drops the key, while an empty list writes an empty array.
    if (lslocalcontent != null) {
      jsonGenerator.k("content");
      jsonGenerator.G();
      for (String lslocal : lslocalcontent) {
        // Null entries are skipped, so ["x", null] is written as ["x"].
        if (lslocal != null) {
          jsonGenerator.N(lslocal);
        }
      }
      jsonGenerator.i();
    }
    if (object.cta != null) {
      jsonGenerator.O("cta", object.cta);
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (object.subheading != null) {
      jsonGenerator.O("subheading", object.subheading);
    }
    // This is always written, so a round trip adds "to_underline_cta": false even when the input
    // lacked it.
    jsonGenerator.f("to_underline_cta", object.underlineCta);
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
