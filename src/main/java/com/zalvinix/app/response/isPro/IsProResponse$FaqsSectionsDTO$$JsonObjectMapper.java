package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.FaqsSectionsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps faqs_sections. Keys other than faqs, heading and heading_colour are ignored.
 */
public final class IsProResponse$FaqsSectionsDTO$$JsonObjectMapper extends JsonMapper<FaqsSectionsDTO> {
    private static final JsonMapper<FaqsSectionsDTO.FaqsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FaqsSectionsDTO.FaqsDTO.class);

    @Override
    public FaqsSectionsDTO parse(g_2 jsonParser) throws IOException {
        FaqsSectionsDTO instance = new FaqsSectionsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object value returns null, leaving faqsSections null in the parent.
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
    public void parseField(FaqsSectionsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("faqs".equals(fieldName)) {
            // Any non-array faqs value, JSON null included, sets faqs to null rather than an empty
            // list.
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<FaqsSectionsDTO.FaqsDTO> list = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    // Non-object elements are added as null, so the list length matches the JSON
                    // array length.
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.faqs = list;
            } else {
                instance.faqs = null;
            }
        } else if ("heading".equals(fieldName)) {
            instance.heading = jsonParser.k0(null);
        } else if ("heading_colour".equals(fieldName)) {
            instance.headingColour = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(FaqsSectionsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // A null list writes no faqs key. An empty list writes "faqs": [].
        List<FaqsSectionsDTO.FaqsDTO> lList = object.faqs;
        if (lList != null) {
            jsonGenerator.k("faqs");
            jsonGenerator.G();
            for (FaqsSectionsDTO.FaqsDTO lListItem : lList) {
                // Null items are skipped, so the written array can be shorter than the list.
                if (lListItem != null) {
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.i();
        }
        String heading = object.heading;
        if (heading != null) {
            jsonGenerator.O("heading", heading);
        }
        String headingColour = object.headingColour;
        if (headingColour != null) {
            jsonGenerator.O("heading_colour", headingColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
