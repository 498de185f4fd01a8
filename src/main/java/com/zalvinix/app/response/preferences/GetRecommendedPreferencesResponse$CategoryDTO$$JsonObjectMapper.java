/*
 * Reads and writes the category object, which holds two lists, "popular" and "recommended", whose
 * items each carry a label and a name. parse loops over the object's fields and gives each to
 * parseField. List items are parsed by the PopularDTO and RecommendedDTO mappers held in the two
 * static fields, and serialize writes the lists back through the same mappers. Keys other than
 * these two are ignored here, and the parse loop skips their values.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetRecommendedPreferencesResponse$CategoryDTO$$JsonObjectMapper extends JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO> {
    private static final JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO> RECOMMENDED_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO.class);
    private static final JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO> POPULAR_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO.class);

    @Override
    public GetRecommendedPreferencesResponse.CategoryDTO parse(JsonParser jsonParser) throws IOException {
        GetRecommendedPreferencesResponse.CategoryDTO instance = new GetRecommendedPreferencesResponse.CategoryDTO();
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
            // For a matched list the parser already sits on END_ARRAY, so this does nothing. For
            // an ignored key with an object or array value, it skips that value.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GetRecommendedPreferencesResponse.CategoryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("popular".equals(fieldName)) {
            // A value that is not an array, for example null or a string, leaves popular null
            // rather than an empty list. An empty array [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO> collection1 = new ArrayList<GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO>();
                // Each nextToken moves onto the first token of the next element, and the item
                // mapper consumes the whole element. So for [{"name":"a"}, null] the list gets one
                // PopularDTO and one null, because the item mapper returns null for anything that
                // is not an object.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO item1;
                    item1 = POPULAR_DTO__JSONOBJECTMAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.popular = collection1;
            } else {
                instance.popular = null;
            }
        } else if ("recommended".equals(fieldName)) {
            // Handled the same way as popular, with RecommendedDTO items, so a non-array value
            // leaves recommended null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO> collection2 = new ArrayList<GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO item2;
                    item2 = RECOMMENDED_DTO__JSONOBJECTMAPPER.parse(jsonParser);
                    collection2.add(item2);
                }
                instance.recommended = collection2;
            } else {
                instance.recommended = null;
            }
        }
    }

    @Override
    public void serialize(GetRecommendedPreferencesResponse.CategoryDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the key entirely, while an empty list is written as [].
        List<GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO> lslist2 = object.popular;
        if (lslist2 != null) {
            jsonGenerator.writeFieldName("popular");
            jsonGenerator.writeStartArray();
            for (GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO popularDTO2 : lslist2) {
                // Null elements are left out, so a parsed list holding [item, null] is written
                // back as an array of one.
                if (popularDTO2 != null) {
                    POPULAR_DTO__JSONOBJECTMAPPER.serialize(popularDTO2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO> lslist3 = object.recommended;
        if (lslist3 != null) {
            jsonGenerator.writeFieldName("recommended");
            jsonGenerator.writeStartArray();
            for (GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO recommendedDTO2 : lslist3) {
                if (recommendedDTO2 != null) {
                    RECOMMENDED_DTO__JSONOBJECTMAPPER.serialize(recommendedDTO2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
