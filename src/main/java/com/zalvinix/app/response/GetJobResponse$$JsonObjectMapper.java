package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes GetJobResponse. Nested DTOs use the mappers held in the static fields, and any
 * key not listed in parseField goes to the BaseResponse mapper.
 */
public final class GetJobResponse$$JsonObjectMapper extends JsonMapper<GetJobResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.class);

  private static final JsonMapper<GetJobResponse.ResultsMetadataDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.ResultsMetadataDTO.class);

  private static final JsonMapper<GetJobResponse.QueryDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.QueryDTO.class);

  /**
   * Returns null, not an empty instance, when the value is not an object, for example a JSON null
   * or an array.
   */
  @Override
  public GetJobResponse parse(JsonParser jsonParser) throws IOException {
    GetJobResponse instance = new GetJobResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // One iteration per key. r0() runs after every key, including keys handled by the parent
    // mapper.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively, so "Internship_ids" falls through to the
    // parent mapper.
    if ("fresher_jobs_ids".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the field to null. Null elements are kept:
      // [3, null, 5] stays [3, null, 5].
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          list.add(jsonParser.k() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.L()));
        }
        instance.fresherJobsIds = list;
      } else {
        instance.fresherJobsIds = null;
      }
    } else if ("internship_ids".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          list.add(jsonParser.k() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.L()));
        }
        instance.internshipIds = list;
      } else {
        instance.internshipIds = null;
      }
    } else if ("internshipUrl".equals(fieldName)) {
      instance.internshipUrl2 = jsonParser.k0(null);
    } else if ("internships_meta".equals(fieldName)) {
      // HashMap: for duplicate keys the last value wins, and iteration order does not follow the
      // JSON order.
      if (jsonParser.k() == JsonToken.START_OBJECT) {
        HashMap<String, GetJobResponse.InternshipsMetaDTO> map = new HashMap<String, GetJobResponse.InternshipsMetaDTO>();
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
          String key = jsonParser.y();
          jsonParser.q0();
          // A null value is stored under its key. containsKey is then true, but get returns null.
          if (jsonParser.k() == JsonToken.VALUE_NULL) {
            map.put(key, null);
            continue;
          }
          map.put(key, COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.internshipsMeta = map;
      } else {
        instance.internshipsMeta = null;
      }
    } else if ("internshipsTitle".equals(fieldName)) {
      instance.internshipsTitle = jsonParser.k0(null);
    } else if ("internships_with_ppo_ids".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          list.add(jsonParser.k() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.L()));
        }
        instance.internshipsWithPpoIds = list;
      } else {
        instance.internshipsWithPpoIds = null;
      }
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      instance.isUserPreferencesComplete = jsonParser.z();
    } else if ("page_type".equals(fieldName)) {
      instance.pageType = jsonParser.k0(null);
    } else if ("query".equals(fieldName)) {
      // A non-object value here yields null from the nested mapper.
      instance.query = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("results_metadata".equals(fieldName)) {
      instance.resultsMetadata = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("scroll_from_id".equals(fieldName)) {
      instance.scrollFromId = jsonParser.L();
    } else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.toReconfirmPersonalDetails = jsonParser.z();
    } else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.z();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetJobResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields below are written into an object the caller has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<Integer> lista = object.fresherJobsIds;
    if (lista != null) {
      jsonGenerator.k("fresher_jobs_ids");
      jsonGenerator.G();
      // Null elements are skipped: [3, null, 5] is written as [3, 5]. Reading and then writing
      // does not keep list length.
      for (Integer listItem : lista) {
        if (listItem != null) {
          jsonGenerator.t(listItem);
        }
      }
      jsonGenerator.i();
    }
    List<Integer> listb = object.internshipIds;
    if (listb != null) {
      jsonGenerator.k("internship_ids");
      jsonGenerator.G();
      for (Integer listItem : listb) {
        if (listItem != null) {
          jsonGenerator.t(listItem);
        }
      }
      jsonGenerator.i();
    }
    if (object.internshipUrl2 != null) {
      jsonGenerator.O("internshipUrl", object.internshipUrl2);
    }
    Map<String, GetJobResponse.InternshipsMetaDTO> map = object.internshipsMeta;
    if (map != null) {
      jsonGenerator.k("internships_meta");
      jsonGenerator.L();
      // Entries are written in HashMap iteration order, not the order they were read in.
      for (Map.Entry<String, GetJobResponse.InternshipsMetaDTO> entry : map.entrySet()) {
        jsonGenerator.k(entry.getKey().toString());
        if (entry.getValue() != null) {
          COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.j();
    }
    if (object.internshipsTitle != null) {
      jsonGenerator.O("internshipsTitle", object.internshipsTitle);
    }
    List<Integer> listc = object.internshipsWithPpoIds;
    if (listc != null) {
      jsonGenerator.k("internships_with_ppo_ids");
      jsonGenerator.G();
      for (Integer listItem : listc) {
        if (listItem != null) {
          jsonGenerator.t(listItem);
        }
      }
      jsonGenerator.i();
    }
    // Primitive fields are always written, as false or 0 when never received. Reference fields are
    // written only when non-null.
    jsonGenerator.f("is_user_preferences_complete", object.isUserPreferencesComplete);
    if (object.pageType != null) {
      jsonGenerator.O("page_type", object.pageType);
    }
    if (object.query != null) {
      jsonGenerator.k("query");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_QUERYDTO__JSONOBJECTMAPPER.serialize(object.query, jsonGenerator, true);
    }
    if (object.resultsMetadata != null) {
      jsonGenerator.k("results_metadata");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_RESULTSMETADATADTO__JSONOBJECTMAPPER.serialize(object.resultsMetadata, jsonGenerator, true);
    }
    jsonGenerator.E("scroll_from_id", object.scrollFromId);
    jsonGenerator.f("to_reconfirm_personal_details", object.toReconfirmPersonalDetails);
    jsonGenerator.f("to_reconfirm_preferences", object.toReconfirmPreferences);
    // BaseResponse fields are written last. The parent receives false, so they land in this same
    // object rather than a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
