/*
 * Converts a resume-builder section between JSON and object form. It holds four string fields, a
 * to_show flag and a features array whose entries go through a separate feature mapper. parse
 * loops over the object's keys and sends each value to parseField. serialize writes back the
 * string fields that are set, the features array when present, and to_show in every case. The
 * feature mapper sits in a static field and is used in both directions.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$ResumeBuilderSectionDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO> {
  /**
   * parseField and serialize both use this for every element of the features array.
   */
  private static final JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> FEATURES_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO.class);

  @Override
  public TorviDexResponse.ResumeBuilderSectionDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.ResumeBuilderSectionDTO instance = new TorviDexResponse.ResumeBuilderSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * toShow is the only field not read with getValueAsString(null). Fields whose keys are absent keep whatever
   * the new instance started with.
   */
  @Override
  public void parseField(TorviDexResponse.ResumeBuilderSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("app_background_image".equals(fieldName)) {
      instance.appBackgroundImage = jsonParser.getValueAsString(null);
    }
    else if ("features".equals(fieldName)) {
      // Only a real JSON array builds a list. Any other value, including null or an object, takes
      // the else branch.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> features = new ArrayList<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO>();
        // Each element is parsed in turn. The next nextToken() then moves to the following element
        // or to the closing bracket, which ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO item = FEATURES_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          // Elements that are not objects come back as null and are still added, so
          // [{"title":"a"}, 5] yields a two-item list whose second item is null.
          features.add(item);
        }
        instance.features = features;
      }
      else {
        // This also clears any features read from an earlier duplicate key, so "features":null
        // after "features":[...] leaves the field null.
        instance.features = null;
      }
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("resume_builder_link".equals(fieldName)) {
      instance.resumeBuilderLink = jsonParser.getValueAsString(null);
    }
    else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    }
    else if ("to_show".equals(fieldName)) {
      // getValueAsBoolean() yields true for JSON true, a nonzero integer or the text "true". It
      // yields false for anything else, including null.
      instance.toShow = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(TorviDexResponse.ResumeBuilderSectionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.appBackgroundImage != null) {
      jsonGenerator.writeStringField("app_background_image", object.appBackgroundImage);
    }
    List<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> llistfeatures = object.features;
    if (llistfeatures != null) {
      jsonGenerator.writeFieldName("features");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO element : llistfeatures) {
        // Null list entries are skipped, so the two-item list from the example above is written
        // back as an array holding one object.
        if (element != null) {
          FEATURES_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.resumeBuilderLink != null) {
      jsonGenerator.writeStringField("resume_builder_link", object.resumeBuilderLink);
    }
    if (object.subHeading != null) {
      jsonGenerator.writeStringField("sub_heading", object.subHeading);
    }
    // to_show is written without a null or presence check, so the output always carries it even
    // when the input omitted the key.
    jsonGenerator.writeBooleanField("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
