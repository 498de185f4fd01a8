/*
 * Reads and writes the additional-details section of the resume detail response, using Jackson's
 * streaming parser and generator through LoganSquare. parse steps through the object's keys and
 * hands each value to parseField. parseField fills description and id itself and passes
 * last_updated_at to the nested timestamp mapper held in a static field. serialize writes the same
 * keys back in a fixed order, whatever order they arrived in. Unknown keys are ignored, and parse
 * leaves the parser on the object's closing END_OBJECT.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO> {
    /**
     * Looked up once when this class initialises, then shared by every parse and serialize call
     * for the nested last_updated_at object.
     */
    private static final JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.AdditionalDetailsDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO = new GetResumeDetailResponse.AdditionalDetailsDTO();
        // A fresh parser has no current token yet, so it is advanced once. When an enclosing
        // mapper calls this, the parser already sits on the value's first token and is not moved.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(additionalDetailsDTO, fieldName, jsonParser);
                // Skips the whole subtree of an unrecognised object or array value, so the next
                // nextToken lands on the following key. After a handled nested object the parser
                // is already on its END_OBJECT, so this does nothing.
                jsonParser.skipChildren();
            }
            return additionalDetailsDTO;
        }
        // Any non-object value, such as JSON null, yields null rather than an empty DTO, and its
        // subtree is consumed.
        jsonParser.skipChildren();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            additionalDetailsDTO.description = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            additionalDetailsDTO.additionalDetailsId = jsonParser.getValueAsInt();
        } else if ("last_updated_at".equals(fieldName)) {
            additionalDetailsDTO.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String description = additionalDetailsDTO.description;
        if (description != null) {
            jsonGenerator.writeStringField("description", description);
        }
        // id is a primitive and is always written. A response with no "id" key parses to 0 and
        // serialises back as "id":0.
        jsonGenerator.writeNumberField("id", additionalDetailsDTO.additionalDetailsId);
        if (additionalDetailsDTO.lastUpdatedAt != null) {
            jsonGenerator.writeFieldName("last_updated_at");
            COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(additionalDetailsDTO.lastUpdatedAt, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
