/*
 * Maps NotificationDTO, which has four strings, one boolean, a string list under content and a
 * nested bundle_data object. parse walks the object's fields and parseField matches each key
 * exactly. Unmatched keys are ignored rather than passed on, since there is no parent mapper here.
 * bundle_data is delegated to the BundleDataDTO mapper held in a static field, for both reading
 * and writing. serialize omits null strings, a null list and a null bundle, but always writes
 * to_underline_cta.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InitialArchivedApplicationsDataResponse$NotificationDTO$$JsonObjectMapper extends JsonMapper<InitialArchivedApplicationsDataResponse.NotificationDTO> {
  /**
   * Resolved once when this class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO> bundleDataDtoMapper = LoganSquare.mapperFor(InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO.class);

  @Override
  public InitialArchivedApplicationsDataResponse.NotificationDTO parse(JsonParser jsonParser) throws IOException {
    InitialArchivedApplicationsDataResponse.NotificationDTO instance = new InitialArchivedApplicationsDataResponse.NotificationDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  @Override
  public void parseField(InitialArchivedApplicationsDataResponse.NotificationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      // The bundle mapper is handed the parser on the value's START_OBJECT. It returns null for
      // JSON null or any non-object value.
      instance.bundleData = bundleDataDtoMapper.parse(jsonParser);
    } else if ("content".equals(fieldName)) {
      // Only a real array fills content. A null, string or object value sets it to null, replacing
      // any earlier value from a duplicate key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are converted with getValueAsString(null), so ["a", 1] becomes ["a", "1"],
          // and null elements are kept as null entries.
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.content = collection;
      } else {
        instance.content = null;
      }
    } else if ("cta".equals(fieldName)) {
      instance.cta = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("subheading".equals(fieldName)) {
      instance.subheading = jsonParser.getValueAsString(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      // A missing to_underline_cta leaves false, which is also what JSON false or null gives.
      instance.underlineCta = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InitialArchivedApplicationsDataResponse.NotificationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.bundleData != null) {
      jsonGenerator.writeFieldName("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, jsonGenerator, true);
    }
    List<String> lslocalcontent = object.content;
    if (lslocalcontent != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (String lslocal : lslocalcontent) {
        // Null entries are skipped, so a list ["x", null] is written as ["x"] and reads back one
        // element shorter.
        if (lslocal != null) {
          jsonGenerator.writeString(lslocal);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.cta != null) {
      jsonGenerator.writeStringField("cta", object.cta);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.subheading != null) {
      jsonGenerator.writeStringField("subheading", object.subheading);
    }
    // Because this flag is a primitive, it is written even when false.
    jsonGenerator.writeBooleanField("to_underline_cta", object.underlineCta);
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
