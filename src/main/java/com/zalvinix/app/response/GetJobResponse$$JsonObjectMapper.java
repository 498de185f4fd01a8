/*
 * Converts GetJobResponse to and from JSON with the Jackson streaming API, as LoganSquare's
 * JsonMapper for that class. parse reads one JSON object key by key and passes each key with its
 * value token to parseField. parseField fills the response's own fields, hands nested objects to
 * the InternshipsMetaDTO, QueryDTO and ResultsMetadataDTO mappers, and passes any other key to the
 * BaseResponse mapper. serialize writes the same keys in a fixed order and then lets the
 * BaseResponse mapper add its keys to the same JSON object.
 */
package com.zalvinix.app.response;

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

public final class GetJobResponse$$JsonObjectMapper extends JsonMapper<GetJobResponse> {
  /**
   * Handles the keys inherited from BaseResponse: parseField falls through to it for unmatched
   * names, and serialize calls it with writeStartAndEnd false so its keys land inside this object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * The three nested mappers are looked up once at class load and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.class);

  private static final JsonMapper<GetJobResponse.ResultsMetadataDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.ResultsMetadataDTO.class);

  private static final JsonMapper<GetJobResponse.QueryDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.QueryDTO.class);

  @Override
  public GetJobResponse parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, but it is only returned when the input is an object.
    GetJobResponse instance = new GetJobResponse();
    // At top level the parser has not been advanced yet, so the current token is null until
    // nextToken is called once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null or an array, null is returned. skipChildren moves past a whole array and
    // does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // One iteration per key. skipChildren() runs after every key, including keys handled by the parent
    // mapper.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // Read while the parser sits on the FIELD_NAME token, before nextToken moves it to the
      // value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each id list is rebuilt on every occurrence of its key, so with duplicate keys the last one
    // wins. Elements go through getValueAsInt, so [3, null, "x"] becomes [3, null, 0]: a JSON null
    // stays null and a non-numeric string becomes Jackson's default of 0.
    if ("fresher_jobs_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.fresherJobsIds = list;
      } else {
        // Any value that is not an array, JSON null included, clears the list. An object value is
        // then skipped by the skipChildren call in parse.
        instance.fresherJobsIds = null;
      }
    } else if ("internship_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.internshipIds = list;
      } else {
        instance.internshipIds = null;
      }
    } else if ("internshipUrl".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array, and gives the
      // text of a number or boolean.
      instance.internshipUrl2 = jsonParser.getValueAsString(null);
    } else if ("internships_meta".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, GetJobResponse.InternshipsMetaDTO> map = new HashMap<String, GetJobResponse.InternshipsMetaDTO>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token, getText returns the member name, which becomes the map key.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null member is kept as a null entry, so its key survives, and serialize writes
          // it back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
            continue;
          }
          // The nested parse finishes on that value's END_OBJECT, so the loop's nextToken lands on
          // the next key.
          map.put(key, COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.internshipsMeta = map;
      } else {
        instance.internshipsMeta = null;
      }
    } else if ("internshipsTitle".equals(fieldName)) {
      instance.internshipsTitle = jsonParser.getValueAsString(null);
    } else if ("internships_with_ppo_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.internshipsWithPpoIds = list;
      } else {
        instance.internshipsWithPpoIds = null;
      }
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      // getValueAsBoolean returns false for anything Jackson cannot read as true, including JSON
      // null.
      instance.isUserPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("page_type".equals(fieldName)) {
      instance.pageType = jsonParser.getValueAsString(null);
    } else if ("query".equals(fieldName)) {
      // query and results_metadata are delegated whole; a repeated key replaces the earlier
      // result.
      instance.query = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("results_metadata".equals(fieldName)) {
      instance.resultsMetadata = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("scroll_from_id".equals(fieldName)) {
      // A missing key leaves the int at 0, and a non-numeric value also reads as 0, so the two
      // cases can't be told apart.
      instance.scrollFromId = jsonParser.getValueAsInt();
    } else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.toReconfirmPersonalDetails = jsonParser.getValueAsBoolean();
    } else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.getValueAsBoolean();
    } else {
      // Reached for every name not matched above, which includes keys that neither class knows.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetJobResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false is passed when another mapper has already opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Integer> lista = object.fresherJobsIds;
    if (lista != null) {
      jsonGenerator.writeFieldName("fresher_jobs_ids");
      jsonGenerator.writeStartArray();
      // Null elements are dropped instead of written as null, so a parsed [5, null, 7] is written
      // as [5, 7].
      for (Integer listItem : lista) {
        if (listItem != null) {
          jsonGenerator.writeNumber(listItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Integer> listb = object.internshipIds;
    if (listb != null) {
      jsonGenerator.writeFieldName("internship_ids");
      jsonGenerator.writeStartArray();
      for (Integer listItem : listb) {
        if (listItem != null) {
          jsonGenerator.writeNumber(listItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.internshipUrl2 != null) {
      jsonGenerator.writeStringField("internshipUrl", object.internshipUrl2);
    }
    Map<String, GetJobResponse.InternshipsMetaDTO> map = object.internshipsMeta;
    if (map != null) {
      jsonGenerator.writeFieldName("internships_meta");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, GetJobResponse.InternshipsMetaDTO> entry : map.entrySet()) {
        // Entries are written in HashMap iteration order, not in the order they had in the parsed
        // JSON.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.internshipsTitle != null) {
      jsonGenerator.writeStringField("internshipsTitle", object.internshipsTitle);
    }
    List<Integer> listc = object.internshipsWithPpoIds;
    if (listc != null) {
      jsonGenerator.writeFieldName("internships_with_ppo_ids");
      jsonGenerator.writeStartArray();
      for (Integer listItem : listc) {
        if (listItem != null) {
          jsonGenerator.writeNumber(listItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitives are always written, so a key missing from the input comes back out as false or 0.
    jsonGenerator.writeBooleanField("is_user_preferences_complete", object.isUserPreferencesComplete);
    if (object.pageType != null) {
      jsonGenerator.writeStringField("page_type", object.pageType);
    }
    if (object.query != null) {
      jsonGenerator.writeFieldName("query");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER.serialize(object.query, jsonGenerator, true);
    }
    if (object.resultsMetadata != null) {
      jsonGenerator.writeFieldName("results_metadata");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER.serialize(object.resultsMetadata, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("scroll_from_id", object.scrollFromId);
    jsonGenerator.writeBooleanField("to_reconfirm_personal_details", object.toReconfirmPersonalDetails);
    jsonGenerator.writeBooleanField("to_reconfirm_preferences", object.toReconfirmPreferences);
    // Parent keys follow this class's keys inside the same object, before it is closed.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
