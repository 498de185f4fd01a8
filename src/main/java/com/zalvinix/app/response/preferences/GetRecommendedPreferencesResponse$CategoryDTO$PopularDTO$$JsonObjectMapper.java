/*
 * Maps one popular entry, a flat object with the string fields "label" and "name". parse walks the
 * object's fields, parseField stores the two known keys and ignores the rest, and serialize writes
 * each string only when it is not null.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetRecommendedPreferencesResponse$CategoryDTO$PopularDTO$$JsonObjectMapper extends JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO> {
    @Override
    public GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO parse(JsonParser jsonParser) throws IOException {
        GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO instance = new GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for any non-object value, which is how a null or string element of the
        // popular array becomes a null entry in the list.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the value of an ignored key when it is an object or array, keeping the loop on
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("label".equals(fieldName)) {
            // getValueAsString turns scalar values into text, so a number 5 is stored as "5". A
            // JSON null, or a nested object or array, stores null.
            instance.label = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetRecommendedPreferencesResponse.CategoryDTO.PopularDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String str2 = object.label;
        if (str2 != null) {
            jsonGenerator.writeStringField("label", str2);
        }
        String str4 = object.name;
        if (str4 != null) {
            jsonGenerator.writeStringField("name", str4);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
