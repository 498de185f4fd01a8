/*
 * Reads and writes the two-key eligibility object: parse loops over the keys, and parseField keeps
 * is_eligible and is_pro_banner_url and ignores any other key.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$IsProDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.IsProDataDTO> {
    @Override
    public RalteZoResponse.IsProDataDTO parse(JsonParser jsonParser) throws IOException {
        RalteZoResponse.IsProDataDTO isProDataDTO = new RalteZoResponse.IsProDataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(isProDataDTO, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return isProDataDTO;
    }

    @Override
    public void parseField(RalteZoResponse.IsProDataDTO isProDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("is_eligible".equals(fieldName)) {
            // A JSON null here reads as false rather than leaving the field as it was.
            isProDataDTO.isEligible = jsonParser.getValueAsBoolean();
        } else if ("is_pro_banner_url".equals(fieldName)) {
            // The JSON key carries an "is_" prefix that the field name lacks; serialize writes the
            // same prefixed key, so both directions must change together.
            isProDataDTO.proBannerUrl = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.IsProDataDTO isProDataDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // is_eligible is emitted even when the input had no such key, while the banner URL appears
        // only when it is non-null.
        jsonWriter.writeBooleanField("is_eligible", isProDataDTO.isEligible);
        String proBannerUrl = isProDataDTO.proBannerUrl;
        if (proBannerUrl != null) {
            jsonWriter.writeStringField("is_pro_banner_url", proBannerUrl);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
