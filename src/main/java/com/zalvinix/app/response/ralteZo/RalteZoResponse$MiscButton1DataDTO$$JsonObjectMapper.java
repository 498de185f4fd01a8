/*
 * Maps this button-data object to and from JSON with no fields at all. parse accepts any object
 * and returns a fresh empty DTO. serialize writes only the braces, and only if asked.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$MiscButton1DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton1DataDTO> {
    @Override
    public void parseField(RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO, String fieldName, JsonParser jsonParser) {
    }

    @Override
    public RalteZoResponse.MiscButton1DataDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO = new RalteZoResponse.MiscButton1DataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A non-object value, including JSON null, gives null rather than an empty DTO.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(miscButton1DataDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return miscButton1DataDTO;
    }

    @Override
    public void serialize(RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // With writeStartAndEnd true the output is exactly {}; with false, nothing is written.
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
