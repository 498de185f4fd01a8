package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.BundleData} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$BundleData$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.BundleData> {
  /**
   * Returns null when k() is not START_OBJECT after the optional q0() step, so a caller gets no
   * BundleData rather than an empty one.
   */
  @Override
  public GetJobDetailResponse.BundleData parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.BundleData instance = new GetJobDetailResponse.BundleData();
    if (objectParser.k() == null) {
      objectParser.q0();
    }
    if (objectParser.k() != JsonToken.START_OBJECT) {
      objectParser.r0();
      return null;
    }
    while (objectParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.j();
      objectParser.q0();
      parseField(instance, fieldName, objectParser);
      // r0() follows each value whether or not parseField recognised its name.
      objectParser.r0();
    }
    return instance;
  }

  /**
   * Keys mix snake_case and camelCase (companyName, referralSource); each must match the JSON key
   * exactly or the value is ignored.
   */
  @Override
  public void parseField(GetJobDetailResponse.BundleData instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = objectParser.L();
    }
    else if ("chat_conversation_internship_id".equals(fieldName)) {
      instance.chatConversationInternshipId = objectParser.L();
    }
    else if ("chat_profile_name".equals(fieldName)) {
      instance.chatProfileName = objectParser.k0(null);
    }
    else if ("companyName".equals(fieldName)) {
      instance.companyName = objectParser.k0(null);
    }
    else if ("employment_type".equals(fieldName)) {
      instance.employmentType = objectParser.k0(null);
    }
    else if ("move_to_previous_fragment".equals(fieldName)) {
      instance.moveToPreviousFragment = objectParser.z();
    }
    else if ("referralSource".equals(fieldName)) {
      instance.referralSource = objectParser.k0(null);
    }
    else if ("to_accept_invitation_from_internship_details".equals(fieldName)) {
      instance.toAcceptInvitationFromInternshipDetails = objectParser.z();
    }
  }

  /**
   * The two chat ids and both flags are always written; the four strings appear only when
   * non-null, so a missing string stays missing after a round trip.
   */
  @Override
  public void serialize(GetJobDetailResponse.BundleData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written and L()/j() are left to the caller.
    if (writeStartAndEnd) {
      generator.L();
    }
    generator.E("chat_conversation_id", object.chatConversationId);
    generator.E("chat_conversation_internship_id", object.chatConversationInternshipId);

    if (object.chatProfileName != null) {
      generator.O("chat_profile_name", object.chatProfileName);
    }

    if (object.companyName != null) {
      generator.O("companyName", object.companyName);
    }

    if (object.employmentType != null) {
      generator.O("employment_type", object.employmentType);
    }

    generator.f("move_to_previous_fragment", object.moveToPreviousFragment);

    if (object.referralSource != null) {
      generator.O("referralSource", object.referralSource);
    }

    generator.f("to_accept_invitation_from_internship_details", object.toAcceptInvitationFromInternshipDetails);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
