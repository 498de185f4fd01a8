/*
 * Reads and writes the last-updated timestamp nested inside additional details: date and timezone
 * strings plus an integer timezone_type. parse loops over the object's keys, and parseField sets
 * the matching field. serialize emits the strings only when they are non-null and always emits
 * timezone_type. The mapper expects the parser on or just before START_OBJECT and leaves it on the
 * matching END_OBJECT.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO = new GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO();
        // Needed when this mapper is called directly on a new parser. Nested calls arrive already
        // positioned on START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(lastUpdatedAtDTO, fieldName, jsonParser);
                // Lets an unexpected nested object or array under an unknown key be passed over
                // whole, so the key loop stays in step.
                jsonParser.skipChildren();
            }
            return lastUpdatedAtDTO;
        }
        // A "last_updated_at": null value lands here, so the enclosing DTO ends up with a null
        // timestamp.
        jsonParser.skipChildren();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("date".equals(fieldName)) {
            // getValueAsString(null) turns JSON null, objects and arrays into null; a number or
            // boolean becomes its text, e.g. 3 becomes "3".
            lastUpdatedAtDTO.date = jsonParser.getValueAsString(null);
        } else if ("timezone".equals(fieldName)) {
            lastUpdatedAtDTO.timezone = jsonParser.getValueAsString(null);
        } else if ("timezone_type".equals(fieldName)) {
            // getValueAsInt gives 0 for null or non-numeric text and parses numeric text, so "3"
            // becomes 3.
            lastUpdatedAtDTO.timezoneType = jsonParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
        // timezone_type is a primitive, so it is written even when the input lacked it, as 0.
        jsonGenerator.writeNumberField("timezone_type", lastUpdatedAtDTO.timezoneType);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
