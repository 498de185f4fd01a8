/*
 * Maps the last-updated timestamp object of the education details to and from JSON. It carries two
 * strings, date and timezone, plus an integer timezone_type. The object is read key by key through
 * parseField and written back in that same fixed order.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetWorkSampleResponse$EducationDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
        GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO = new GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO();
        // Advances onto the first token only when the parser has not started yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A null or non-object value returns null instead of an empty timestamp.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(lastUpdatedAtDTO, fieldName, jsonParser);
            // Skips any nested value under an unrecognised key so the next token is a field name.
            jsonParser.skipChildren();
        }
        return lastUpdatedAtDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("date".equals(fieldName)) {
            lastUpdatedAtDTO.date = jsonParser.getValueAsString(null);
        } else if ("timezone".equals(fieldName)) {
            lastUpdatedAtDTO.timezone = jsonParser.getValueAsString(null);
        } else if ("timezone_type".equals(fieldName)) {
            // Non-numeric input converts to 0.
            lastUpdatedAtDTO.timezoneType = jsonParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO lastUpdatedAtDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        String date = lastUpdatedAtDTO.date;
        if (date != null) {
            jsonWriter.writeStringField("date", date);
        }
        String timezone = lastUpdatedAtDTO.timezone;
        if (timezone != null) {
            jsonWriter.writeStringField("timezone", timezone);
        }
        // Always emitted, so an absent timezone_type is written back as 0.
        jsonWriter.writeNumberField("timezone_type", lastUpdatedAtDTO.timezoneType);
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
