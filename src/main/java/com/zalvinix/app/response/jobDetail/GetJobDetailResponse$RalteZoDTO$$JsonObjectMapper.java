package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.RalteZoDTO} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$RalteZoDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO> {
  /**
   * Element mapper for internship_skill_with_training_link, resolved once when the class loads.
   */
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillWithTrainingLinkMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO.class);
  /**
   * Nested-object mappers for employer_activity and internchallenge, also resolved once and reused
   * by parse and serialize.
   */
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO> employerActivityMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO.class);
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.InternchallengeDTO> internchallengeMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.InternchallengeDTO.class);

  /**
   * Same shape as the other mappers: null when k() is not START_OBJECT, otherwise fields until
   * END_OBJECT with r0() after each value.
   */
  @Override
  public GetJobDetailResponse.RalteZoDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO instance = new GetJobDetailResponse.RalteZoDTO();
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
      objectParser.r0();
    }
    return instance;
  }

  /**
   * Dispatch is by exact key; unknown keys fall through every branch and leave the instance
   * unchanged.
   */
  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("additional_details".equals(fieldName)) {
      instance.additionalDetails = objectParser.k0(null);
    }
    else if ("application_count".equals(fieldName)) {
      instance.applicationCount = objectParser.L();
    }
    else if ("can_edit".equals(fieldName)) {
      instance.canEdit = objectParser.z();
    }
    else if ("company_authentication_status".equals(fieldName)) {
      instance.companyAuthenticationStatus = objectParser.k0(null);
    }
    else if ("company_description".equals(fieldName)) {
      instance.companyDescription = objectParser.k0(null);
    }
    else if ("company_website".equals(fieldName)) {
      instance.companyWebsite = objectParser.k0(null);
    }
    else if ("conclusion".equals(fieldName)) {
      instance.conclusion = objectParser.k0(null);
    }
    else if ("description".equals(fieldName)) {
      instance.description = objectParser.k0(null);
    }
    else if ("description_array".equals(fieldName)) {
      // Only an array fills descriptionArray; any other value sets it to null, while an absent key
      // leaves the field as constructed.
      if (objectParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> descriptions = new ArrayList<String>();
        while (objectParser.q0() != JsonToken.END_ARRAY) {
          // Each element is added as k0(null) returns it, null included, so the list keeps one
          // entry per array element.
          String item = (objectParser.k0(null));
          descriptions.add(item);
        }
        // The list is assigned only after the loop, so an exception part way through leaves the
        // field at its earlier value.
        instance.descriptionArray = descriptions;
      } else {
        instance.descriptionArray = null;
      }
    }
    else if ("disclose_salary".equals(fieldName)) {
      instance.discloseSalary = objectParser.z();
    }
    else if ("does_custom_questions_highlight_exists".equals(fieldName)) {
      instance.doesCustomQuestionsHighlightExists = objectParser.z();
    }
    else if ("employer_activity".equals(fieldName)) {
      // employerActivityMapper.parse returns null for anything but START_OBJECT, so a non-object
      // value here leaves employerActivity null.
      instance.employerActivity = employerActivityMapper.parse(objectParser);
    }
    else if ("external_link".equals(fieldName)) {
      instance.externalLink = objectParser.k0(null);
    }
    else if ("internchallenge".equals(fieldName)) {
      instance.internchallenge = internchallengeMapper.parse(objectParser);
    }
    else if ("internship_category_count".equals(fieldName)) {
      instance.internshipCategoryCount = objectParser.L();
    }
    else if ("internship_category_string".equals(fieldName)) {
      instance.internshipCategoryString = objectParser.k0(null);
    }
    else if ("internship_highlight_count".equals(fieldName)) {
      instance.internshipHighlightCount = objectParser.L();
    }
    else if ("internship_profile_primary_name".equals(fieldName)) {
      instance.internshipProfilePrimaryName = objectParser.k0(null);
    }
    else if ("internship_skill".equals(fieldName)) {
      // internship_skill and internshipSkillNames are separate keys with different naming styles;
      // both are read as plain strings.
      instance.internshipSkill = objectParser.k0(null);
    }
    else if ("internshipSkillNames".equals(fieldName)) {
      instance.internshipSkillNames = objectParser.k0(null);
    }
    else if ("internship_skill_with_training_link".equals(fieldName)) {
      // Same rule as description_array: a non-array value sets the list to null.
      if (objectParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLink = new ArrayList<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO>();
        while (objectParser.q0() != JsonToken.END_ARRAY) {
          // Every parsed element is added without a null check.
          GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO item = (skillWithTrainingLinkMapper.parse(objectParser));
          skillsWithTrainingLink.add(item);
        }
        instance.internshipSkillWithTrainingLink = skillsWithTrainingLink;
      } else {
        instance.internshipSkillWithTrainingLink = null;
      }
    }
    else if ("introduction".equals(fieldName)) {
      instance.introduction = objectParser.k0(null);
    }
    else if ("is_applications_from_other_cities_restricted".equals(fieldName)) {
      instance.isApplicationsFromOtherCitiesRestricted = objectParser.z();
    }
    else if ("is_apply_now_button_enabled".equals(fieldName)) {
      instance.isApplyNowButtonEnabled = objectParser.z();
    }
    else if ("is_eligible".equals(fieldName)) {
      instance.isEligible = objectParser.z();
    }
    else if ("is_ngo".equals(fieldName)) {
      instance.isNgo = objectParser.z();
    }
    else if ("is_other_requirements_available".equals(fieldName)) {
      instance.isOtherRequirementsAvailable = objectParser.z();
    }
    else if ("job_prospect".equals(fieldName)) {
      instance.jobProspect = objectParser.z();
    }
    else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = objectParser.k0(null);
    }
    else if ("open_positions".equals(fieldName)) {
      instance.openPositions = objectParser.L();
    }
    else if ("other_requirements".equals(fieldName)) {
      instance.otherRequirements = objectParser.k0(null);
    }
    else if ("other_requirements_array".equals(fieldName)) {
      if (objectParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> otherRequirementsList = new ArrayList<String>();
        while (objectParser.q0() != JsonToken.END_ARRAY) {
          String item = (objectParser.k0(null));
          otherRequirementsList.add(item);
        }
        instance.otherRequirementsArray = otherRequirementsList;
      } else {
        instance.otherRequirementsArray = null;
      }
    }
    else if ("perks".equals(fieldName)) {
      instance.perks = objectParser.k0(null);
    }
    else if ("perks_list".equals(fieldName)) {
      if (objectParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> perksList = new ArrayList<String>();
        while (objectParser.q0() != JsonToken.END_ARRAY) {
          String item = (objectParser.k0(null));
          perksList.add(item);
        }
        instance.perksList = perksList;
      } else {
        instance.perksList = null;
      }
    }
    else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = objectParser.L();
    }
    else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = objectParser.L();
    }
    else if ("salary_performance_additional_details".equals(fieldName)) {
      instance.salaryPerformanceAdditionalDetails = objectParser.k0(null);
    }
    else if ("segment".equals(fieldName)) {
      instance.segment = objectParser.k0(null);
    }
    else if ("skill_name".equals(fieldName)) {
      // skill_name fills a list of strings despite the singular key.
      if (objectParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> skillNames = new ArrayList<String>();
        while (objectParser.q0() != JsonToken.END_ARRAY) {
          String item = (objectParser.k0(null));
          skillNames.add(item);
        }
        instance.skillName = skillNames;
      } else {
        instance.skillName = null;
      }
    }
    else if ("social_media_link".equals(fieldName)) {
      instance.socialMediaLink = objectParser.k0(null);
    }
    else if ("social_media_type".equals(fieldName)) {
      instance.socialMediaType = objectParser.k0(null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = objectParser.k0(null);
    }
    else if ("to_show_open_positions_on_easy_apply".equals(fieldName)) {
      instance.toShowOpenPositionsOnMinoVia = objectParser.z();
    }
    else if ("to_show_trainings_ad_on_detail_page".equals(fieldName)) {
      instance.toShowTrainingsAdOnDetailPage = objectParser.z();
    }
    else if ("type".equals(fieldName)) {
      instance.type = objectParser.k0(null);
    }
    else if ("who_can_apply".equals(fieldName)) {
      instance.whoCanApply = objectParser.k0(null);
    }
  }

  /**
   * Fields passed to E() and f() are always written, even when the parsed JSON never had them;
   * strings, lists and nested objects only when non-null.
   */
  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, leaving L() and j() to the caller.
    if (writeStartAndEnd) {
      generator.L();
    }

    if (object.additionalDetails != null) {
      generator.O("additional_details", object.additionalDetails);
    }

    generator.E("application_count", object.applicationCount);
    generator.f("can_edit", object.canEdit);

    if (object.companyAuthenticationStatus != null) {
      generator.O("company_authentication_status", object.companyAuthenticationStatus);
    }

    if (object.companyDescription != null) {
      generator.O("company_description", object.companyDescription);
    }

    if (object.companyWebsite != null) {
      generator.O("company_website", object.companyWebsite);
    }

    if (object.conclusion != null) {
      generator.O("conclusion", object.conclusion);
    }

    if (object.description != null) {
      generator.O("description", object.description);
    }

    // Null elements are skipped, so a list holding "a", null, "b" is written as two elements and a
    // parsed list with null entries comes back shorter.
    List<String> descriptionArray = object.descriptionArray;
    if (descriptionArray != null) {
      // An empty list still writes the key, followed by G() and i() with nothing between; a null
      // list writes no key at all.
      generator.k("description_array");
      generator.G();
      for (String _item : descriptionArray) {
        if (_item != null) {
          generator.N(_item);
        }
      }
      generator.i();
    }

    generator.f("disclose_salary", object.discloseSalary);
    generator.f("does_custom_questions_highlight_exists", object.doesCustomQuestionsHighlightExists);

    if (object.employerActivity != null) {
      generator.k("employer_activity");
      // Passing true makes the nested mapper run its own L() and j() around the employerActivity
      // fields.
      employerActivityMapper.serialize(object.employerActivity, generator, true);
    }

    if (object.externalLink != null) {
      generator.O("external_link", object.externalLink);
    }

    if (object.internchallenge != null) {
      generator.k("internchallenge");
      internchallengeMapper.serialize(object.internchallenge, generator, true);
    }

    generator.E("internship_category_count", object.internshipCategoryCount);

    if (object.internshipCategoryString != null) {
      generator.O("internship_category_string", object.internshipCategoryString);
    }

    generator.E("internship_highlight_count", object.internshipHighlightCount);

    if (object.internshipProfilePrimaryName != null) {
      generator.O("internship_profile_primary_name", object.internshipProfilePrimaryName);
    }

    if (object.internshipSkill != null) {
      generator.O("internship_skill", object.internshipSkill);
    }

    if (object.internshipSkillNames != null) {
      generator.O("internshipSkillNames", object.internshipSkillNames);
    }

    List<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLink = object.internshipSkillWithTrainingLink;
    if (skillsWithTrainingLink != null) {
      generator.k("internship_skill_with_training_link");
      generator.G();
      // Null elements are dropped here as in the string lists, so the written array can be shorter
      // than the list.
      for (GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO _item : skillsWithTrainingLink) {
        if (_item != null) {
          skillWithTrainingLinkMapper.serialize(_item, generator, true);
        }
      }
      generator.i();
    }

    if (object.introduction != null) {
      generator.O("introduction", object.introduction);
    }

    generator.f("is_applications_from_other_cities_restricted", object.isApplicationsFromOtherCitiesRestricted);
    generator.f("is_apply_now_button_enabled", object.isApplyNowButtonEnabled);
    generator.f("is_eligible", object.isEligible);
    generator.f("is_ngo", object.isNgo);
    generator.f("is_other_requirements_available", object.isOtherRequirementsAvailable);
    generator.f("job_prospect", object.jobProspect);

    if (object.lastUpdatedAt != null) {
      generator.O("last_updated_at", object.lastUpdatedAt);
    }

    generator.E("open_positions", object.openPositions);

    if (object.otherRequirements != null) {
      generator.O("other_requirements", object.otherRequirements);
    }

    // Same rule: null elements are skipped, and an empty list still writes the key.
    List<String> otherRequirementsArray = object.otherRequirementsArray;
    if (otherRequirementsArray != null) {
      generator.k("other_requirements_array");
      generator.G();
      for (String _item : otherRequirementsArray) {
        if (_item != null) {
          generator.N(_item);
        }
      }
      generator.i();
    }

    if (object.perks != null) {
      generator.O("perks", object.perks);
    }

    List<String> perksList = object.perksList;
    if (perksList != null) {
      generator.k("perks_list");
      generator.G();
      for (String _item : perksList) {
        if (_item != null) {
          generator.N(_item);
        }
      }
      generator.i();
    }

    generator.E("ppo_salary", object.ppoSalary);
    generator.E("ppo_salary2", object.ppoSalary2);

    if (object.salaryPerformanceAdditionalDetails != null) {
      generator.O("salary_performance_additional_details", object.salaryPerformanceAdditionalDetails);
    }

    if (object.segment != null) {
      generator.O("segment", object.segment);
    }

    // Written under skill_name, the key parse reads back into skillName.
    List<String> skillNames = object.skillName;
    if (skillNames != null) {
      generator.k("skill_name");
      generator.G();
      for (String _item : skillNames) {
        if (_item != null) {
          generator.N(_item);
        }
      }
      generator.i();
    }

    if (object.socialMediaLink != null) {
      generator.O("social_media_link", object.socialMediaLink);
    }

    if (object.socialMediaType != null) {
      generator.O("social_media_type", object.socialMediaType);
    }

    if (object.status != null) {
      generator.O("status", object.status);
    }

    generator.f("to_show_open_positions_on_easy_apply", object.toShowOpenPositionsOnMinoVia);
    generator.f("to_show_trainings_ad_on_detail_page", object.toShowTrainingsAdOnDetailPage);

    if (object.type != null) {
      generator.O("type", object.type);
    }

    if (object.whoCanApply != null) {
      generator.O("who_can_apply", object.whoCanApply);
    }
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
