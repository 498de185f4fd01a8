/*
 * Converts one conversation entry between JSON and ConversationsDTO. parse walks the entry's keys
 * and passes each value to parseField, a long chain of exact key comparisons. Scalar keys are read
 * straight into fields. "assignment", "interview" and "last_message" are handed to their own
 * mappers, each of which consumes a whole nested object. serialize writes the fields back: null
 * strings and null nested objects are omitted, and every int and boolean is always written. Keys
 * that match nothing are ignored, and the skipChildren call in parse moves past their values.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$ConversationsDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO> {
  /**
   * One mapper per nested object type, shared by all instances; parseField and serialize use the
   * same three mappers, so both directions stay consistent for nested values.
   */
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO> interviewDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO.class);
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO> assignmentDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO.class);
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO> lastMessageDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.class);

  @Override
  public ChatConversationsResponse.DataDTO.ConversationsDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO.ConversationsDTO instance = new ChatConversationsResponse.DataDTO.ConversationsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A conversation element that is null or not an object yields null. The DataDTO mapper still
    // adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array. Without it, the loop would read
      // that value's inner keys as if they belonged to this conversation.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatConversationsResponse.DataDTO.ConversationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns text for strings, numbers and booleans, and null for JSON
    // null, objects and arrays. An object under a string key is then passed over by the
    // skipChildren call in parse.
    if ("access_application_till".equals(fieldName)) {
      instance.accessApplicationTill = jsonParser.getValueAsString(null);
    } else if ("app_chat_blocked_by".equals(fieldName)) {
      instance.appChatBlockedBy = jsonParser.getValueAsString(null);
    } else if ("application_id".equals(fieldName)) {
      // getValueAsInt falls back to 0 for null or non-numeric text, so an id of 0 cannot be told
      // apart from a missing one.
      instance.applicationId = jsonParser.getValueAsInt();
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = jsonParser.getValueAsString(null);
    } else if ("application_status_to_display".equals(fieldName)) {
      instance.applicationStatusToDisplay = jsonParser.getValueAsString(null);
    } else if ("applications_access_expired".equals(fieldName)) {
      // Stored as text. A JSON true here becomes the string "true", and serialize later writes it
      // back as the string "true", not the boolean.
      instance.applicationsAccessExpired = jsonParser.getValueAsString(null);
    } else if ("assignment".equals(fieldName)) {
      // Returns null when the value is JSON null or not an object, which leaves assignment null
      // and keeps it out of serialize.
      instance.assignment = assignmentDtoMapper.parse(jsonParser);
    } else if ("chat_conversation_user_type".equals(fieldName)) {
      instance.chatConversationUserType = jsonParser.getValueAsString(null);
    } else if ("chat_initation_referral".equals(fieldName)) {
      instance.chatInitiationReferral = jsonParser.getValueAsString(null);
    } else if ("conversation_id".equals(fieldName)) {
      instance.conversationId = jsonParser.getValueAsInt();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("extension_status".equals(fieldName)) {
      instance.extensionStatus = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.chatId = jsonParser.getValueAsInt();
    } else if ("zalvinix_blocked".equals(fieldName)) {
      // Read as a string like the other status-style values, so whatever scalar arrives is kept as
      // its text form.
      instance.zalvinixBlocked = jsonParser.getValueAsString(null);
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsInt();
    } else if ("internship_profile".equals(fieldName)) {
      instance.internshipProfile = jsonParser.getValueAsString(null);
    } else if ("internship_url".equals(fieldName)) {
      instance.internshipUrl = jsonParser.getValueAsString(null);
    } else if ("interview".equals(fieldName)) {
      instance.interview = interviewDtoMapper.parse(jsonParser);
    } else if ("invitation_expires_in".equals(fieldName)) {
      instance.invitationExpiresIn = jsonParser.getValueAsString(null);
    } else if ("is_applicant_reported".equals(fieldName)) {
      // Booleans accept true, non-zero integers and the string "true"; "is_blocked":1 reads as
      // true and is written back as true.
      instance.applicantReported = jsonParser.getValueAsBoolean();
    } else if ("is_blocked".equals(fieldName)) {
      instance.blocked = jsonParser.getValueAsBoolean();
    } else if ("is_blocked_by_me".equals(fieldName)) {
      instance.blockedByMe = jsonParser.getValueAsBoolean();
    } else if ("is_job_reported".equals(fieldName)) {
      instance.jobReported = jsonParser.getValueAsBoolean();
    } else if ("is_marked_unread".equals(fieldName)) {
      instance.markedUnread = jsonParser.getValueAsBoolean();
    } else if ("is_partner_online".equals(fieldName)) {
      instance.partnerOnline = jsonParser.getValueAsBoolean();
    } else if ("is_reported".equals(fieldName)) {
      instance.reported = jsonParser.getValueAsBoolean();
    } else if ("last_message".equals(fieldName)) {
      // Filled by the LastMessageDTO mapper, which itself delegates "main_warning_app" one level
      // further down.
      instance.lastMessage = lastMessageDtoMapper.parse(jsonParser);
    } else if ("partner_account_deleted".equals(fieldName)) {
      // Text, not a boolean, even though other flags in this mapper use getValueAsBoolean; a
      // numeric 1 becomes "1".
      instance.partnerAccountDeleted = jsonParser.getValueAsString(null);
    } else if ("partner_name".equals(fieldName)) {
      instance.partnerName = jsonParser.getValueAsString(null);
    } else if ("partner_profile_picture".equals(fieldName)) {
      instance.partnerProfilePicture = jsonParser.getValueAsString(null);
    } else if ("partner_user_id".equals(fieldName)) {
      // Integer ids come through getValueAsInt, so a JSON string such as "57" still reads as 57.
      instance.partnerUserId = jsonParser.getValueAsInt();
    } else if ("rejected_message".equals(fieldName)) {
      instance.rejectedMessage = jsonParser.getValueAsString(null);
    } else if ("reply_nudge_text".equals(fieldName)) {
      instance.replyNudgeText = jsonParser.getValueAsString(null);
    } else if ("status_to_display".equals(fieldName)) {
      instance.statusToDisplay = jsonParser.getValueAsString(null);
    } else if ("student_connect_profile".equals(fieldName)) {
      instance.studentConnectProfile = jsonParser.getValueAsString(null);
    } else if ("student_connect_profile_url".equals(fieldName)) {
      instance.studentConnectProfileUrl = jsonParser.getValueAsString(null);
    } else if ("student_connect_profile_url_app".equals(fieldName)) {
      instance.studentConnectProfileUrlApp = jsonParser.getValueAsString(null);
    } else if ("to_show_connect_conversation_feedback".equals(fieldName)) {
      instance.showConnectConversationFeedback = jsonParser.getValueAsBoolean();
    } else if ("to_show_interview_scheduled_tag".equals(fieldName)) {
      instance.showInterviewScheduledTag = jsonParser.getValueAsBoolean();
    } else if ("to_show_interview_scheduled_tag_employer".equals(fieldName)) {
      instance.showInterviewScheduledTagEmployer = jsonParser.getValueAsBoolean();
    } else if ("to_show_reply_nudge".equals(fieldName)) {
      instance.showReplyNudge = jsonParser.getValueAsBoolean();
    } else if ("unread_message_count".equals(fieldName)) {
      // A value that does not fit an int or is null yields 0; a float such as 2.9 is cut to 2.
      instance.unreadMessageCount = jsonParser.getValueAsInt();
    } else if ("was_applicant_invited".equals(fieldName)) {
      instance.wasApplicantInvited = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO.ConversationsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each nullable field is checked before writing, so a key absent on input stays absent on
    // output rather than being written as null.
    if (object.accessApplicationTill != null) {
      jsonGenerator.writeStringField("access_application_till", object.accessApplicationTill);
    }
    if (object.appChatBlockedBy != null) {
      jsonGenerator.writeStringField("app_chat_blocked_by", object.appChatBlockedBy);
    }
    // Ints are written unconditionally; a conversation parsed without "application_id" is written
    // with "application_id":0.
    jsonGenerator.writeNumberField("application_id", object.applicationId);
    if (object.applicationStatus != null) {
      jsonGenerator.writeStringField("application_status", object.applicationStatus);
    }
    if (object.applicationStatusToDisplay != null) {
      jsonGenerator.writeStringField("application_status_to_display", object.applicationStatusToDisplay);
    }
    if (object.applicationsAccessExpired != null) {
      jsonGenerator.writeStringField("applications_access_expired", object.applicationsAccessExpired);
    }
    // writeFieldName comes first, then the nested mapper is called with true so that it opens and
    // closes the object that becomes this key's value.
    if (object.assignment != null) {
      jsonGenerator.writeFieldName("assignment");
      assignmentDtoMapper.serialize(object.assignment, jsonGenerator, true);
    }
    if (object.chatConversationUserType != null) {
      jsonGenerator.writeStringField("chat_conversation_user_type", object.chatConversationUserType);
    }
    if (object.chatInitiationReferral != null) {
      jsonGenerator.writeStringField("chat_initation_referral", object.chatInitiationReferral);
    }
    jsonGenerator.writeNumberField("conversation_id", object.conversationId);
    if (object.employerName != null) {
      jsonGenerator.writeStringField("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.extensionStatus != null) {
      jsonGenerator.writeStringField("extension_status", object.extensionStatus);
    }
    // The chatId field goes back out under the "id" key, matching what parseField reads.
    jsonGenerator.writeNumberField("id", object.chatId);
    if (object.zalvinixBlocked != null) {
      jsonGenerator.writeStringField("zalvinix_blocked", object.zalvinixBlocked);
    }
    jsonGenerator.writeNumberField("internship_id", object.internshipId);
    if (object.internshipProfile != null) {
      jsonGenerator.writeStringField("internship_profile", object.internshipProfile);
    }
    if (object.internshipUrl != null) {
      jsonGenerator.writeStringField("internship_url", object.internshipUrl);
    }
    if (object.interview != null) {
      jsonGenerator.writeFieldName("interview");
      interviewDtoMapper.serialize(object.interview, jsonGenerator, true);
    }
    if (object.invitationExpiresIn != null) {
      jsonGenerator.writeStringField("invitation_expires_in", object.invitationExpiresIn);
    }
    // These flags are always written, defaulting to false when they were never set.
    jsonGenerator.writeBooleanField("is_applicant_reported", object.applicantReported);
    jsonGenerator.writeBooleanField("is_blocked", object.blocked);
    jsonGenerator.writeBooleanField("is_blocked_by_me", object.blockedByMe);
    jsonGenerator.writeBooleanField("is_job_reported", object.jobReported);
    jsonGenerator.writeBooleanField("is_marked_unread", object.markedUnread);
    jsonGenerator.writeBooleanField("is_partner_online", object.partnerOnline);
    jsonGenerator.writeBooleanField("is_reported", object.reported);
    if (object.lastMessage != null) {
      jsonGenerator.writeFieldName("last_message");
      lastMessageDtoMapper.serialize(object.lastMessage, jsonGenerator, true);
    }
    if (object.partnerAccountDeleted != null) {
      jsonGenerator.writeStringField("partner_account_deleted", object.partnerAccountDeleted);
    }
    if (object.partnerName != null) {
      jsonGenerator.writeStringField("partner_name", object.partnerName);
    }
    if (object.partnerProfilePicture != null) {
      jsonGenerator.writeStringField("partner_profile_picture", object.partnerProfilePicture);
    }
    jsonGenerator.writeNumberField("partner_user_id", object.partnerUserId);
    if (object.rejectedMessage != null) {
      jsonGenerator.writeStringField("rejected_message", object.rejectedMessage);
    }
    if (object.replyNudgeText != null) {
      jsonGenerator.writeStringField("reply_nudge_text", object.replyNudgeText);
    }
    if (object.statusToDisplay != null) {
      jsonGenerator.writeStringField("status_to_display", object.statusToDisplay);
    }
    if (object.studentConnectProfile != null) {
      jsonGenerator.writeStringField("student_connect_profile", object.studentConnectProfile);
    }
    if (object.studentConnectProfileUrl != null) {
      jsonGenerator.writeStringField("student_connect_profile_url", object.studentConnectProfileUrl);
    }
    if (object.studentConnectProfileUrlApp != null) {
      jsonGenerator.writeStringField("student_connect_profile_url_app", object.studentConnectProfileUrlApp);
    }
    jsonGenerator.writeBooleanField("to_show_connect_conversation_feedback", object.showConnectConversationFeedback);
    jsonGenerator.writeBooleanField("to_show_interview_scheduled_tag", object.showInterviewScheduledTag);
    jsonGenerator.writeBooleanField("to_show_interview_scheduled_tag_employer", object.showInterviewScheduledTagEmployer);
    jsonGenerator.writeBooleanField("to_show_reply_nudge", object.showReplyNudge);
    // Always written as a number; a missing count on input goes out as 0.
    jsonGenerator.writeNumberField("unread_message_count", object.unreadMessageCount);
    jsonGenerator.writeBooleanField("was_applicant_invited", object.wasApplicantInvited);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
