package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.DynamicSectionsDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one dynamic section. Unmatched keys fall through parseField with no parent mapper, so they
 * are dropped.
 */
public final class IsProResponse$DynamicSectionsDTO$$JsonObjectMapper extends JsonMapper<DynamicSectionsDTO> {
    private static final JsonMapper<DynamicSectionsDTO.CtaDataDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DynamicSectionsDTO.CtaDataDTO.class);

    @Override
    public DynamicSectionsDTO parse(g_2 jsonParser) throws IOException {
        DynamicSectionsDTO instance = new DynamicSectionsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object value returns null. This is how null entries appear in the dynamic_sections
        // list.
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
    public void parseField(DynamicSectionsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("cta_data".equals(fieldName)) {
            instance.ctaData = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("image_url".equals(fieldName)) {
            instance.imageUrl = jsonParser.k0(null);
        } else if ("is_clickable".equals(fieldName)) {
            // When is_clickable is missing, clickable keeps its field default of false.
            instance.clickable = jsonParser.z();
        } else if ("section".equals(fieldName)) {
            instance.section = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(DynamicSectionsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        if (object.ctaData != null) {
            jsonGenerator.k("cta_data");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO_CTADATADTO__JSONOBJECTMAPPER.serialize(object.ctaData, jsonGenerator, true);
        }
        String imageUrl = object.imageUrl;
        if (imageUrl != null) {
            jsonGenerator.O("image_url", imageUrl);
        }
        // Written unconditionally because a boolean field cannot be null. An instance built with
        // no input still outputs is_clickable false.
        jsonGenerator.f("is_clickable", object.clickable);
        String section = object.section;
        if (section != null) {
            jsonGenerator.O("section", section);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
