package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps a message with heading, text, a click range and a list of bold ranges. BoldPositionsDTO
 * elements go through their own mapper.
 */
public final class RalteZoResponse$StudentMessageDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.StudentMessageDTO> {
    /**
     * Fetched once when the class loads, then shared by the parse and serialize of bold_positions.
     */
    private static final JsonMapper<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO.class);

    @Override
    public RalteZoResponse.StudentMessageDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.StudentMessageDTO studentMessageDTO = new RalteZoResponse.StudentMessageDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(studentMessageDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return studentMessageDTO;
    }

    @Override
    public void parseField(RalteZoResponse.StudentMessageDTO studentMessageDTO, String fieldName, g_2 jsonParser) throws IOException {
        if ("bold_positions".equals(fieldName)) {
            // A bold_positions value that is not an array sets the list to null. An empty array
            // gives an empty list.
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> boldPositions = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    // An element that is not an object parses to null and is still added, so the
                    // list can hold null entries.
                    boldPositions.add(COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                studentMessageDTO.boldPositions = boldPositions;
                return;
            }
            studentMessageDTO.boldPositions = null;
        } else if ("click_end_position".equals(fieldName)) {
            // The click positions are read independently, and nothing checks that start comes
            // before end.
            studentMessageDTO.clickEndPosition = jsonParser.L();
        } else if ("click_start_position".equals(fieldName)) {
            studentMessageDTO.clickStartPosition = jsonParser.L();
        } else if ("heading".equals(fieldName)) {
            studentMessageDTO.heading = jsonParser.k0(null);
        } else if ("message".equals(fieldName)) {
            studentMessageDTO.message = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.StudentMessageDTO studentMessageDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        List<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> boldPositions = studentMessageDTO.boldPositions;
        if (boldPositions != null) {
            jsonWriter.k("bold_positions");
            jsonWriter.G();
            // Null elements are skipped, so nulls added during parsing are dropped here, and the
            // written array can be shorter than the list.
            for (RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO : boldPositions) {
                if (boldPositionsDTO != null) {
                    // Passing true makes the element mapper take its writeStartAndEnd branches for
                    // every entry.
                    COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER.serialize(boldPositionsDTO, jsonWriter, true);
                }
            }
            jsonWriter.i();
        }
        // The click positions have no null check and are written in every output.
        jsonWriter.E("click_end_position", studentMessageDTO.clickEndPosition);
        jsonWriter.E("click_start_position", studentMessageDTO.clickStartPosition);
        String heading = studentMessageDTO.heading;
        if (heading != null) {
            jsonWriter.O("heading", heading);
        }
        String message = studentMessageDTO.message;
        if (message != null) {
            jsonWriter.O("message", message);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
