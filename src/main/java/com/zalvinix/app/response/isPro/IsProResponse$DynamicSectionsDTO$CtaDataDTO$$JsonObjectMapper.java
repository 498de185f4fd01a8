package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.DynamicSectionsDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps cta_data. All four values are strings, and keys not listed in parseField are ignored.
 */
public final class IsProResponse$DynamicSectionsDTO$CtaDataDTO$$JsonObjectMapper extends JsonMapper<DynamicSectionsDTO.CtaDataDTO> {
    @Override
    public DynamicSectionsDTO.CtaDataDTO parse(g_2 jsonParser) throws IOException {
        DynamicSectionsDTO.CtaDataDTO instance = new DynamicSectionsDTO.CtaDataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object cta_data returns null, so the owning section's ctaData stays null.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(instance, fieldName, jsonParser);
            jsonParser.r0();
        }
        return instance;
    }

    @Override
    public void parseField(DynamicSectionsDTO.CtaDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        // "fragmentName" is matched in camelCase, unlike the snake_case keys around it. Changing
        // only this literal or only the JsonField name drops the value.
        if ("fragmentName".equals(fieldName)) {
            instance.fragmentName = jsonParser.k0(null);
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.k0(null);
        } else if ("scroll_to".equals(fieldName)) {
            instance.scrollTo = jsonParser.k0(null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(DynamicSectionsDTO.CtaDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Each string is written only when non-null. An instance with nothing set serializes to {}
        // when writeStartAndEnd is true.
        String fragmentName = object.fragmentName;
        if (fragmentName != null) {
            jsonGenerator.O("fragmentName", fragmentName);
        }
        String link = object.link;
        if (link != null) {
            jsonGenerator.O("link", link);
        }
        String scrollTo = object.scrollTo;
        if (scrollTo != null) {
            jsonGenerator.O("scroll_to", scrollTo);
        }
        String type = object.type;
        if (type != null) {
            jsonGenerator.O("type", type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
