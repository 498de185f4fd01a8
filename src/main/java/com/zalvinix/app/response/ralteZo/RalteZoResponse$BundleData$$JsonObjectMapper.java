/*
 * Converts a BundleData object to and from JSON with the Jackson streaming API under LoganSquare's
 * JsonMapper contract. It holds no nested mappers, so every field is a plain int, boolean or
 * string. parse loops over the fields and hands each one to parseField, and serialize writes them
 * back under the same keys.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RalteZoResponse$BundleData$$JsonObjectMapper extends JsonMapper<RalteZoResponse.BundleData> {
  @Override
  public RalteZoResponse.BundleData parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.BundleData instance = new RalteZoResponse.BundleData();
    // Only a parser with no current token is advanced, so a value already positioned by a parent
    // mapper is not skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null under bundleData, returns null, which leaves the
    // parent's bundleData null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over an object or array value that parseField did not
    // read, which keeps the loop on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.BundleData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsInt turns a JSON null or an unconvertible value into 0, a numeric string like "42"
    // into 42, and 7.9 into 7. getValueAsBoolean gives false for null. Unmatched keys are ignored,
    // and to_accept_invitation_from_internship_details fills
    // acceptInvitationFromInternshipDetails.
    if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = jsonParser.getValueAsInt();
    } else if ("chat_conversation_internship_id".equals(fieldName)) {
      instance.chatConversationInternshipId = jsonParser.getValueAsInt();
    } else if ("chat_profile_name".equals(fieldName)) {
      instance.chatProfileName = jsonParser.getValueAsString(null);
    } else if ("companyName".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("move_to_previous_fragment".equals(fieldName)) {
      instance.moveToPreviousFragment = jsonParser.getValueAsBoolean();
    } else if ("referralSource".equals(fieldName)) {
      instance.referralSource = jsonParser.getValueAsString(null);
    } else if ("to_accept_invitation_from_internship_details".equals(fieldName)) {
      instance.acceptInvitationFromInternshipDetails = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RalteZoResponse.BundleData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ids and both flags are written even when 0 or false, while null strings are omitted.
    jsonGenerator.writeNumberField("chat_conversation_id", object.chatConversationId);
    jsonGenerator.writeNumberField("chat_conversation_internship_id", object.chatConversationInternshipId);
    String chatProfileName = object.chatProfileName;
    if (chatProfileName != null) {
      jsonGenerator.writeStringField("chat_profile_name", chatProfileName);
    }
    String companyName = object.companyName;
    if (companyName != null) {
      jsonGenerator.writeStringField("companyName", companyName);
    }
    String employmentType = object.employmentType;
    if (employmentType != null) {
      jsonGenerator.writeStringField("employment_type", employmentType);
    }
    jsonGenerator.writeBooleanField("move_to_previous_fragment", object.moveToPreviousFragment);
    String referralSource = object.referralSource;
    if (referralSource != null) {
      jsonGenerator.writeStringField("referralSource", referralSource);
    }
    jsonGenerator.writeBooleanField("to_accept_invitation_from_internship_details", object.acceptInvitationFromInternshipDetails);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
