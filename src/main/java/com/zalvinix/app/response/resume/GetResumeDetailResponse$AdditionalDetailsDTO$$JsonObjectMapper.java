package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps AdditionalDetailsDTO to and from JSON. Keys are matched exactly and case-sensitively, and
 * keys not listed in parseField are ignored.
 */
public final class GetResumeDetailResponse$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO> {
    /**
     * Looked up once when the class loads, then shared by every parse and serialize call for the
     * nested last_updated_at object.
     */
    private static final JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.AdditionalDetailsDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO = new GetResumeDetailResponse.AdditionalDetailsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() == JsonToken.START_OBJECT) {
            while (jsonParser.q0() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.j();
                jsonParser.q0();
                parseField(additionalDetailsDTO, fieldName, jsonParser);
                jsonParser.r0();
            }
            return additionalDetailsDTO;
        }
        // Any value other than an object gives null, not an empty DTO.
        jsonParser.r0();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            additionalDetailsDTO.description = jsonParser.k0(null);
        } else if ("id".equals(fieldName)) {
            additionalDetailsDTO.additionalDetailsId = jsonParser.L();
        } else if ("last_updated_at".equals(fieldName)) {
            // The nested parse returns null for a non-object value, so a JSON null here clears any
            // earlier lastUpdatedAt.
            additionalDetailsDTO.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetailsDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        String description = additionalDetailsDTO.description;
        if (description != null) {
            jsonGenerator.O("description", description);
        }
        // id is always written, while description and last_updated_at are left out when null.
        jsonGenerator.E("id", additionalDetailsDTO.additionalDetailsId);
        if (additionalDetailsDTO.lastUpdatedAt != null) {
            jsonGenerator.k("last_updated_at");
            // Only the key has been written at this point, so true makes the nested object write
            // its own braces.
            COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(additionalDetailsDTO.lastUpdatedAt, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
