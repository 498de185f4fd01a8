package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Generated LoganSquare mapper for ApplicationSubmitResponse. Keys named here map to fields; every
 * other key, and all BaseResponse fields, go through parentObjectMapper.
 */
public final class ApplicationSubmitResponse$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse> {
  /**
   * Nested mappers are looked up once, when this class loads, and reused for every parse and
   * serialize.
   */
  private static final JsonMapper<ApplicationSubmitResponse.WelneTroDataDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.WelneTroDataDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SpecializationContentDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipMetasDTO.class);
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Returns null rather than an empty instance when the value is not a JSON object, so callers
   * must check for null.
   */
  @Override
  public ApplicationSubmitResponse parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse instance = new ApplicationSubmitResponse();
    // A parser with no current token gets one q0() call before the START_OBJECT check. This way
    // both a fresh parser and one already on the object are accepted.
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Runs until END_OBJECT, and r0() follows every field, including keys that parseField ignored.
    // A key that appears twice is assigned twice, so the last value wins.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * Key matching is exact and case-sensitive, so "application_id" and "applicationId" land in
   * different fields. The order of the branches does not matter because every key tested is
   * distinct.
   */
  @Override
  public void parseField(ApplicationSubmitResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_id".equals(fieldName)) {
      instance.applicationKeyId = jsonParser.L();
    } else if ("applicationId".equals(fieldName)) {
      instance.applicationId = jsonParser.L();
    } else if ("buttonText".equals(fieldName)) {
      instance.buttonText = jsonParser.k0(null);
    } else if ("employmentType".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentTypeCode = jsonParser.k0(null);
    } else if ("errorReason".equals(fieldName)) {
      instance.errorReason = jsonParser.k0(null);
    } else if ("internshipMetasCount".equals(fieldName)) {
      instance.internshipMetasCount = jsonParser.L();
    } else if ("internshipUrl".equals(fieldName)) {
      instance.internshipUrl6 = jsonParser.k0(null);
    } else if ("is_apply_now_flow".equals(fieldName)) {
      instance.isApplyNowFlow = jsonParser.z();
    } else if ("isFromBookmark".equals(fieldName)) {
      instance.isFromBookmark = jsonParser.L();
    } else if ("isKeyPresent".equals(fieldName)) {
      instance.isKeyPresent = jsonParser.z();
    } else if ("is_student_first_application".equals(fieldName)) {
      instance.isStudentFirstApplication = jsonParser.z();
    } else if ("is_validation_error".equals(fieldName)) {
      instance.isValidationError = jsonParser.z();
    } else if ("is_sequential_apply_flow".equals(fieldName)) {
      instance.isSelneLorFlow = jsonParser.z();
    } else if ("job_data".equals(fieldName)) {
      instance.jobData = jsonParser.k0(null);
    } else if ("last_applied_application_id".equals(fieldName)) {
      instance.lastWellaNoId = jsonParser.k0(null);
    } else if ("last_applied_job_profile".equals(fieldName)) {
      instance.lastAppliedJobProfile = jsonParser.k0(null);
    } else if ("searchPageType".equals(fieldName)) {
      instance.searchPageType = jsonParser.k0(null);
    } else if ("sequential_apply_referral".equals(fieldName)) {
      instance.selneLorReferral = jsonParser.k0(null);
    } else if ("similarInternshipMetas".equals(fieldName)) {
      instance.similarInternshipMetas = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("similarInternshipMetasString".equals(fieldName)) {
      instance.similarInternshipMetasString = jsonParser.k0(null);
    } else if ("welneTroCount".equals(fieldName)) {
      instance.welneTroCount = jsonParser.L();
    } else if ("welneTroData".equals(fieldName)) {
      instance.welneTroData = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("welneTroView".equals(fieldName)) {
      instance.welneTroView = jsonParser.k0(null);
    } else if ("specialization_content".equals(fieldName)) {
      instance.specializationContent = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_yog_gtm".equals(fieldName)) {
      instance.studentYogGtm = jsonParser.k0(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.k0(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.k0(null);
    } else if ("successPageForApp".equals(fieldName)) {
      instance.successPageForApp = jsonParser.k0(null);
    } else if ("toLoadWelneTroFragment".equals(fieldName)) {
      instance.toLoadWelneTroFragment = jsonParser.z();
    } else if ("to_show_normal_success_message".equals(fieldName)) {
      instance.toShowNormalSuccessMessage = jsonParser.k0(null);
    } else if ("to_show_specialization_popup".equals(fieldName)) {
      instance.toShowSpecializationPopup = jsonParser.z();
    } else if ("to_show_update_phone_modal".equals(fieldName)) {
      instance.toShowUpdatePhoneModal = jsonParser.z();
    } else {
      // Unmatched keys go to BaseResponse. A key added above therefore takes precedence over a
      // base key of the same name.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * When writeStartAndEnd is false, the caller has already opened the object. This mapper relies
   * on that when it calls parentObjectMapper below.
   */
  @Override
  public void serialize(ApplicationSubmitResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // int and boolean fields are written every time. A 0 or false that came from an absent key
    // therefore goes out as an explicit 0 or false.
    jsonGenerator.E("application_id", object.applicationKeyId);
    jsonGenerator.E("applicationId", object.applicationId);
    // String and object fields are skipped when null, so a key missing on input stays missing on
    // output.
    if (object.buttonText != null) {
      jsonGenerator.O("buttonText", object.buttonText);
    }
    if (object.employmentType != null) {
      jsonGenerator.O("employmentType", object.employmentType);
    }
    if (object.employmentTypeCode != null) {
      jsonGenerator.O("employment_type", object.employmentTypeCode);
    }
    if (object.errorReason != null) {
      jsonGenerator.O("errorReason", object.errorReason);
    }
    jsonGenerator.E("internshipMetasCount", object.internshipMetasCount);
    if (object.internshipUrl6 != null) {
      jsonGenerator.O("internshipUrl", object.internshipUrl6);
    }
    jsonGenerator.f("is_apply_now_flow", object.isApplyNowFlow);
    jsonGenerator.E("isFromBookmark", object.isFromBookmark);
    jsonGenerator.f("isKeyPresent", object.isKeyPresent);
    jsonGenerator.f("is_student_first_application", object.isStudentFirstApplication);
    jsonGenerator.f("is_validation_error", object.isValidationError);
    jsonGenerator.f("is_sequential_apply_flow", object.isSelneLorFlow);
    if (object.jobData != null) {
      jsonGenerator.O("job_data", object.jobData);
    }
    if (object.lastWellaNoId != null) {
      jsonGenerator.O("last_applied_application_id", object.lastWellaNoId);
    }
    if (object.lastAppliedJobProfile != null) {
      jsonGenerator.O("last_applied_job_profile", object.lastAppliedJobProfile);
    }
    if (object.searchPageType != null) {
      jsonGenerator.O("searchPageType", object.searchPageType);
    }
    if (object.selneLorReferral != null) {
      jsonGenerator.O("sequential_apply_referral", object.selneLorReferral);
    }
    if (object.similarInternshipMetas != null) {
      // The key is written first. The nested mapper is then called with true so that it writes the
      // object's own braces.
      jsonGenerator.k("similarInternshipMetas");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER.serialize(object.similarInternshipMetas, jsonGenerator, true);
    }
    if (object.similarInternshipMetasString != null) {
      jsonGenerator.O("similarInternshipMetasString", object.similarInternshipMetasString);
    }
    jsonGenerator.E("welneTroCount", object.welneTroCount);
    if (object.welneTroData != null) {
      jsonGenerator.k("welneTroData");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER.serialize(object.welneTroData, jsonGenerator, true);
    }
    if (object.welneTroView != null) {
      jsonGenerator.O("welneTroView", object.welneTroView);
    }
    if (object.specializationContent != null) {
      jsonGenerator.k("specialization_content");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER.serialize(object.specializationContent, jsonGenerator, true);
    }
    if (object.studentYogGtm != null) {
      jsonGenerator.O("student_yog_gtm", object.studentYogGtm);
    }
    if (object.successMsg != null) {
      jsonGenerator.O("successMsg", object.successMsg);
    }
    if (object.successPage != null) {
      jsonGenerator.O("successPage", object.successPage);
    }
    if (object.successPageForApp != null) {
      jsonGenerator.O("successPageForApp", object.successPageForApp);
    }
    jsonGenerator.f("toLoadWelneTroFragment", object.toLoadWelneTroFragment);
    if (object.toShowNormalSuccessMessage != null) {
      jsonGenerator.O("to_show_normal_success_message", object.toShowNormalSuccessMessage);
    }
    jsonGenerator.f("to_show_specialization_popup", object.toShowSpecializationPopup);
    jsonGenerator.f("to_show_update_phone_modal", object.toShowUpdatePhoneModal);
    // Base fields are written last, inside the same object and before it is closed. The
    // @JsonIgnore fields are never written.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
