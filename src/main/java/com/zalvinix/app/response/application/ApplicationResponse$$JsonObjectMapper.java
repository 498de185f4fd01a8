/*
 * Converts between a JSON object and an ApplicationResponse, one key at a time, using Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField. parseField matches the key against a fixed set of names and stores the converted
 * value; any other key goes to the BaseResponse mapper, so inherited fields land on the same
 * instance. The nested internship, internship_meta and student objects are handled by their own
 * mappers, held in static fields. serialize writes the same keys, then lets the BaseResponse
 * mapper add its fields inside the same JSON object before closing it.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipMetaDTO;
import com.zalvinix.app.response.application.ApplicationResponse.StudentDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$$JsonObjectMapper extends JsonMapper<ApplicationResponse> {
  /**
   * Mapper for the superclass. Keys this class does not recognise are passed to it, and serialize
   * calls it so inherited fields are read and written on the same instance.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Child mappers are looked up from LoganSquare once, when the class is initialised, and shared
   * by every call; parseField and serialize go through these fields and never through a fresh
   * lookup.
   */
  private static final JsonMapper<InternshipDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternshipDTO.class);
  private static final JsonMapper<StudentDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentDTO.class);
  private static final JsonMapper<InternshipMetaDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternshipMetaDTO.class);

  /**
   * Returns null, not an empty instance, when the current value is not a JSON object, for example
   * a bare string or a JSON null. A nested "internship": null therefore leaves the field null
   * instead of making an empty InternshipDTO.
   */
  @Override
  public ApplicationResponse parse(JsonParser jsonParser) throws IOException {
    ApplicationResponse instance = new ApplicationResponse();
    // At the top level the parser may not have been advanced yet, so the first token is pulled
    // here. When a parent mapper calls parse, the parser already sits on the value and nothing is
    // consumed.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Skips past the whole value if it is an array, so the caller's parser stays in step after
      // the null return.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop ends on the END_OBJECT that matches the
    // START_OBJECT checked above, because nested values are always consumed or skipped before the
    // next pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, because parseField reads the current token as the
      // value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored an object or array value, the parser still sits on its opening
      // token; skipChildren jumps to the matching close so the next nextToken reads a key. After a
      // scalar, or after a nested mapper has consumed up to END_OBJECT, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Dispatches on the exact, case-sensitive key. Some keys are camelCase ("coverLetter",
   * "msgColor") and others snake_case ("cover_letter_tip"), and each must match the JSON as
   * written. A key that appears twice is simply assigned twice, so the last value wins.
   */
  @Override
  public void parseField(ApplicationResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("availabilityAnswer".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string, the text form of a number or boolean,
      // and null for a JSON null, object or array.
      instance.availabilityAnswer = jsonParser.getValueAsString(null);
    } else if ("availabilityMessage".equals(fieldName)) {
      instance.availabilityMessage = jsonParser.getValueAsString(null);
    } else if ("copyCoverLetterMessage".equals(fieldName)) {
      instance.copyCoverLetterMessage = jsonParser.getValueAsString(null);
    } else if ("copyCoverLetterTitle".equals(fieldName)) {
      instance.copyCoverLetterTitle = jsonParser.getValueAsString(null);
    } else if ("coverLetter".equals(fieldName)) {
      instance.coverLetter = jsonParser.getValueAsString(null);
    } else if ("cover_letter_tip".equals(fieldName)) {
      instance.coverLetterTip = jsonParser.getValueAsString(null);
    } else if ("internship".equals(fieldName)) {
      // The child mapper consumes the whole nested object and leaves the parser on its END_OBJECT.
      // A non-object value gives null here.
      instance.internship = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_already_applied".equals(fieldName)) {
      // getValueAsBoolean() yields false for null or unparsable values; a non-zero integer reads
      // as true.
      instance.isAlreadyApplied = jsonParser.getValueAsBoolean();
    } else if ("is_eligible".equals(fieldName)) {
      instance.isEligible = jsonParser.getValueAsBoolean();
    } else if ("is_internship_experiment_available".equals(fieldName)) {
      // Held as an int although the key reads like a flag. A JSON true reads as 1 and false as 0,
      // and serialize writes it back as a number.
      instance.isInternshipExperimentAvailable = jsonParser.getValueAsInt();
    } else if ("is_school_student".equals(fieldName)) {
      instance.isSchoolStudent = jsonParser.getValueAsBoolean();
    } else if ("is_school_student_cta_fragment_name".equals(fieldName)) {
      instance.isSchoolStudentCtaFragmentName = jsonParser.getValueAsString(null);
    } else if ("is_school_student_cta_text".equals(fieldName)) {
      instance.isSchoolStudentCtaText = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_1".equals(fieldName)) {
      instance.isSchoolStudentText1 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_2".equals(fieldName)) {
      instance.isSchoolStudentText2 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_3".equals(fieldName)) {
      instance.isSchoolStudentText3 = jsonParser.getValueAsString(null);
    } else if ("jobAvailabilityAnswer".equals(fieldName)) {
      instance.jobAvailabilityAnswer = jsonParser.getValueAsString(null);
    } else if ("jobAvailabilityMessage".equals(fieldName)) {
      instance.jobAvailabilityMessage = jsonParser.getValueAsString(null);
    } else if ("load_error_with_button_view".equals(fieldName)) {
      instance.loadErrorWithButtonView = jsonParser.getValueAsBoolean();
    } else if ("msgBackgroundColor".equals(fieldName)) {
      instance.msgBackgroundColor = jsonParser.getValueAsString(null);
    } else if ("msgColor".equals(fieldName)) {
      instance.msgColor = jsonParser.getValueAsString(null);
    } else if ("msgTextSize".equals(fieldName)) {
      instance.msgTextSize = jsonParser.getValueAsInt();
    } else if ("referer".equals(fieldName)) {
      instance.referer = jsonParser.getValueAsString(null);
    } else if ("resume_update".equals(fieldName)) {
      instance.resumeUpdate = jsonParser.getValueAsString(null);
    } else if ("student".equals(fieldName)) {
      instance.student = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("to_prove_eligible_for_job".equals(fieldName)) {
      instance.toProveEligibleForJob = jsonParser.getValueAsBoolean();
    } else if ("to_prove_eligible_for_job_college_allow_full_time_label".equals(fieldName)) {
      instance.toProveEligibleForJobCollegeAllowFullTimeLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_distance_learning_label".equals(fieldName)) {
      instance.toProveEligibleForJobDistanceLearningLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_heading".equals(fieldName)) {
      instance.toProveEligibleForJobHeading = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_note".equals(fieldName)) {
      instance.toProveEligibleForJobNote = jsonParser.getValueAsString(null);
    } else {
      // Keys not listed above fall through to BaseResponse. Whatever that mapper does with a key
      // it also does not know is outside this class.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd is true when this object stands alone or is nested as a field value. A
   * subclass mapper would pass false so the fields join an object it opened itself, as this method
   * does with its parent.
   */
  @Override
  public void serialize(ApplicationResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvalueavailabilityAnswer = object.availabilityAnswer;
    // Strings and nested objects are written only when non-null. A null field is therefore absent
    // from the output, and on reading back it keeps the default null.
    if (lvalueavailabilityAnswer != null) {
      jsonGenerator.writeStringField("availabilityAnswer", lvalueavailabilityAnswer);
    }
    String lvalueavailabilityMessage = object.availabilityMessage;
    if (lvalueavailabilityMessage != null) {
      jsonGenerator.writeStringField("availabilityMessage", lvalueavailabilityMessage);
    }
    String lvaluecopyCoverLetterMessage = object.copyCoverLetterMessage;
    if (lvaluecopyCoverLetterMessage != null) {
      jsonGenerator.writeStringField("copyCoverLetterMessage", lvaluecopyCoverLetterMessage);
    }
    String lvaluecopyCoverLetterTitle = object.copyCoverLetterTitle;
    if (lvaluecopyCoverLetterTitle != null) {
      jsonGenerator.writeStringField("copyCoverLetterTitle", lvaluecopyCoverLetterTitle);
    }
    String lvaluecoverLetter = object.coverLetter;
    if (lvaluecoverLetter != null) {
      jsonGenerator.writeStringField("coverLetter", lvaluecoverLetter);
    }
    String lvaluecoverLetterTip = object.coverLetterTip;
    if (lvaluecoverLetterTip != null) {
      jsonGenerator.writeStringField("cover_letter_tip", lvaluecoverLetterTip);
    }
    // The key is written first, then the child mapper is called with true so it wraps its own
    // fields in braces as the key's value.
    if (object.internship != null) {
      jsonGenerator.writeFieldName("internship");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.serialize(object.internship, jsonGenerator, true);
    }
    if (object.internshipMeta != null) {
      jsonGenerator.writeFieldName("internship_meta");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.serialize(object.internshipMeta, jsonGenerator, true);
    }
    // Primitive fields are always written, even when they still hold their defaults of false or 0,
    // so these keys appear in every output.
    jsonGenerator.writeBooleanField("is_already_applied", object.isAlreadyApplied);
    jsonGenerator.writeBooleanField("is_eligible", object.isEligible);
    jsonGenerator.writeNumberField("is_internship_experiment_available", object.isInternshipExperimentAvailable);
    jsonGenerator.writeBooleanField("is_school_student", object.isSchoolStudent);
    String lvalueisSchoolStudentCtaFragmentName = object.isSchoolStudentCtaFragmentName;
    if (lvalueisSchoolStudentCtaFragmentName != null) {
      jsonGenerator.writeStringField("is_school_student_cta_fragment_name", lvalueisSchoolStudentCtaFragmentName);
    }
    String lvalueisSchoolStudentCtaText = object.isSchoolStudentCtaText;
    if (lvalueisSchoolStudentCtaText != null) {
      jsonGenerator.writeStringField("is_school_student_cta_text", lvalueisSchoolStudentCtaText);
    }
    String lvalueisSchoolStudentText1 = object.isSchoolStudentText1;
    if (lvalueisSchoolStudentText1 != null) {
      jsonGenerator.writeStringField("is_school_student_text_1", lvalueisSchoolStudentText1);
    }
    String lvalueisSchoolStudentText2 = object.isSchoolStudentText2;
    if (lvalueisSchoolStudentText2 != null) {
      jsonGenerator.writeStringField("is_school_student_text_2", lvalueisSchoolStudentText2);
    }
    String lvalueisSchoolStudentText3 = object.isSchoolStudentText3;
    if (lvalueisSchoolStudentText3 != null) {
      jsonGenerator.writeStringField("is_school_student_text_3", lvalueisSchoolStudentText3);
    }
    String lvaluejobAvailabilityAnswer = object.jobAvailabilityAnswer;
    if (lvaluejobAvailabilityAnswer != null) {
      jsonGenerator.writeStringField("jobAvailabilityAnswer", lvaluejobAvailabilityAnswer);
    }
    String lvaluejobAvailabilityMessage = object.jobAvailabilityMessage;
    if (lvaluejobAvailabilityMessage != null) {
      jsonGenerator.writeStringField("jobAvailabilityMessage", lvaluejobAvailabilityMessage);
    }
    jsonGenerator.writeBooleanField("load_error_with_button_view", object.loadErrorWithButtonView);
    String lvaluemsgBackgroundColor = object.msgBackgroundColor;
    if (lvaluemsgBackgroundColor != null) {
      jsonGenerator.writeStringField("msgBackgroundColor", lvaluemsgBackgroundColor);
    }
    String lvaluemsgColor = object.msgColor;
    if (lvaluemsgColor != null) {
      jsonGenerator.writeStringField("msgColor", lvaluemsgColor);
    }
    jsonGenerator.writeNumberField("msgTextSize", object.msgTextSize);
    String lvaluereferer = object.referer;
    if (lvaluereferer != null) {
      jsonGenerator.writeStringField("referer", lvaluereferer);
    }
    String lvalueresumeUpdate = object.resumeUpdate;
    if (lvalueresumeUpdate != null) {
      jsonGenerator.writeStringField("resume_update", lvalueresumeUpdate);
    }
    if (object.student != null) {
      jsonGenerator.writeFieldName("student");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_STUDENTDTO__JSONOBJECTMAPPER.serialize(object.student, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_prove_eligible_for_job", object.toProveEligibleForJob);
    String lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel = object.toProveEligibleForJobCollegeAllowFullTimeLabel;
    if (lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel != null) {
      jsonGenerator.writeStringField("to_prove_eligible_for_job_college_allow_full_time_label", lvaluetoProveEligibleForJobCollegeAllowFullTimeLabel);
    }
    String lvaluetoProveEligibleForJobDistanceLearningLabel = object.toProveEligibleForJobDistanceLearningLabel;
    if (lvaluetoProveEligibleForJobDistanceLearningLabel != null) {
      jsonGenerator.writeStringField("to_prove_eligible_for_job_distance_learning_label", lvaluetoProveEligibleForJobDistanceLearningLabel);
    }
    String lvaluetoProveEligibleForJobHeading = object.toProveEligibleForJobHeading;
    if (lvaluetoProveEligibleForJobHeading != null) {
      jsonGenerator.writeStringField("to_prove_eligible_for_job_heading", lvaluetoProveEligibleForJobHeading);
    }
    String lvaluetoProveEligibleForJobNote = object.toProveEligibleForJobNote;
    if (lvaluetoProveEligibleForJobNote != null) {
      jsonGenerator.writeStringField("to_prove_eligible_for_job_note", lvaluetoProveEligibleForJobNote);
    }
    // Inherited fields go into the same JSON object, after the fields above. false keeps the
    // parent mapper from opening or closing an object of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // Closes the object only if this call opened it, so the start and end calls always pair.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
