/*
 * Maps one answer option, a JSON object with an id and an option text, to QuestionOptionsDTO and
 * back, using the same token walk as the other mappers. It has no child mappers and ignores keys
 * other than id and option.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$CompanyExperienceSurveyModalContentDTO$QuestionsDTO$QuestionOptionsDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO> {
  /**
   * Returns null for a non-object element. Otherwise, after the while loop the parser rests on
   * this object's END_OBJECT, which the caller's array loop relies on.
   */
  @Override
  public GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO instance = new GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO();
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
  public void parseField(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key id is stored in optionId; a null or non-numeric value gives 0.
    if ("id".equals(fieldName)) {
      instance.optionId = jsonParser.getValueAsInt();
    } else if ("option".equals(fieldName)) {
      instance.option = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.QuestionOptionsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // optionId is always written, so an option parsed without an id is written back with "id": 0.
    jsonWriter.writeNumberField("id", object.optionId);
    String lservoption = object.option;
    if (lservoption != null) {
      jsonWriter.writeStringField("option", lservoption);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
