/*
 * Maps the scroll indicator, which has two string keys, selected_colour and unselected_colour.
 * parse reads them from one JSON object, and serialize writes each back only when it is non-null.
 * An input with neither key therefore round-trips as an empty object {}.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$ReviewSectionDTO$CardDataDTO$ScrollIndicatorDTO$$JsonObjectMapper extends JsonMapper<ScrollIndicatorDTO> {
    @Override
    public ScrollIndicatorDTO parse(JsonParser jsonParser) throws IOException {
        ScrollIndicatorDTO instance = new ScrollIndicatorDTO();
        // The CardDataDTO mapper calls this with the parser already on scroll_indicator's value,
        // so this step only runs when parsing starts from a fresh stream.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for a JSON null or a scalar, and CardDataDTO stores that null as its
        // scrollIndicator.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Any key besides these two is left unmatched. If its value is an object or array,
            // this call skips over it whole.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ScrollIndicatorDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("selected_colour".equals(fieldName)) {
            instance.selectedColour = jsonParser.getValueAsString(null);
        } else if ("unselected_colour".equals(fieldName)) {
            // A repeated key replaces the earlier value.
            instance.unselectedColour = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ScrollIndicatorDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String selectedColour = object.selectedColour;
        if (selectedColour != null) {
            jsonGenerator.writeStringField("selected_colour", selectedColour);
        }
        String unselectedColour = object.unselectedColour;
        if (unselectedColour != null) {
            jsonGenerator.writeStringField("unselected_colour", unselectedColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
