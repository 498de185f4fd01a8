/*
 * Converts between JSON and ApplicationSubmitResponse using Jackson's streaming parser and
 * generator under LoganSquare's JsonMapper contract. parse walks one JSON object key by key and
 * hands each value to parseField. parseField assigns the matching field, sends nested objects to
 * one of three DTO mappers, and passes any other key to the BaseResponse mapper. serialize writes
 * this class's fields and then has the BaseResponse mapper append its fields into the same object.
 * All four mappers are looked up once, when the class is initialised, and every call shares them.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationSubmitResponse$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse> {
  /**
   * Held in static finals so LoganSquare.mapperFor runs once per class load rather than once per
   * nested value. This mapper and the next two handle the values under "welneTroData",
   * "specialization_content" and "similarInternshipMetas" in both parseField and serialize.
   */
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipsDataDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipsDataDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SpecializationContentDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipMetasDTO.class);
  /**
   * Mapper for the BaseResponse superclass. parseField gives it every key that no branch here
   * matches. serialize calls it with writeStartAndEnd false, so its fields land inside the object
   * this mapper already opened.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ApplicationSubmitResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so on non-object input it is discarded and
    // the caller receives null.
    ApplicationSubmitResponse instance = new ApplicationSubmitResponse();
    // A parser with no current token gets one nextToken() call before the START_OBJECT check. This way
    // both a fresh parser and one already on the object are accepted.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array, a string or a JSON null, has its contents
    // skipped and yields null rather than an exception. For a JSON null the skip does nothing,
    // because VALUE_NULL has no children.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until END_OBJECT, and skipChildren() follows every field, including keys that parseField ignored.
    // A key that appears twice is assigned twice, so the last value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The name is read while the parser sits on the FIELD_NAME token. The following nextToken
      // moves onto the value, which is where parseField expects the parser to be.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    // Keys missing from the JSON leave fields at their Java defaults: 0, false or null.
    return instance;
  }

  /**
   * Expects the parser on the value belonging to fieldName. Matching is by exact, case-sensitive
   * string equality, and no key appears twice in the chain, so the order of the branches does not
   * change which field is set.
   */
  @Override
  public void parseField(ApplicationSubmitResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_id".equals(fieldName)) {
      // getValueAsInt is lenient: {"application_id": 42} and {"application_id": "42"} both give
      // 42, and a non-numeric string, object or array gives 0. "application_id" fills
      // applicationKeyId while "applicationId" fills applicationId, so a payload carrying both
      // keeps both.
      instance.applicationKeyId = jsonParser.getValueAsInt();
    } else if ("applicationId".equals(fieldName)) {
      instance.applicationId = jsonParser.getValueAsInt();
    } else if ("buttonText".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar and returns null for a
      // JSON null, object or array. A field therefore never holds the literal text "null" because
      // of a JSON null.
      instance.buttonText = jsonParser.getValueAsString(null);
    } else if ("employmentType".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      // Separate from "employmentType" above: the camelCase key fills employmentType, and this
      // snake_case key fills employmentTypeCode.
      instance.employmentTypeCode = jsonParser.getValueAsString(null);
    } else if ("errorReason".equals(fieldName)) {
      instance.errorReason = jsonParser.getValueAsString(null);
    } else if ("internshipMetasCount".equals(fieldName)) {
      instance.internshipMetasCount = jsonParser.getValueAsInt();
    } else if ("internshipUrl".equals(fieldName)) {
      // The key "internshipUrl" is stored in internshipUrl6, and serialize writes it back under
      // the same key.
      instance.internshipUrl6 = jsonParser.getValueAsString(null);
    } else if ("is_apply_now_flow".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, including JSON null and a missing key.
      instance.isApplyNowFlow = jsonParser.getValueAsBoolean();
    } else if ("isFromBookmark".equals(fieldName)) {
      // isFromBookmark is read as a number, not a boolean, and serialize writes it back as a
      // number.
      instance.isFromBookmark = jsonParser.getValueAsInt();
    } else if ("isKeyPresent".equals(fieldName)) {
      instance.isKeyPresent = jsonParser.getValueAsBoolean();
    } else if ("is_student_first_application".equals(fieldName)) {
      instance.isStudentFirstApplication = jsonParser.getValueAsBoolean();
    } else if ("is_validation_error".equals(fieldName)) {
      instance.isValidationError = jsonParser.getValueAsBoolean();
    } else if ("is_sequential_apply_flow".equals(fieldName)) {
      instance.isSequentialApplyFlow = jsonParser.getValueAsBoolean();
    } else if ("job_data".equals(fieldName)) {
      instance.jobData = jsonParser.getValueAsString(null);
    } else if ("last_applied_application_id".equals(fieldName)) {
      instance.lastAppliedApplicationId = jsonParser.getValueAsString(null);
    } else if ("last_applied_job_profile".equals(fieldName)) {
      instance.lastAppliedJobProfile = jsonParser.getValueAsString(null);
    } else if ("searchPageType".equals(fieldName)) {
      instance.searchPageType = jsonParser.getValueAsString(null);
    } else if ("sequential_apply_referral".equals(fieldName)) {
      instance.sequentialApplyReferral = jsonParser.getValueAsString(null);
    } else if ("similarInternshipMetas".equals(fieldName)) {
      // The sub-mapper starts on the value's START_OBJECT and returns on the matching END_OBJECT,
      // so the skipChildren in parse then has nothing left to skip. A non-object value makes the
      // sub-mapper return null, which overwrites any earlier value for this key.
      instance.similarInternshipMetas = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("similarInternshipMetasString".equals(fieldName)) {
      instance.similarInternshipMetasString = jsonParser.getValueAsString(null);
    } else if ("welneTroCount".equals(fieldName)) {
      // The three "welneTro" keys fill similarInternshipsCount, similarInternshipsData and
      // similarInternshipsView. serialize writes them under the same keys, so the JSON names
      // survive a round trip.
      instance.similarInternshipsCount = jsonParser.getValueAsInt();
    } else if ("welneTroData".equals(fieldName)) {
      instance.similarInternshipsData = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("welneTroView".equals(fieldName)) {
      instance.similarInternshipsView = jsonParser.getValueAsString(null);
    } else if ("specialization_content".equals(fieldName)) {
      instance.specializationContent = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_yog_gtm".equals(fieldName)) {
      instance.studentYogGtm = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.getValueAsString(null);
    } else if ("successPageForApp".equals(fieldName)) {
      instance.successPageForApp = jsonParser.getValueAsString(null);
    } else if ("toLoadWelneTroFragment".equals(fieldName)) {
      // "toLoadWelneTroFragment" fills toLoadSimilarInternshipsFragment; the key and the field
      // name differ.
      instance.toLoadSimilarInternshipsFragment = jsonParser.getValueAsBoolean();
    } else if ("showNextPage".equals(fieldName)) {
      instance.showNextPage = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("to_show_normal_success_message".equals(fieldName)) {
      // Read as a string, not a boolean, so a JSON true here is stored as the text "true".
      instance.toShowNormalSuccessMessage = jsonParser.getValueAsString(null);
    } else if ("to_show_specialization_popup".equals(fieldName)) {
      instance.toShowSpecializationPopup = jsonParser.getValueAsBoolean();
    } else if ("to_show_update_phone_modal".equals(fieldName)) {
      instance.toShowUpdatePhoneModal = jsonParser.getValueAsBoolean();
    } else {
      // A key matched by none of the branches goes to the BaseResponse mapper. Any value it does
      // not consume is skipped by the skipChildren call in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Passing writeStartAndEnd false lets a caller write these fields into an object it opened
   * itself, just as this method does with the parent mapper below.
   */
  @Override
  public void serialize(ApplicationSubmitResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so keys absent from the input come out as 0 or
    // false. For example, parsing {} and serializing the result writes "application_id":0 and
    // "applicationId":0.
    jsonGenerator.writeNumberField("application_id", object.applicationKeyId);
    jsonGenerator.writeNumberField("applicationId", object.applicationId);
    // Each reference field here is written only when non-null, so a null string produces no key at
    // all rather than a JSON null.
    if (object.buttonText != null) {
      jsonGenerator.writeStringField("buttonText", object.buttonText);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employmentType", object.employmentType);
    }
    if (object.employmentTypeCode != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentTypeCode);
    }
    if (object.errorReason != null) {
      jsonGenerator.writeStringField("errorReason", object.errorReason);
    }
    jsonGenerator.writeNumberField("internshipMetasCount", object.internshipMetasCount);
    if (object.internshipUrl6 != null) {
      jsonGenerator.writeStringField("internshipUrl", object.internshipUrl6);
    }
    jsonGenerator.writeBooleanField("is_apply_now_flow", object.isApplyNowFlow);
    jsonGenerator.writeNumberField("isFromBookmark", object.isFromBookmark);
    jsonGenerator.writeBooleanField("isKeyPresent", object.isKeyPresent);
    jsonGenerator.writeBooleanField("is_student_first_application", object.isStudentFirstApplication);
    jsonGenerator.writeBooleanField("is_validation_error", object.isValidationError);
    jsonGenerator.writeBooleanField("is_sequential_apply_flow", object.isSequentialApplyFlow);
    if (object.jobData != null) {
      jsonGenerator.writeStringField("job_data", object.jobData);
    }
    if (object.lastAppliedApplicationId != null) {
      jsonGenerator.writeStringField("last_applied_application_id", object.lastAppliedApplicationId);
    }
    if (object.lastAppliedJobProfile != null) {
      jsonGenerator.writeStringField("last_applied_job_profile", object.lastAppliedJobProfile);
    }
    if (object.searchPageType != null) {
      jsonGenerator.writeStringField("searchPageType", object.searchPageType);
    }
    if (object.sequentialApplyReferral != null) {
      jsonGenerator.writeStringField("sequential_apply_referral", object.sequentialApplyReferral);
    }
    if (object.similarInternshipMetas != null) {
      // The field name is written first, and the nested mapper is passed true so it writes its own
      // braces, producing "similarInternshipMetas":{...}.
      jsonGenerator.writeFieldName("similarInternshipMetas");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO__JSONOBJECTMAPPER.serialize(object.similarInternshipMetas, jsonGenerator, true);
    }
    if (object.similarInternshipMetasString != null) {
      jsonGenerator.writeStringField("similarInternshipMetasString", object.similarInternshipMetasString);
    }
    jsonGenerator.writeNumberField("welneTroCount", object.similarInternshipsCount);
    if (object.similarInternshipsData != null) {
      jsonGenerator.writeFieldName("welneTroData");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO__JSONOBJECTMAPPER.serialize(object.similarInternshipsData, jsonGenerator, true);
    }
    if (object.similarInternshipsView != null) {
      jsonGenerator.writeStringField("welneTroView", object.similarInternshipsView);
    }
    if (object.specializationContent != null) {
      jsonGenerator.writeFieldName("specialization_content");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO__JSONOBJECTMAPPER.serialize(object.specializationContent, jsonGenerator, true);
    }
    if (object.studentYogGtm != null) {
      jsonGenerator.writeStringField("student_yog_gtm", object.studentYogGtm);
    }
    if (object.successMsg != null) {
      jsonGenerator.writeStringField("successMsg", object.successMsg);
    }
    if (object.successPage != null) {
      jsonGenerator.writeStringField("successPage", object.successPage);
    }
    if (object.successPageForApp != null) {
      jsonGenerator.writeStringField("successPageForApp", object.successPageForApp);
    }
    jsonGenerator.writeBooleanField("toLoadWelneTroFragment", object.toLoadSimilarInternshipsFragment);
    jsonGenerator.writeBooleanField("showNextPage", object.showNextPage);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.toShowNormalSuccessMessage != null) {
      jsonGenerator.writeStringField("to_show_normal_success_message", object.toShowNormalSuccessMessage);
    }
    jsonGenerator.writeBooleanField("to_show_specialization_popup", object.toShowSpecializationPopup);
    jsonGenerator.writeBooleanField("to_show_update_phone_modal", object.toShowUpdatePhoneModal);
    // Runs after this class's fields and before the closing brace, so the superclass keys come
    // last in the object. Passing false stops the parent from opening a second, nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
