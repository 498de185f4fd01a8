/*
 * Reads and writes one categories entry, a JSON object with label and name strings, using the same
 * parse, parseField and serialize pattern as the response mapper. parse returns null for anything
 * but an object, and parseField ignores keys other than label and name, so extra keys in an entry
 * are dropped. The response mapper calls parse once per array element and calls serialize with
 * true for each non-null entry.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LoadFiltersResponse$CategoriesDTO$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse.CategoriesDTO> {
    @Override
    public LoadFiltersResponse.CategoriesDTO parse(JsonParser jsonParser) throws IOException {
        LoadFiltersResponse.CategoriesDTO categoriesDTO = new LoadFiltersResponse.CategoriesDTO();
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
            parseField(categoriesDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return categoriesDTO;
    }

    @Override
    public void parseField(LoadFiltersResponse.CategoriesDTO categoriesDTO, String str, JsonParser jsonParser) throws IOException {
        // There is no fallback branch: an unknown key is left unread here, and the skipChildren()
        // in parse skips its value if it is an object or array, so {"name":"x","meta":{"a":1}}
        // keeps only name.
        if ("label".equals(str)) {
            categoriesDTO.label = jsonParser.getValueAsString(null);
        } else if ("name".equals(str)) {
            categoriesDTO.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(LoadFiltersResponse.CategoriesDTO categoriesDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // A null label or name is skipped, so an entry with neither produces only the writeStartObject() and writeEndObject()
        // calls.
        if (categoriesDTO.label != null) {
            jsonWriter.writeStringField("label", categoriesDTO.label);
        }
        if (categoriesDTO.name != null) {
            jsonWriter.writeStringField("name", categoriesDTO.name);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
