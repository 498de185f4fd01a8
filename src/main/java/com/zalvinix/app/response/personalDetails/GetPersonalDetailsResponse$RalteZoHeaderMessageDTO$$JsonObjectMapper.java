/*
 * Reads and writes the small header-message object, which has a header and a content string, using
 * Jackson's streaming API. parse requires a JSON object, returns null for anything else, and sends
 * each member to parseField. parseField keeps only header and content and drops other keys.
 * serialize writes content and then header, omitting whichever is null.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetPersonalDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse.RalteZoHeaderMessageDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO = new GetPersonalDetailsResponse.RalteZoHeaderMessageDTO();
        // Steps onto the first token when the parser has not been advanced yet; a caller mapper
        // has usually already done so.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value gives null, which the response mapper stores directly as its
        // internshipDetailHeader.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(internshipDetailHeaderMessageDTO, fieldName, jsonParser);
            // Moves past an object or array under a key that parseField did not read, so the loop
            // resumes on the next field name.
            jsonParser.skipChildren();
        }
        return internshipDetailHeaderMessageDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        // getValueAsString(null) gives null for JSON null, objects and arrays, and the text of
        // numbers or booleans, so a numeric header becomes its digits.
        if ("content".equals(fieldName)) {
            internshipDetailHeaderMessageDTO.content = jsonParser.getValueAsString(null);
        } else if ("header".equals(fieldName)) {
            internshipDetailHeaderMessageDTO.header = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String content = internshipDetailHeaderMessageDTO.content;
        if (content != null) {
            jsonGenerator.writeStringField("content", content);
        }
        String header = internshipDetailHeaderMessageDTO.header;
        if (header != null) {
            jsonGenerator.writeStringField("header", header);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
