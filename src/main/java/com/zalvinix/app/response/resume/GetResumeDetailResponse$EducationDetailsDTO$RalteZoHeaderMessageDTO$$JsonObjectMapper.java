/*
 * Reads and writes the education header message, an object with optional content and header
 * strings. parse walks the keys and lets parseField copy the two it knows; serialize writes each
 * only when non-null. Other keys, and any objects or arrays under them, are skipped.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$EducationDetailsDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO = new GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO();
        // Lets the mapper start from a parser that has not read a token yet. An enclosing mapper's
        // call arrives already on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(internshipDetailHeaderMessageDTO, fieldName, jsonParser);
                // Skips any nested structure under an unknown key so the next token read is the
                // following key.
                jsonParser.skipChildren();
            }
            return internshipDetailHeaderMessageDTO;
        }
        jsonParser.skipChildren();
        // Returned for JSON null or any non-object value; the enclosing education DTO then keeps a
        // null header message.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            // getValueAsString(null) keeps JSON null as null and turns a number or boolean into
            // its text.
            internshipDetailHeaderMessageDTO.content = jsonParser.getValueAsString(null);
        } else if ("header".equals(fieldName)) {
            internshipDetailHeaderMessageDTO.header = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String content = internshipDetailHeaderMessageDTO.content;
        if (content != null) {
            // Null fields are omitted rather than written as JSON null, so an empty DTO serialises
            // as {} when writeStartAndEnd is true.
            jsonGenerator.writeStringField("content", content);
        }
        String header = internshipDetailHeaderMessageDTO.header;
        if (header != null) {
            jsonGenerator.writeStringField("header", header);
        }
        // Balances the writeStartObject above; with false the caller owns both braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
