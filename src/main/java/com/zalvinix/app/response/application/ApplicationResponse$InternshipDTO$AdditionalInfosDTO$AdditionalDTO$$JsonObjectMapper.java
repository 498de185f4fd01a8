/*
 * Converts between a JSON object and one AdditionalDTO question entry. parse loops over the keys
 * and parseField converts each known key to its field type. question_data goes to the
 * QuestionDataDTO mapper, and pre_filled_answer goes to the mapper LoganSquare supplies for
 * Object, so its shape is whatever that mapper produces. serialize writes id, custom_question_id
 * and custom_question_id_exists always and the rest only when non-null. localText and localTags
 * are never read or written here.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO.QuestionDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$AdditionalDTO$$JsonObjectMapper extends JsonMapper<AdditionalDTO> {
  private static final JsonMapper<QuestionDataDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(QuestionDataDTO.class);
  /**
   * Used for pre_filled_answer, which is typed as Object, so no field-specific conversion is
   * applied to it in either direction.
   */
  private static final JsonMapper<Object> JAVA_LANG_OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * Called once per element of the additional array. It returns null for a non-object element, and
   * that null is what the list receives.
   */
  @Override
  public AdditionalDTO parse(JsonParser jsonParser) throws IOException {
    AdditionalDTO instance = new AdditionalDTO();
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

  /**
   * Unknown keys are ignored; parse then skips over their values if they are objects or arrays.
   */
  @Override
  public void parseField(AdditionalDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("custom_question_id".equals(fieldName)) {
      // custom_question_id and id are ints. A missing key leaves 0, and a value that cannot be
      // read as a number also gives 0, so 0 cannot tell the two apart.
      instance.customQuestionId = jsonParser.getValueAsInt();
    } else if ("custom_question_id_exists".equals(fieldName)) {
      instance.customQuestionIdExists = jsonParser.getValueAsBoolean();
    } else if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.getValueAsString(null);
    } else if ("pre_filled_answer".equals(fieldName)) {
      // Whatever the Object mapper returns is stored as is. On output the same mapper is asked to
      // write it back under the same key.
      instance.preFilledAnswer = JAVA_LANG_OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("question_data".equals(fieldName)) {
      instance.questionData = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("question_type".equals(fieldName)) {
      instance.questionType = jsonParser.getValueAsString(null);
    } else if ("tip".equals(fieldName)) {
      instance.tip = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Always opens and closes its own object when called from the AdditionalInfosDTO list, since
   * that call passes true.
   */
  @Override
  public void serialize(AdditionalDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The two ints and the boolean are written even at their defaults, so every serialized entry
    // carries custom_question_id, custom_question_id_exists and id.
    jsonGenerator.writeNumberField("custom_question_id", object.customQuestionId);
    jsonGenerator.writeBooleanField("custom_question_id_exists", object.customQuestionIdExists);
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.writeStringField("helper_text", lvaluehelperText);
    }
    jsonGenerator.writeNumberField("id", object.id);
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.writeStringField("placeholder", lvalueplaceholder);
    }
    // The key is written only for a non-null answer; the value is then written by the Object
    // mapper with its own start and end.
    Object lvaluepreFilledAnswer = object.preFilledAnswer;
    if (lvaluepreFilledAnswer != null) {
      jsonGenerator.writeFieldName("pre_filled_answer");
      JAVA_LANG_OBJECT__JSONOBJECTMAPPER.serialize(lvaluepreFilledAnswer, jsonGenerator, true);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.writeStringField("question", lvaluequestion);
    }
    if (object.questionData != null) {
      jsonGenerator.writeFieldName("question_data");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO_QUESTIONDATADTO__JSONOBJECTMAPPER.serialize(object.questionData, jsonGenerator, true);
    }
    String lvaluequestionType = object.questionType;
    if (lvaluequestionType != null) {
      jsonGenerator.writeStringField("question_type", lvaluequestionType);
    }
    String lvaluetip = object.tip;
    if (lvaluetip != null) {
      jsonGenerator.writeStringField("tip", lvaluetip);
    }
    String lvaluetype = object.type;
    if (lvaluetype != null) {
      jsonGenerator.writeStringField("type", lvaluetype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
