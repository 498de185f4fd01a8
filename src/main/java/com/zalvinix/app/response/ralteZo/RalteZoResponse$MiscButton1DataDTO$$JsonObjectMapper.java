package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * MiscButton1DataDTO has no mapped fields. Every key is skipped during parsing, and serialize
 * writes no fields.
 */
public final class RalteZoResponse$MiscButton1DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton1DataDTO> {
    /**
     * Because every key is ignored, a parsed object always equals a freshly constructed one.
     */
    @Override
    public void parseField(RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO, String fieldName, g_2 jsonParser) {
    }

    @Override
    public RalteZoResponse.MiscButton1DataDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO = new RalteZoResponse.MiscButton1DataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Non-object input still returns null, not an empty DTO.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(miscButton1DataDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return miscButton1DataDTO;
    }

    @Override
    public void serialize(RalteZoResponse.MiscButton1DataDTO miscButton1DataDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
