/*
 * Reads and writes the nested no_result_job_message object, which holds two int positions and two
 * strings, content and heading. parse accepts only a JSON object and returns null otherwise.
 * parseField fills the four known keys and ignores the rest, and serialize writes them back in a
 * fixed order. The response mapper calls parse on the value of its no_result_job_message key, and
 * calls serialize with true after writing that key itself.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LoadFiltersResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse.NoResultJobMessageDTO> {
    @Override
    public LoadFiltersResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
        LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO = new LoadFiltersResponse.NoResultJobMessageDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Unknown keys pass through parseField untouched; skipChildren() here steps over an object
        // or array value so the loop resumes at the next key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(noResultJobMessageDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return noResultJobMessageDTO;
    }

    @Override
    public void parseField(LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO, String str, JsonParser jsonParser) throws IOException {
        // Positions are read with getValueAsInt(). A missing position stays 0.
        if ("click_end_position".equals(str)) {
            noResultJobMessageDTO.clickEndPosition = jsonParser.getValueAsInt();
        } else if ("click_start_position".equals(str)) {
            noResultJobMessageDTO.clickStartPosition = jsonParser.getValueAsInt();
        } else if ("content".equals(str)) {
            // content and heading use getValueAsString(null), so a JSON null or a nested object
            // stores null, and serialize then leaves that key out.
            noResultJobMessageDTO.content = jsonParser.getValueAsString(null);
        } else if ("heading".equals(str)) {
            noResultJobMessageDTO.heading = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(LoadFiltersResponse.NoResultJobMessageDTO noResultJobMessageDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // Both positions reach writeNumberField() with no check, so a message read without them still passes 0
        // for each on output.
        jsonWriter.writeNumberField("click_end_position", noResultJobMessageDTO.clickEndPosition);
        jsonWriter.writeNumberField("click_start_position", noResultJobMessageDTO.clickStartPosition);
        // A message whose two strings are null still produces an object holding the two positions,
        // such as {"click_end_position":0,"click_start_position":0}.
        if (noResultJobMessageDTO.content != null) {
            jsonWriter.writeStringField("content", noResultJobMessageDTO.content);
        }
        if (noResultJobMessageDTO.heading != null) {
            jsonWriter.writeStringField("heading", noResultJobMessageDTO.heading);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
