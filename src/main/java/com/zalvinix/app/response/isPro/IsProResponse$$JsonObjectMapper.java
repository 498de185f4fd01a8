package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps IsProResponse to and from JSON. Keys not declared in this class go to the BaseResponse
 * mapper, so base fields and the fields here are read from and written into one JSON object.
 */
public final class IsProResponse$$JsonObjectMapper extends JsonMapper<IsProResponse> {
    /**
     * Each nested mapper is looked up once and shared by every parse and serialize call.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<IsProResponse.FaqsSectionsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.FaqsSectionsDTO.class);
    private static final JsonMapper<IsProResponse.DynamicSectionsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.DynamicSectionsDTO.class);
    private static final JsonMapper<IsProResponse.ReviewSectionDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.ReviewSectionDTO.class);

    @Override
    public IsProResponse parse(g_2 jsonParser) throws IOException {
        IsProResponse instance = new IsProResponse();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Any value other than START_OBJECT, including JSON null, returns null instead of an empty
        // instance. Callers must allow a null response.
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
    public void parseField(IsProResponse instance, String fieldName, g_2 jsonParser) throws IOException {
        // Literals are compared with equals on the constant, so a null fieldName matches no branch
        // and goes to the parent mapper.
        if ("dynamic_sections".equals(fieldName)) {
            // A JSON null or any non-array value leaves dynamicSections null, not an empty list.
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<IsProResponse.DynamicSectionsDTO> list = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    // The nested parse returns null for non-object elements. Those nulls are kept
                    // in the list, so [{}, 5] gives two entries with the second null.
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.dynamicSections = list;
            } else {
                instance.dynamicSections = null;
            }
        } else if ("faqs_sections".equals(fieldName)) {
            instance.faqsSections = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("page_colour".equals(fieldName)) {
            instance.pageColour = jsonParser.k0(null);
        } else if ("payment_link".equals(fieldName)) {
            instance.paymentLink = jsonParser.k0(null);
        } else if ("review_section".equals(fieldName)) {
            instance.reviewSection = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else {
            // Only keys not matched above reach the parent, so a base field with the same name as
            // one here would be shadowed.
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(IsProResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Callers pass false to write these fields inside an object they have already opened.
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        List<IsProResponse.DynamicSectionsDTO> lList = object.dynamicSections;
        if (lList != null) {
            jsonGenerator.k("dynamic_sections");
            jsonGenerator.G();
            for (IsProResponse.DynamicSectionsDTO lListItem : lList) {
                // Null entries are skipped, so a list parsed as [obj, null] is written back with
                // one element.
                if (lListItem != null) {
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.i();
        }
        // Null fields are left out rather than written as JSON null. A missing key and a null
        // value therefore read back the same.
        if (object.faqsSections != null) {
            jsonGenerator.k("faqs_sections");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER.serialize(object.faqsSections, jsonGenerator, true);
        }
        String pageColour = object.pageColour;
        if (pageColour != null) {
            jsonGenerator.O("page_colour", pageColour);
        }
        String paymentLink = object.paymentLink;
        if (paymentLink != null) {
            jsonGenerator.O("payment_link", paymentLink);
        }
        if (object.reviewSection != null) {
            jsonGenerator.k("review_section");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER.serialize(object.reviewSection, jsonGenerator, true);
        }
        // Passing false puts the base fields inside this object. The call must stay before the
        // closing write below.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
