package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class TorviDexResponse$ResumeBuilderSectionDTO$FeaturesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> {

  /**
   * Each element of the features array comes through here. A non-object element returns null, and
   * the caller still adds that null to its list.
   */
  @Override
  public TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO instance = new TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO();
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
   * image_url and title are the only keys read. Others are dropped.
   */
  @Override
  public void parseField(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.k0(null);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    }
  }

  /**
   * Keys are written in a fixed order, image_url then title, whatever order they arrived in. Null
   * fields are omitted.
   */
  @Override
  public void serialize(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.imageUrl != null) {
      jsonGenerator.O("image_url", object.imageUrl);
    }
    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
