/*
 * Maps one review card with five string keys. parse walks the object and copies each recognised
 * key with getValueAsString. serialize writes back only the non-null fields, in alphabetical key
 * order.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.ReviewSectionDTO.CardDataDTO.CardsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$ReviewSectionDTO$CardDataDTO$CardsDTO$$JsonObjectMapper extends JsonMapper<CardsDTO> {
    @Override
    public CardsDTO parse(JsonParser jsonParser) throws IOException {
        CardsDTO instance = new CardsDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object element in the cards array returns null here. That leaves a null slot in
        // the list, which the CardDataDTO serializer later drops.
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
    public void parseField(CardsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Values are read as text whatever their JSON type, so a number or boolean becomes its
        // text; true becomes "true". An object, an array or a JSON null gives null.
        if ("company".equals(fieldName)) {
            instance.company = jsonParser.getValueAsString(null);
        } else if ("image_url".equals(fieldName)) {
            instance.imageUrl = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("text".equals(fieldName)) {
            instance.text = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            // Any other key is left unmatched, and parse skips its value.
            instance.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(CardsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The opening brace is written only for a standalone object. The cards loop always passes
        // true, so each card gets its own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String company = object.company;
        if (company != null) {
            jsonGenerator.writeStringField("company", company);
        }
        String imageUrl = object.imageUrl;
        if (imageUrl != null) {
            jsonGenerator.writeStringField("image_url", imageUrl);
        }
        String name = object.name;
        if (name != null) {
            jsonGenerator.writeStringField("name", name);
        }
        String text = object.text;
        if (text != null) {
            jsonGenerator.writeStringField("text", text);
        }
        String title = object.title;
        if (title != null) {
            jsonGenerator.writeStringField("title", title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
