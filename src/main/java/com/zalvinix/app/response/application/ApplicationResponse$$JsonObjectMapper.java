package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipMetaDTO;
import com.zalvinix.app.response.application.ApplicationResponse.StudentDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps ApplicationResponse to and from JSON. Keys it does not know go to the BaseResponse mapper,
 * so inherited fields are read and written through that mapper rather than here.
 */
public final class ApplicationResponse$$JsonObjectMapper extends JsonMapper<ApplicationResponse> {
  /**
   * Each mapper is looked up once when the class loads and shared by every call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<InternshipDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternshipDTO.class);
  private static final JsonMapper<StudentDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentDTO.class);
  private static final JsonMapper<InternshipMetaDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternshipMetaDTO.class);

  @Override
  public ApplicationResponse parse(g_2 jsonParser) throws IOException {
    // Created before the type check. On non-object input it is dropped and null is returned, so
    // callers must handle a null response.
    ApplicationResponse instance = new ApplicationResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than START_OBJECT here, such as a JSON null or an array, ends parsing with a
    // null result instead of an empty instance.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass handles one key and its value. A duplicate key overwrites the earlier value,
    // because each match simply assigns the field.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("availabilityAnswer".equals(fieldName)) {
      instance.availabilityAnswer = jsonParser.k0(null);
    } else if ("availabilityMessage".equals(fieldName)) {
      instance.availabilityMessage = jsonParser.k0(null);
    } else if ("copyCoverLetterMessage".equals(fieldName)) {
      instance.copyCoverLetterMessage = jsonParser.k0(null);
    } else if ("copyCoverLetterTitle".equals(fieldName)) {
      instance.copyCoverLetterTitle = jsonParser.k0(null);
    } else if ("coverLetter".equals(fieldName)) {
      instance.coverLetter = jsonParser.k0(null);
    } else if ("cover_letter_tip".equals(fieldName)) {
      instance.coverLetterTip = jsonParser.k0(null);
    } else if ("internship".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so "internship": null or a string
      // leaves this field null.
      instance.internship = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_already_applied".equals(fieldName)) {
      instance.isAlreadyApplied = jsonParser.z();
    } else if ("is_eligible".equals(fieldName)) {
      instance.isEligible = jsonParser.z();
    } else if ("is_internship_experiment_available".equals(fieldName)) {
      // Read as a number into an int field. Turning the field into a boolean means changing this
      // call and the matching serialize call together.
      instance.isInternshipExperimentAvailable = jsonParser.L();
    } else if ("is_school_student".equals(fieldName)) {
      instance.isSchoolStudent = jsonParser.z();
    } else if ("is_school_student_cta_fragment_name".equals(fieldName)) {
      instance.isSchoolStudentCtaFragmentName = jsonParser.k0(null);
    } else if ("is_school_student_cta_text".equals(fieldName)) {
      instance.isSchoolStudentCtaText = jsonParser.k0(null);
    } else if ("is_school_student_text_1".equals(fieldName)) {
      instance.isSchoolStudentText1 = jsonParser.k0(null);
    } else if ("is_school_student_text_2".equals(fieldName)) {
      instance.isSchoolStudentText2 = jsonParser.k0(null);
    } else if ("is_school_student_text_3".equals(fieldName)) {
      instance.isSchoolStudentText3 = jsonParser.k0(null);
    } else if ("jobAvailabilityAnswer".equals(fieldName)) {
      instance.jobAvailabilityAnswer = jsonParser.k0(null);
    } else if ("jobAvailabilityMessage".equals(fieldName)) {
      instance.jobAvailabilityMessage = jsonParser.k0(null);
    } else if ("load_error_with_button_view".equals(fieldName)) {
      instance.loadErrorWithButtonView = jsonParser.z();
    } else if ("msgBackgroundColor".equals(fieldName)) {
      instance.msgBackgroundColor = jsonParser.k0(null);
    } else if ("msgColor".equals(fieldName)) {
      instance.msgColor = jsonParser.k0(null);
    } else if ("msgTextSize".equals(fieldName)) {
      instance.msgTextSize = jsonParser.L();
    } else if ("referer".equals(fieldName)) {
      instance.referer = jsonParser.k0(null);
    } else if ("resume_update".equals(fieldName)) {
      instance.resumeUpdate = jsonParser.k0(null);
    } else if ("student".equals(fieldName)) {
      instance.student = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("to_prove_eligible_for_job".equals(fieldName)) {
      instance.toProveEligibleForJob = jsonParser.z();
    } else if ("to_prove_eligible_for_job_college_allow_full_time_label".equals(fieldName)) {
      instance.toProveEligibleForJobCollegeAllowFullTimeLabel = jsonParser.k0(null);
    } else if ("to_prove_eligible_for_job_distance_learning_label".equals(fieldName)) {
      instance.toProveEligibleForJobDistanceLearningLabel = jsonParser.k0(null);
    } else if ("to_prove_eligible_for_job_heading".equals(fieldName)) {
      instance.toProveEligibleForJobHeading = jsonParser.k0(null);
    } else if ("to_prove_eligible_for_job_note".equals(fieldName)) {
      instance.toProveEligibleForJobNote = jsonParser.k0(null);
    } else {
      // Because this branch comes last, a key declared both here and on BaseResponse is taken by
      // this class.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ApplicationResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String lvalueavailabilityAnswer = object.availabilityAnswer;
    // Null strings and null nested objects are left out entirely. The primitive fields below are
    // always written, so a flag missing from the input comes back as false after a round trip.
    if (lvalueavailabilityAnswer != null) {
      jsonGenerator.O("availabilityAnswer", lvalueavailabilityAnswer);
    }
    String lvalueavailabilityMessage = object.availabilityMessage;
    if (lvalueavailabilityMessage != null) {
      jsonGenerator.O("availabilityMessage", lvalueavailabilityMessage);
    }
    String lvaluecopyCoverLetterMessage = object.copyCoverLetterMessage;
    if (lvaluecopyCoverLetterMessage != null) {
      jsonGenerator.O("copyCoverLetterMessage", lvaluecopyCoverLetterMessage);
    }
    String lvaluecopyCoverLetterTitle = object.copyCoverLetterTitle;
    if (lvaluecopyCoverLetterTitle != null) {
      jsonGenerator.O("copyCoverLetterTitle", lvaluecopyCoverLetterTitle);
    }
    String lvaluecoverLetter = object.coverLetter;
    if (lvaluecoverLetter != null) {
      jsonGenerator.O("coverLetter", lvaluecoverLetter);
    }
    String lvaluecoverLetterTip = object.coverLetterTip;
    if (lvaluecoverLetterTip != null) {
      jsonGenerator.O("cover_letter_tip", lvaluecoverLetterTip);
    }
    if (object.internship != null) {
      jsonGenerator.k("internship");
      // Passed true so the nested DTO is written as its own object.
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.serialize(object.internship, jsonGenerator, true);
    }
    if (object.internshipMeta != null) {
      jsonGenerator.k("internship_meta");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.serialize(object.internshipMeta, jsonGenerator, true);
    }
    // Booleans and ints have no null state, so they are emitted even when the server never sent
    // them.
    jsonGenerator.f("is_already_applied", object.isAlreadyApplied);
    jsonGenerator.f("is_eligible", object.isEligible);
    jsonGenerator.E("is_internship_experiment_available", object.isInternshipExperimentAvailable);
    jsonGenerator.f("is_school_student", object.isSchoolStudent);
    String lvalueisSchoolStudentCtaFragmentName = object.isSchoolStudentCtaFragmentName;
    if (lvalueisSchoolStudentCtaFragmentName != null) {
      jsonGenerator.O("is_school_student_cta_fragment_name", lvalueisSchoolStudentCtaFragmentName);
    }
    String lvalueisSchoolStudentCtaText = object.isSchoolStudentCtaText;
    if (lvalueisSchoolStudentCtaText != null) {
      jsonGenerator.O("is_school_student_cta_text", lvalueisSchoolStudentCtaText);
    }
    String lvalueisSchoolStudentText1 = object.isSchoolStudentText1;
    if (lvalueisSchoolStudentText1 != null) {
      jsonGenerator.O("is_school_student_text_1", lvalueisSchoolStudentText1);
    }
    String lvalueisSchoolStudentText2 = object.isSchoolStudentText2;
    if (lvalueisSchoolStudentText2 != null) {
      jsonGenerator.O("is_school_student_text_2", lvalueisSchoolStudentText2);
    }
    String lvalueisSchoolStudentText3 = object.isSchoolStudentText3;
    if (lvalueisSchoolStudentText3 != null) {
      jsonGenerator.O("is_school_student_text_3", lvalueisSchoolStudentText3);
    }
    String lvaluejobAvailabilityAnswer = object.jobAvailabilityAnswer;
    if (lvaluejobAvailabilityAnswer != null) {
      jsonGenerator.O("jobAvailabilityAnswer", lvaluejobAvailabilityAnswer);
    }
    String lvaluejobAvailabilityMessage = object.jobAvailabilityMessage;
    if (lvaluejobAvailabilityMessage != null) {
      jsonGenerator.O("jobAvailabilityMessage", lvaluejobAvailabilityMessage);
    }
    jsonGenerator.f("load_error_with_button_view", object.loadErrorWithButtonView);
    String lvaluemsgBackgroundColor = object.msgBackgroundColor;
    if (lvaluemsgBackgroundColor != null) {
      jsonGenerator.O("msgBackgroundColor", lvaluemsgBackgroundColor);
    }
    String lvaluemsgColor = object.msgColor;
    if (lvaluemsgColor != null) {
      jsonGenerator.O("msgColor", lvaluemsgColor);
    }
    jsonGenerator.E("msgTextSize", object.msgTextSize);
    String lvaluereferer = object.referer;
    if (lvaluereferer != null) {
      jsonGenerator.O("referer", lvaluereferer);
    }
    String lvalueresumeUpdate = object.resumeUpdate;
    if (lvalueresumeUpdate != null) {
      jsonGenerator.O("resume_update", lvalueresumeUpdate);
    }
    if (object.student != null) {
      jsonGenerator.k("student");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER.serialize(object.student, jsonGenerator, true);
    }
    jsonGenerator.f("to_prove_eligible_for_job", object.toProveEligibleForJob);
    String lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel = object.toProveEligibleForJobCollegeAllowFullTimeLabel;
    if (lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel != null) {
      jsonGenerator.O("to_prove_eligible_for_job_college_allow_full_time_label", lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel);
    }
    String lvaluetoProveEligibleForJobDistanceLearningLabel = object.toProveEligibleForJobDistanceLearningLabel;
    if (lvaluetoProveEligibleForJobDistanceLearningLabel != null) {
      jsonGenerator.O("to_prove_eligible_for_job_distance_learning_label", lvaluetoProveEligibleForJobDistanceLearningLabel);
    }
    String lvaluetoProveEligibleForJobHeading = object.toProveEligibleForJobHeading;
    if (lvaluetoProveEligibleForJobHeading != null) {
      jsonGenerator.O("to_prove_eligible_for_job_heading", lvaluetoProveEligibleForJobHeading);
    }
    String lvaluetoProveEligibleForJobNote = object.toProveEligibleForJobNote;
    if (lvaluetoProveEligibleForJobNote != null) {
      jsonGenerator.O("to_prove_eligible_for_job_note", lvaluetoProveEligibleForJobNote);
    }
    // Passed false so BaseResponse fields land in this same object, not a nested one. It must stay
    // before the writeStartAndEnd block below, which pairs with the one at the top.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
