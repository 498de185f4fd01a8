package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps review_section. Unknown keys are ignored because parseField has no fallback.
 */
public final class IsProResponse$ReviewSectionDTO$$JsonObjectMapper extends JsonMapper<ReviewSectionDTO> {
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.class);

    @Override
    public ReviewSectionDTO parse(g_2 jsonParser) throws IOException {
        ReviewSectionDTO instance = new ReviewSectionDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object value returns null, leaving reviewSection null in the parent.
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
    public void parseField(ReviewSectionDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("background_colour".equals(fieldName)) {
            instance.backgroundColour = jsonParser.k0(null);
        } else if ("card_data".equals(fieldName)) {
            // The nested parse returns null for a non-object card_data, so cardData can be null
            // even when the key is present.
            instance.cardData = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("heading".equals(fieldName)) {
            instance.heading = jsonParser.k0(null);
        } else if ("heading_colour".equals(fieldName)) {
            instance.headingColour = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(ReviewSectionDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Keys are written in alphabetical order, not declaration order. Anything reading the
        // output must not rely on key order.
        String backgroundColour = object.backgroundColour;
        if (backgroundColour != null) {
            jsonGenerator.O("background_colour", backgroundColour);
        }
        // The card_data key is written only together with its object, so a null cardData leaves no
        // dangling key.
        if (object.cardData != null) {
            jsonGenerator.k("card_data");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER.serialize(object.cardData, jsonGenerator, true);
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
