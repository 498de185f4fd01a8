package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO.QuestionDataDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one AdditionalDTO item. Keys outside the listed ones are ignored. localText and localTags
 * are never touched, so they keep their initial empty values after parsing.
 */
public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$AdditionalDTO$$JsonObjectMapper extends JsonMapper<AdditionalDTO> {
  private static final JsonMapper<QuestionDataDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(QuestionDataDTO.class);
  /**
   * A mapper for plain Object, so pre_filled_answer can carry any JSON value shape.
   */
  private static final JsonMapper<Object> JAVA_LANG_OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public AdditionalDTO parse(g_2 jsonParser) throws IOException {
    AdditionalDTO instance = new AdditionalDTO();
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
  public void parseField(AdditionalDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("custom_question_id".equals(fieldName)) {
      // Read as an int. An absent key leaves 0, the same as for id.
      instance.customQuestionId = jsonParser.L();
    } else if ("custom_question_id_exists".equals(fieldName)) {
      instance.customQuestionIdExists = jsonParser.z();
    } else if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.k0(null);
    } else if ("pre_filled_answer".equals(fieldName)) {
      // The runtime type of the result depends on the JSON value, so callers must not assume a
      // String.
      instance.preFilledAnswer = JAVA_LANG_OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("question_data".equals(fieldName)) {
      // Null when question_data is missing or is not an object.
      instance.questionData = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("question_type".equals(fieldName)) {
      instance.questionType = jsonParser.k0(null);
    } else if ("tip".equals(fieldName)) {
      instance.tip = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(AdditionalDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // These ints and the boolean are always written, so an item parsed without them serializes
    // back with 0 and false.
    jsonGenerator.E("custom_question_id", object.customQuestionId);
    jsonGenerator.f("custom_question_id_exists", object.customQuestionIdExists);
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.O("helper_text", lvaluehelperText);
    }
    jsonGenerator.E("id", object.id);
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.O("placeholder", lvalueplaceholder);
    }
    Object lvaluepreFilledAnswer = object.preFilledAnswer;
    if (lvaluepreFilledAnswer != null) {
      JAVA_LANG_OBJECT__JSONOBJECTMAPPER.serialize(lvaluepreFilledAnswer, jsonGenerator, true);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.O("question", lvaluequestion);
    }
    if (object.questionData != null) {
      jsonGenerator.k("question_data");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER.serialize(object.questionData, jsonGenerator, true);
    }
    String lvaluequestionType = object.questionType;
    if (lvaluequestionType != null) {
      jsonGenerator.O("question_type", lvaluequestionType);
    }
    String lvaluetip = object.tip;
    if (lvaluetip != null) {
      jsonGenerator.O("tip", lvaluetip);
    }
    String lvaluetype = object.type;
    if (lvaluetype != null) {
      jsonGenerator.O("type", lvaluetype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
