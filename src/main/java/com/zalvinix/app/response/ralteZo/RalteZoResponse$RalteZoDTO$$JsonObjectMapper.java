/*
 * Reads and writes a RalteZoDTO as a JSON object with the Jackson streaming API under
 * LoganSquare's JsonMapper contract. parse steps through the top-level fields and passes each key
 * and its value to parseField, a single chain of key comparisons that fills the DTO. serialize
 * emits the keys again in a fixed order, so parseField and serialize must use identical key
 * strings for data to survive a round trip. Nested object types go through mappers kept in static
 * fields, which are the only state shared across calls.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps RalteZoDTO to and from JSON. Four nested object types are delegated to their own
 * mappers, and five string lists and one object list are read and written inline.
 */
public final class RalteZoResponse$RalteZoDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO> {
  /**
   * Each nested mapper is looked up from LoganSquare once, when this class is initialised, and
   * then shared by every parse and serialize call.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.InternchallengeDTO> INTERNCHALLENGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.InternchallengeDTO.class);

  private static final JsonMapper<RalteZoResponse.RalteZoDTO.SpecializationBannerDTO> SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.SpecializationBannerDTO.class);

  /**
   * This mapper is applied once per element of the internship_skill_with_training_link array, not
   * to a single field.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO.class);

  private static final JsonMapper<RalteZoResponse.RalteZoDTO.EmployerActivityDTO> EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.EmployerActivityDTO.class);

  @Override
  public RalteZoResponse.RalteZoDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO instance = new RalteZoResponse.RalteZoDTO();
    // A parser that has not started has no current token, so it is moved onto the first one. A
    // parser handed over by a parent mapper already sits on the value and is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, a JSON null for example, is skipped and the result is null rather than
    // an empty DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps to its value and lets parseField consume it.
    // skipChildren then jumps past an object or array that was not read, such as one under an
    // unknown key or one given for a string field, so the next nextToken lands on the following
    // name. After a nested mapper returns, the parser already sits on an END token and
    // skipChildren leaves it there.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.RalteZoDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each of the five string-list keys must carry an array. Any other value, including a JSON
    // null or a bare string, sets the field to null rather than keeping an earlier list. Elements
    // are read with getValueAsString(null), so ["a", null] becomes a two-entry list whose second
    // entry is null.
    if ("additional_assessment_ques".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.additionalAssessmentQuestions = list;
      } else {
        instance.additionalAssessmentQuestions = null;
      }
    } else if ("additional_details".equals(fieldName)) {
      instance.additionalDetails = jsonParser.getValueAsString(null);
    } else if ("application_count".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or an unconvertible value, parses a numeric string
      // such as "15" to 15, truncates 15.8 to 15, and reads true as 1.
      instance.applicationCount = jsonParser.getValueAsInt();
    } else if ("can_edit".equals(fieldName)) {
      // getValueAsBoolean gives false for a JSON null, reads the string "true" as true, and reads
      // a number as true unless it is 0.
      instance.canEdit = jsonParser.getValueAsBoolean();
    } else if ("company_description".equals(fieldName)) {
      instance.companyDescription = jsonParser.getValueAsString(null);
    } else if ("company_website".equals(fieldName)) {
      instance.companyWebsite = jsonParser.getValueAsString(null);
    } else if ("conclusion".equals(fieldName)) {
      instance.conclusion = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("description_array".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.descriptionArray = list;
      } else {
        instance.descriptionArray = null;
      }
    } else if ("disclose_salary".equals(fieldName)) {
      instance.discloseSalary = jsonParser.getValueAsBoolean();
    } else if ("does_custom_questions_highlight_exists".equals(fieldName)) {
      // The key does_custom_questions_highlight_exists fills hasCustomQuestionsHighlight. Several
      // keys here differ from their field names, so renaming a field does not change the JSON, but
      // renaming a key must be done in both methods.
      instance.hasCustomQuestionsHighlight = jsonParser.getValueAsBoolean();
    } else if ("employer_activity".equals(fieldName)) {
      // The parser is on the value's START_OBJECT, and the nested parse consumes it through its
      // END_OBJECT. A JSON null under this key gives a null field.
      instance.employerActivity = EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.getValueAsString(null);
    } else if ("internchallenge".equals(fieldName)) {
      instance.internChallenge = INTERNCHALLENGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_category_count".equals(fieldName)) {
      instance.internshipCategoryCount = jsonParser.getValueAsInt();
    } else if ("internship_category_string".equals(fieldName)) {
      instance.internshipCategoryString = jsonParser.getValueAsString(null);
    } else if ("internship_highlight_count".equals(fieldName)) {
      instance.internshipHighlightCount = jsonParser.getValueAsInt();
    } else if ("internship_profile_primary_name".equals(fieldName)) {
      instance.profilePrimaryName = jsonParser.getValueAsString(null);
    } else if ("internship_skill".equals(fieldName)) {
      instance.internshipSkill = jsonParser.getValueAsString(null);
    } else if ("internshipSkillNames".equals(fieldName)) {
      // This key is camelCase, unlike its neighbours, and must be written the same way in
      // serialize.
      instance.internshipSkillNames = jsonParser.getValueAsString(null);
    } else if ("internship_skill_with_training_link".equals(fieldName)) {
      // Each array element goes through the nested mapper. A JSON null element makes that mapper
      // return null, so a null entry is added rather than the element being dropped, and an
      // element list like [{...}, null] keeps two entries after parsing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> list = new ArrayList<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The key internship_skill_with_training_link fills skillsWithTrainingLinks.
        instance.skillsWithTrainingLinks = list;
      } else {
        instance.skillsWithTrainingLinks = null;
      }
    } else if ("introduction".equals(fieldName)) {
      instance.introduction = jsonParser.getValueAsString(null);
    } else if ("is_applications_from_other_cities_restricted".equals(fieldName)) {
      instance.isApplicationsFromOtherCitiesRestricted = jsonParser.getValueAsBoolean();
    } else if ("is_apply_now_button_enabled".equals(fieldName)) {
      instance.isApplyNowButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_eligible".equals(fieldName)) {
      instance.isEligible = jsonParser.getValueAsBoolean();
    } else if ("is_ngo".equals(fieldName)) {
      instance.isNgo = jsonParser.getValueAsBoolean();
    } else if ("is_other_requirements_available".equals(fieldName)) {
      instance.isOtherRequirementsAvailable = jsonParser.getValueAsBoolean();
    } else if ("job_prospect".equals(fieldName)) {
      instance.jobProspect = jsonParser.getValueAsBoolean();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = jsonParser.getValueAsString(null);
    } else if ("open_positions".equals(fieldName)) {
      instance.openPositions = jsonParser.getValueAsInt();
    } else if ("other_requirements".equals(fieldName)) {
      instance.otherRequirements = jsonParser.getValueAsString(null);
    } else if ("other_requirements_array".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.otherRequirementsArray = list;
      } else {
        instance.otherRequirementsArray = null;
      }
    } else if ("perks".equals(fieldName)) {
      instance.perks = jsonParser.getValueAsString(null);
    } else if ("perks_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.perksList = list;
      } else {
        instance.perksList = null;
      }
    } else if ("ppo_salary".equals(fieldName)) {
      // Both salary keys are read as ints with the same conversions as other counts, so a
      // fractional amount loses its fraction.
      instance.ppoSalary = jsonParser.getValueAsInt();
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.getValueAsInt();
    } else if ("salary_performance_additional_details".equals(fieldName)) {
      instance.salaryPerformanceAdditionalDetails = jsonParser.getValueAsString(null);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("skill_name".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.skillNames = list;
      } else {
        // A non-array skill_name value clears skillNames to null, as with the other string lists.
        instance.skillNames = null;
      }
    } else if ("social_media_link".equals(fieldName)) {
      instance.socialMediaLink = jsonParser.getValueAsString(null);
    } else if ("social_media_type".equals(fieldName)) {
      instance.socialMediaType = jsonParser.getValueAsString(null);
    } else if ("specialization_banner".equals(fieldName)) {
      // Delegated like employer_activity: a JSON object is parsed by the nested mapper, and
      // anything else gives null.
      instance.specializationBanner = SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("to_flag_organization_details".equals(fieldName)) {
      // These two flags are ints, not booleans, so they are read with getValueAsInt and written
      // with writeNumberField. A JSON true arrives as 1 and false as 0.
      instance.toFlagOrganizationDetails = jsonParser.getValueAsInt();
    } else if ("to_flag_personal_details".equals(fieldName)) {
      instance.toFlagPersonalDetails = jsonParser.getValueAsInt();
    } else if ("to_show_open_positions_on_easy_apply".equals(fieldName)) {
      instance.showOpenPositionsOnEasyApply = jsonParser.getValueAsBoolean();
    } else if ("to_show_trainings_in_skill_section".equals(fieldName)) {
      instance.showTrainingsInSkillSection = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("who_can_apply".equals(fieldName)) {
      // A key matching none of the branches is ignored, and its value, if an object or array, is
      // skipped by the loop in parse.
      instance.whoCanApply = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    // Nested mappers below are called with true so they write their own braces after the field
    // name.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A list is written only when non-null, and null entries are dropped from the output. So the
    // list [a, null, b] is written as ["a","b"], and an empty list as [], which means null entries
    // do not survive a round trip.
    List<String> additionalAssessmentQues = object.additionalAssessmentQuestions;
    if (additionalAssessmentQues != null) {
      jsonGenerator.writeFieldName("additional_assessment_ques");
      jsonGenerator.writeStartArray();
      for (String question : additionalAssessmentQues) {
        if (question != null) {
          jsonGenerator.writeString(question);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String additionalDetails = object.additionalDetails;
    if (additionalDetails != null) {
      jsonGenerator.writeStringField("additional_details", additionalDetails);
    }
    // Every int field is written even when it is 0, so 0 and an absent key both come back as 0.
    jsonGenerator.writeNumberField("application_count", object.applicationCount);
    jsonGenerator.writeBooleanField("can_edit", object.canEdit);
    String companyDescription = object.companyDescription;
    if (companyDescription != null) {
      jsonGenerator.writeStringField("company_description", companyDescription);
    }
    String companyWebsite = object.companyWebsite;
    if (companyWebsite != null) {
      jsonGenerator.writeStringField("company_website", companyWebsite);
    }
    String conclusion = object.conclusion;
    if (conclusion != null) {
      jsonGenerator.writeStringField("conclusion", conclusion);
    }
    String description = object.description;
    if (description != null) {
      jsonGenerator.writeStringField("description", description);
    }
    List<String> descriptionArray = object.descriptionArray;
    if (descriptionArray != null) {
      jsonGenerator.writeFieldName("description_array");
      jsonGenerator.writeStartArray();
      for (String descriptionItem : descriptionArray) {
        if (descriptionItem != null) {
          jsonGenerator.writeString(descriptionItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("disclose_salary", object.discloseSalary);
    jsonGenerator.writeBooleanField("does_custom_questions_highlight_exists", object.hasCustomQuestionsHighlight);
    // Nested objects are written as a field name followed by a full object from their mapper, and
    // left out entirely when null.
    if (object.employerActivity != null) {
      jsonGenerator.writeFieldName("employer_activity");
      EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.serialize(object.employerActivity, jsonGenerator, true);
    }
    String externalLink = object.externalLink;
    if (externalLink != null) {
      jsonGenerator.writeStringField("external_link", externalLink);
    }
    if (object.internChallenge != null) {
      jsonGenerator.writeFieldName("internchallenge");
      INTERNCHALLENGEDTO__JSONOBJECTMAPPER.serialize(object.internChallenge, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("internship_category_count", object.internshipCategoryCount);
    String internshipCategoryString = object.internshipCategoryString;
    if (internshipCategoryString != null) {
      jsonGenerator.writeStringField("internship_category_string", internshipCategoryString);
    }
    jsonGenerator.writeNumberField("internship_highlight_count", object.internshipHighlightCount);
    String internshipProfilePrimaryName = object.profilePrimaryName;
    if (internshipProfilePrimaryName != null) {
      jsonGenerator.writeStringField("internship_profile_primary_name", internshipProfilePrimaryName);
    }
    String internshipSkill = object.internshipSkill;
    if (internshipSkill != null) {
      jsonGenerator.writeStringField("internship_skill", internshipSkill);
    }
    String internshipSkillNames = object.internshipSkillNames;
    if (internshipSkillNames != null) {
      jsonGenerator.writeStringField("internshipSkillNames", internshipSkillNames);
    }
    // Null entries in the object list are skipped, so the written array can be shorter than the
    // Java list.
    List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> internshipSkillWithTrainingLink = object.skillsWithTrainingLinks;
    if (internshipSkillWithTrainingLink != null) {
      jsonGenerator.writeFieldName("internship_skill_with_training_link");
      jsonGenerator.writeStartArray();
      for (RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO internshipSkillWithTrainingLinkDTO : internshipSkillWithTrainingLink) {
        if (internshipSkillWithTrainingLinkDTO != null) {
          INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER.serialize(internshipSkillWithTrainingLinkDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String introduction = object.introduction;
    if (introduction != null) {
      jsonGenerator.writeStringField("introduction", introduction);
    }
    // Every boolean field is written whatever its value, so false is always explicit in the
    // output.
    jsonGenerator.writeBooleanField("is_applications_from_other_cities_restricted", object.isApplicationsFromOtherCitiesRestricted);
    jsonGenerator.writeBooleanField("is_apply_now_button_enabled", object.isApplyNowButtonEnabled);
    jsonGenerator.writeBooleanField("is_eligible", object.isEligible);
    jsonGenerator.writeBooleanField("is_ngo", object.isNgo);
    jsonGenerator.writeBooleanField("is_other_requirements_available", object.isOtherRequirementsAvailable);
    jsonGenerator.writeBooleanField("job_prospect", object.jobProspect);
    String lastUpdatedAt = object.lastUpdatedAt;
    if (lastUpdatedAt != null) {
      jsonGenerator.writeStringField("last_updated_at", lastUpdatedAt);
    }
    jsonGenerator.writeNumberField("open_positions", object.openPositions);
    String otherRequirements = object.otherRequirements;
    if (otherRequirements != null) {
      jsonGenerator.writeStringField("other_requirements", otherRequirements);
    }
    List<String> otherRequirementsArray = object.otherRequirementsArray;
    if (otherRequirementsArray != null) {
      jsonGenerator.writeFieldName("other_requirements_array");
      jsonGenerator.writeStartArray();
      for (String requirement : otherRequirementsArray) {
        if (requirement != null) {
          jsonGenerator.writeString(requirement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String perks = object.perks;
    if (perks != null) {
      jsonGenerator.writeStringField("perks", perks);
    }
    List<String> perksList = object.perksList;
    if (perksList != null) {
      jsonGenerator.writeFieldName("perks_list");
      jsonGenerator.writeStartArray();
      for (String perk : perksList) {
        if (perk != null) {
          jsonGenerator.writeString(perk);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("ppo_salary", object.ppoSalary);
    jsonGenerator.writeNumberField("ppo_salary2", object.ppoSalary2);
    String salaryPerformanceAdditionalDetails = object.salaryPerformanceAdditionalDetails;
    if (salaryPerformanceAdditionalDetails != null) {
      jsonGenerator.writeStringField("salary_performance_additional_details", salaryPerformanceAdditionalDetails);
    }
    String segment = object.segment;
    if (segment != null) {
      jsonGenerator.writeStringField("segment", segment);
    }
    List<String> skillName = object.skillNames;
    if (skillName != null) {
      jsonGenerator.writeFieldName("skill_name");
      jsonGenerator.writeStartArray();
      for (String skill : skillName) {
        if (skill != null) {
          jsonGenerator.writeString(skill);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String socialMediaLink = object.socialMediaLink;
    if (socialMediaLink != null) {
      jsonGenerator.writeStringField("social_media_link", socialMediaLink);
    }
    String socialMediaType = object.socialMediaType;
    if (socialMediaType != null) {
      jsonGenerator.writeStringField("social_media_type", socialMediaType);
    }
    if (object.specializationBanner != null) {
      jsonGenerator.writeFieldName("specialization_banner");
      SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER.serialize(object.specializationBanner, jsonGenerator, true);
    }
    String status = object.status;
    if (status != null) {
      jsonGenerator.writeStringField("status", status);
    }
    // Both flag ints are written as numbers, even when 0, matching how parseField reads them.
    jsonGenerator.writeNumberField("to_flag_organization_details", object.toFlagOrganizationDetails);
    jsonGenerator.writeNumberField("to_flag_personal_details", object.toFlagPersonalDetails);
    jsonGenerator.writeBooleanField("to_show_open_positions_on_easy_apply", object.showOpenPositionsOnEasyApply);
    jsonGenerator.writeBooleanField("to_show_trainings_in_skill_section", object.showTrainingsInSkillSection);
    String type = object.type;
    if (type != null) {
      jsonGenerator.writeStringField("type", type);
    }
    String whoCanApply = object.whoCanApply;
    if (whoCanApply != null) {
      jsonGenerator.writeStringField("who_can_apply", whoCanApply);
    }
    // Closes the object only when this call opened it, so the caller keeps control of an object it
    // started.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
