/*
 * Reads and writes one dynamic section entry. The keys image_url, section and is_clickable map to
 * strings or a boolean on the instance. cta_data is handed to the CtaDataDTO mapper, which is
 * looked up once at class initialisation. parse runs the same key loop as the other section
 * mappers, and serialize writes the values back with cta_data nested as its own object.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.DynamicSectionsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$DynamicSectionsDTO$$JsonObjectMapper extends JsonMapper<DynamicSectionsDTO> {
    private static final JsonMapper<DynamicSectionsDTO.CtaDataDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DynamicSectionsDTO.CtaDataDTO.class);

    @Override
    public DynamicSectionsDTO parse(JsonParser jsonParser) throws IOException {
        DynamicSectionsDTO instance = new DynamicSectionsDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Keys with no branch in parseField are ignored, and skipChildren then skips their value
        // if it is an object or array.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DynamicSectionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cta_data".equals(fieldName)) {
            // The nested mapper starts on the token already under the parser. It returns null when
            // that value is not an object, for example a JSON null.
            instance.ctaData = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("image_url".equals(fieldName)) {
            instance.imageUrl = jsonParser.getValueAsString(null);
        } else if ("is_clickable".equals(fieldName)) {
            // getValueAsBoolean() returns true only for true, a non-zero integer or the string
            // "true". Everything else, including null, gives false, and a missing key leaves the
            // default false.
            instance.clickable = jsonParser.getValueAsBoolean();
        } else if ("section".equals(fieldName)) {
            instance.section = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(DynamicSectionsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.ctaData != null) {
            jsonGenerator.writeFieldName("cta_data");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER.serialize(object.ctaData, jsonGenerator, true);
        }
        String imageUrl = object.imageUrl;
        if (imageUrl != null) {
            jsonGenerator.writeStringField("image_url", imageUrl);
        }
        // clickable is a primitive, so it is always written, even when the input had no
        // is_clickable key. A round trip therefore adds it as false.
        jsonGenerator.writeBooleanField("is_clickable", object.clickable);
        String section = object.section;
        if (section != null) {
            jsonGenerator.writeStringField("section", section);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
