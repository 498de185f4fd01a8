package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the three label lists of LabelsDTO. Each list is built element by element, and each list
 * field is handled on its own.
 */
public final class RalteZoResponse$InternshipMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> {
    @Override
    public RalteZoResponse.InternshipMetaDTO.LabelsDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO = new RalteZoResponse.InternshipMetaDTO.LabelsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Input that does not sit on START_OBJECT returns null instead of an empty LabelsDTO, so
        // callers must handle a null result.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        // Fields can arrive in any order. Names not matched in parseField are passed over and
        // leave their list untouched.
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(labelsDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return labelsDTO;
    }

    @Override
    public void parseField(RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO, String fieldName, g_2 jsonParser) throws IOException {
        if ("label_app".equals(fieldName)) {
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    labels.add(jsonParser.k0(null));
                }
                labelsDTO.labelApp = labels;
                return;
            }
            // A value that is not an array, such as JSON null, sets the list to null rather than
            // keeping an earlier one.
            labelsDTO.labelApp = null;
        } else if ("label_mobile".equals(fieldName)) {
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    labels.add(jsonParser.k0(null));
                }
                labelsDTO.labelMobile = labels;
                return;
            }
            labelsDTO.labelMobile = null;
        } else if ("label_value".equals(fieldName)) {
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<String> labels = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    labels.add(jsonParser.k0(null));
                }
                labelsDTO.labelValue = labels;
                return;
            }
            labelsDTO.labelValue = null;
        }
    }

    @Override
    public void serialize(RalteZoResponse.InternshipMetaDTO.LabelsDTO labelsDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // A null list is left out entirely. An empty list still writes its key with no elements.
        List<String> labelApp = labelsDTO.labelApp;
        if (labelApp != null) {
            jsonWriter.k("label_app");
            jsonWriter.G();
            for (String label : labelApp) {
                // Null entries are skipped, so a list like ["a", null] is written with one element
                // and reads back shorter.
                if (label != null) {
                    jsonWriter.N(label);
                }
            }
            jsonWriter.i();
        }
        List<String> labelMobile = labelsDTO.labelMobile;
        if (labelMobile != null) {
            jsonWriter.k("label_mobile");
            jsonWriter.G();
            for (String label : labelMobile) {
                if (label != null) {
                    jsonWriter.N(label);
                }
            }
            jsonWriter.i();
        }
        List<String> labelValue = labelsDTO.labelValue;
        if (labelValue != null) {
            jsonWriter.k("label_value");
            jsonWriter.G();
            for (String label : labelValue) {
                if (label != null) {
                    jsonWriter.N(label);
                }
            }
            jsonWriter.i();
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
