package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps CategoriesDTO. It has no parent mapper, so parseField ignores unknown keys instead of
 * forwarding them.
 */
public final class LoadFiltersResponse$CategoriesDTO$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse.CategoriesDTO> {
    @Override
    public LoadFiltersResponse.CategoriesDTO parse(JsonParser jsonParser) throws IOException {
        LoadFiltersResponse.CategoriesDTO categoriesDTO = new LoadFiltersResponse.CategoriesDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() != JsonToken.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(categoriesDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return categoriesDTO;
    }

    @Override
    public void parseField(LoadFiltersResponse.CategoriesDTO categoriesDTO, String str, JsonParser jsonParser) throws IOException {
        if ("label".equals(str)) {
            categoriesDTO.label = jsonParser.k0(null);
        } else if ("name".equals(str)) {
            categoriesDTO.name = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(LoadFiltersResponse.CategoriesDTO categoriesDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // A null label or name is skipped, so an entry with neither produces only the L() and j()
        // calls.
        if (categoriesDTO.label != null) {
            jsonWriter.O("label", categoriesDTO.label);
        }
        if (categoriesDTO.name != null) {
            jsonWriter.O("name", categoriesDTO.name);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
