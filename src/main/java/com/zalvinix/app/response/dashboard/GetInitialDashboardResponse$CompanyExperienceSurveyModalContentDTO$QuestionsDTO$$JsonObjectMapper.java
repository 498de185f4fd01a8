/*
 * Maps one question of the company experience survey between JSON and QuestionsDTO. This includes
 * its nested question_options array, whose items are handed to the cached option mapper. parse
 * drives the token walk, parseField dispatches on the key, and serialize writes the same keys
 * back. The JSON key "id" is stored in questionId.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$CompanyExperienceSurveyModalContentDTO$QuestionsDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO> {
  /**
   * Option mapper looked up once and reused for each element of question_options.
   */
  private static final JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO.class);

  /**
   * Non-object input, such as a bare string in the questions array, yields null after any array
   * content is skipped.
   */
  @Override
  public GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO instance = new GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's END_OBJECT. parseField never advances past the end of the
    // value it reads, which keeps the loop aligned on key tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key id fills questionId; any other spelling, such as question_id, is ignored.
    if ("id".equals(fieldName)) {
      instance.questionId = jsonParser.getValueAsInt();
    } else if ("is_required".equals(fieldName)) {
      // is_required follows getValueAsBoolean: true, 1 and "true" give true, while null, 0 and
      // other strings give false.
      instance.isRequired = jsonParser.getValueAsBoolean();
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.getValueAsString(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("question_options".equals(fieldName)) {
      // A non-array value sets questionOptions to null, so a scalar value and a missing key both
      // end as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> collection1 = new java.util.ArrayList<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO complexListItem1 = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("id", object.questionId);
    // is_required is always written, as false when unset, so the output contains it even when the
    // input did not.
    jsonWriter.writeBooleanField("is_required", object.isRequired);
    String lservplaceholder = object.placeholder;
    if (lservplaceholder != null) {
      jsonWriter.writeStringField("placeholder", lservplaceholder);
    }
    String lservquestion = object.question;
    if (lservquestion != null) {
      jsonWriter.writeStringField("question", lservquestion);
    }
    java.util.List<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> llistquestionOptions = object.questionOptions;
    if (llistquestionOptions != null) {
      jsonWriter.writeFieldName("question_options");
      jsonWriter.writeStartArray();
      for (GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO lobjquestionOptions : llistquestionOptions) {
        // Null options, which parsing creates for non-object items, are dropped here.
        if (lobjquestionOptions != null) {
          COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO_QUESTIONOPTIONSDTO__JSONOBJECTMAPPER.serialize(lobjquestionOptions, jsonWriter, true);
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
