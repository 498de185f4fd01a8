/*
 * Converts the results-metadata part of a job response between JSON and
 * GetJobResponse.ResultsMetadataDTO using Jackson's streaming parser and generator. parse checks
 * that the input is an object, walks its keys and hands each value to parseField, which fills the
 * matching member. Category entries are read and written through the shared
 * CATEGORIES_FOR_SEARCH_CRITERIA_MAPPER. serialize writes the members back under the same keys and
 * can optionally wrap them in braces.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobResponse$ResultsMetadataDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.ResultsMetadataDTO> {
  /**
   * Resolved once when the class is initialised and reused for every category element, both when
   * reading and when writing.
   */
  private static final JsonMapper<GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO> CATEGORIES_FOR_SEARCH_CRITERIA_MAPPER = LoganSquare.mapperFor(GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO.class);

  @Override
  public GetJobResponse.ResultsMetadataDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.ResultsMetadataDTO instance = new GetJobResponse.ResultsMetadataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or an array, yields null; skipChildren first steps over a
    // whole array so the caller's parser stays balanced.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over an object or array that parseField left unread, such as the value of
      // {"extra":{"a":1}}, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively; an unlisted key leaves the instance unchanged.
   */
  @Override
  public void parseField(GetJobResponse.ResultsMetadataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categories_for_search_criteria".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null rather than empty. The
      // nested mapper returns null for non-object elements, so [{...}, null] yields a list of two
      // with a null second entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO> collection1 = new ArrayList<GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO item1;
          item1 = CATEGORIES_FOR_SEARCH_CRITERIA_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.categoriesForSearchCriteria = collection1;
      } else {
        instance.categoriesForSearchCriteria = null;
      }
    } else if ("cities_for_search_criteria".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item0 = jsonParser.getValueAsString(null);
          collection0.add(item0);
        }
        instance.citiesForSearchCriteria = collection0;
      } else {
        instance.citiesForSearchCriteria = null;
      }
    } else if ("currentPageCount".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or an unreadable value, the same as an absent key.
      instance.currentPageCount = jsonParser.getValueAsInt();
    } else if ("internshipsMetaCount".equals(fieldName)) {
      instance.internshipsMetaCount = jsonParser.getValueAsInt();
    } else if ("isLastPage".equals(fieldName)) {
      instance.isLastPage = jsonParser.getValueAsBoolean();
    } else if ("next_page".equals(fieldName)) {
      instance.nextPage = jsonParser.getValueAsString(null);
    } else if ("pinned_internships".equals(fieldName)) {
      instance.pinnedInternships = jsonParser.getValueAsString(null);
    } else if ("previous_page".equals(fieldName)) {
      instance.previousPage = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobResponse.ResultsMetadataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO> collection1 = object.categoriesForSearchCriteria;
    // A null list writes no key, while an empty list writes []. Null items are dropped, so a
    // parsed [{...}, null] is written back with one element.
    if (collection1 != null) {
      jsonGenerator.writeFieldName("categories_for_search_criteria");
      jsonGenerator.writeStartArray();
      for (GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO item1 : collection1) {
        if (item1 != null) {
          CATEGORIES_FOR_SEARCH_CRITERIA_MAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> collection0 = object.citiesForSearchCriteria;
    if (collection0 != null) {
      jsonGenerator.writeFieldName("cities_for_search_criteria");
      jsonGenerator.writeStartArray();
      for (String item0 : collection0) {
        if (item0 != null) {
          jsonGenerator.writeString(item0);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Ints and booleans are always written, even at their defaults 0 and false; strings and lists
    // are omitted when null.
    jsonGenerator.writeNumberField("currentPageCount", object.currentPageCount);
    jsonGenerator.writeNumberField("internshipsMetaCount", object.internshipsMetaCount);
    jsonGenerator.writeBooleanField("isLastPage", object.isLastPage);
    String str3 = object.nextPage;
    if (str3 != null) {
      jsonGenerator.writeStringField("next_page", str3);
    }
    String str2 = object.pinnedInternships;
    if (str2 != null) {
      jsonGenerator.writeStringField("pinned_internships", str2);
    }
    String str1 = object.previousPage;
    if (str1 != null) {
      jsonGenerator.writeStringField("previous_page", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
