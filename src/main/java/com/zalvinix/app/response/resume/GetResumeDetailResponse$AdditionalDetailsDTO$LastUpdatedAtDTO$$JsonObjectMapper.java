package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the last_updated_at object. date and timezone stay plain strings and are not turned into a
 * date here.
 */
public final class GetResumeDetailResponse$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO = new GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO();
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
        // Returning null for a non-object lets a JSON null last_updated_at leave the parent's
        // field null.
        jsonParser.r0();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("date".equals(fieldName)) {
            lastUpdatedAtDTO.date = jsonParser.k0(null);
        } else if ("timezone".equals(fieldName)) {
            lastUpdatedAtDTO.timezone = jsonParser.k0(null);
        } else if ("timezone_type".equals(fieldName)) {
            // If a key appears twice, the later assignment overwrites the earlier one, so the last
            // occurrence wins.
            lastUpdatedAtDTO.timezoneType = jsonParser.L();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
        // timezone_type is always written. A key missing from the input therefore serializes as
        // whatever value the field already held.
        jsonGenerator.E("timezone_type", lastUpdatedAtDTO.timezoneType);
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
