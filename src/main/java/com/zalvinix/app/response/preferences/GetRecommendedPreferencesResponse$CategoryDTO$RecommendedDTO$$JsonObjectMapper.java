/*
 * Maps one recommended entry, a flat object with the string fields "label" and "name". parse,
 * parseField and serialize follow the same steps as the popular entry's mapper: unknown keys are
 * skipped and null strings are not written.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetRecommendedPreferencesResponse$CategoryDTO$RecommendedDTO$$JsonObjectMapper extends JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO> {
    @Override
    public GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO parse(JsonParser jsonParser) throws IOException {
        GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO instance = new GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for any value that is not an object, which is how a null array element ends
        // up as a null list entry in the category mapper.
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
    public void parseField(GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("label".equals(fieldName)) {
            // A non-string scalar such as true is stored as its text "true". An object, an array
            // or a JSON null stores null.
            instance.label = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetRecommendedPreferencesResponse.CategoryDTO.RecommendedDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String str2 = object.label;
        // Null strings are omitted rather than written as JSON null, so parsing {"label":null} and
        // then serializing yields {}.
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
