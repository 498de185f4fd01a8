/*
 * Reads and writes the last-updated timestamp nested inside career objectives, with string date
 * and timezone fields and an integer timezone_type. parse advances through the object's keys and
 * calls parseField for each; serialize writes the fields back in the order date, timezone,
 * timezone_type. Keys outside these three are skipped, including any nested structure they carry.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$CareerObjectivesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO = new GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO();
        // Advances a parser that has not yet read anything, so a top-level call works as well as a
        // nested one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(lastUpdatedAtDTO, fieldName, jsonParser);
                // No effect after a scalar value; after an unknown object or array value it jumps
                // to the matching end token.
                jsonParser.skipChildren();
            }
            return lastUpdatedAtDTO;
        }
        jsonParser.skipChildren();
        // Non-object input gives null, so callers must handle a missing timestamp.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("date".equals(fieldName)) {
            // A JSON null date stays null, and numbers or booleans become their text form.
            lastUpdatedAtDTO.date = jsonParser.getValueAsString(null);
        } else if ("timezone".equals(fieldName)) {
            lastUpdatedAtDTO.timezone = jsonParser.getValueAsString(null);
        } else if ("timezone_type".equals(fieldName)) {
            // An absent or null timezone_type leaves the field at 0.
            lastUpdatedAtDTO.timezoneType = jsonParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.CareerObjectivesDTO.LastUpdatedAtDTO lastUpdatedAtDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String date = lastUpdatedAtDTO.date;
        if (date != null) {
            jsonGenerator.writeStringField("date", date);
        }
        String timezone = lastUpdatedAtDTO.timezone;
        if (timezone != null) {
            jsonGenerator.writeStringField("timezone", timezone);
        }
        // Always written, unlike the two string fields, which are dropped when null.
        jsonGenerator.writeNumberField("timezone_type", lastUpdatedAtDTO.timezoneType);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
