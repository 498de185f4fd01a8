/*
 * Converts the BundleData object to and from JSON. parse checks that the parser is on an object
 * and passes each name/value pair to parseField, which matches the key exactly and reads the value
 * as an int, boolean or string; a key it does not match leaves its field as constructed. serialize
 * writes the same eight keys back, the two ints and two booleans every time and the four strings
 * only when non-null, so a round trip can add keys the input lacked.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.BundleData} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$BundleData$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.BundleData> {
  /**
   * Returns null when getCurrentToken() is not START_OBJECT after the optional nextToken() step, so a caller gets no
   * BundleData rather than an empty one.
   */
  @Override
  public GetJobDetailResponse.BundleData parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.BundleData instance = new GetJobDetailResponse.BundleData();
    if (objectParser.getCurrentToken() == null) {
      // At the top of a stream no token has been read yet, so one nextToken() moves onto the first
      // token; when a parent mapper calls this, the parser already sits on the value and does not
      // move.
      objectParser.nextToken();
    }
    if (objectParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For an array value skipChildren() jumps to its matching END_ARRAY, so the caller's next
      // nextToken() lands after it; for a scalar such as 5 or null it does nothing.
      objectParser.skipChildren();
      return null;
    }
    while (objectParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.getCurrentName();
      // Steps from the FIELD_NAME token onto the value, which is what parseField reads.
      objectParser.nextToken();
      parseField(instance, fieldName, objectParser);
      // skipChildren() follows each value whether or not parseField recognised its name.
      objectParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.BundleData instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("chat_conversation_id".equals(fieldName)) {
      // getValueAsInt() gives 0 for JSON null or text that is not a number, so a null id and a
      // zero id parse alike.
      instance.chatConversationId = objectParser.getValueAsInt();
    }
    else if ("chat_conversation_internship_id".equals(fieldName)) {
      instance.chatConversationInternshipId = objectParser.getValueAsInt();
    }
    else if ("chat_profile_name".equals(fieldName)) {
      instance.chatProfileName = objectParser.getValueAsString(null);
    }
    else if ("companyName".equals(fieldName)) {
      instance.companyName = objectParser.getValueAsString(null);
    }
    else if ("employment_type".equals(fieldName)) {
      instance.employmentType = objectParser.getValueAsString(null);
    }
    else if ("move_to_previous_fragment".equals(fieldName)) {
      // getValueAsBoolean() gives true for JSON true, a non-zero integer or the text "true", and
      // false otherwise.
      instance.moveToPreviousFragment = objectParser.getValueAsBoolean();
    }
    else if ("referralSource".equals(fieldName)) {
      instance.referralSource = objectParser.getValueAsString(null);
    }
    else if ("to_accept_invitation_from_internship_details".equals(fieldName)) {
      instance.toAcceptInvitationFromInternshipDetails = objectParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.BundleData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written and writeStartObject()/writeEndObject() are left to the caller.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Both ids are written even when the input lacked them, carrying whatever value the object was
    // constructed with.
    generator.writeNumberField("chat_conversation_id", object.chatConversationId);
    generator.writeNumberField("chat_conversation_internship_id", object.chatConversationInternshipId);

    if (object.chatProfileName != null) {
      generator.writeStringField("chat_profile_name", object.chatProfileName);
    }

    if (object.companyName != null) {
      generator.writeStringField("companyName", object.companyName);
    }

    if (object.employmentType != null) {
      generator.writeStringField("employment_type", object.employmentType);
    }

    generator.writeBooleanField("move_to_previous_fragment", object.moveToPreviousFragment);

    if (object.referralSource != null) {
      generator.writeStringField("referralSource", object.referralSource);
    }

    generator.writeBooleanField("to_accept_invitation_from_internship_details", object.toAcceptInvitationFromInternshipDetails);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
