package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps NoResultJobMessageDTO. There is no parent to forward to, so unknown keys are ignored.
 */
public final class LoadFiltersResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse.NoResultJobMessageDTO> {
    @Override
    public LoadFiltersResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
        LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO = new LoadFiltersResponse.NoResultJobMessageDTO();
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
            parseField(noResultJobMessageDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return noResultJobMessageDTO;
    }

    @Override
    public void parseField(LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO, String str, JsonParser jsonParser) throws IOException {
        // Positions are read with L(). A missing position stays 0.
        if ("click_end_position".equals(str)) {
            noResultJobMessageDTO.clickEndPosition = jsonParser.L();
        } else if ("click_start_position".equals(str)) {
            noResultJobMessageDTO.clickStartPosition = jsonParser.L();
        } else if ("content".equals(str)) {
            noResultJobMessageDTO.content = jsonParser.k0(null);
        } else if ("heading".equals(str)) {
            noResultJobMessageDTO.heading = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // Both positions reach E() with no check, so a message read without them still passes 0
        // for each on output.
        jsonWriter.E("click_end_position", noResultJobMessageDTO.clickEndPosition);
        jsonWriter.E("click_start_position", noResultJobMessageDTO.clickStartPosition);
        if (noResultJobMessageDTO.content != null) {
            jsonWriter.O("content", noResultJobMessageDTO.content);
        }
        if (noResultJobMessageDTO.heading != null) {
            jsonWriter.O("heading", noResultJobMessageDTO.heading);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
