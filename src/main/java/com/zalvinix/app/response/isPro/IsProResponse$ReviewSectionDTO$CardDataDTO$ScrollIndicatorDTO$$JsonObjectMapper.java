package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO.ScrollIndicatorDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps scroll_indicator, which holds two colour strings. Keys other than these two are ignored.
 */
public final class IsProResponse$ReviewSectionDTO$CardDataDTO$ScrollIndicatorDTO$$JsonObjectMapper extends JsonMapper<ScrollIndicatorDTO> {
    @Override
    public ScrollIndicatorDTO parse(g_2 jsonParser) throws IOException {
        ScrollIndicatorDTO instance = new ScrollIndicatorDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object value returns null, so scrollIndicator can be null even when the key is
        // present.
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
    public void parseField(ScrollIndicatorDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("selected_colour".equals(fieldName)) {
            instance.selectedColour = jsonParser.k0(null);
        } else if ("unselected_colour".equals(fieldName)) {
            instance.unselectedColour = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(ScrollIndicatorDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Each colour is written only when set. An instance with neither set serializes to {}.
        String selectedColour = object.selectedColour;
        if (selectedColour != null) {
            jsonGenerator.O("selected_colour", selectedColour);
        }
        String unselectedColour = object.unselectedColour;
        if (unselectedColour != null) {
            jsonGenerator.O("unselected_colour", unselectedColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
