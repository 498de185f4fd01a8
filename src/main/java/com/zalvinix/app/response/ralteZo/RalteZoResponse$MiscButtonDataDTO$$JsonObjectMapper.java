package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps button settings. The four flags are written without a null check, and the six string fields
 * are written only when not null.
 */
public final class RalteZoResponse$MiscButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButtonDataDTO> {
    @Override
    public RalteZoResponse.MiscButtonDataDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO = new RalteZoResponse.MiscButtonDataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Anything other than START_OBJECT gives null, not an empty MiscButtonDataDTO.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(miscButtonDataDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return miscButtonDataDTO;
    }

    @Override
    public void parseField(RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO, String fieldName, g_2 jsonParser) throws IOException {
        // The keys are camelCase except is_stroked, which maps to isStroked. Keep both spellings
        // in parseField and serialize when editing.
        if ("addToBackStack".equals(fieldName)) {
            miscButtonDataDTO.addToBackStack = jsonParser.z();
        } else if ("bundleData".equals(fieldName)) {
            // A key missing from the input leaves its field at whatever the constructor set.
            miscButtonDataDTO.bundleData = jsonParser.k0(null);
        } else if ("buttonColor".equals(fieldName)) {
            miscButtonDataDTO.buttonColor = jsonParser.k0(null);
        } else if ("buttonTextColor".equals(fieldName)) {
            miscButtonDataDTO.buttonTextColor = jsonParser.k0(null);
        } else if ("buttonToolTip".equals(fieldName)) {
            miscButtonDataDTO.buttonToolTip = jsonParser.k0(null);
        } else if ("buttonValue".equals(fieldName)) {
            miscButtonDataDTO.buttonValue = jsonParser.k0(null);
        } else if ("isButtonEnabled".equals(fieldName)) {
            miscButtonDataDTO.isButtonEnabled = jsonParser.z();
        } else if ("isButtonVisible".equals(fieldName)) {
            miscButtonDataDTO.isButtonVisible = jsonParser.z();
        } else if ("is_stroked".equals(fieldName)) {
            miscButtonDataDTO.isStroked = jsonParser.z();
        } else if ("successFragment".equals(fieldName)) {
            miscButtonDataDTO.successFragment = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.MiscButtonDataDTO miscButtonDataDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // Flags have no null check, so output always carries addToBackStack, isButtonEnabled,
        // isButtonVisible and is_stroked.
        jsonWriter.f("addToBackStack", miscButtonDataDTO.addToBackStack);
        String bundleData = miscButtonDataDTO.bundleData;
        // A null string is left out of the output instead of being written as a value.
        if (bundleData != null) {
            jsonWriter.O("bundleData", bundleData);
        }
        String buttonColor = miscButtonDataDTO.buttonColor;
        if (buttonColor != null) {
            jsonWriter.O("buttonColor", buttonColor);
        }
        String buttonTextColor = miscButtonDataDTO.buttonTextColor;
        if (buttonTextColor != null) {
            jsonWriter.O("buttonTextColor", buttonTextColor);
        }
        String buttonToolTip = miscButtonDataDTO.buttonToolTip;
        if (buttonToolTip != null) {
            jsonWriter.O("buttonToolTip", buttonToolTip);
        }
        String buttonValue = miscButtonDataDTO.buttonValue;
        if (buttonValue != null) {
            jsonWriter.O("buttonValue", buttonValue);
        }
        jsonWriter.f("isButtonEnabled", miscButtonDataDTO.isButtonEnabled);
        jsonWriter.f("isButtonVisible", miscButtonDataDTO.isButtonVisible);
        jsonWriter.f("is_stroked", miscButtonDataDTO.isStroked);
        String successFragment = miscButtonDataDTO.successFragment;
        if (successFragment != null) {
            jsonWriter.O("successFragment", successFragment);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
