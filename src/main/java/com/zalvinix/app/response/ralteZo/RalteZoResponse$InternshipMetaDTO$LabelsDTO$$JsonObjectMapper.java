/*
 * Maps an object of three optional string lists, label_app, label_mobile and label_value, between
 * JSON and its DTO through LoganSquare's JsonMapper on the Jackson streaming API. parse walks the
 * object key by key and passes each value to parseField, which builds the matching list. serialize
 * writes the three keys back in that fixed order. The three branches are handled identically, so a
 * change to one usually belongs in all three.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> {
    @Override
    public RalteZoResponse.InternshipMetaDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO = new RalteZoResponse.InternshipMetaDTO.LabelsDTO();
        // A parser that has not been advanced has no current token, so one step lets callers pass
        // either a fresh parser or one already on the object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as null or a string, yields null; skipChildren passes over it
        // if it is an array, so the caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(labelsDTO, fieldName, jsonParser);
            // This skips an object or array that parseField left unread, as under an unknown key;
            // after a consumed array the parser sits on END_ARRAY and does not move.
            jsonParser.skipChildren();
        }
        return labelsDTO;
    }

    @Override
    public void parseField(RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("label_app".equals(fieldName)) {
            // Only an array builds a list; a JSON null or a string sets labelApp to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A JSON null element becomes a null entry, so ["a", null] gives a list of two
                    // elements.
                    labels.add(jsonParser.getValueAsString(null));
                }
                labelsDTO.labelApp = labels;
                return;
            }
            labelsDTO.labelApp = null;
        } else if ("label_mobile".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    labels.add(jsonParser.getValueAsString(null));
                }
                labelsDTO.labelMobile = labels;
                return;
            }
            labelsDTO.labelMobile = null;
        } else if ("label_value".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    labels.add(jsonParser.getValueAsString(null));
                }
                labelsDTO.labelValue = labels;
                return;
            }
            labelsDTO.labelValue = null;
        }
    }

    @Override
    public void serialize(RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        List<String> labelApp = labelsDTO.labelApp;
        if (labelApp != null) {
            jsonWriter.writeFieldName("label_app");
            jsonWriter.writeStartArray();
            for (String label : labelApp) {
                // Null entries are dropped, so ["a", null] parsed and written again becomes ["a"];
                // a null list omits the key, while an empty list writes [].
                if (label != null) {
                    jsonWriter.writeString(label);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> labelMobile = labelsDTO.labelMobile;
        if (labelMobile != null) {
            jsonWriter.writeFieldName("label_mobile");
            jsonWriter.writeStartArray();
            for (String label : labelMobile) {
                if (label != null) {
                    jsonWriter.writeString(label);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> labelValue = labelsDTO.labelValue;
        if (labelValue != null) {
            jsonWriter.writeFieldName("label_value");
            jsonWriter.writeStartArray();
            for (String label : labelValue) {
                if (label != null) {
                    jsonWriter.writeString(label);
                }
            }
            jsonWriter.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
