/*
 * Maps the specialization-trainings section between JSON and SpecializationTraningsDTO, with three
 * keys: "heading" as a string, "sub_heading" as an array of strings and "data" as an array of
 * objects whose element type belongs to GetHomePageResponse and is handled by that type's own
 * mapper. parse drives the key loop and parseField turns each known key into its field, ignoring
 * others. serialize emits data, heading and sub_heading in that order, omitting nulls.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SpecializationTraningsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$SpecializationTraningsDTO$$JsonObjectMapper extends JsonMapper<SpecializationTraningsDTO> {
  /**
   * Resolved once at class load; both parsing and writing of "data" elements go through it.
   */
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.class);

  @Override
  public SpecializationTraningsDTO parse(JsonParser jsonParser) throws IOException {
    SpecializationTraningsDTO instance = new SpecializationTraningsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn moves to a key, reads its name, steps onto the value and lets parseField consume
    // it; skipChildren afterwards skips an object or array value that parseField left unread, such
    // as an unknown key, and does nothing when the value was a scalar or an array parseField
    // already walked to its end. When a key repeats, the later value overwrites the earlier one.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SpecializationTraningsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // An empty array yields an empty list; a null or non-array value leaves data null, and
      // non-object elements are stored as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> collection1 = new ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      // Each element is read as a string, so ["a", null, 3] becomes "a", null and "3".
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> simpleArrayList5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          simpleArrayList5.add(jsonParser.getValueAsString(null));
        }
        instance.subHeading = simpleArrayList5;
      } else {
        instance.subHeading = null;
      }
    }
  }

  @Override
  public void serialize(SpecializationTraningsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> collection = object.data;
    if (collection != null){
      jsonWriter.writeFieldName("data");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO specializationTraningsDataDTO : collection) {
        if (specializationTraningsDataDTO != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.serialize(specializationTraningsDataDTO, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    String str = object.heading;
    if (str != null) {
      jsonWriter.writeStringField("heading", str);
    }
    List<String> collection5 = object.subHeading;
    if (collection5 != null) {
      jsonWriter.writeFieldName("sub_heading");
      jsonWriter.writeStartArray();
      // Null strings are skipped, so a list of "a", null, "b" is written as ["a","b"].
      for (String str5 : collection5) {
        if (str5 != null) {
          jsonWriter.writeString(str5);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
