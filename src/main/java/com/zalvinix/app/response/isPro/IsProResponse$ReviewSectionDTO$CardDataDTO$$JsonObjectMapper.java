/*
 * Maps the card area of the review section: the strings background_colour, border_colour and
 * text_colour, a scroll_indicator object and a cards array. parseField reads the strings directly.
 * It hands the object, and each array element, to two nested mappers obtained once at class
 * initialisation. serialize writes the fields back in the order background, border, cards, scroll
 * indicator, text, skipping any that are null.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$ReviewSectionDTO$CardDataDTO$$JsonObjectMapper extends JsonMapper<CardDataDTO> {
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO.CardsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.CardsDTO.class);
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO.class);

    @Override
    public CardDataDTO parse(JsonParser jsonParser) throws IOException {
        CardDataDTO instance = new CardDataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // ReviewSectionDTO.cardData receives this null when card_data is JSON null or not an
        // object.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Keys are handled in whatever order they arrive. A repeated key is parsed again, and the
        // later value replaces the earlier one.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CardDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("background_colour".equals(fieldName)) {
            instance.backgroundColour = jsonParser.getValueAsString(null);
        } else if ("border_colour".equals(fieldName)) {
            instance.borderColour = jsonParser.getValueAsString(null);
        } else if ("cards".equals(fieldName)) {
            // The array is read element by element until END_ARRAY, and each element call starts
            // on that element's first token. For [{"name":"A"}, 5] the list holds a CardsDTO with
            // name A followed by null, since the scalar 5 is not an object.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ReviewSectionDTO.CardDataDTO.CardsDTO> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.cards = list;
            } else {
                // A JSON null or any non-array value leaves cards null, and serialize then omits
                // the key.
                instance.cards = null;
            }
        } else if ("scroll_indicator".equals(fieldName)) {
            // The nested mapper returns null for a value that is not an object, so
            // "scroll_indicator": null leaves this field null.
            instance.scrollIndicator = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("text_colour".equals(fieldName)) {
            instance.textColour = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(CardDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String backgroundColour = object.backgroundColour;
        if (backgroundColour != null) {
            jsonGenerator.writeStringField("background_colour", backgroundColour);
        }
        String borderColour = object.borderColour;
        if (borderColour != null) {
            jsonGenerator.writeStringField("border_colour", borderColour);
        }
        List<ReviewSectionDTO.CardDataDTO.CardsDTO> lList = object.cards;
        // The array is written only when the list exists. An empty list gives "cards": [], and
        // each non-null card is written as its own object.
        if (lList != null) {
            jsonGenerator.writeFieldName("cards");
            jsonGenerator.writeStartArray();
            for (ReviewSectionDTO.CardDataDTO.CardsDTO lListItem : lList) {
                // Null cards are dropped, so a list read as [card, null] is written back as a
                // one-element array.
                if (lListItem != null) {
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.scrollIndicator != null) {
            jsonGenerator.writeFieldName("scroll_indicator");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER.serialize(object.scrollIndicator, jsonGenerator, true);
        }
        String textColour = object.textColour;
        if (textColour != null) {
            jsonGenerator.writeStringField("text_colour", textColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
