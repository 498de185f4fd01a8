package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one bold range of a StudentMessageDTO as end_position and start_position. Nothing here
 * checks their order or bounds.
 */
public final class RalteZoResponse$StudentMessageDTO$BoldPositionsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> {
    @Override
    public RalteZoResponse.StudentMessageDTO.BoldPositionsDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO = new RalteZoResponse.StudentMessageDTO.BoldPositionsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Returning null here is what lets a non-object entry in bold_positions become a null list
        // element.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(boldPositionsDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return boldPositionsDTO;
    }

    @Override
    public void parseField(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO, String fieldName, g_2 jsonParser) throws IOException {
        if ("end_position".equals(fieldName)) {
            boldPositionsDTO.endPosition = jsonParser.L();
        } else if ("start_position".equals(fieldName)) {
            boldPositionsDTO.startPosition = jsonParser.L();
        }
    }

    @Override
    public void serialize(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // Both positions are written every time. Parsing matches by name, so the key order does
        // not affect reading back.
        jsonWriter.E("end_position", boldPositionsDTO.endPosition);
        jsonWriter.E("start_position", boldPositionsDTO.startPosition);
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
