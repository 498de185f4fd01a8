package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps card_data, which holds two nested types plus three colour strings. Unknown keys are
 * ignored.
 */
public final class IsProResponse$ReviewSectionDTO$CardDataDTO$$JsonObjectMapper extends JsonMapper<CardDataDTO> {
    /**
     * Both nested mappers are resolved once and reused for every card and indicator.
     */
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO.CardsDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.CardsDTO.class);
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO.class);

    @Override
    public CardDataDTO parse(g_2 jsonParser) throws IOException {
        CardDataDTO instance = new CardDataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object card_data returns null, so ReviewSectionDTO.cardData can be null.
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
    public void parseField(CardDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("background_colour".equals(fieldName)) {
            instance.backgroundColour = jsonParser.k0(null);
        } else if ("border_colour".equals(fieldName)) {
            instance.borderColour = jsonParser.k0(null);
        } else if ("cards".equals(fieldName)) {
            // Any value other than an array, JSON null included, leaves cards null instead of an
            // empty list.
            if (jsonParser.k() == j_2.START_ARRAY) {
                ArrayList<ReviewSectionDTO.CardDataDTO.CardsDTO> list = new ArrayList<>();
                while (jsonParser.q0() != j_2.END_ARRAY) {
                    // An element that is not an object is added as null, keeping the list the same
                    // length as the JSON array.
                    list.add(COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.cards = list;
            } else {
                instance.cards = null;
            }
        } else if ("scroll_indicator".equals(fieldName)) {
            instance.scrollIndicator = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("text_colour".equals(fieldName)) {
            instance.textColour = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(CardDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        String backgroundColour = object.backgroundColour;
        if (backgroundColour != null) {
            jsonGenerator.O("background_colour", backgroundColour);
        }
        String borderColour = object.borderColour;
        if (borderColour != null) {
            jsonGenerator.O("border_colour", borderColour);
        }
        // A null list writes no cards key. An empty list writes "cards": [].
        List<ReviewSectionDTO.CardDataDTO.CardsDTO> lList = object.cards;
        if (lList != null) {
            jsonGenerator.k("cards");
            jsonGenerator.G();
            for (ReviewSectionDTO.CardDataDTO.CardsDTO lListItem : lList) {
                // Null cards are skipped, so [card, null] is written back as a single-element
                // array.
                if (lListItem != null) {
                    COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_CARDSDTO__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
                }
            }
            jsonGenerator.i();
        }
        // The key is written only with its value, keeping the generator from leaving a field name
        // without a value.
        if (object.scrollIndicator != null) {
            jsonGenerator.k("scroll_indicator");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO_SCROLLINDICATORDTO__JSONOBJECTMAPPER.serialize(object.scrollIndicator, jsonGenerator, true);
        }
        String textColour = object.textColour;
        if (textColour != null) {
            jsonGenerator.O("text_colour", textColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
