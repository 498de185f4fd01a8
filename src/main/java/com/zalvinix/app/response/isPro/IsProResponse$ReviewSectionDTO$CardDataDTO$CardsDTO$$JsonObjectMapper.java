package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO.CardsDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one review card of five strings. Keys not listed in parseField are ignored.
 */
public final class IsProResponse$ReviewSectionDTO$CardDataDTO$CardsDTO$$JsonObjectMapper extends JsonMapper<CardsDTO> {
    @Override
    public CardsDTO parse(g_2 jsonParser) throws IOException {
        CardsDTO instance = new CardsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object element returns null, which the cards list stores as a null entry.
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
    public void parseField(CardsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        // Branches test keys in alphabetical order. Each key sets only its own field, so the order
        // does not matter.
        if ("company".equals(fieldName)) {
            instance.company = jsonParser.k0(null);
        } else if ("image_url".equals(fieldName)) {
            instance.imageUrl = jsonParser.k0(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.k0(null);
        } else if ("text".equals(fieldName)) {
            instance.text = jsonParser.k0(null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(CardsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Only non-null strings are written. An empty card becomes {} when writeStartAndEnd is
        // true.
        String company = object.company;
        if (company != null) {
            jsonGenerator.O("company", company);
        }
        String imageUrl = object.imageUrl;
        if (imageUrl != null) {
            jsonGenerator.O("image_url", imageUrl);
        }
        String name = object.name;
        if (name != null) {
            jsonGenerator.O("name", name);
        }
        String text = object.text;
        if (text != null) {
            jsonGenerator.O("text", text);
        }
        String title = object.title;
        if (title != null) {
            jsonGenerator.O("title", title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
