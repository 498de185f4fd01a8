/*
 * Converts a pair of integers, start_position and end_position, between a JSON object and its DTO;
 * parse loops over the keys, and parseField keeps only these two.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$StudentMessageDTO$BoldPositionsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.StudentMessageDTO.BoldPositionsDTO> {
    @Override
    public RalteZoResponse.StudentMessageDTO.BoldPositionsDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO = new RalteZoResponse.StudentMessageDTO.BoldPositionsDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // Returning null here is what lets the enclosing message mapper add a null entry when
            // an array element is not an object.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(boldPositionsDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return boldPositionsDTO;
    }

    @Override
    public void parseField(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("end_position".equals(fieldName)) {
            // A value like "7" parses to 7 and 7.9 to 7, while null or non-numeric text gives 0.
            // No check ties start to end, so a start greater than the end is stored as given.
            boldPositionsDTO.endPosition = jsonParser.getValueAsInt();
        } else if ("start_position".equals(fieldName)) {
            boldPositionsDTO.startPosition = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(RalteZoResponse.StudentMessageDTO.BoldPositionsDTO boldPositionsDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // Both keys are always written, end_position before start_position.
        jsonWriter.writeNumberField("end_position", boldPositionsDTO.endPosition);
        jsonWriter.writeNumberField("start_position", boldPositionsDTO.startPosition);
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
