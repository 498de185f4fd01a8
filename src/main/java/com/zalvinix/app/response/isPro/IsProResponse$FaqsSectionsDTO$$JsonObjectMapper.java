/*
 * Maps the FAQ section, made of a heading, a heading colour and a list of question entries. parse
 * loops over the object's keys. parseField copies the two strings and, for faqs, collects one
 * FaqsDTO per array element through the shared element mapper. serialize writes faqs, then
 * heading, then heading_colour, each only when it is non-null.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.FaqsSectionsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$FaqsSectionsDTO$$JsonObjectMapper extends JsonMapper<FaqsSectionsDTO> {
    private static final JsonMapper<FaqsSectionsDTO.FaqsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FaqsSectionsDTO.FaqsDTO.class);

    @Override
    public FaqsSectionsDTO parse(JsonParser jsonParser) throws IOException {
        FaqsSectionsDTO instance = new FaqsSectionsDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // When faqs_sections is null or a scalar in the enclosing object, this null is what
        // IsProResponse.faqsSections receives.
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
    public void parseField(FaqsSectionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("faqs".equals(fieldName)) {
            // The element loop ends with the parser on END_ARRAY, so the skipChildren call in
            // parse finds nothing left to skip. An empty array [] gives an empty list, not null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<FaqsSectionsDTO.FaqsDTO> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.faqs = list;
            } else {
                // A JSON null, or any value that is not an array, sets the field to null rather
                // than to an empty list.
                instance.faqs = null;
            }
        } else if ("heading".equals(fieldName)) {
            instance.heading = jsonParser.getValueAsString(null);
        } else if ("heading_colour".equals(fieldName)) {
            instance.headingColour = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(FaqsSectionsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<FaqsSectionsDTO.FaqsDTO> lList = object.faqs;
        // An empty list still writes "faqs": [], while a null list leaves the key out entirely.
        if (lList != null) {
            jsonGenerator.writeFieldName("faqs");
            jsonGenerator.writeStartArray();
            for (FaqsSectionsDTO.FaqsDTO lListItem : lList) {
                if (lListItem != null) {
                    // Each item is wrapped in its own braces. Null items are skipped, so the
                    // written array can be shorter than the list.
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO_FAQSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String heading = object.heading;
        if (heading != null) {
            jsonGenerator.writeStringField("heading", heading);
        }
        String headingColour = object.headingColour;
        if (headingColour != null) {
            jsonGenerator.writeStringField("heading_colour", headingColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
