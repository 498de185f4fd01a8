/*
 * Maps a training badge, which carries only a name string, to and from JSON. parse returns null
 * for input that is not an object and otherwise fills name, ignoring other keys; serialize writes
 * name only when it is not null, so a badge without a name becomes {} when braces are requested.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentTrainingsBadgesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO> {

    @Override
    public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO newInstance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // When the other-experiences mapper parses a list, an element that is not an object
            // becomes a null entry.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // This skips the object or array value of any key other than name.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO studentTrainingsBadgesDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("name".equals(fieldName)) {
            // JSON null or an object or array value gives null, and a number is kept as text, e.g.
            // 3 becomes "3"; a repeated name key overwrites the earlier one.
            studentTrainingsBadgesDTO.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO studentTrainingsBadgesDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (studentTrainingsBadgesDTO.name != null) {
            jsonGenerator.writeStringField("name", studentTrainingsBadgesDTO.name);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
