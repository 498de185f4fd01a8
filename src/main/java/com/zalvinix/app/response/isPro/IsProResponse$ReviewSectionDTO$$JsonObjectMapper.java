/*
 * Maps the review section. Three string keys are read with getValueAsString, and the card_data
 * object is handed to the CardDataDTO mapper, which is looked up once when the class initialises
 * and shared by every call. parse runs the usual key loop, and serialize writes the non-null
 * values with card_data nested as its own object.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$ReviewSectionDTO$$JsonObjectMapper extends JsonMapper<ReviewSectionDTO> {
    private static final JsonMapper<ReviewSectionDTO.CardDataDTO> COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewSectionDTO.CardDataDTO.class);

    @Override
    public ReviewSectionDTO parse(JsonParser jsonParser) throws IOException {
        ReviewSectionDTO instance = new ReviewSectionDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // IsProResponse.reviewSection is set to this null when review_section is JSON null or not
        // an object.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After card_data, the nested parse leaves the parser on that object's END_OBJECT, so
            // this call does nothing. It matters for unmatched keys whose value is an object or
            // array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ReviewSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        // heading and heading_colour use the same key names as in FaqsSectionsDTO. Matching is
        // done separately in each mapper, so the same key fills different classes without
        // clashing.
        if ("background_colour".equals(fieldName)) {
            instance.backgroundColour = jsonParser.getValueAsString(null);
        } else if ("card_data".equals(fieldName)) {
            instance.cardData = COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("heading".equals(fieldName)) {
            instance.heading = jsonParser.getValueAsString(null);
        } else if ("heading_colour".equals(fieldName)) {
            instance.headingColour = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ReviewSectionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String backgroundColour = object.backgroundColour;
        if (backgroundColour != null) {
            jsonGenerator.writeStringField("background_colour", backgroundColour);
        }
        // The field name is written here, and the nested call with writeStartAndEnd true supplies
        // the braces. A null cardData leaves out both.
        if (object.cardData != null) {
            jsonGenerator.writeFieldName("card_data");
            COM_ZALVINIX_APP_RESPONSE_ISPRO_ISPRORESPONSE_REVIEWSECTIONDTO_CARDDATADTO__JSONOBJECTMAPPER.serialize(object.cardData, jsonGenerator, true);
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
