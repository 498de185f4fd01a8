/*
 * Maps one FAQ entry with four string fields: question, question_colour, solution and
 * solution_colour. parse loops over the object's keys and copies the recognised ones. serialize
 * writes the non-null fields back in that key order.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.FaqsSectionsDTO.FaqsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class IsProResponse$FaqsSectionsDTO$FaqsDTO$$JsonObjectMapper extends JsonMapper<FaqsDTO> {
    @Override
    public FaqsDTO parse(JsonParser jsonParser) throws IOException {
        FaqsDTO instance = new FaqsDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Inside the faqs array, an element that is JSON null or a scalar returns null here and
        // becomes a null entry in the list.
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
    public void parseField(FaqsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A value that is itself an object or array reads as null here. parse then skips over it,
        // so a malformed value leaves the field null without derailing the keys that follow.
        if ("question".equals(fieldName)) {
            instance.question = jsonParser.getValueAsString(null);
        } else if ("question_colour".equals(fieldName)) {
            instance.questionColour = jsonParser.getValueAsString(null);
        } else if ("solution".equals(fieldName)) {
            instance.solution = jsonParser.getValueAsString(null);
        } else if ("solution_colour".equals(fieldName)) {
            // Keys other than these four have no branch, and parse skips their values.
            instance.solutionColour = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(FaqsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false, only the key/value pairs are written, and the caller
        // must open and close the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String question = object.question;
        if (question != null) {
            jsonGenerator.writeStringField("question", question);
        }
        String questionColour = object.questionColour;
        if (questionColour != null) {
            jsonGenerator.writeStringField("question_colour", questionColour);
        }
        String solution = object.solution;
        if (solution != null) {
            jsonGenerator.writeStringField("solution", solution);
        }
        String solutionColour = object.solutionColour;
        if (solutionColour != null) {
            jsonGenerator.writeStringField("solution_colour", solutionColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
