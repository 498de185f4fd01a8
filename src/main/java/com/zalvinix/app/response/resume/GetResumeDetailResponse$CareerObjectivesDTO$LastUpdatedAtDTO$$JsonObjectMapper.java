package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the career objective's last_updated_at object with the same keys as the additional-details
 * timestamp.
 */
public final class GetResumeDetailResponse$CareerObjectivesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO = new GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() == JsonToken.START_OBJECT) {
            while (jsonParser.q0() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.j();
                jsonParser.q0();
                parseField(lastUpdatedAtDTO, fieldName, jsonParser);
                jsonParser.r0();
            }
            return lastUpdatedAtDTO;
        }
        jsonParser.r0();
        // Returning null for a non-object lets a JSON null timestamp leave the parent's field
        // null.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("date".equals(fieldName)) {
            lastUpdatedAtDTO.date = jsonParser.k0(null);
        } else if ("timezone".equals(fieldName)) {
            lastUpdatedAtDTO.timezone = jsonParser.k0(null);
        } else if ("timezone_type".equals(fieldName)) {
            // A repeated key is resolved by overwriting, so the last occurrence wins.
            lastUpdatedAtDTO.timezoneType = jsonParser.L();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        String date = lastUpdatedAtDTO.date;
        if (date != null) {
            jsonGenerator.O("date", date);
        }
        String timezone = lastUpdatedAtDTO.timezone;
        if (timezone != null) {
            jsonGenerator.O("timezone", timezone);
        }
        // timezone_type is always written. A key missing from the input serializes as the field's
        // existing value.
        jsonGenerator.E("timezone_type", lastUpdatedAtDTO.timezoneType);
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
