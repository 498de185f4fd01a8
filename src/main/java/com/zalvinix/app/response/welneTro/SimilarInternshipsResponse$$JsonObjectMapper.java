/*
 * Converts a similar-internships response between JSON and the SimilarInternshipsResponse model.
 * It reads token by token with a Jackson parser and writes with a Jackson generator. parse walks
 * the top-level object and hands each field to parseField, which fills the five fields declared on
 * the model and passes any other name to the BaseResponse mapper, so inherited fields land on the
 * same instance. Each internships_meta value goes to the InternshipDTO mapper. serialize writes
 * fields in the same order and ends with the parent's fields inside the same object.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse> {
  /**
   * Looked up once when the class loads and shared by every call. parseField and serialize both
   * send inherited BaseResponse fields through it.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<SimilarInternshipsResponse.InternshipDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimilarInternshipsResponse.InternshipDTO.class);

  @Override
  public SimilarInternshipsResponse parse(JsonParser jsonParser) throws IOException {
    SimilarInternshipsResponse instance = new SimilarInternshipsResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one. A parser that an
    // enclosing mapper has already placed on a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, gives null instead of an empty instance.
    // skipChildren steps over an array so the caller's token stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, because parseField expects the parser to sit on
      // the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Has no effect when parseField has already consumed a nested value and left the parser on
      // its closing token. When no branch read a nested object or array, this skips the whole
      // thing, so the loop's next token is the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("end_of_result_message".equals(fieldName)) {
      instance.endOfResultMessage = jsonParser.getValueAsString(null);
    } else if ("internship_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON nulls are kept as null elements, so [3, null, 5] becomes a three-element list.
          collection1.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.internshipIds = collection1;
      } else {
        // Any value that is not an array, including null or a bare number, sets the list to null
        // instead of failing.
        instance.internshipIds = null;
      }
    } else if ("internships_meta".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        Map<String, SimilarInternshipsResponse.InternshipDTO> map1 = new HashMap<String, SimilarInternshipsResponse.InternshipDTO>();
        // Each pass reads one key and then advances onto its value. A repeated key overwrites the
        // earlier entry, because the entries go into a HashMap.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key, null);
          } else {
            map1.put(key, COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.internshipsMeta = map1;
      } else {
        instance.internshipsMeta = null;
      }
    } else if ("query".equals(fieldName)) {
      instance.query = jsonParser.getValueAsString(null);
    } else if ("to_show_end_of_result_message".equals(fieldName)) {
      instance.toShowEndOfResultMessage = jsonParser.getValueAsBoolean();
    } else {
      // No name matched here, so the field either belongs to BaseResponse or is unknown, and the
      // parent mapper decides what to do with it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.endOfResultMessage != null) {
      jsonGenerator.writeStringField("end_of_result_message", object.endOfResultMessage);
    }
    List<Integer> lslist = object.internshipIds;
    if (lslist != null) {
      jsonGenerator.writeFieldName("internship_ids");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list parsed from [3, null, 5] is written back as [3,5].
      for (Integer lsElement : lslist) {
        if (lsElement != null) {
          jsonGenerator.writeNumber(lsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Map<String, SimilarInternshipsResponse.InternshipDTO> lmap = object.internshipsMeta;
    if (lmap != null) {
      jsonGenerator.writeFieldName("internships_meta");
      jsonGenerator.writeStartObject();
      // Keys come out in the map's iteration order. For a map built by parse, that is HashMap
      // order and need not match the input order.
      for (Map.Entry<String, SimilarInternshipsResponse.InternshipDTO> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.query != null) {
      jsonGenerator.writeStringField("query", object.query);
    }
    // Always written because the field is primitive, so an input that lacked this key is written
    // back with false.
    jsonGenerator.writeBooleanField("to_show_end_of_result_message", object.toShowEndOfResultMessage);
    // Passing false makes the parent write its fields into this object instead of opening a nested
    // one. This call must come before the closing writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
