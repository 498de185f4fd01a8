/*
 * Converts GetRecommendedPreferencesResponse to and from JSON with the Jackson streaming API.
 * parse walks the fields of one object and hands each to parseField. parseField reads "category"
 * through the CategoryDTO mapper and passes every other key to the BaseResponse mapper. serialize
 * writes category first, then lets the BaseResponse mapper add its fields inside the same open
 * object.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetRecommendedPreferencesResponse$$JsonObjectMapper extends JsonMapper<GetRecommendedPreferencesResponse> {
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

    private static final JsonMapper<GetRecommendedPreferencesResponse.CategoryDTO> CATEGORY_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetRecommendedPreferencesResponse.CategoryDTO.class);

    @Override
    public GetRecommendedPreferencesResponse parse(JsonParser jsonParser) throws IOException {
        GetRecommendedPreferencesResponse instance = new GetRecommendedPreferencesResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null, yields null. If that value is an
        // array, skipChildren consumes it so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After a nested value has been read, the parser sits on its closing token, so this
            // call does nothing. If the field was ignored and its value is an object or array,
            // this skips the whole value so the next nextToken lands on a field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GetRecommendedPreferencesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("category".equals(fieldName)) {
            instance.category = CATEGORY_DTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(GetRecommendedPreferencesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.category != null) {
            jsonGenerator.writeFieldName("category");
            CATEGORY_DTO__JSONOBJECTMAPPER.serialize(object.category, jsonGenerator, true);
        }
        // Passing false stops the parent mapper from opening or closing an object of its own, so
        // its fields join this one.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
