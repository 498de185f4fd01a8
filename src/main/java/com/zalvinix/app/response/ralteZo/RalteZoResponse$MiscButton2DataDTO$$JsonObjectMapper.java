package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * MiscButton2DataDTO has no mapped fields. Every key is skipped during parsing, and serialize
 * writes no fields.
 */
public final class RalteZoResponse$MiscButton2DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton2DataDTO> {
    /**
     * Because every key is ignored, a parsed object always equals a freshly constructed one.
     */
    @Override
    public void parseField(RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO, String fieldName, g_2 jsonParser) {
    }

    @Override
    public RalteZoResponse.MiscButton2DataDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO = new RalteZoResponse.MiscButton2DataDTO();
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
            parseField(miscButton2DataDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return miscButton2DataDTO;
    }

    @Override
    public void serialize(RalteZoResponse.MiscButton2DataDTO miscButton2DataDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
