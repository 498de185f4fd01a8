package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the header message object, which holds two optional strings: content and header.
 */
public final class GetResumeDetailResponse$EducationDetailsDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO = new GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() == JsonToken.START_OBJECT) {
            while (jsonParser.q0() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.j();
                jsonParser.q0();
                parseField(ralteZoHeaderMessageDTO, fieldName, jsonParser);
                jsonParser.r0();
            }
            return ralteZoHeaderMessageDTO;
        }
        jsonParser.r0();
        // A non-object value gives null, so the parent's ralteZoHeaderMessage is then
        // left out on serialize.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            ralteZoHeaderMessageDTO.content = jsonParser.k0(null);
        } else if ("header".equals(fieldName)) {
            // A repeated key is resolved by overwriting, so the last occurrence wins.
            ralteZoHeaderMessageDTO.header = jsonParser.k0(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO ralteZoHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, a caller that has already opened an object gets these
        // fields added to it.
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Each string is left out when null. With writeStartAndEnd true, a DTO holding neither
        // string serializes as an empty object.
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
