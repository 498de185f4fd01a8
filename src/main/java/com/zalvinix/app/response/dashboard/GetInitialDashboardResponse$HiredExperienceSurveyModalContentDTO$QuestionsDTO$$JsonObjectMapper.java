/*
 * Maps one question of the hired experience survey, with its id, text, type and option list,
 * between JSON and HiredExperienceSurveyModalContentDTO.QuestionsDTO. parse walks the keys,
 * parseField stores each and hands option objects to the cached option mapper, and serialize
 * writes them back. Unlike the company question mapper it reads no placeholder or is_required, so
 * those keys are skipped if present.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$HiredExperienceSurveyModalContentDTO$QuestionsDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO> {
  /**
   * Option mapper held in a static final, resolved at class initialisation, and reused for every
   * question_options element.
   */
  private static final JsonMapper<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO.class);

  /**
   * Called by the survey mapper for each questions element. It returns null for a non-object
   * element and otherwise leaves the parser on this object's END_OBJECT.
   */
  @Override
  public GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO instance = new GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO();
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
  public void parseField(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON id key fills questionId; JSON null or a non-numeric string becomes 0.
    if ("id".equals(fieldName)) {
      instance.questionId = jsonParser.getValueAsInt();
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("question_options".equals(fieldName)) {
      // Only an array produces a list. Each element that is not an object becomes a null entry, so
      // [{"id":1}, null] gives a list of two whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> collection1 = new java.util.ArrayList<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO complexListItem1 = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(complexListItem1);
        }
        instance.questionOptions = collection1;
      } else {
        instance.questionOptions = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // questionId is written unconditionally, so a question without an id is written as "id": 0.
    jsonWriter.writeNumberField("id", object.questionId);
    String lservquestion = object.question;
    if (lservquestion != null) {
      jsonWriter.writeStringField("question", lservquestion);
    }
    java.util.List<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> llistquestionOptions = object.questionOptions;
    if (llistquestionOptions != null) {
      jsonWriter.writeFieldName("question_options");
      jsonWriter.writeStartArray();
      for (GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO lobjquestionOptions : llistquestionOptions) {
        // Null entries are not written, so the [{"id":1}, null] example comes back as a
        // one-element array.
        if (lobjquestionOptions != null) {
          COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER.serialize(lobjquestionOptions, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    String lservtype = object.type;
    if (lservtype != null) {
      jsonWriter.writeStringField("type", lservtype);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
