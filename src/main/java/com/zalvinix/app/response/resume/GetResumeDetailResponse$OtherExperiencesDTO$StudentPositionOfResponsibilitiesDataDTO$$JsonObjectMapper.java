/*
 * Maps a single position-of-responsibility entry, holding a description string and an integer id,
 * to and from JSON. parse requires an object, sends each key to parseField and skips the
 * structured values of unknown keys. serialize writes description only when it is set but always
 * writes id.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> {

    @Override
    public GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO newInstance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value returns null; when the other-experiences mapper parses a list, this
        // becomes a null element.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // This skips over an object or array given under an unknown key, so the loop resumes
            // at the next key.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO studentPositionOfResponsibilitiesDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            studentPositionOfResponsibilitiesDataDTO.description = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // getValueAsInt converts where it can, e.g. the string "7" gives 7, and gives 0 for
            // JSON null or text that is not a number.
            studentPositionOfResponsibilitiesDataDTO.id = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO studentPositionOfResponsibilitiesDataDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (studentPositionOfResponsibilitiesDataDTO.description != null) {
            jsonGenerator.writeStringField("description", studentPositionOfResponsibilitiesDataDTO.description);
        }
        // id has no null check, so it is written on every call, even when the source JSON had no
        // id key.
        jsonGenerator.writeNumberField("id", studentPositionOfResponsibilitiesDataDTO.id);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
