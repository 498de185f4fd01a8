/*
 * Reads and writes the company experience survey payload: scalar fields plus a questions array
 * whose items are passed one by one to the QuestionsDTO mapper. parse walks the object's keys and
 * calls parseField for each. serialize mirrors parseField's keys and omits nulls. This mapper has
 * no parent mapper, so keys it does not list are dropped when read.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$CompanyExperienceSurveyModalContentDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO> {
  /**
   * Resolved once at class initialisation and reused for every question item, on both the read
   * path and the write path.
   */
  private static final JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO.class);

  /**
   * Returns null for any non-object value, including JSON null, after skipping an array's
   * contents. The top-level mapper stores that null in companyExperienceSurveyModalContent.
   */
  @Override
  public GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO instance = new GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads the key, steps onto its value, and then skips any object or array the field
    // handler did not consume. This keeps unknown nested values from throwing the loop off its key
    // tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unmatched keys fall through the chain without touching the instance or moving the parser;
   * parse then skips their value.
   */
  @Override
  public void parseField(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_id".equals(fieldName)) {
      // Coerced with getValueAsInt, so JSON null or an unparsable string becomes 0 and a quoted
      // "42" becomes 42.
      instance.applicationId = jsonParser.getValueAsInt();
    } else if ("company".equals(fieldName)) {
      instance.company = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("form_id".equals(fieldName)) {
      instance.formId = jsonParser.getValueAsInt();
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("questions".equals(fieldName)) {
      // A non-array value sets questions to null. Each element goes through the question mapper,
      // which returns null for non-object items, so [{...}, 3] yields a two-item list ending in
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO> collection1 = new java.util.ArrayList<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO>();
        // The nested parse finishes on the item's END_OBJECT, so this nextToken moves to the next
        // item or to END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO complexListItem1 = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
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
   * Writes application_id, form_id and version every time, as 0 when unset. Every other key is
   * written only when non-null.
   */
  @Override
  public void serialize(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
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
    java.util.List<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO> llistquestions = object.questions;
    if (llistquestions != null) {
      jsonWriter.writeFieldName("questions");
      jsonWriter.writeStartArray();
      // Null items are skipped, so a list parsed from [{...}, 3] is written back with one element.
      for (GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO lobjquestions : llistquestions) {
        if (lobjquestions != null) {
          COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO_QUESTIONSDTO__JSONOBJECTMAPPER.serialize(lobjquestions, jsonWriter, true);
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
