package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class TorviDexResponse$ResumeBuilderSectionDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO> {
  /**
   * Resolved once at class load and reused for every element of the features array.
   */
  private static final JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> FEATURES_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO.class);

  @Override
  public TorviDexResponse.ResumeBuilderSectionDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.ResumeBuilderSectionDTO instance = new TorviDexResponse.ResumeBuilderSectionDTO();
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
   * toShow is the only field not read with k0(null). Fields whose keys are absent keep whatever
   * the new instance started with.
   */
  @Override
  public void parseField(TorviDexResponse.ResumeBuilderSectionDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("app_background_image".equals(fieldName)) {
      instance.appBackgroundImage = jsonParser.k0(null);
    }
    else if ("features".equals(fieldName)) {
      // Any value other than START_ARRAY sets features to null, rather than keeping an earlier
      // list or an empty one.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> features = new ArrayList<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO>();
        // An empty array yields an empty list, distinct from null. Elements that are not objects
        // parse to null and are still added, so the list can hold nulls.
        while (jsonParser.q0() != j_2.END_ARRAY) {
          TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO item = FEATURES_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          features.add(item);
        }
        instance.features = features;
      }
      else {
        instance.features = null;
      }
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    }
    else if ("resume_builder_link".equals(fieldName)) {
      instance.resumeBuilderLink = jsonParser.k0(null);
    }
    else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.k0(null);
    }
    else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(TorviDexResponse.ResumeBuilderSectionDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.appBackgroundImage != null) {
      jsonGenerator.O("app_background_image", object.appBackgroundImage);
    }
    // A null list omits the key. An empty list is written as an empty array.
    List<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> llistfeatures = object.features;
    if (llistfeatures != null) {
      jsonGenerator.k("features");
      jsonGenerator.G();
      for (TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO element : llistfeatures) {
        // Null elements are skipped, so a list that picked up nulls while parsing comes back
        // shorter when written.
        if (element != null) {
          FEATURES_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (object.resumeBuilderLink != null) {
      jsonGenerator.O("resume_builder_link", object.resumeBuilderLink);
    }
    if (object.subHeading != null) {
      jsonGenerator.O("sub_heading", object.subHeading);
    }
    // to_show has no null check and is written on every call, even when it was absent from the
    // input.
    jsonGenerator.f("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
