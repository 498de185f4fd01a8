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
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A JSON null or any non-object value gives null, which leaves ralteZoHeader null
        // on the response.
        if (jsonParser.k() != JsonToken.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(ralteZoHeaderMessageDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return ralteZoHeaderMessageDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            ralteZoHeaderMessageDTO.content = jsonParser.k0(null);
        } else if ("header".equals(fieldName)) {
            ralteZoHeaderMessageDTO.header = jsonParser.k0(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        String content = ralteZoHeaderMessageDTO.content;
        if (content != null) {
            jsonGenerator.O("content", content);
        }
        String header = ralteZoHeaderMessageDTO.header;
        if (header != null) {
            jsonGenerator.O("header", header);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
