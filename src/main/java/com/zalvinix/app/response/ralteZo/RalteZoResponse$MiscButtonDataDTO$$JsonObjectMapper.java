/*
 * Converts the button descriptor between JSON and its DTO: parse walks the object, parseField
 * copies ten recognised keys (four booleans, six strings), and serialize writes them back in a
 * fixed order. Key spelling is mixed, camelCase for most and is_stroked in snake case, and each
 * must match between parseField and serialize. Booleans are written unconditionally and strings
 * only when non-null, so the output can carry keys the input never had.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$MiscButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButtonDataDTO> {
    @Override
    public RalteZoResponse.MiscButtonDataDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO = new RalteZoResponse.MiscButtonDataDTO();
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
            parseField(miscButtonDataDTO, fieldName, jsonParser);
            // If the server sends an object under a string key such as bundleData,
            // getValueAsString yields null for that non-scalar value, and this skip then moves
            // past the whole object.
            jsonParser.skipChildren();
        }
        return miscButtonDataDTO;
    }

    @Override
    public void parseField(RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("addToBackStack".equals(fieldName)) {
            // getValueAsBoolean maps a nonzero integer to true and 0 to false, and the strings
            // "true" and "false" likewise; anything else, including null, reads as false.
            miscButtonDataDTO.addToBackStack = jsonParser.getValueAsBoolean();
        } else if ("bundleData".equals(fieldName)) {
            // A number or boolean arrives as its text, so 3 becomes "3"; JSON null stores null,
            // which serialize then omits.
            miscButtonDataDTO.bundleData = jsonParser.getValueAsString(null);
        } else if ("buttonColor".equals(fieldName)) {
            miscButtonDataDTO.buttonColor = jsonParser.getValueAsString(null);
        } else if ("buttonTextColor".equals(fieldName)) {
            miscButtonDataDTO.buttonTextColor = jsonParser.getValueAsString(null);
        } else if ("buttonToolTip".equals(fieldName)) {
            miscButtonDataDTO.buttonToolTip = jsonParser.getValueAsString(null);
        } else if ("buttonValue".equals(fieldName)) {
            miscButtonDataDTO.buttonValue = jsonParser.getValueAsString(null);
        } else if ("isButtonEnabled".equals(fieldName)) {
            // An absent key leaves this flag with the value it had when the DTO was created; only
            // a present key overwrites it.
            miscButtonDataDTO.isButtonEnabled = jsonParser.getValueAsBoolean();
        } else if ("isButtonVisible".equals(fieldName)) {
            miscButtonDataDTO.isButtonVisible = jsonParser.getValueAsBoolean();
        } else if ("is_stroked".equals(fieldName)) {
            miscButtonDataDTO.isStroked = jsonParser.getValueAsBoolean();
        } else if ("successFragment".equals(fieldName)) {
            miscButtonDataDTO.successFragment = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        jsonWriter.writeBooleanField("addToBackStack", miscButtonDataDTO.addToBackStack);
        String bundleData = miscButtonDataDTO.bundleData;
        if (bundleData != null) {
            jsonWriter.writeStringField("bundleData", bundleData);
        }
        String buttonColor = miscButtonDataDTO.buttonColor;
        if (buttonColor != null) {
            jsonWriter.writeStringField("buttonColor", buttonColor);
        }
        String buttonTextColor = miscButtonDataDTO.buttonTextColor;
        if (buttonTextColor != null) {
            jsonWriter.writeStringField("buttonTextColor", buttonTextColor);
        }
        String buttonToolTip = miscButtonDataDTO.buttonToolTip;
        if (buttonToolTip != null) {
            jsonWriter.writeStringField("buttonToolTip", buttonToolTip);
        }
        String buttonValue = miscButtonDataDTO.buttonValue;
        if (buttonValue != null) {
            jsonWriter.writeStringField("buttonValue", buttonValue);
        }
        // These three flags, like addToBackStack, are emitted even when false, so a consumer
        // always sees them.
        jsonWriter.writeBooleanField("isButtonEnabled", miscButtonDataDTO.isButtonEnabled);
        jsonWriter.writeBooleanField("isButtonVisible", miscButtonDataDTO.isButtonVisible);
        jsonWriter.writeBooleanField("is_stroked", miscButtonDataDTO.isStroked);
        String successFragment = miscButtonDataDTO.successFragment;
        if (successFragment != null) {
            jsonWriter.writeStringField("successFragment", successFragment);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
