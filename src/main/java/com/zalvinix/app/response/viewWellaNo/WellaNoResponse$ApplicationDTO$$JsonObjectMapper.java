/*
 * Maps ApplicationDTO to and from a JSON object that holds an array of additional-info objects, a
 * cover letter string and an integer id. parse loops over the object's keys through parseField,
 * and serialize writes the same keys in a fixed order. Array elements go to the nested mapper.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationDTO> {
  /**
   * Static element mapper, reused for every entry of additional_infos in both directions.
   */
  private static final JsonMapper<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO> additionalInfosDTOMapper = LoganSquare.mapperFor(WellaNoResponse.ApplicationDTO.AdditionalInfosDTO.class);

  @Override
  public WellaNoResponse.ApplicationDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationDTO instance = new WellaNoResponse.ApplicationDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object yields null instead of an empty ApplicationDTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread. That includes values under keys parseField
      // does not match, since this mapper has no parent mapper to hand them to.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_infos".equals(fieldName)) {
      // A value that is not an array sets the list to null. Inside an array, elements that are not
      // objects come back from the element mapper as null and are still added.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.additionalInfos = null;
      } else {
        ArrayList<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO> collection1 = new ArrayList<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(additionalInfosDTOMapper.parse(jsonParser));
        }
        instance.additionalInfos = collection1;
      }
    } else if ("cover_letter".equals(fieldName)) {
      instance.coverLetter = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12 and returns 0 for values it
      // cannot convert, including null.
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    List<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO> lAdditionalInfos = object.additionalInfos;
    if (lAdditionalInfos != null) {
      jsonWriter.writeFieldName("additional_infos");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.ApplicationDTO.AdditionalInfosDTO element : lAdditionalInfos) {
        if (element != null) {
          additionalInfosDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    String lCoverLetter = object.coverLetter;
    if (lCoverLetter != null) {
      jsonWriter.writeStringField("cover_letter", lCoverLetter);
    }

    // id is written on every call, even when the parsed JSON had no id key.
    jsonWriter.writeNumberField("id", object.id);

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
