package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for an application's sheet data. It reads thirteen string keys, and anything else is
 * ignored.
 */
public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$BottomSheetDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO> {
  /**
   * Returns null when the value is not a JSON object, so bottomSheetData can be null even with the
   * key present.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * Every field is a string, and a missing key leaves null. Matching is exact and case-sensitive.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_status".equals(fieldName)) {
      // Fills sheetApplicationStatus, not the applicationStatus field on the enclosing row.
      instance.sheetApplicationStatus = jsonParser.k0(null);
    } else if ("chat_application_id".equals(fieldName)) {
      instance.chatApplicationId = jsonParser.k0(null);
    } else if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = jsonParser.k0(null);
    } else if ("chat_conversation_internship_id".equals(fieldName)) {
      instance.chatConversationInternshipId = jsonParser.k0(null);
    } else if ("chat_profile_name".equals(fieldName)) {
      instance.chatProfileName = jsonParser.k0(null);
    } else if ("companyName".equals(fieldName)) {
      instance.bottomSheetCompanyName = jsonParser.k0(null);
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.k0(null);
    } else if ("internship_url".equals(fieldName)) {
      instance.bottomSheetInternshipUrl = jsonParser.k0(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    } else if ("primary_cta_fragment_to_start".equals(fieldName)) {
      instance.primaryCtaFragmentToStart = jsonParser.k0(null);
    } else if ("primary_cta_text".equals(fieldName)) {
      instance.primaryCtaText = jsonParser.k0(null);
    } else if ("secondary_cta_fragment_to_start".equals(fieldName)) {
      instance.secondaryCtaFragmentToStart = jsonParser.k0(null);
    } else if ("secondary_cta_text".equals(fieldName)) {
      instance.secondaryCtaText = jsonParser.k0(null);
    }
  }

  /**
   * Every field is optional on output. A null field is left out instead of being written as JSON
   * null.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String sheetApplicationStatus = object.sheetApplicationStatus;
    if (sheetApplicationStatus != null) {
      jsonWriter.O("application_status", sheetApplicationStatus);
    }
    String chatApplicationId = object.chatApplicationId;
    if (chatApplicationId != null) {
      jsonWriter.O("chat_application_id", chatApplicationId);
    }
    String chatConversationId = object.chatConversationId;
    if (chatConversationId != null) {
      jsonWriter.O("chat_conversation_id", chatConversationId);
    }
    String chatConversationInternshipId = object.chatConversationInternshipId;
    if (chatConversationInternshipId != null) {
      jsonWriter.O("chat_conversation_internship_id", chatConversationInternshipId);
    }
    String chatProfileName = object.chatProfileName;
    if (chatProfileName != null) {
      jsonWriter.O("chat_profile_name", chatProfileName);
    }
    String bottomSheetCompanyName = object.bottomSheetCompanyName;
    if (bottomSheetCompanyName != null) {
      // Written under the same camelCase key that parse reads, so the value survives a round trip.
      jsonWriter.O("companyName", bottomSheetCompanyName);
    }
    String employerName = object.employerName;
    if (employerName != null) {
      jsonWriter.O("employer_name", employerName);
    }
    String bottomSheetInternshipUrl = object.bottomSheetInternshipUrl;
    if (bottomSheetInternshipUrl != null) {
      jsonWriter.O("internship_url", bottomSheetInternshipUrl);
    }
    String message = object.message;
    if (message != null) {
      jsonWriter.O("message", message);
    }
    String primaryCtaFragmentToStart = object.primaryCtaFragmentToStart;
    if (primaryCtaFragmentToStart != null) {
      jsonWriter.O("primary_cta_fragment_to_start", primaryCtaFragmentToStart);
    }
    String primaryCtaText = object.primaryCtaText;
    if (primaryCtaText != null) {
      jsonWriter.O("primary_cta_text", primaryCtaText);
    }
    String secondaryCtaFragmentToStart = object.secondaryCtaFragmentToStart;
    if (secondaryCtaFragmentToStart != null) {
      jsonWriter.O("secondary_cta_fragment_to_start", secondaryCtaFragmentToStart);
    }
    String secondaryCtaText = object.secondaryCtaText;
    if (secondaryCtaText != null) {
      jsonWriter.O("secondary_cta_text", secondaryCtaText);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
