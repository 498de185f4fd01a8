/*
 * Converts between JSON and SimilarInternshipMetasDTO objects using Jackson's streaming parser and
 * generator under LoganSquare's JsonMapper contract. parse walks one JSON object token by token
 * and hands each key to parseField. parseField fills a list of ids, a map of keyed meta objects
 * and a success flag. serialize writes the same three keys back. Map values are read and written
 * by a shared InternshipsMetaDTO mapper that is fetched once from LoganSquare.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationSubmitResponse$SimilarInternshipMetasDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO> {
  /**
   * Looked up once when the class loads, then reused for every map value in both parse and
   * serialize.
   */
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.class);

  @Override
  public ApplicationSubmitResponse.SimilarInternshipMetasDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipMetasDTO instance = new ApplicationSubmitResponse.SimilarInternshipMetasDTO();
    // A parser that has not been advanced has no current token, so it is stepped onto the first
    // one. A parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped as a whole and
    // yields null rather than an empty DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and lets parseField consume it. skipChildren then
    // discards an object or array value that parseField ignored, so unknown keys cannot derail the
    // loop. After an array or map has been read, the parser sits on its closing token, where
    // skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipMetasDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Null elements are kept as null entries, and numeric strings are converted: "7" becomes 7.
    // Any non-array value, including JSON null, sets internshipIds to null.
    if ("internship_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer tmp1;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            tmp1 = null;
          } else {
            tmp1 = jsonParser.getValueAsInt();
          }
          collection1.add(tmp1);
        }
        instance.internshipIds = collection1;
      } else {
        instance.internshipIds = null;
      }
      return;
    }
    if ("internships_meta".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO> map1 = new HashMap<String, ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO>();
        // Each pass starts on a key, whose text becomes the map key, then advances to the value.
        // The nested parse ends on the inner END_OBJECT, so the next nextToken lands on the
        // following key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1;
          key1=jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1,null);
          } else {
            map1.put(key1,COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.internshipsMeta = map1;
      } else {
        instance.internshipsMeta = null;
      }
      return;
    }
    if ("success".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true or a non-zero integer, and false for null, 0 or
      // other text.
      instance.success = jsonParser.getValueAsBoolean();
      return;
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipMetasDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Integer> lslocal = object.internshipIds;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("internship_ids");
      jsonGenerator.writeStartArray();
      // Null elements are skipped on write, so a parsed list [1, null, 2] is written back as [1,
      // 2].
      for (Integer item1 : lslocal) {
        if (item1 != null) {
          jsonGenerator.writeNumber(item1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Map<String, ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO> internshipsMetaLocal = object.internshipsMeta;
    if (internshipsMetaLocal != null) {
      jsonGenerator.writeFieldName("internships_meta");

      jsonGenerator.writeStartObject();
      // Keys come out in the map's iteration order. A map built by parse is a HashMap, so output
      // order need not match input order. Unlike null list elements, null values are kept and
      // written as JSON null.
      for (Map.Entry<String, ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO> entry1 : internshipsMetaLocal.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());

        if (entry1.getValue() != null) {
          COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();

    }
    // Written on every call, whether or not the parsed input carried a success key.
    jsonGenerator.writeBooleanField("success", object.success);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
