/*
 * Converts between a JSON object and an ExternalJobDataDTO that holds four strings, using a
 * Jackson token stream. parse confirms the stream is on an object, then hands each key and its
 * value to parseField, which fills the four known keys and ignores any others. serialize writes
 * the same four keys back in the same order and leaves out any that are null.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetResumeDetailResponse$ExternalJobDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.ExternalJobDataDTO> {

    @Override
    public GetResumeDetailResponse.ExternalJobDataDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.ExternalJobDataDTO newInstance = new GetResumeDetailResponse.ExternalJobDataDTO();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one; a parser that already has a current token is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, JSON null included, gives null instead of an empty DTO;
        // skipChildren steps over an array's contents so the caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // If a value is an object or array that parseField did not consume, as with an unknown
            // key, it is skipped to its closing token so the next nextToken lands on a key again.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.ExternalJobDataDTO externalJobDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("back_to_search_link".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null or for an object or array value, and
            // turns scalars into text, e.g. 5 becomes "5"; a repeated key overwrites the earlier
            // value.
            externalJobDataDTO.backToSearchLink = jsonParser.getValueAsString(null);
        } else if ("employment_type".equals(fieldName)) {
            externalJobDataDTO.employmentType = jsonParser.getValueAsString(null);
        } else if ("external_link".equals(fieldName)) {
            externalJobDataDTO.externalLink = jsonParser.getValueAsString(null);
        } else if ("modal_heading".equals(fieldName)) {
            externalJobDataDTO.modalHeading = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.ExternalJobDataDTO externalJobDataDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened and
        // will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (externalJobDataDTO.backToSearchLink != null) {
            jsonGenerator.writeStringField("back_to_search_link", externalJobDataDTO.backToSearchLink);
        }
        if (externalJobDataDTO.employmentType != null) {
            jsonGenerator.writeStringField("employment_type", externalJobDataDTO.employmentType);
        }
        if (externalJobDataDTO.externalLink != null) {
            jsonGenerator.writeStringField("external_link", externalJobDataDTO.externalLink);
        }
        if (externalJobDataDTO.modalHeading != null) {
            jsonGenerator.writeStringField("modal_heading", externalJobDataDTO.modalHeading);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
