package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for one internship entry. It has no parent mapper, so keys not matched in parseField are
 * ignored without error.
 */
public final class WelneTroResponse$InternshipDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO> {
  private static final JsonMapper<WelneTroResponse.InternshipDTO.SalaryDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WelneTroResponse.InternshipDTO.SalaryDTO.class);

  private static final JsonMapper<WelneTroResponse.InternshipDTO.JobExperienceDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WelneTroResponse.InternshipDTO.JobExperienceDTO.class);

  private static final JsonMapper<WelneTroResponse.InternshipDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WelneTroResponse.InternshipDTO.LabelsDTO.class);

  private static final JsonMapper<WelneTroResponse.InternshipDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WelneTroResponse.InternshipDTO.StipendDTO.class);

  @Override
  public WelneTroResponse.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    WelneTroResponse.InternshipDTO instance = new WelneTroResponse.InternshipDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value yields null, and the top-level mapper stores that null in
    // internshipsMeta.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // One key per pass. parseField reads that key's value or ignores it.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WelneTroResponse.InternshipDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Branches are in alphabetical order of JSON key. A new field needs a branch here and a write
    // in serialize; without them its value is never read or never written.
    if ("application_capping_message".equals(fieldName)) {
      instance.applicationCappingMessage = jsonParser.k0(null);
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.k0(null);
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = jsonParser.k0(null);
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = jsonParser.k0(null);
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = jsonParser.k0(null);
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.k0(null);
    } else if ("campaign_names".equals(fieldName)) {
      // A non-array value leaves campaignNames null, not empty. The same rule applies to every
      // list branch below.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.k0(null));
        }
        instance.campaignNames = collection1;
      } else {
        instance.campaignNames = null;
      }
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = jsonParser.k0(null);
    } else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.k0(null);
    } else if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.k0(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.k0(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    } else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.k0(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    } else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      instance.eligibleForB2bApplyNow = jsonParser.z();
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
      instance.eligibleForMinoVia = jsonParser.z();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.k0(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.k0(null);
    } else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = jsonParser.k0(null);
    } else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.k0(null);
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // Read as an int. A missing id leaves 0.
      instance.internshipId = jsonParser.L();
    } else if ("internship_type".equals(fieldName)) {
      instance.internshipType = jsonParser.k0(null);
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = jsonParser.k0(null);
    } else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.z();
    } else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.z();
    } else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.z();
    } else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.z();
    } else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.z();
    } else if ("is_internchallenge".equals(fieldName)) {
      // Read as a number, not a boolean, to match the int field.
      instance.isInternchallenge = jsonParser.L();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.z();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.z();
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.z();
    } else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.z();
    } else if ("is_start_date_flexible".equals(fieldName)) {
      instance.isStartDateFlexible = jsonParser.z();
    } else if ("job_experience".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so jobExperience can be null even
      // when the key is present.
      instance.jobExperience = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("job_segments".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.k0(null));
        }
        instance.jobSegments = collection2;
      } else {
        instance.jobSegments = null;
      }
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.k0(null);
    } else if ("labels".equals(fieldName)) {
      // Each element goes through the LabelsDTO mapper. An element that is not an object adds a
      // null entry, which serialize later drops.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<WelneTroResponse.InternshipDTO.LabelsDTO> collection3 = new ArrayList<WelneTroResponse.InternshipDTO.LabelsDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection3.add(COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.labels = collection3;
      } else {
        instance.labels = null;
      }
    } else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.k0(null);
    } else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection4.add(jsonParser.k0(null));
        }
        instance.labelsAppInCard = collection4;
      } else {
        instance.labelsAppInCard = null;
      }
    } else if ("location_names".equals(fieldName)) {
      // location_names and locations are read the same way but kept in separate fields. Filling
      // one never fills the other.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection5.add(jsonParser.k0(null));
        }
        instance.locationNames = collection5;
      } else {
        instance.locationNames = null;
      }
    } else if ("locations".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection6.add(jsonParser.k0(null));
        }
        instance.locations = collection6;
      } else {
        instance.locations = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    } else if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection7 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection7.add(jsonParser.k0(null));
        }
        instance.overrideMetaDetails = collection7;
      } else {
        instance.overrideMetaDetails = null;
      }
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.z();
    } else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.k0(null);
    } else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.k0(null);
    } else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.k0(null);
    } else if ("postedOnDateTime".equals(fieldName)) {
      // The key is camelCase and must be matched exactly.
      instance.postedOnDateTime = jsonParser.L();
    } else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.k0(null);
    } else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.k0(null);
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.k0(null);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.k0(null);
    } else if ("salary".equals(fieldName)) {
      // Same null rule as job_experience. The nested object has its own "salary" key, separate
      // from this one.
      instance.salary = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.k0(null);
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    } else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = jsonParser.k0(null);
    } else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = jsonParser.k0(null);
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = jsonParser.k0(null);
    } else if ("stipend".equals(fieldName)) {
      // Null when the value is not an object.
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    } else if ("to_show_b2b_label".equals(fieldName)) {
      instance.toShowB2bLabel = jsonParser.z();
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.z();
    } else if ("to_show_extra_label".equals(fieldName)) {
      instance.toShowExtraLabel = jsonParser.z();
    } else if ("to_show_in_search".equals(fieldName)) {
      instance.toShowInSearch = jsonParser.z();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    } else if ("work_from_home".equals(fieldName)) {
      // Any key after this chain is ignored.
      instance.workFromHome = jsonParser.z();
    }
  }

  /**
   * Strings, lists and nested objects are written only when non-null. Booleans and ints are always
   * written. Keys come out in alphabetical order, matching parseField.
   */
  @Override
  public void serialize(WelneTroResponse.InternshipDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // With false, the caller writes these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.applicationCappingMessage != null) {
      jsonGenerator.O("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonGenerator.O("application_deadline", object.applicationDeadline);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonGenerator.O("campaign_early_access_start_date_time", object.campaignEarlyAccessStartDateTime);
    }
    if (object.campaignEndDateTime != null) {
      jsonGenerator.O("campaign_end_date_time", object.campaignEndDateTime);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonGenerator.O("campaign_launch_date_time", object.campaignLaunchDateTime);
    }
    if (object.campaignName != null) {
      jsonGenerator.O("campaign_name", object.campaignName);
    }
    // Null entries are skipped, so ["a", null] is written as ["a"].
    List<String> lslist = object.campaignNames;
    if (lslist != null) {
      jsonGenerator.k("campaign_names");
      jsonGenerator.G();
      for (String lsElement : lslist) {
        if (lsElement != null) {
          jsonGenerator.N(lsElement);
        }
      }
      jsonGenerator.i();
    }
    if (object.campaignStartDateTime != null) {
      jsonGenerator.O("campaign_start_date_time", object.campaignStartDateTime);
    }
    if (object.campaignUrl != null) {
      jsonGenerator.O("campaign_url", object.campaignUrl);
    }
    if (object.closedAt != null) {
      jsonGenerator.O("closed_at", object.closedAt);
    }
    if (object.companyLogo != null) {
      jsonGenerator.O("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonGenerator.O("company_name", object.companyName);
    }
    if (object.companyUrl != null) {
      jsonGenerator.O("company_url", object.companyUrl);
    }
    if (object.duration != null) {
      jsonGenerator.O("duration", object.duration);
    }
    // Always written. A flag missing from the input is written as false.
    jsonGenerator.f("eligible_for_b2b_apply_now", object.eligibleForB2bApplyNow);
    jsonGenerator.f("eligible_for_easy_apply", object.eligibleForMinoVia);
    if (object.employerName != null) {
      jsonGenerator.O("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonGenerator.O("employment_type", object.employmentType);
    }
    if (object.experience != null) {
      jsonGenerator.O("experience", object.experience);
    }
    if (object.expiresAt != null) {
      jsonGenerator.O("expires_at", object.expiresAt);
    }
    if (object.expiringIn != null) {
      jsonGenerator.O("expiring_in", object.expiringIn);
    }
    if (object.extraLabelValue != null) {
      jsonGenerator.O("extra_label_value", object.extraLabelValue);
    }
    // Always written, as 0 if the id was never set.
    jsonGenerator.E("id", object.internshipId);
    if (object.internshipType != null) {
      jsonGenerator.O("internship_type", object.internshipType);
    }
    if (object.internshipTypeLabelValue != null) {
      jsonGenerator.O("internship_type_label_value", object.internshipTypeLabelValue);
    }
    jsonGenerator.f("is_active", object.isActive);
    jsonGenerator.f("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.f("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.f("is_external", object.isExternal);
    jsonGenerator.f("is_extra_label_black", object.isExtraLabelBlack);
    jsonGenerator.E("is_internchallenge", object.isInternchallenge);
    jsonGenerator.f("is_ppo", object.isPpo);
    jsonGenerator.f("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    jsonGenerator.f("is_premium", object.isPremium);
    jsonGenerator.f("is_premium_internship", object.isPremiumInternship);
    jsonGenerator.f("is_start_date_flexible", object.isStartDateFlexible);
    // The key is written only when the nested object exists. Passing true makes the nested mapper
    // open and close its own object.
    if (object.jobExperience != null) {
      jsonGenerator.k("job_experience");
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.serialize(object.jobExperience, jsonGenerator, true);
    }
    List<String> lslist2 = object.jobSegments;
    if (lslist2 != null) {
      jsonGenerator.k("job_segments");
      jsonGenerator.G();
      for (String lsElement2 : lslist2) {
        if (lsElement2 != null) {
          jsonGenerator.N(lsElement2);
        }
      }
      jsonGenerator.i();
    }
    if (object.jobTitle != null) {
      jsonGenerator.O("job_title", object.jobTitle);
    }
    List<WelneTroResponse.InternshipDTO.LabelsDTO> lslist3 = object.labels;
    if (lslist3 != null) {
      jsonGenerator.k("labels");
      jsonGenerator.G();
      // Null labels are skipped, so the written array can be shorter than the list.
      for (WelneTroResponse.InternshipDTO.LabelsDTO lsElement3 : lslist3) {
        if (lsElement3 != null) {
          COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_LABELSDTO__JSONOBJECTMAPPER.serialize(lsElement3, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    if (object.labelsApp != null) {
      jsonGenerator.O("labels_app", object.labelsApp);
    }
    List<String> lslist4 = object.labelsAppInCard;
    if (lslist4 != null) {
      jsonGenerator.k("labels_app_in_card");
      jsonGenerator.G();
      for (String lsElement4 : lslist4) {
        if (lsElement4 != null) {
          jsonGenerator.N(lsElement4);
        }
      }
      jsonGenerator.i();
    }
    List<String> lslist5 = object.locationNames;
    if (lslist5 != null) {
      jsonGenerator.k("location_names");
      jsonGenerator.G();
      for (String lsElement5 : lslist5) {
        if (lsElement5 != null) {
          jsonGenerator.N(lsElement5);
        }
      }
      jsonGenerator.i();
    }
    List<String> lslist6 = object.locations;
    if (lslist6 != null) {
      jsonGenerator.k("locations");
      jsonGenerator.G();
      for (String lsElement6 : lslist6) {
        if (lsElement6 != null) {
          jsonGenerator.N(lsElement6);
        }
      }
      jsonGenerator.i();
    }
    if (object.message != null) {
      jsonGenerator.O("message", object.message);
    }
    List<String> lslist7 = object.overrideMetaDetails;
    if (lslist7 != null) {
      jsonGenerator.k("override_meta_details");
      jsonGenerator.G();
      for (String lsElement7 : lslist7) {
        if (lsElement7 != null) {
          jsonGenerator.N(lsElement7);
        }
      }
      jsonGenerator.i();
    }
    jsonGenerator.f("part_time", object.partTime);
    if (object.postedByLabel != null) {
      jsonGenerator.O("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonGenerator.O("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonGenerator.O("posted_on", object.postedOn);
    }
    // Always written, as 0 when absent from the input.
    jsonGenerator.E("postedOnDateTime", object.postedOnDateTime);
    if (object.ppoLabelValue != null) {
      jsonGenerator.O("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonGenerator.O("ppo_salary", object.ppoSalary);
    }
    if (object.ppoSalary2 != null) {
      jsonGenerator.O("ppo_salary2", object.ppoSalary2);
    }
    if (object.profileName != null) {
      jsonGenerator.O("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonGenerator.k("salary");
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_SALARYDTO__JSONOBJECTMAPPER.serialize(object.salary, jsonGenerator, true);
    }
    if (object.segment != null) {
      jsonGenerator.O("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonGenerator.O("segment_label_value", object.segmentLabelValue);
    }
    if (object.startDate != null) {
      jsonGenerator.O("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonGenerator.O("start_date1", object.startDate1);
    }
    if (object.startDate2 != null) {
      jsonGenerator.O("start_date2", object.startDate2);
    }
    if (object.startDateComparisonFormat != null) {
      jsonGenerator.O("start_date_comparison_format", object.startDateComparisonFormat);
    }
    if (object.stipend != null) {
      jsonGenerator.k("stipend");
      COM_ZALVINIX_APP_RESPONSE_WELNETRO_SIMILARINTERNSHIPSRESPONSE_INTERNSHIPDTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }
    jsonGenerator.f("to_show_b2b_label", object.toShowB2bLabel);
    jsonGenerator.f("to_show_card_message", object.toShowCardMessage);
    jsonGenerator.f("to_show_extra_label", object.toShowExtraLabel);
    jsonGenerator.f("to_show_in_search", object.toShowInSearch);
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    jsonGenerator.f("work_from_home", object.workFromHome);
    // Closes only what this call opened.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
