/*
 * Maps a header-message DTO with content and header strings to and from JSON. parse reads an
 * object key by key through parseField and ignores unknown keys, and serialize writes back only
 * the fields that are not null.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetResumeDetailResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.RalteZoHeaderMessageDTO> {

    @Override
    public GetResumeDetailResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.RalteZoHeaderMessageDTO newInstance = new GetResumeDetailResponse.RalteZoHeaderMessageDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object input, JSON null included, returns null; skipChildren steps over an array
        // value so the caller's stream stays positioned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // This skips the object or array value of an unknown key, so the loop resumes at the
            // next key.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            // JSON null or a structured value gives null; if a key appears twice, the later value
            // wins.
            internshipDetailHeaderMessageDTO.content = jsonParser.getValueAsString(null);
        } else if ("header".equals(fieldName)) {
            internshipDetailHeaderMessageDTO.header = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.RalteZoHeaderMessageDTO internshipDetailHeaderMessageDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write content and header into an object it manages itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (internshipDetailHeaderMessageDTO.content != null) {
            jsonGenerator.writeStringField("content", internshipDetailHeaderMessageDTO.content);
        }
        if (internshipDetailHeaderMessageDTO.header != null) {
            jsonGenerator.writeStringField("header", internshipDetailHeaderMessageDTO.header);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
