/*
 * Converts between a JSON object and a QuestionDataDTO, which holds a list of option strings and
 * an ideal answer. parse loops over the keys and parseField reads options element by element and
 * ideal_answer as a string; other keys are skipped. serialize writes options only when the list is
 * non-null, dropping null elements, and ideal_answer only when non-null.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO.QuestionDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$AdditionalDTO$QuestionDataDTO$$JsonObjectMapper extends JsonMapper<QuestionDataDTO> {

  /**
   * Returns null when question_data is not an object, so the owning AdditionalDTO keeps a null
   * questionData.
   */
  @Override
  public QuestionDataDTO parse(JsonParser jsonParser) throws IOException {
    QuestionDataDTO instance = new QuestionDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(QuestionDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("options".equals(fieldName)) {
      // Only an array is read as a list. A JSON null or a scalar leaves options null, which
      // differs from [] giving an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null element stays null in the list, and a numeric element becomes its text, so
          // ["a", 2] yields "a" and "2".
          String temp0 = jsonParser.getValueAsString(null);
          collection0.add(temp0);
        }
        instance.options = collection0;
      } else {
        instance.options = null;
      }
    } else if ("ideal_answer".equals(fieldName)) {
      instance.idealAnswer = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Keys are written under the same names parseField reads, so written output can be parsed back.
   */
  @Override
  public void serialize(QuestionDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lvalueoptions = object.options;
    if (lvalueoptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (String lvalueoptionsElement : lvalueoptions) {
        // Null options are left out of the array, so the list read back may be shorter than the
        // one written from.
        if (lvalueoptionsElement != null) {
          jsonGenerator.writeString(lvalueoptionsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String lvalueidealAnswer = object.idealAnswer;
    if (lvalueidealAnswer != null) {
      jsonGenerator.writeStringField("ideal_answer", lvalueidealAnswer);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
