/*
 * Converts the stipend object between JSON and its DTO: parseField reads eight flat keys as parse
 * visits them, and serialize writes them back. Strings are written only when non-null. The boolean
 * large_stipend_text and the int salaryValue1 are always written, so a round trip adds those two
 * keys even if the input lacked them.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$StipendDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> {
    @Override
    public RalteZoResponse.InternshipMetaDTO.StipendDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO = new RalteZoResponse.InternshipMetaDTO.StipendDTO();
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
            parseField(stipendDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return stipendDTO;
    }

    @Override
    public void parseField(RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("currency".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null and the text form of a number or
            // boolean, so "currency": 5 stores "5".
            stipendDTO.currency = jsonParser.getValueAsString(null);
        } else if ("large_stipend_text".equals(fieldName)) {
            // getValueAsBoolean coerces rather than rejects: the string "true" reads as true, and
            // null or a value it cannot convert reads as false.
            stipendDTO.largeStipendText = jsonParser.getValueAsBoolean();
        } else if ("salary".equals(fieldName)) {
            stipendDTO.salary = jsonParser.getValueAsString(null);
        } else if ("salaryType".equals(fieldName)) {
            stipendDTO.salaryType = jsonParser.getValueAsString(null);
        } else if ("salaryValue1".equals(fieldName)) {
            // getValueAsInt also accepts a numeric string, so "1500" becomes 1500; null or text
            // that is not a number gives 0.
            stipendDTO.salaryValue1 = jsonParser.getValueAsInt();
        } else if ("salaryValue2".equals(fieldName)) {
            // Unlike salaryValue1, this value is kept as text, so 2000 arrives as "2000" and is
            // written back as a JSON string.
            stipendDTO.salaryValue2 = jsonParser.getValueAsString(null);
        } else if ("scale".equals(fieldName)) {
            stipendDTO.scale = jsonParser.getValueAsString(null);
        } else if ("tooltip".equals(fieldName)) {
            stipendDTO.tooltip = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.InternshipMetaDTO.StipendDTO stipendDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        String currency = stipendDTO.currency;
        if (currency != null) {
            jsonWriter.writeStringField("currency", currency);
        }
        jsonWriter.writeBooleanField("large_stipend_text", stipendDTO.largeStipendText);
        String salary = stipendDTO.salary;
        if (salary != null) {
            jsonWriter.writeStringField("salary", salary);
        }
        String salaryType = stipendDTO.salaryType;
        if (salaryType != null) {
            jsonWriter.writeStringField("salaryType", salaryType);
        }
        jsonWriter.writeNumberField("salaryValue1", stipendDTO.salaryValue1);
        String salaryValue2 = stipendDTO.salaryValue2;
        if (salaryValue2 != null) {
            jsonWriter.writeStringField("salaryValue2", salaryValue2);
        }
        String scale = stipendDTO.scale;
        if (scale != null) {
            jsonWriter.writeStringField("scale", scale);
        }
        String tooltip = stipendDTO.tooltip;
        if (tooltip != null) {
            jsonWriter.writeStringField("tooltip", tooltip);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
