/*
 * Reads and writes the bottom_sheet_data object of an application entry, whose thirteen keys are
 * all strings. parse walks the object and passes each key to parseField, which stores it through
 * getValueAsString. serialize writes back only the non-null values, so an instance with nothing
 * set serializes as {}. Several keys are stored under field names that differ from the key, so the
 * key strings here, not the field names, decide what matches.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$BottomSheetDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO> {
  /**
   * Returns null for anything that is not a JSON object, including a literal null, which then
   * becomes the entry's bottomSheetData.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO();
    // Advances once when nothing has been read yet, so a parser positioned before the value still
    // works.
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
      // Skips object or array values that parseField did not take, such as an object sent for
      // message, keeping the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys outside these thirteen are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_status".equals(fieldName)) {
      // application_status is stored in sheetApplicationStatus, separate from the entry-level
      // application_status read by the ApplicationsDataDTO mapper.
      instance.sheetApplicationStatus = jsonParser.getValueAsString(null);
    } else if ("chat_application_id".equals(fieldName)) {
      // getValueAsString turns a numeric id such as 4521 into "4521" and gives null for null, an
      // object or an array.
      instance.chatApplicationId = jsonParser.getValueAsString(null);
    } else if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = jsonParser.getValueAsString(null);
    } else if ("chat_conversation_internship_id".equals(fieldName)) {
      instance.chatConversationInternshipId = jsonParser.getValueAsString(null);
    } else if ("chat_profile_name".equals(fieldName)) {
      instance.chatProfileName = jsonParser.getValueAsString(null);
    } else if ("companyName".equals(fieldName)) {
      // This key is the camelCase companyName, unlike its snake_case neighbours. It is stored in
      // bottomSheetCompanyName and written back under the same spelling.
      instance.bottomSheetCompanyName = jsonParser.getValueAsString(null);
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    } else if ("internship_url".equals(fieldName)) {
      // internship_url lands in bottomSheetInternshipUrl, not in the entry's internshipUrl.
      instance.bottomSheetInternshipUrl = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("primary_cta_fragment_to_start".equals(fieldName)) {
      instance.primaryCtaFragmentToStart = jsonParser.getValueAsString(null);
    } else if ("primary_cta_text".equals(fieldName)) {
      instance.primaryCtaText = jsonParser.getValueAsString(null);
    } else if ("secondary_cta_fragment_to_start".equals(fieldName)) {
      instance.secondaryCtaFragmentToStart = jsonParser.getValueAsString(null);
    } else if ("secondary_cta_text".equals(fieldName)) {
      instance.secondaryCtaText = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes keys in the order parseField tests them. With writeStartAndEnd false only the fields
   * are emitted, for a caller that has opened the object itself.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String sheetApplicationStatus = object.sheetApplicationStatus;
    if (sheetApplicationStatus != null) {
      jsonWriter.writeStringField("application_status", sheetApplicationStatus);
    }
    String chatApplicationId = object.chatApplicationId;
    if (chatApplicationId != null) {
      jsonWriter.writeStringField("chat_application_id", chatApplicationId);
    }
    String chatConversationId = object.chatConversationId;
    if (chatConversationId != null) {
      jsonWriter.writeStringField("chat_conversation_id", chatConversationId);
    }
    String chatConversationInternshipId = object.chatConversationInternshipId;
    if (chatConversationInternshipId != null) {
      jsonWriter.writeStringField("chat_conversation_internship_id", chatConversationInternshipId);
    }
    String chatProfileName = object.chatProfileName;
    if (chatProfileName != null) {
      jsonWriter.writeStringField("chat_profile_name", chatProfileName);
    }
    String bottomSheetCompanyName = object.bottomSheetCompanyName;
    if (bottomSheetCompanyName != null) {
      // Written under companyName to match what parseField expects, so this mapper can read the
      // output back.
      jsonWriter.writeStringField("companyName", bottomSheetCompanyName);
    }
    String employerName = object.employerName;
    if (employerName != null) {
      jsonWriter.writeStringField("employer_name", employerName);
    }
    String bottomSheetInternshipUrl = object.bottomSheetInternshipUrl;
    if (bottomSheetInternshipUrl != null) {
      jsonWriter.writeStringField("internship_url", bottomSheetInternshipUrl);
    }
    String message = object.message;
    if (message != null) {
      jsonWriter.writeStringField("message", message);
    }
    String primaryCtaFragmentToStart = object.primaryCtaFragmentToStart;
    if (primaryCtaFragmentToStart != null) {
      jsonWriter.writeStringField("primary_cta_fragment_to_start", primaryCtaFragmentToStart);
    }
    String primaryCtaText = object.primaryCtaText;
    if (primaryCtaText != null) {
      jsonWriter.writeStringField("primary_cta_text", primaryCtaText);
    }
    String secondaryCtaFragmentToStart = object.secondaryCtaFragmentToStart;
    if (secondaryCtaFragmentToStart != null) {
      jsonWriter.writeStringField("secondary_cta_fragment_to_start", secondaryCtaFragmentToStart);
    }
    String secondaryCtaText = object.secondaryCtaText;
    if (secondaryCtaText != null) {
      jsonWriter.writeStringField("secondary_cta_text", secondaryCtaText);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
