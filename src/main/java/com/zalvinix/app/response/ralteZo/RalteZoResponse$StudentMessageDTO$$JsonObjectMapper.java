/*
 * Maps a student message to and from JSON, including a nested array of bold-position objects that
 * it hands to a second mapper, obtained from LoganSquare once when the class loads. parse walks
 * the keys and calls parseField, which passes each array element to the nested mapper's parse.
 * serialize writes the array through that mapper's serialize and then writes the scalar keys.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$StudentMessageDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.StudentMessageDTO> {
    /**
     * Held in a static field, so the lookup happens once and every parse and serialize call reuses
     * the same mapper instance.
     */
    private static final JsonMapper<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO.class);

    @Override
    public RalteZoResponse.StudentMessageDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.StudentMessageDTO studentMessageDTO = new RalteZoResponse.StudentMessageDTO();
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
            parseField(studentMessageDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return studentMessageDTO;
    }

    @Override
    public void parseField(RalteZoResponse.StudentMessageDTO studentMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("bold_positions".equals(fieldName)) {
            // A non-array bold_positions value, JSON null included, sets the list to null rather
            // than to an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> boldPositions = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The nested parse starts on the element's START_OBJECT and returns on that
                    // element's END_OBJECT, so the next nextToken here lands on the following
                    // element or on END_ARRAY. A null element comes back as null and is added as
                    // such.
                    boldPositions.add(COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                studentMessageDTO.boldPositions = boldPositions;
                return;
            }
            studentMessageDTO.boldPositions = null;
        } else if ("click_end_position".equals(fieldName)) {
            // Read with getValueAsInt: an absent key keeps the prior value, but a JSON null or
            // non-numeric text becomes 0.
            studentMessageDTO.clickEndPosition = jsonParser.getValueAsInt();
        } else if ("click_start_position".equals(fieldName)) {
            studentMessageDTO.clickStartPosition = jsonParser.getValueAsInt();
        } else if ("heading".equals(fieldName)) {
            studentMessageDTO.heading = jsonParser.getValueAsString(null);
        } else if ("message".equals(fieldName)) {
            studentMessageDTO.message = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.StudentMessageDTO studentMessageDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        List<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> boldPositions = studentMessageDTO.boldPositions;
        if (boldPositions != null) {
            jsonWriter.writeFieldName("bold_positions");
            jsonWriter.writeStartArray();
            for (RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO : boldPositions) {
                if (boldPositionsDTO != null) {
                    // Passing true makes the nested mapper write its own braces, giving one object
                    // per element; null elements are left out of the output array.
                    COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_STUDENTMESSAGEDTO_BOLDPOSITIONSDTO__JSONOBJECTMAPPER.serialize(boldPositionsDTO, jsonWriter, true);
                }
            }
            jsonWriter.writeEndArray();
        }
        // Both click positions are written on every call, even if the input had neither.
        jsonWriter.writeNumberField("click_end_position", studentMessageDTO.clickEndPosition);
        jsonWriter.writeNumberField("click_start_position", studentMessageDTO.clickStartPosition);
        String heading = studentMessageDTO.heading;
        if (heading != null) {
            jsonWriter.writeStringField("heading", heading);
        }
        String message = studentMessageDTO.message;
        if (message != null) {
            jsonWriter.writeStringField("message", message);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
