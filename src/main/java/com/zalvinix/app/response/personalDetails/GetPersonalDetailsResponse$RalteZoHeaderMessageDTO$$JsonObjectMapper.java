package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the header and content pair. Only these two keys are read, and any other key is ignored.
 */
public final class GetPersonalDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse.RalteZoHeaderMessageDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO = new GetPersonalDetailsResponse.RalteZoHeaderMessageDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any non-object value gives null, which leaves ralteZoHeader null
        // on the response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(ralteZoHeaderMessageDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return ralteZoHeaderMessageDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            ralteZoHeaderMessageDTO.content = jsonParser.getValueAsString(null);
        } else if ("header".equals(fieldName)) {
            ralteZoHeaderMessageDTO.header = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String content = ralteZoHeaderMessageDTO.content;
        if (content != null) {
            jsonGenerator.writeStringField("content", content);
        }
        String header = ralteZoHeaderMessageDTO.header;
        if (header != null) {
            jsonGenerator.writeStringField("header", header);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
