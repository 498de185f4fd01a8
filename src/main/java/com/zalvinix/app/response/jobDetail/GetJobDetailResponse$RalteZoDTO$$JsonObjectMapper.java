/*
 * Converts the job-detail RalteZoDTO to and from JSON. parse checks that the parser sits on an
 * object and hands each name/value pair to parseField, which matches keys exactly, reads scalars
 * straight into fields, builds lists for five array keys element by element, and hands nested
 * objects to the three mappers held in static fields. serialize writes the keys back in the same
 * order parseField checks them, using the same nested mappers, and drops null list entries on the
 * way out.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.RalteZoDTO} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$RalteZoDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO> {
  /**
   * LoganSquare.mapperFor() is resolved once when this class is initialised and the result is
   * shared by every parse and serialize call; parseField uses these for nested objects and list
   * elements, serialize for writing them back.
   */
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillWithTrainingLinkMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO.class);
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO> employerActivityMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO.class);
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO.InternchallengeDTO> internchallengeMapper = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.InternchallengeDTO.class);

  /**
   * Same shape as the other mappers: null when getCurrentToken() is not START_OBJECT, otherwise fields until
   * END_OBJECT with skipChildren() after each value.
   */
  @Override
  public GetJobDetailResponse.RalteZoDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO instance = new GetJobDetailResponse.RalteZoDTO();
    if (objectParser.getCurrentToken() == null) {
      // With no token read yet, as at the start of a stream, one nextToken() reaches the first
      // token; a parent mapper calls in with the parser already on the value.
      objectParser.nextToken();
    }
    if (objectParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // An array value is skipped up to its matching END_ARRAY so the caller stays aligned, e.g.
      // [1,2] returns null with the parser on the closing bracket; a scalar is left as is.
      objectParser.skipChildren();
      return null;
    }
    while (objectParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.getCurrentName();
      // Steps from FIELD_NAME onto the value so parseField reads the value rather than the key.
      objectParser.nextToken();
      parseField(instance, fieldName, objectParser);
      // After a list or nested object parseField leaves the parser on its END token, where this
      // does nothing; it matters for object or array values that parseField ignored or read as a
      // scalar, e.g. "description": {"x":1} gives description null and the whole {"x":1} is passed
      // over.
      objectParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("additional_details".equals(fieldName)) {
      instance.additionalDetails = objectParser.getValueAsString(null);
    }
    else if ("application_count".equals(fieldName)) {
      // getValueAsInt() yields 0 for JSON null or non-numeric text and parses numeric text, so
      // "12" gives 12 and null gives 0; a missing key leaves the constructed value.
      instance.applicationCount = objectParser.getValueAsInt();
    }
    else if ("can_edit".equals(fieldName)) {
      // getValueAsBoolean() is true for JSON true, a non-zero integer or the text "true"; anything
      // else, null included, gives false.
      instance.canEdit = objectParser.getValueAsBoolean();
    }
    else if ("company_authentication_status".equals(fieldName)) {
      instance.companyAuthenticationStatus = objectParser.getValueAsString(null);
    }
    else if ("company_description".equals(fieldName)) {
      instance.companyDescription = objectParser.getValueAsString(null);
    }
    else if ("company_website".equals(fieldName)) {
      instance.companyWebsite = objectParser.getValueAsString(null);
    }
    else if ("conclusion".equals(fieldName)) {
      instance.conclusion = objectParser.getValueAsString(null);
    }
    else if ("description".equals(fieldName)) {
      instance.description = objectParser.getValueAsString(null);
    }
    else if ("description_array".equals(fieldName)) {
      // Any value other than an array, JSON null included, stores null instead of an empty list,
      // so serialize then omits description_array; [] stores an empty list and is written back as
      // [].
      if (objectParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> descriptions = new ArrayList<String>();
        // Each nextToken() lands on the next element; reaching END_ARRAY ends the loop with the
        // parser on it, so the skipChildren() in parse has nothing to skip.
        while (objectParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is added as getValueAsString(null) returns it, null included, so the list keeps one
          // entry per array element.
          String item = (objectParser.getValueAsString(null));
          descriptions.add(item);
        }
        instance.descriptionArray = descriptions;
      } else {
        instance.descriptionArray = null;
      }
    }
    else if ("disclose_salary".equals(fieldName)) {
      instance.discloseSalary = objectParser.getValueAsBoolean();
    }
    else if ("does_custom_questions_highlight_exists".equals(fieldName)) {
      instance.customQuestionsHighlightExists = objectParser.getValueAsBoolean();
    }
    else if ("employer_activity".equals(fieldName)) {
      // The nested parse returns null for a non-object value and otherwise ends on the nested
      // END_OBJECT, where the skipChildren() in parse does nothing and the next nextToken() reads
      // the following key.
      instance.employerActivity = employerActivityMapper.parse(objectParser);
    }
    else if ("external_link".equals(fieldName)) {
      instance.externalLink = objectParser.getValueAsString(null);
    }
    else if ("internchallenge".equals(fieldName)) {
      instance.internchallenge = internchallengeMapper.parse(objectParser);
    }
    else if ("internship_category_count".equals(fieldName)) {
      instance.internshipCategoryCount = objectParser.getValueAsInt();
    }
    else if ("internship_category_string".equals(fieldName)) {
      instance.internshipCategoryString = objectParser.getValueAsString(null);
    }
    else if ("internship_highlight_count".equals(fieldName)) {
      instance.internshipHighlightCount = objectParser.getValueAsInt();
    }
    else if ("internship_profile_primary_name".equals(fieldName)) {
      instance.internshipProfilePrimaryName = objectParser.getValueAsString(null);
    }
    else if ("internship_skill".equals(fieldName)) {
      instance.internshipSkill = objectParser.getValueAsString(null);
    }
    else if ("internshipSkillNames".equals(fieldName)) {
      instance.internshipSkillNames = objectParser.getValueAsString(null);
    }
    else if ("internship_skill_with_training_link".equals(fieldName)) {
      if (objectParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLink = new ArrayList<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO>();
        // Each nextToken() puts the parser on an element's first token, the position the nested
        // parse expects; it returns on that element's END_OBJECT, so the next nextToken() reaches
        // the following element or END_ARRAY.
        while (objectParser.nextToken() != JsonToken.END_ARRAY) {
          GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO item = (skillWithTrainingLinkMapper.parse(objectParser));
          // Null results are kept: [{...}, 5] yields two entries, the second null, because the
          // nested parse rejects the non-object 5.
          skillsWithTrainingLink.add(item);
        }
        instance.skillsWithTrainingLinks = skillsWithTrainingLink;
      } else {
        instance.skillsWithTrainingLinks = null;
      }
    }
    else if ("introduction".equals(fieldName)) {
      instance.introduction = objectParser.getValueAsString(null);
    }
    else if ("is_applications_from_other_cities_restricted".equals(fieldName)) {
      instance.applicationsFromOtherCitiesRestricted = objectParser.getValueAsBoolean();
    }
    else if ("is_apply_now_button_enabled".equals(fieldName)) {
      instance.applyNowButtonEnabled = objectParser.getValueAsBoolean();
    }
    else if ("is_eligible".equals(fieldName)) {
      instance.isEligible = objectParser.getValueAsBoolean();
    }
    else if ("is_ngo".equals(fieldName)) {
      instance.isNgo = objectParser.getValueAsBoolean();
    }
    else if ("is_other_requirements_available".equals(fieldName)) {
      instance.otherRequirementsAvailable = objectParser.getValueAsBoolean();
    }
    else if ("job_prospect".equals(fieldName)) {
      instance.jobProspect = objectParser.getValueAsBoolean();
    }
    else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = objectParser.getValueAsString(null);
    }
    else if ("open_positions".equals(fieldName)) {
      instance.openPositions = objectParser.getValueAsInt();
    }
    else if ("other_requirements".equals(fieldName)) {
      instance.otherRequirements = objectParser.getValueAsString(null);
    }
    else if ("other_requirements_array".equals(fieldName)) {
      // other_requirements_array, perks_list and skill_name below follow the same steps as
      // description_array, keeping null entries and storing null for a non-array value.
      if (objectParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> otherRequirementsList = new ArrayList<String>();
        while (objectParser.nextToken() != JsonToken.END_ARRAY) {
          String item = (objectParser.getValueAsString(null));
          otherRequirementsList.add(item);
        }
        instance.otherRequirementsArray = otherRequirementsList;
      } else {
        instance.otherRequirementsArray = null;
      }
    }
    else if ("perks".equals(fieldName)) {
      instance.perks = objectParser.getValueAsString(null);
    }
    else if ("perks_list".equals(fieldName)) {
      if (objectParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> perksList = new ArrayList<String>();
        while (objectParser.nextToken() != JsonToken.END_ARRAY) {
          String item = (objectParser.getValueAsString(null));
          perksList.add(item);
        }
        instance.perksList = perksList;
      } else {
        instance.perksList = null;
      }
    }
    else if ("ppo_salary".equals(fieldName)) {
      // Both salary fields go through getValueAsInt(), so a null or non-numeric value becomes 0
      // and cannot be told apart from a real 0.
      instance.ppoSalary = objectParser.getValueAsInt();
    }
    else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = objectParser.getValueAsInt();
    }
    else if ("salary_performance_additional_details".equals(fieldName)) {
      instance.salaryPerformanceAdditionalDetails = objectParser.getValueAsString(null);
    }
    else if ("segment".equals(fieldName)) {
      instance.segment = objectParser.getValueAsString(null);
    }
    else if ("skill_name".equals(fieldName)) {
      if (objectParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> skillNames = new ArrayList<String>();
        while (objectParser.nextToken() != JsonToken.END_ARRAY) {
          String item = (objectParser.getValueAsString(null));
          skillNames.add(item);
        }
        instance.skillNames = skillNames;
      } else {
        instance.skillNames = null;
      }
    }
    else if ("social_media_link".equals(fieldName)) {
      instance.socialMediaLink = objectParser.getValueAsString(null);
    }
    else if ("social_media_type".equals(fieldName)) {
      instance.socialMediaType = objectParser.getValueAsString(null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = objectParser.getValueAsString(null);
    }
    else if ("to_show_open_positions_on_easy_apply".equals(fieldName)) {
      instance.showOpenPositionsOnEasyApply = objectParser.getValueAsBoolean();
    }
    else if ("to_show_trainings_ad_on_detail_page".equals(fieldName)) {
      instance.showTrainingsAd = objectParser.getValueAsBoolean();
    }
    else if ("type".equals(fieldName)) {
      instance.type = objectParser.getValueAsString(null);
    }
    else if ("who_can_apply".equals(fieldName)) {
      // who_can_apply is the last key checked; a key matching no branch changes nothing and the
      // field keeps its constructed value.
      instance.whoCanApply = objectParser.getValueAsString(null);
    }
  }

  /**
   * Fields passed to writeNumberField() and writeBooleanField() are always written, even when the parsed JSON never had them;
   * strings, lists and nested objects only when non-null.
   */
  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, leaving writeStartObject() and writeEndObject() to the caller.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // A string that parsed to null, from JSON null or an object or array value, is not written, so
    // that key disappears on a round trip.
    if (object.additionalDetails != null) {
      generator.writeStringField("additional_details", object.additionalDetails);
    }

    // Written unconditionally, so a DTO parsed from JSON without application_count still writes
    // the key with its constructed value.
    generator.writeNumberField("application_count", object.applicationCount);
    generator.writeBooleanField("can_edit", object.canEdit);

    if (object.companyAuthenticationStatus != null) {
      generator.writeStringField("company_authentication_status", object.companyAuthenticationStatus);
    }

    if (object.companyDescription != null) {
      generator.writeStringField("company_description", object.companyDescription);
    }

    if (object.companyWebsite != null) {
      generator.writeStringField("company_website", object.companyWebsite);
    }

    if (object.conclusion != null) {
      generator.writeStringField("conclusion", object.conclusion);
    }

    if (object.description != null) {
      generator.writeStringField("description", object.description);
    }

    List<String> descriptionArray = object.descriptionArray;
    if (descriptionArray != null) {
      // An empty list still writes the key, followed by writeStartArray() and writeEndArray() with nothing between; a null
      // list writes no key at all.
      generator.writeFieldName("description_array");
      generator.writeStartArray();
      for (String _item : descriptionArray) {
        // parseField keeps null entries but they are dropped here, so ["a", null, "b"] read in is
        // written back as ["a","b"] and later items shift position.
        if (_item != null) {
          generator.writeString(_item);
        }
      }
      generator.writeEndArray();
    }

    generator.writeBooleanField("disclose_salary", object.discloseSalary);
    generator.writeBooleanField("does_custom_questions_highlight_exists", object.customQuestionsHighlightExists);

    if (object.employerActivity != null) {
      generator.writeFieldName("employer_activity");
      // Passing true makes the nested mapper run its own writeStartObject() and writeEndObject() around the employerActivity
      // fields.
      employerActivityMapper.serialize(object.employerActivity, generator, true);
    }

    if (object.externalLink != null) {
      generator.writeStringField("external_link", object.externalLink);
    }

    if (object.internchallenge != null) {
      // Written like employer_activity: the key first, then the nested mapper's own braces around
      // its fields.
      generator.writeFieldName("internchallenge");
      internchallengeMapper.serialize(object.internchallenge, generator, true);
    }

    generator.writeNumberField("internship_category_count", object.internshipCategoryCount);

    if (object.internshipCategoryString != null) {
      generator.writeStringField("internship_category_string", object.internshipCategoryString);
    }

    generator.writeNumberField("internship_highlight_count", object.internshipHighlightCount);

    if (object.internshipProfilePrimaryName != null) {
      generator.writeStringField("internship_profile_primary_name", object.internshipProfilePrimaryName);
    }

    if (object.internshipSkill != null) {
      generator.writeStringField("internship_skill", object.internshipSkill);
    }

    if (object.internshipSkillNames != null) {
      generator.writeStringField("internshipSkillNames", object.internshipSkillNames);
    }

    List<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLink = object.skillsWithTrainingLinks;
    if (skillsWithTrainingLink != null) {
      generator.writeFieldName("internship_skill_with_training_link");
      generator.writeStartArray();
      for (GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO _item : skillsWithTrainingLink) {
        // Null elements are skipped, so the [{...}, 5] input comes back out with a single element.
        if (_item != null) {
          skillWithTrainingLinkMapper.serialize(_item, generator, true);
        }
      }
      generator.writeEndArray();
    }

    if (object.introduction != null) {
      generator.writeStringField("introduction", object.introduction);
    }

    // These six flags are written whatever their value, so keys missing from the input reappear
    // carrying the value the DTO was constructed with.
    generator.writeBooleanField("is_applications_from_other_cities_restricted", object.applicationsFromOtherCitiesRestricted);
    generator.writeBooleanField("is_apply_now_button_enabled", object.applyNowButtonEnabled);
    generator.writeBooleanField("is_eligible", object.isEligible);
    generator.writeBooleanField("is_ngo", object.isNgo);
    generator.writeBooleanField("is_other_requirements_available", object.otherRequirementsAvailable);
    generator.writeBooleanField("job_prospect", object.jobProspect);

    if (object.lastUpdatedAt != null) {
      generator.writeStringField("last_updated_at", object.lastUpdatedAt);
    }

    generator.writeNumberField("open_positions", object.openPositions);

    if (object.otherRequirements != null) {
      generator.writeStringField("other_requirements", object.otherRequirements);
    }

    List<String> otherRequirementsArray = object.otherRequirementsArray;
    if (otherRequirementsArray != null) {
      generator.writeFieldName("other_requirements_array");
      generator.writeStartArray();
      for (String _item : otherRequirementsArray) {
        // Null entries are dropped here just as in description_array, so the written list can be
        // shorter than the parsed one.
        if (_item != null) {
          generator.writeString(_item);
        }
      }
      generator.writeEndArray();
    }

    if (object.perks != null) {
      generator.writeStringField("perks", object.perks);
    }

    List<String> perksList = object.perksList;
    if (perksList != null) {
      generator.writeFieldName("perks_list");
      generator.writeStartArray();
      for (String _item : perksList) {
        if (_item != null) {
          generator.writeString(_item);
        }
      }
      generator.writeEndArray();
    }

    // Both salaries are always written; a JSON null that parsed to 0 comes back out as 0, not
    // null.
    generator.writeNumberField("ppo_salary", object.ppoSalary);
    generator.writeNumberField("ppo_salary2", object.ppoSalary2);

    if (object.salaryPerformanceAdditionalDetails != null) {
      generator.writeStringField("salary_performance_additional_details", object.salaryPerformanceAdditionalDetails);
    }

    if (object.segment != null) {
      generator.writeStringField("segment", object.segment);
    }

    List<String> skillNames = object.skillNames;
    if (skillNames != null) {
      // The list held in skillNames goes out under the key skill_name, matching the key parseField
      // reads it from.
      generator.writeFieldName("skill_name");
      generator.writeStartArray();
      for (String _item : skillNames) {
        if (_item != null) {
          generator.writeString(_item);
        }
      }
      generator.writeEndArray();
    }

    if (object.socialMediaLink != null) {
      generator.writeStringField("social_media_link", object.socialMediaLink);
    }

    if (object.socialMediaType != null) {
      generator.writeStringField("social_media_type", object.socialMediaType);
    }

    if (object.status != null) {
      generator.writeStringField("status", object.status);
    }

    generator.writeBooleanField("to_show_open_positions_on_easy_apply", object.showOpenPositionsOnEasyApply);
    generator.writeBooleanField("to_show_trainings_ad_on_detail_page", object.showTrainingsAd);

    if (object.type != null) {
      generator.writeStringField("type", object.type);
    }

    if (object.whoCanApply != null) {
      generator.writeStringField("who_can_apply", object.whoCanApply);
    }
    // This closes the object opened at the top of the method; a caller passing true relies on it
    // to get a complete, balanced object.
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
