package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO.QuestionDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps QuestionDataDTO: an options list and an ideal_answer string. Unknown keys are ignored.
 */
public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$AdditionalDTO$QuestionDataDTO$$JsonObjectMapper extends JsonMapper<QuestionDataDTO> {

  @Override
  public QuestionDataDTO parse(g_2 jsonParser) throws IOException {
    QuestionDataDTO instance = new QuestionDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(QuestionDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("options".equals(fieldName)) {
      // Any non-array value sets options to null. An empty array gives an empty list.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          String temp0 = jsonParser.k0(null);
          collection0.add(temp0);
        }
        instance.options = collection0;
      } else {
        instance.options = null;
      }
    } else if ("ideal_answer".equals(fieldName)) {
      instance.idealAnswer = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(QuestionDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> lvalueoptions = object.options;
    if (lvalueoptions != null) {
      jsonGenerator.k("options");
      jsonGenerator.G();
      for (String lvalueoptionsElement : lvalueoptions) {
        // Null options are dropped on output, so ["a", null] is written as ["a"] and re-parses as
        // one option.
        if (lvalueoptionsElement != null) {
          jsonGenerator.N(lvalueoptionsElement);
        }
      }
      jsonGenerator.i();
    }
    String lvalueidealAnswer = object.idealAnswer;
    if (lvalueidealAnswer != null) {
      jsonGenerator.O("ideal_answer", lvalueidealAnswer);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
