/*
 * Reads and writes the career-objectives section of the resume detail response. parse walks the
 * object key by key and lets parseField store description, the integer id (kept in
 * careerObjectiveId) and a nested last_updated_at object. The nested object is decoded and encoded
 * by a separate timestamp mapper kept in a static field. serialize mirrors parseField, omitting
 * null references and always writing id.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$CareerObjectivesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO> {
    /**
     * This timestamp mapper is a distinct type from the one used for additional details, even
     * though both read the same keys.
     */
    private static final JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.CareerObjectivesDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.CareerObjectivesDTO careerObjectivesDTO = new GetResumeDetailResponse.CareerObjectivesDTO();
        // Positions a fresh parser on its first token; otherwise the START_OBJECT check below
        // would see null and return null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(careerObjectivesDTO, fieldName, jsonParser);
                // Keeps the loop aligned on key tokens when an unknown key holds an object or
                // array.
                jsonParser.skipChildren();
            }
            return careerObjectivesDTO;
        }
        jsonParser.skipChildren();
        // Returned for a JSON null or any scalar in place of the object.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.CareerObjectivesDTO careerObjectivesDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            careerObjectivesDTO.description = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // The JSON key "id" maps to careerObjectiveId; null or non-numeric text becomes 0.
            careerObjectivesDTO.careerObjectiveId = jsonParser.getValueAsInt();
        } else if ("last_updated_at".equals(fieldName)) {
            // The nested mapper returns null when the value is not an object, leaving
            // lastUpdatedAt null.
            careerObjectivesDTO.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.CareerObjectivesDTO careerObjectivesDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Pass false to splice these keys into an object the caller has already started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String description = careerObjectivesDTO.description;
        if (description != null) {
            jsonGenerator.writeStringField("description", description);
        }
        jsonGenerator.writeNumberField("id", careerObjectivesDTO.careerObjectiveId);
        if (careerObjectivesDTO.lastUpdatedAt != null) {
            jsonGenerator.writeFieldName("last_updated_at");
            COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(careerObjectivesDTO.lastUpdatedAt, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
