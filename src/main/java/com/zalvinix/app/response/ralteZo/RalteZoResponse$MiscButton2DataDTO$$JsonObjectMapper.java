/*
 * Has the same shape as the other empty button mapper: the DTO has no mapped keys, so parsing
 * keeps only whether the value was an object, and serializing produces at most an empty object.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$MiscButton2DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton2DataDTO> {
    @Override
    public void parseField(RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO, String fieldName, JsonParser jsonParser) {
    }

    @Override
    public RalteZoResponse.MiscButton2DataDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO = new RalteZoResponse.MiscButton2DataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // An array, string or null in place of the object makes parse return null.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(miscButton2DataDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return miscButton2DataDTO;
    }

    @Override
    public void serialize(RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // So {"a":1} parsed and written back comes out as {}.
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
