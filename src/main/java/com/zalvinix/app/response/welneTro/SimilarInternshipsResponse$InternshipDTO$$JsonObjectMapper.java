/*
 * Maps one internship entry between JSON and InternshipDTO. parse checks that the value is an
 * object, then feeds each field to parseField. parseField runs a chain of exact, case-sensitive
 * name tests that store strings, booleans and ints directly, build string lists, and hand
 * job_experience, salary, stipend and each labels element to their own mappers. Names outside the
 * chain are ignored. serialize writes keys in the order parseField tests them, leaves out null
 * strings, lists and nested objects, and always writes primitives.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO> {
  /**
   * There is one mapper for each nested type, fetched when the class loads and reused for every
   * internship. The LabelsDTO mapper is applied to each element of an array, and the other three
   * to single objects.
   */
  private static final JsonMapper<SimilarInternshipsResponse.InternshipDTO.SalaryDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimilarInternshipsResponse.InternshipDTO.SalaryDTO.class);

  private static final JsonMapper<SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimilarInternshipsResponse.InternshipDTO.JobExperienceDTO.class);

  private static final JsonMapper<SimilarInternshipsResponse.InternshipDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimilarInternshipsResponse.InternshipDTO.LabelsDTO.class);

  private static final JsonMapper<SimilarInternshipsResponse.InternshipDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimilarInternshipsResponse.InternshipDTO.StipendDTO.class);

  @Override
  public SimilarInternshipsResponse.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    SimilarInternshipsResponse.InternshipDTO instance = new SimilarInternshipsResponse.InternshipDTO();
    // A parser that the enclosing map loop has already moved onto the value is not advanced again.
    // Only a parser with no current token is moved forward.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null entry in internships_meta ends here. parse returns null and the caller stores null
    // for that key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value so each branch in parseField reads the value rather than the field
      // name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of any unrecognised key. For recognised nested values,
      // the parser already sits on their closing token, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse.InternshipDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Each branch reads the value already under the parser. getValueAsString(null) returns null
    // for a JSON null, an object or an array, and returns the text form of a number or boolean, so
    // "duration": 3 is stored as "3".
    if ("application_capping_message".equals(fieldName)) {
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = jsonParser.getValueAsString(null);
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = jsonParser.getValueAsString(null);
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = jsonParser.getValueAsString(null);
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
    } else if ("campaign_names".equals(fieldName)) {
      // An array becomes a new list. Its elements are read like single strings, so a null element
      // stays null and a number such as 7 becomes "7".
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.campaignNames = collection1;
      } else {
        // Any value that is not an array, even a single string, leaves the list null instead of
        // wrapping the value.
        instance.campaignNames = null;
      }
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = jsonParser.getValueAsString(null);
    } else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.getValueAsString(null);
    } else if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.getValueAsString(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, a non-zero integer or the string "true", and
      // false otherwise. After parsing, an absent, null or false flag all look the same.
      instance.eligibleForB2bApplyNow = jsonParser.getValueAsBoolean();
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
      instance.eligibleForEasyApply = jsonParser.getValueAsBoolean();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsString(null);
    } else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = jsonParser.getValueAsString(null);
    } else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.getValueAsString(null);
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key is id but the field is internshipId. getValueAsInt gives 0 for null or
      // unreadable text, so a missing id and an id of 0 cannot be told apart.
      instance.internshipId = jsonParser.getValueAsInt();
    } else if ("internship_type".equals(fieldName)) {
      instance.internshipType = jsonParser.getValueAsString(null);
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = jsonParser.getValueAsString(null);
    } else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.getValueAsBoolean();
    } else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.getValueAsBoolean();
    } else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
    } else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.getValueAsBoolean();
    } else if ("is_internchallenge".equals(fieldName)) {
      // Read as an int, not a boolean, so values such as 1 and 0 keep their number and are written
      // back with writeNumberField.
      instance.isInternchallenge = jsonParser.getValueAsInt();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.getValueAsBoolean();
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    } else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.getValueAsBoolean();
    } else if ("is_start_date_flexible".equals(fieldName)) {
      instance.isStartDateFlexible = jsonParser.getValueAsBoolean();
    } else if ("job_experience".equals(fieldName)) {
      // The nested mapper starts on the value token and returns null for a JSON null or for
      // anything that is not an object. That null is stored as it is.
      instance.jobExperience = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("job_segments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.getValueAsString(null));
        }
        instance.jobSegments = collection2;
      } else {
        instance.jobSegments = null;
      }
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("labels".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A fresh list is built for each array. The field is declared as ArrayList, and this list
        // satisfies that type.
        ArrayList<SimilarInternshipsResponse.InternshipDTO.LabelsDTO> collection3 = new ArrayList<SimilarInternshipsResponse.InternshipDTO.LabelsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The LabelsDTO mapper leaves the parser on the element's closing brace, so this loop's
          // nextToken lands on the next element or on the end of the array. A null element is
          // added as null.
          collection3.add(COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.labels = collection3;
      } else {
        instance.labels = null;
      }
    } else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.getValueAsString(null);
    } else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection4.add(jsonParser.getValueAsString(null));
        }
        instance.labelsAppInCard = collection4;
      } else {
        instance.labelsAppInCard = null;
      }
    } else if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection5.add(jsonParser.getValueAsString(null));
        }
        instance.locationNames = collection5;
      } else {
        instance.locationNames = null;
      }
    } else if ("locations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection6.add(jsonParser.getValueAsString(null));
        }
        instance.locations = collection6;
      } else {
        instance.locations = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("override_meta_details".equals(fieldName)) {
      // Same pattern as the other string arrays. Any value that is not an array clears the field.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection7 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection7.add(jsonParser.getValueAsString(null));
        }
        instance.overrideMetaDetails = collection7;
      } else {
        instance.overrideMetaDetails = null;
      }
    } else if ("part_time".equals(fieldName)) {
      // Like every boolean here, this falls back to false when the value is missing or cannot be
      // read as true.
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.getValueAsString(null);
    } else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.getValueAsString(null);
    } else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.getValueAsString(null);
    } else if ("postedOnDateTime".equals(fieldName)) {
      // Stored as an int through getValueAsInt, unlike posted_on, which is kept as text. Its
      // camel-case key has to match exactly.
      instance.postedOnDateTime = jsonParser.getValueAsInt();
    } else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.getValueAsString(null);
    } else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.getValueAsString(null);
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.getValueAsString(null);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      // Here salary is an object handled by the SalaryDTO mapper, whereas inside stipend the key
      // salary holds a plain string.
      instance.salary = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = jsonParser.getValueAsString(null);
    } else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = jsonParser.getValueAsString(null);
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = jsonParser.getValueAsString(null);
    } else if ("stipend".equals(fieldName)) {
      // Handled like job_experience. A JSON null or a value that is not an object leaves stipend
      // null.
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("to_show_b2b_label".equals(fieldName)) {
      instance.toShowB2bLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_extra_label".equals(fieldName)) {
      instance.toShowExtraLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_in_search".equals(fieldName)) {
      instance.toShowInSearch = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("work_from_home".equals(fieldName)) {
      // There is no else branch, so unknown names are dropped. parse then discards any nested
      // value they carried.
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are emitted, and the caller must open and close the surrounding
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null. "title": null therefore becomes
    // a missing key, which parses back to the same null.
    if (object.applicationCappingMessage != null) {
      jsonGenerator.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonGenerator.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonGenerator.writeStringField("campaign_early_access_start_date_time", object.campaignEarlyAccessStartDateTime);
    }
    if (object.campaignEndDateTime != null) {
      jsonGenerator.writeStringField("campaign_end_date_time", object.campaignEndDateTime);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonGenerator.writeStringField("campaign_launch_date_time", object.campaignLaunchDateTime);
    }
    if (object.campaignName != null) {
      jsonGenerator.writeStringField("campaign_name", object.campaignName);
    }
    List<String> lslist = object.campaignNames;
    // The list is written only when it is not null. An empty list still produces "campaign_names":
    // [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("campaign_names");
      jsonGenerator.writeStartArray();
      for (String lsElement : lslist) {
        // Null elements are skipped, so the written array can be shorter than the list it came
        // from.
        if (lsElement != null) {
          jsonGenerator.writeString(lsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.campaignStartDateTime != null) {
      jsonGenerator.writeStringField("campaign_start_date_time", object.campaignStartDateTime);
    }
    if (object.campaignUrl != null) {
      jsonGenerator.writeStringField("campaign_url", object.campaignUrl);
    }
    if (object.closedAt != null) {
      jsonGenerator.writeStringField("closed_at", object.closedAt);
    }
    if (object.companyLogo != null) {
      jsonGenerator.writeStringField("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    if (object.companyUrl != null) {
      jsonGenerator.writeStringField("company_url", object.companyUrl);
    }
    if (object.duration != null) {
      jsonGenerator.writeStringField("duration", object.duration);
    }
    // Primitive booleans have no null state and are always written. A flag that was absent in the
    // input therefore goes out as false.
    jsonGenerator.writeBooleanField("eligible_for_b2b_apply_now", object.eligibleForB2bApplyNow);
    jsonGenerator.writeBooleanField("eligible_for_easy_apply", object.eligibleForEasyApply);
    if (object.employerName != null) {
      jsonGenerator.writeStringField("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.experience != null) {
      jsonGenerator.writeStringField("experience", object.experience);
    }
    if (object.expiresAt != null) {
      jsonGenerator.writeStringField("expires_at", object.expiresAt);
    }
    if (object.expiringIn != null) {
      jsonGenerator.writeStringField("expiring_in", object.expiringIn);
    }
    if (object.extraLabelValue != null) {
      jsonGenerator.writeStringField("extra_label_value", object.extraLabelValue);
    }
    // Always written, so an entry whose id was missing goes out as "id": 0.
    jsonGenerator.writeNumberField("id", object.internshipId);
    if (object.internshipType != null) {
      jsonGenerator.writeStringField("internship_type", object.internshipType);
    }
    if (object.internshipTypeLabelValue != null) {
      jsonGenerator.writeStringField("internship_type_label_value", object.internshipTypeLabelValue);
    }
    jsonGenerator.writeBooleanField("is_active", object.isActive);
    jsonGenerator.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    jsonGenerator.writeNumberField("is_internchallenge", object.isInternchallenge);
    jsonGenerator.writeBooleanField("is_ppo", object.isPpo);
    jsonGenerator.writeBooleanField("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    jsonGenerator.writeBooleanField("is_premium", object.isPremium);
    jsonGenerator.writeBooleanField("is_premium_internship", object.isPremiumInternship);
    jsonGenerator.writeBooleanField("is_start_date_flexible", object.isStartDateFlexible);
    // The nested object is written only when present. A null jobExperience produces no key at all.
    if (object.jobExperience != null) {
      jsonGenerator.writeFieldName("job_experience");
      // The field name comes first. Passing true then makes the nested mapper open and close its
      // own object as the value.
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.serialize(object.jobExperience, jsonGenerator, true);
    }
    List<String> lslist2 = object.jobSegments;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("job_segments");
      jsonGenerator.writeStartArray();
      for (String lsElement2 : lslist2) {
        if (lsElement2 != null) {
          jsonGenerator.writeString(lsElement2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("job_title", object.jobTitle);
    }
    List<SimilarInternshipsResponse.InternshipDTO.LabelsDTO> lslist3 = object.labels;
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("labels");
      jsonGenerator.writeStartArray();
      for (SimilarInternshipsResponse.InternshipDTO.LabelsDTO lsElement3 : lslist3) {
        if (lsElement3 != null) {
          // A null label is skipped rather than written as null.
          COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER.serialize(lsElement3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonGenerator.writeStringField("labels_app", object.labelsApp);
    }
    List<String> lslist4 = object.labelsAppInCard;
    if (lslist4 != null) {
      jsonGenerator.writeFieldName("labels_app_in_card");
      jsonGenerator.writeStartArray();
      for (String lsElement4 : lslist4) {
        if (lsElement4 != null) {
          jsonGenerator.writeString(lsElement4);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslist5 = object.locationNames;
    if (lslist5 != null) {
      jsonGenerator.writeFieldName("location_names");
      jsonGenerator.writeStartArray();
      for (String lsElement5 : lslist5) {
        if (lsElement5 != null) {
          jsonGenerator.writeString(lsElement5);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslist6 = object.locations;
    if (lslist6 != null) {
      jsonGenerator.writeFieldName("locations");
      jsonGenerator.writeStartArray();
      for (String lsElement6 : lslist6) {
        if (lsElement6 != null) {
          jsonGenerator.writeString(lsElement6);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    List<String> lslist7 = object.overrideMetaDetails;
    if (lslist7 != null) {
      jsonGenerator.writeFieldName("override_meta_details");
      jsonGenerator.writeStartArray();
      for (String lsElement7 : lslist7) {
        if (lsElement7 != null) {
          jsonGenerator.writeString(lsElement7);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written unconditionally, like the other primitives placed between the optional fields.
    jsonGenerator.writeBooleanField("part_time", object.partTime);
    if (object.postedByLabel != null) {
      jsonGenerator.writeStringField("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonGenerator.writeStringField("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonGenerator.writeStringField("posted_on", object.postedOn);
    }
    // Always written as a number, and 0 when it was absent in the input.
    jsonGenerator.writeNumberField("postedOnDateTime", object.postedOnDateTime);
    if (object.ppoLabelValue != null) {
      jsonGenerator.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonGenerator.writeStringField("ppo_salary", object.ppoSalary);
    }
    if (object.ppoSalary2 != null) {
      jsonGenerator.writeStringField("ppo_salary2", object.ppoSalary2);
    }
    if (object.profileName != null) {
      jsonGenerator.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonGenerator.writeFieldName("salary");
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER.serialize(object.salary, jsonGenerator, true);
    }
    if (object.segment != null) {
      jsonGenerator.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonGenerator.writeStringField("segment_label_value", object.segmentLabelValue);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonGenerator.writeStringField("start_date1", object.startDate1);
    }
    if (object.startDate2 != null) {
      jsonGenerator.writeStringField("start_date2", object.startDate2);
    }
    if (object.startDateComparisonFormat != null) {
      jsonGenerator.writeStringField("start_date_comparison_format", object.startDateComparisonFormat);
    }
    // Same pattern as salary and job_experience: a name, then a complete nested object.
    if (object.stipend != null) {
      jsonGenerator.writeFieldName("stipend");
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeBooleanField("to_show_b2b_label", object.toShowB2bLabel);
    jsonGenerator.writeBooleanField("to_show_card_message", object.toShowCardMessage);
    jsonGenerator.writeBooleanField("to_show_extra_label", object.toShowExtraLabel);
    jsonGenerator.writeBooleanField("to_show_in_search", object.toShowInSearch);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // Last field before the optional closing brace. A new key needs both a branch in parseField
    // and a write here, because the two methods keep separate name lists.
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
