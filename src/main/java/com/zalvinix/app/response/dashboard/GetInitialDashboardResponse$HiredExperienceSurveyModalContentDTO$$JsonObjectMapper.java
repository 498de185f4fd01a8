/*
 * Converts the hired experience survey payload, a set of scalar fields and a questions array,
 * between JSON and HiredExperienceSurveyModalContentDTO. parse walks the object's keys and passes
 * each to parseField. parseField stores scalars directly and sends each questions item to the
 * cached hired QuestionsDTO mapper, and serialize writes the keys back. It uses the hired question
 * types rather than the company ones, so its questions carry no placeholder or is_required.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$HiredExperienceSurveyModalContentDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO> {
  /**
   * Shared by parseField and serialize for every element of questions.
   */
  private static final JsonMapper<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO.class);

  /**
   * A fresh instance is built first. If the value turns out not to be an object, that instance is
   * discarded and null is returned, which the top-level mapper stores as
   * hiredExperienceSurveyModalContent.
   */
  @Override
  public GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO instance = new GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO();
    // Lets this method start either on a fresh parser or on a START_OBJECT the caller has already
    // reached.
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
      // Skips the rest of any unhandled object or array value. For an unknown key holding
      // {"a":{}}, it jumps to the closing brace so the next token is the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are compared exactly. Unlisted keys leave the instance unchanged and are not forwarded to
   * any other mapper.
   */
  @Override
  public void parseField(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_id".equals(fieldName)) {
      instance.applicationId = jsonParser.getValueAsInt();
    } else if ("company".equals(fieldName)) {
      instance.company = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("form_id".equals(fieldName)) {
      // form_id and version are coerced like application_id: JSON null gives 0 and "3" gives 3.
      instance.formId = jsonParser.getValueAsInt();
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("questions".equals(fieldName)) {
      // A new list is built each time the key appears, so a duplicate questions key replaces the
      // earlier list rather than extending it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO> collection1 = new java.util.ArrayList<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO complexListItem1 = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(complexListItem1);
        }
        instance.questions = collection1;
      } else {
        instance.questions = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("version".equals(fieldName)) {
      instance.version = jsonParser.getValueAsInt();
    }
  }

  /**
   * Writes keys in alphabetical order. The three ints are always present; strings and the list
   * appear only when non-null.
   */
  @Override
  public void serialize(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("application_id", object.applicationId);
    String lservcompany = object.company;
    if (lservcompany != null) {
      jsonWriter.writeStringField("company", lservcompany);
    }
    String lservdescription = object.description;
    if (lservdescription != null) {
      jsonWriter.writeStringField("description", lservdescription);
    }
    String lservemploymentType = object.employmentType;
    if (lservemploymentType != null) {
      jsonWriter.writeStringField("employment_type", lservemploymentType);
    }
    jsonWriter.writeNumberField("form_id", object.formId);
    String lservprofile = object.profile;
    if (lservprofile != null) {
      jsonWriter.writeStringField("profile", lservprofile);
    }
    java.util.List<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO> llistquestions = object.questions;
    if (llistquestions != null) {
      jsonWriter.writeFieldName("questions");
      jsonWriter.writeStartArray();
      // An empty list writes "questions": []. Null entries are skipped, so the written array can
      // be shorter than the list.
      for (GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.QuestionsDTO lobjquestions : llistquestions) {
        if (lobjquestions != null) {
          COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER.serialize(lobjquestions, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    String lservtitle = object.title;
    if (lservtitle != null) {
      jsonWriter.writeStringField("title", lservtitle);
    }
    jsonWriter.writeNumberField("version", object.version);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
