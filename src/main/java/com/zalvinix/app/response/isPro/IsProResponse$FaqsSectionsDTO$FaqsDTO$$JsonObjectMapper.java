package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.isPro.IsProResponse.FaqsSectionsDTO.FaqsDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one FAQ entry of four strings. Keys not listed in parseField are ignored.
 */
public final class IsProResponse$FaqsSectionsDTO$FaqsDTO$$JsonObjectMapper extends JsonMapper<FaqsDTO> {
    @Override
    public FaqsDTO parse(g_2 jsonParser) throws IOException {
        FaqsDTO instance = new FaqsDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // A non-object element returns null, and that null is stored in the faqs list.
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
    public void parseField(FaqsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
        if ("question".equals(fieldName)) {
            instance.question = jsonParser.k0(null);
        } else if ("question_colour".equals(fieldName)) {
            instance.questionColour = jsonParser.k0(null);
        } else if ("solution".equals(fieldName)) {
            instance.solution = jsonParser.k0(null);
        } else if ("solution_colour".equals(fieldName)) {
            instance.solutionColour = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(FaqsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        // Null strings are omitted rather than written as JSON null, so the output contains only
        // the keys that are set.
        String question = object.question;
        if (question != null) {
            jsonGenerator.O("question", question);
        }
        String questionColour = object.questionColour;
        if (questionColour != null) {
            jsonGenerator.O("question_colour", questionColour);
        }
        String solution = object.solution;
        if (solution != null) {
            jsonGenerator.O("solution", solution);
        }
        String solutionColour = object.solutionColour;
        if (solutionColour != null) {
            jsonGenerator.O("solution_colour", solutionColour);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
