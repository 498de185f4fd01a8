package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps StipendDTO. String fields are written only when not null. large_stipend_text and
 * salaryValue1 have no null check, so they appear in every output.
 */
public final class RalteZoResponse$InternshipMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> {
    @Override
    public RalteZoResponse.InternshipMetaDTO.StipendDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO = new RalteZoResponse.InternshipMetaDTO.StipendDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Any token other than START_OBJECT gives null, not an empty StipendDTO.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(stipendDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return stipendDTO;
    }

    @Override
    public void parseField(RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO, String fieldName, g_2 jsonParser) throws IOException {
        // Keys must match exactly. salaryType, salaryValue1 and salaryValue2 are camelCase while
        // the others are snake_case, so renames must keep each spelling.
        if ("currency".equals(fieldName)) {
            stipendDTO.currency = jsonParser.k0(null);
        } else if ("large_stipend_text".equals(fieldName)) {
            stipendDTO.largeStipendText = jsonParser.z();
        } else if ("salary".equals(fieldName)) {
            stipendDTO.salary = jsonParser.k0(null);
        } else if ("salaryType".equals(fieldName)) {
            stipendDTO.salaryType = jsonParser.k0(null);
        } else if ("salaryValue1".equals(fieldName)) {
            // salaryValue1 is read and written by different calls than the String salaryValue2, so
            // the two are not interchangeable.
            stipendDTO.salaryValue1 = jsonParser.L();
        } else if ("salaryValue2".equals(fieldName)) {
            stipendDTO.salaryValue2 = jsonParser.k0(null);
        } else if ("scale".equals(fieldName)) {
            stipendDTO.scale = jsonParser.k0(null);
        } else if ("tooltip".equals(fieldName)) {
            stipendDTO.tooltip = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        String currency = stipendDTO.currency;
        // A null string is left out of the output rather than written as a value.
        if (currency != null) {
            jsonWriter.O("currency", currency);
        }
        jsonWriter.f("large_stipend_text", stipendDTO.largeStipendText);
        String salary = stipendDTO.salary;
        if (salary != null) {
            jsonWriter.O("salary", salary);
        }
        String salaryType = stipendDTO.salaryType;
        if (salaryType != null) {
            jsonWriter.O("salaryType", salaryType);
        }
        jsonWriter.E("salaryValue1", stipendDTO.salaryValue1);
        String salaryValue2 = stipendDTO.salaryValue2;
        if (salaryValue2 != null) {
            jsonWriter.O("salaryValue2", salaryValue2);
        }
        String scale = stipendDTO.scale;
        if (scale != null) {
            jsonWriter.O("scale", scale);
        }
        String tooltip = stipendDTO.tooltip;
        if (tooltip != null) {
            jsonWriter.O("tooltip", tooltip);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
