/*
 * Maps a call-to-action object with four optional string keys. parse steps through the object's
 * keys and copies each recognised one with getValueAsString. serialize writes back only the
 * non-null fields, so a key that was absent, JSON null or a nested structure on input is absent on
 * output.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.DynamicSectionsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$DynamicSectionsDTO$CtaDataDTO$$JsonObjectMapper extends JsonMapper<DynamicSectionsDTO.CtaDataDTO> {
    @Override
    public DynamicSectionsDTO.CtaDataDTO parse(JsonParser jsonParser) throws IOException {
        DynamicSectionsDTO.CtaDataDTO instance = new DynamicSectionsDTO.CtaDataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // This null is what the DynamicSectionsDTO mapper stores when cta_data is JSON null or a
        // scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DynamicSectionsDTO.CtaDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Key matching uses String.equals and is case-sensitive. "fragmentName" must arrive in
        // that exact camel case, unlike the snake-case keys beside it, or the field stays null.
        if ("fragmentName".equals(fieldName)) {
            instance.fragmentName = jsonParser.getValueAsString(null);
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.getValueAsString(null);
        } else if ("scroll_to".equals(fieldName)) {
            instance.scrollTo = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            // A repeated key overwrites the earlier value, since each occurrence reaches
            // parseField in turn and the last one wins.
            instance.type = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(DynamicSectionsDTO.CtaDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // writeStartAndEnd is true when this is called from the DynamicSectionsDTO mapper, which
        // has already written the cta_data field name.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String fragmentName = object.fragmentName;
        if (fragmentName != null) {
            jsonGenerator.writeStringField("fragmentName", fragmentName);
        }
        String link = object.link;
        if (link != null) {
            jsonGenerator.writeStringField("link", link);
        }
        String scrollTo = object.scrollTo;
        if (scrollTo != null) {
            jsonGenerator.writeStringField("scroll_to", scrollTo);
        }
        String type = object.type;
        if (type != null) {
            jsonGenerator.writeStringField("type", type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
