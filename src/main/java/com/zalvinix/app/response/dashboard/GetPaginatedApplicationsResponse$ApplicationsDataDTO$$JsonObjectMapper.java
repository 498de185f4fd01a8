/*
 * Converts one entry of the applications_data array between JSON and ApplicationsDataDTO. parse
 * confirms an opening brace, then feeds each key to parseField. That method stores strings,
 * booleans and the job_skill_trainings list itself, and hands bcs_trainings_data,
 * bottom_sheet_data, company_logo and job_title to the mappers in the static fields. Unlike the
 * top-level mapper there is no parent mapper, so keys it does not list are dropped. serialize
 * writes the keys back in the order parseField tests them and leaves out null references.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no instance state, so one mapper instance can serve every entry of every response.
 */
public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO> {
  /**
   * Mappers for the three DTO types nested inside an entry, looked up once when the class loads.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO> jobSkillTrainingsDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO> bcsTrainingsDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO> bottomSheetDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO.class);

  /**
   * LoganSquare's mapper for plain Object, used for company_logo and job_title; their fields are
   * typed Object, so the value is not forced into one JSON type.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  /**
   * Returns null for any value that is not a JSON object. For a null element inside
   * applications_data, that null is what the caller stores in its list.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO();
    // A null current token means nothing has been read yet, so the parser advances once onto what
    // should be the opening brace.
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
      // Steps over object or array values that nothing read, for example an unlisted key holding
      // an object, or a string field that received an object, so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * There is no else branch, so an unlisted key falls through every test and its value is
   * discarded by the skipChildren call in parse. A repeated key keeps its last value.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse.ApplicationsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("app_buy_boost_application_link".equals(fieldName)) {
      // String fields go through getValueAsString(null). Text is kept as is, a number or boolean
      // becomes its text (12 becomes "12"), and null, an object or an array give null.
      instance.appBuyBoostApplicationLink = jsonParser.getValueAsString(null);
    } else if ("application_count".equals(fieldName)) {
      // application_count is held as text, so a JSON number such as 5 arrives as "5" and is
      // written back as the string "5", not as a number.
      instance.applicationCount = jsonParser.getValueAsString(null);
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = jsonParser.getValueAsString(null);
    } else if ("applied_at".equals(fieldName)) {
      instance.appliedAt = jsonParser.getValueAsString(null);
    } else if ("apply_by".equals(fieldName)) {
      instance.applyBy = jsonParser.getValueAsString(null);
    } else if ("bcs_trainings_data".equals(fieldName)) {
      instance.bcsTrainingsData = bcsTrainingsDataDtoMapper.parse(jsonParser);
    } else if ("bottom_sheet_data".equals(fieldName)) {
      instance.bottomSheetData = bottomSheetDataDtoMapper.parse(jsonParser);
    } else if ("company_logo".equals(fieldName)) {
      // Handed to the Object mapper instead of being read as a string, so the field's runtime type
      // is whatever that mapper builds from the value.
      instance.companyLogo = objectMapper.parse(jsonParser);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("created_at".equals(fieldName)) {
      instance.createdAt = jsonParser.getValueAsString(null);
    } else if ("download_certificate".equals(fieldName)) {
      // Boolean fields read false for null and for values getValueAsBoolean cannot interpret,
      // which is also their value when the key is absent.
      instance.downloadCertificate = jsonParser.getValueAsBoolean();
    } else if ("download_certificate_url".equals(fieldName)) {
      instance.downloadCertificateUrl = jsonParser.getValueAsString(null);
    } else if ("employer_email".equals(fieldName)) {
      instance.employerEmail = jsonParser.getValueAsString(null);
    } else if ("employer_status".equals(fieldName)) {
      instance.employerStatus = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key id lands in applicationId, and serialize writes it back under id.
      instance.applicationId = jsonParser.getValueAsString(null);
    } else if ("internship_expire_date".equals(fieldName)) {
      instance.internshipExpireDate = jsonParser.getValueAsString(null);
    } else if ("internship_status".equals(fieldName)) {
      instance.internshipStatus = jsonParser.getValueAsString(null);
    } else if ("internship_type".equals(fieldName)) {
      instance.internshipType = jsonParser.getValueAsString(null);
    } else if ("internship_type_tooltip".equals(fieldName)) {
      instance.internshipTypeTooltip = jsonParser.getValueAsString(null);
    } else if ("internship_url".equals(fieldName)) {
      instance.internshipUrl = jsonParser.getValueAsString(null);
    } else if ("is_application_boosted".equals(fieldName)) {
      instance.isApplicationBoosted = jsonParser.getValueAsBoolean();
    } else if ("is_bcs_training_purchased".equals(fieldName)) {
      instance.isBcsTrainingPurchased = jsonParser.getValueAsBoolean();
    } else if ("is_expired".equals(fieldName)) {
      instance.isExpired = jsonParser.getValueAsBoolean();
    } else if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.getValueAsBoolean();
    } else if ("job_skill_trainings".equals(fieldName)) {
      // A non-array value, including null, sets the list to null, whereas [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO> jobSkillTrainingsList = new ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for entries that are not objects, and those nulls are
          // kept in the list.
          GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO object = jobSkillTrainingsDtoMapper.parse(jsonParser);
          jobSkillTrainingsList.add(object);
        }
        instance.jobSkillTrainings = jobSkillTrainingsList;
      } else {
        instance.jobSkillTrainings = null;
      }
    } else if ("job_title".equals(fieldName)) {
      // job_title is read like company_logo, through the Object mapper rather than as a string.
      instance.jobTitle = objectMapper.parse(jsonParser);
    } else if ("job_url".equals(fieldName)) {
      instance.jobUrl = jsonParser.getValueAsString(null);
    } else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("msg_tooltip".equals(fieldName)) {
      instance.msgTooltip = jsonParser.getValueAsString(null);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("segment_tooltip".equals(fieldName)) {
      instance.segmentTooltip = jsonParser.getValueAsString(null);
    } else if ("to_flush".equals(fieldName)) {
      instance.toFlush = jsonParser.getValueAsBoolean();
    } else if ("to_show_buy_boost_application".equals(fieldName)) {
      instance.toShowBuyBoostApplication = jsonParser.getValueAsBoolean();
    } else if ("to_show_feedback_dot".equals(fieldName)) {
      instance.toShowFeedbackDot = jsonParser.getValueAsBoolean();
    } else if ("to_show_tooltip".equals(fieldName)) {
      instance.toShowTooltip = jsonParser.getValueAsBoolean();
    } else if ("trainings_web_link".equals(fieldName)) {
      instance.trainingsWebLink = jsonParser.getValueAsString(null);
    } else if ("unique_key".equals(fieldName)) {
      // Last branch; any other key leaves the instance unchanged.
      instance.uniqueKey = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Keys are emitted in the order parseField tests them. References are written only when
   * non-null, but the nine boolean fields are always written, so an entry parsed from {}
   * serializes to nine false booleans and nothing else.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse.ApplicationsDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String appBuyBoostApplicationLink = object.appBuyBoostApplicationLink;
    if (appBuyBoostApplicationLink != null) {
      jsonWriter.writeStringField("app_buy_boost_application_link", appBuyBoostApplicationLink);
    }
    String applicationCount = object.applicationCount;
    if (applicationCount != null) {
      jsonWriter.writeStringField("application_count", applicationCount);
    }
    String applicationStatus = object.applicationStatus;
    if (applicationStatus != null) {
      jsonWriter.writeStringField("application_status", applicationStatus);
    }
    String appliedAt = object.appliedAt;
    if (appliedAt != null) {
      jsonWriter.writeStringField("applied_at", appliedAt);
    }
    String applyBy = object.applyBy;
    if (applyBy != null) {
      jsonWriter.writeStringField("apply_by", applyBy);
    }
    // Nested objects are written with writeStartAndEnd true, so each gets its own braces right
    // after its field name.
    if (object.bcsTrainingsData != null) {
      jsonWriter.writeFieldName("bcs_trainings_data");
      bcsTrainingsDataDtoMapper.serialize(object.bcsTrainingsData, jsonWriter, true);
    }

    if (object.bottomSheetData != null) {
      jsonWriter.writeFieldName("bottom_sheet_data");
      bottomSheetDataDtoMapper.serialize(object.bottomSheetData, jsonWriter, true);
    }

    // Written back through the same Object mapper that read it.
    Object companyLogo = object.companyLogo;
    if (companyLogo != null) {
      jsonWriter.writeFieldName("company_logo");
      objectMapper.serialize(companyLogo, jsonWriter, true);
    }

    String companyName = object.companyName;
    if (companyName != null) {
      jsonWriter.writeStringField("company_name", companyName);
    }
    String createdAt = object.createdAt;
    if (createdAt != null) {
      jsonWriter.writeStringField("created_at", createdAt);
    }
    // Booleans are written even when false, so the output always has download_certificate, while
    // download_certificate_url appears only when set.
    jsonWriter.writeBooleanField("download_certificate", object.downloadCertificate);
    String downloadCertificateUrl = object.downloadCertificateUrl;
    if (downloadCertificateUrl != null) {
      jsonWriter.writeStringField("download_certificate_url", downloadCertificateUrl);
    }
    String employerEmail = object.employerEmail;
    if (employerEmail != null) {
      jsonWriter.writeStringField("employer_email", employerEmail);
    }
    String employerStatus = object.employerStatus;
    if (employerStatus != null) {
      jsonWriter.writeStringField("employer_status", employerStatus);
    }
    String employmentType = object.employmentType;
    if (employmentType != null) {
      jsonWriter.writeStringField("employment_type", employmentType);
    }
    String applicationId = object.applicationId;
    if (applicationId != null) {
      jsonWriter.writeStringField("id", applicationId);
    }
    String internshipExpireDate = object.internshipExpireDate;
    if (internshipExpireDate != null) {
      jsonWriter.writeStringField("internship_expire_date", internshipExpireDate);
    }
    String internshipStatus = object.internshipStatus;
    if (internshipStatus != null) {
      jsonWriter.writeStringField("internship_status", internshipStatus);
    }
    String internshipType = object.internshipType;
    if (internshipType != null) {
      jsonWriter.writeStringField("internship_type", internshipType);
    }
    String internshipTypeTooltip = object.internshipTypeTooltip;
    if (internshipTypeTooltip != null) {
      jsonWriter.writeStringField("internship_type_tooltip", internshipTypeTooltip);
    }
    String internshipUrl = object.internshipUrl;
    if (internshipUrl != null) {
      jsonWriter.writeStringField("internship_url", internshipUrl);
    }
    jsonWriter.writeBooleanField("is_application_boosted", object.isApplicationBoosted);
    jsonWriter.writeBooleanField("is_bcs_training_purchased", object.isBcsTrainingPurchased);
    jsonWriter.writeBooleanField("is_expired", object.isExpired);
    jsonWriter.writeBooleanField("is_internchallenge", object.isInternchallenge);
    // Absent and null lists are both omitted, but an empty list is written as
    // "job_skill_trainings":[].
    List<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO> jobSkillTrainings = object.jobSkillTrainings;
    if (jobSkillTrainings != null) {
      jsonWriter.writeFieldName("job_skill_trainings");
      jsonWriter.writeStartArray();
      for (GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO element : jobSkillTrainings) {
        // Null elements, such as those kept from non-object entries during parsing, are dropped
        // here, so the array can come out shorter than it went in.
        if (element != null) {
          jobSkillTrainingsDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    // A null jobTitle, which is its state whenever the key was absent, writes no job_title key at
    // all.
    Object jobTitle = object.jobTitle;
    if (jobTitle != null) {
      jsonWriter.writeFieldName("job_title");
      objectMapper.serialize(jobTitle, jsonWriter, true);
    }

    String jobUrl = object.jobUrl;
    if (jobUrl != null) {
      jsonWriter.writeStringField("job_url", jobUrl);
    }
    String label = object.label;
    if (label != null) {
      jsonWriter.writeStringField("label", label);
    }
    String msgTooltip = object.msgTooltip;
    if (msgTooltip != null) {
      jsonWriter.writeStringField("msg_tooltip", msgTooltip);
    }
    String profile = object.profile;
    if (profile != null) {
      jsonWriter.writeStringField("profile", profile);
    }
    String segment = object.segment;
    if (segment != null) {
      jsonWriter.writeStringField("segment", segment);
    }
    String segmentTooltip = object.segmentTooltip;
    if (segmentTooltip != null) {
      jsonWriter.writeStringField("segment_tooltip", segmentTooltip);
    }
    jsonWriter.writeBooleanField("to_flush", object.toFlush);
    jsonWriter.writeBooleanField("to_show_buy_boost_application", object.toShowBuyBoostApplication);
    jsonWriter.writeBooleanField("to_show_feedback_dot", object.toShowFeedbackDot);
    jsonWriter.writeBooleanField("to_show_tooltip", object.toShowTooltip);
    String trainingsWebLink = object.trainingsWebLink;
    if (trainingsWebLink != null) {
      jsonWriter.writeStringField("trainings_web_link", trainingsWebLink);
    }
    String uniqueKey = object.uniqueKey;
    if (uniqueKey != null) {
      jsonWriter.writeStringField("unique_key", uniqueKey);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
