/*
 * Converts IsProResponse objects to and from JSON using Jackson's streaming parser and generator.
 * parse walks one JSON object key by key and hands each value to parseField. parseField reads
 * strings directly and sends nested sections to their own mappers, which are looked up once when
 * the class initialises. Any key it does not recognise goes to the BaseResponse mapper, so
 * inherited fields land on the same instance. serialize writes the own fields, leaving out nulls,
 * then lets the BaseResponse mapper append its fields inside the same object.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$$JsonObjectMapper extends JsonMapper<IsProResponse> {
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<IsProResponse.FaqsSectionsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.FaqsSectionsDTO.class);
    private static final JsonMapper<IsProResponse.DynamicSectionsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.DynamicSectionsDTO.class);
    private static final JsonMapper<IsProResponse.ReviewSectionDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(IsProResponse.ReviewSectionDTO.class);

    @Override
    public IsProResponse parse(JsonParser jsonParser) throws IOException {
        IsProResponse instance = new IsProResponse();
        // A fresh parser has no current token yet. Stepping once lets this method start either at
        // the top of a stream or on a value that an enclosing mapper has already reached.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any scalar yields null. For an array, skipChildren consumes the whole
        // value so the caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Discards an object or array value that parseField left unread. When the value was
            // fully consumed, the parser sits on an end token or a scalar and this call does
            // nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(IsProResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("dynamic_sections".equals(fieldName)) {
            // Only an actual array builds a list; a null or a scalar under this key sets the field
            // to null. Elements that are not objects come back as null entries, so [{}, null]
            // gives a list of size 2.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<IsProResponse.DynamicSectionsDTO> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.dynamicSections = list;
            } else {
                instance.dynamicSections = null;
            }
        } else if ("faqs_sections".equals(fieldName)) {
            instance.faqsSections = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("page_colour".equals(fieldName)) {
            // getValueAsString(null) gives a string's text and the text of other scalars, so 12
            // becomes "12". It gives null for a JSON null, an object or an array.
            instance.pageColour = jsonParser.getValueAsString(null);
        } else if ("payment_link".equals(fieldName)) {
            instance.paymentLink = jsonParser.getValueAsString(null);
        } else if ("review_section".equals(fieldName)) {
            instance.reviewSection = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(IsProResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<IsProResponse.DynamicSectionsDTO> lList = object.dynamicSections;
        if (lList != null) {
            jsonGenerator.writeFieldName("dynamic_sections");
            jsonGenerator.writeStartArray();
            for (IsProResponse.DynamicSectionsDTO lListItem : lList) {
                // Null items are dropped, so a three-item list with a null in the middle is
                // written as a two-item array.
                if (lListItem != null) {
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_DYNAMICSECTIONSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.faqsSections != null) {
            jsonGenerator.writeFieldName("faqs_sections");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_FAQSSECTIONSDTO__JSONOBJECTMAPPER.serialize(object.faqsSections, jsonGenerator, true);
        }
        String pageColour = object.pageColour;
        if (pageColour != null) {
            jsonGenerator.writeStringField("page_colour", pageColour);
        }
        String paymentLink = object.paymentLink;
        if (paymentLink != null) {
            jsonGenerator.writeStringField("payment_link", paymentLink);
        }
        if (object.reviewSection != null) {
            jsonGenerator.writeFieldName("review_section");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO__JSONOBJECTMAPPER.serialize(object.reviewSection, jsonGenerator, true);
        }
        // Passing writeStartAndEnd false makes the base fields share this object's braces. They
        // are written after the own fields, and the closing brace is written only if this call
        // opened one.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
