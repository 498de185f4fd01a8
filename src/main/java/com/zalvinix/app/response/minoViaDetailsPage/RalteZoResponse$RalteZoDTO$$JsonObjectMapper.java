/*
 * Converts between a JSON object and a RalteZoResponse.RalteZoDTO using Jackson's streaming parser
 * and generator under LoganSquare's JsonMapper contract. parse puts the parser on the opening
 * brace and walks each key/value pair, handing each one to parseField. parseField compares the key
 * against a fixed set of literal names and stores the value in the matching field. Nested objects
 * and arrays of objects are handed to the four shared sub-mappers held in static fields. serialize
 * writes the same fields back under the same keys, calling those sub-mappers for nested values.
 * Keys with no branch are dropped on read, and null strings, lists and nested objects are left out
 * on write, so parsing and then serializing does not reproduce the input exactly.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the internship detail payload to RalteZoDTO and back. JSON keys must match the
 * server's exactly, and several differ from the Java field names:
 * "internship_profile_primary_name" fills profilePrimaryName, "skill_name" fills skillNames, and
 * "internshipSkillNames" is camelCase, unlike its neighbours.
 */
public final class RalteZoResponse$RalteZoDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO> {
  /**
   * Each sub-mapper is fetched from LoganSquare once, when this class is initialised, and is then
   * shared by every parse and serialize call; this one handles the "internchallenge" key.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.InternchallengeDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.InternchallengeDTO.class);
  /**
   * Handles the "employer_activity" object in both directions.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.EmployerActivityDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.EmployerActivityDTO.class);
  /**
   * Handles each element of the "internship_skill_with_training_link" array.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO.class);
  /**
   * Handles the "specialization_banner" object in both directions.
   */
  private static final JsonMapper<RalteZoResponse.RalteZoDTO.SpecializationBannerDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.SpecializationBannerDTO.class);

  /**
   * Expects either a fresh parser with no current token or one already on the value's first token,
   * which is how the parent mapper delegates. Returns null instead of an empty DTO when that value
   * is not an object, for example a JSON null, so callers must handle null.
   */
  @Override
  public RalteZoResponse.RalteZoDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO instance = new RalteZoResponse.RalteZoDTO();
    // A newly created parser has no current token until it is advanced once onto the first token
    // of the document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For an array this consumes the whole array, so the caller's next nextToken lands after it;
      // for a scalar or null it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration starts on a FIELD_NAME token, and the loop stops on this object's own
    // END_OBJECT because nested values are fully consumed inside the iteration.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField always starts on the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array unread, such as one under an unknown key, this skips
      // to its matching end so the next nextToken reaches the following key. After a list or
      // nested DTO has been read, the parser already sits on the closing token and this does
      // nothing.
      jsonParser.skipChildren();
    }
    // The parser is left on the object's END_OBJECT, which a parent loop relies on before
    // advancing.
    return instance;
  }

  /**
   * Keys are matched by exact, case-sensitive comparison. A key with no branch leaves the instance
   * untouched, and a repeated key overwrites the earlier value. Scalars are read with Jackson's
   * lenient getValueAs* coercions, so a type mismatch gives a default value rather than an
   * exception.
   */
  @Override
  public void parseField(RalteZoResponse.RalteZoDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_assessment_ques".equals(fieldName)) {
      // A list is built only when the value is a JSON array. Any other value, including JSON null
      // or a single bare string, sets the field to null rather than wrapping the value or keeping
      // an older list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON null entries come back as null elements, so ["a", null] yields a two-element list
          // holding "a" and null.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.additionalAssessmentQuestions = collection1;
      } else {
        instance.additionalAssessmentQuestions = null;
      }
    } else if ("additional_details".equals(fieldName)) {
      // getValueAsString(null) returns JSON null as null and gives number and boolean scalars as
      // their text, so 5 becomes "5".
      instance.additionalDetails = jsonParser.getValueAsString(null);
    } else if ("application_count".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null, objects, arrays and text that is not an integer. It
      // parses numeric text, so "12" gives 12, and it maps true to 1 and false to 0.
      instance.applicationCount = jsonParser.getValueAsInt();
    } else if ("can_edit".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the text "true", and
      // false for everything else, including null.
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
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.descriptionArray = collection1;
      } else {
        instance.descriptionArray = null;
      }
    } else if ("disclose_salary".equals(fieldName)) {
      instance.discloseSalary = jsonParser.getValueAsBoolean();
    } else if ("does_custom_questions_highlight_exists".equals(fieldName)) {
      instance.doesCustomQuestionsHighlightExist = jsonParser.getValueAsBoolean();
    } else if ("employer_activity".equals(fieldName)) {
      // The sub-mapper reads up to and including the nested END_OBJECT. It returns null for a JSON
      // null value, and that null replaces any earlier employerActivity.
      instance.employerActivity = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.getValueAsString(null);
    } else if ("internchallenge".equals(fieldName)) {
      instance.internchallenge = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_category_count".equals(fieldName)) {
      // Count fields go through the same integer coercion, so a quoted "7" is stored as 7 and
      // unparsable text as 0.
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
      instance.internshipSkillNames = jsonParser.getValueAsString(null);
    } else if ("internship_skill_with_training_link".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> collection1 = new java.util.ArrayList<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is handed to the sub-mapper on its first token. Any element that is not
          // an object, such as null or a bare string, is added to the list as a null entry.
          RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO item1 = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.skillsWithTrainingLink = collection1;
      } else {
        instance.skillsWithTrainingLink = null;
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
      // Unlike the counts above, openPositions is read as text, so a numeric 3 is stored as "3".
      instance.openPositions = jsonParser.getValueAsString(null);
    } else if ("other_requirements".equals(fieldName)) {
      instance.otherRequirements = jsonParser.getValueAsString(null);
    } else if ("other_requirements_array".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.otherRequirementsArray = collection1;
      } else {
        instance.otherRequirementsArray = null;
      }
    } else if ("perks".equals(fieldName)) {
      instance.perks = jsonParser.getValueAsString(null);
    } else if ("perks_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.perksList = collection1;
      } else {
        instance.perksList = null;
      }
    } else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.getValueAsInt();
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.getValueAsInt();
    } else if ("salary_performance_additional_details".equals(fieldName)) {
      instance.salaryPerformanceAdditionalDetails = jsonParser.getValueAsString(null);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("skill_name".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.skillNames = collection1;
      } else {
        instance.skillNames = null;
      }
    } else if ("social_media_link".equals(fieldName)) {
      instance.socialMediaLink = jsonParser.getValueAsString(null);
    } else if ("social_media_type".equals(fieldName)) {
      instance.socialMediaType = jsonParser.getValueAsString(null);
    } else if ("specialization_banner".equals(fieldName)) {
      // As with employer_activity, a JSON null here stores null and an object is read up to its
      // closing brace.
      instance.specializationBanner = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("to_flag_organization_details".equals(fieldName)) {
      // These flags are read as integers, so a JSON true arrives as 1 and false as 0.
      instance.toFlagOrganizationDetails = jsonParser.getValueAsInt();
    } else if ("to_flag_personal_details".equals(fieldName)) {
      instance.toFlagPersonalDetails = jsonParser.getValueAsInt();
    } else if ("to_show_open_positions_on_easy_apply".equals(fieldName)) {
      instance.toShowOpenPositionsOnEasyApply = jsonParser.getValueAsBoolean();
    } else if ("to_show_trainings_in_skill_section".equals(fieldName)) {
      instance.toShowTrainingsInSkillSection = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("who_can_apply".equals(fieldName)) {
      // This is the last branch. A new key needs both a branch here and a matching write in
      // serialize, or its value is lost on one side of the round trip.
      instance.whoCanApply = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false, the caller must already have opened an object and must close it,
   * which lets these pairs be written into a larger object. The nested sub-mappers are always
   * called with true so that they supply their own braces.
   */
  @Override
  public void serialize(RalteZoResponse.RalteZoDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    java.util.List<String> lslist1 = object.additionalAssessmentQuestions;
    // A null list leaves out the key altogether, while an empty list is written as []. Null
    // elements are skipped, so ["a", null, "b"] is written as ["a","b"] and the positions no
    // longer match what parse produced.
    if (lslist1 != null) {
      jsonWriter.writeFieldName("additional_assessment_ques");
      jsonWriter.writeStartArray();

      for (String lslistitem1 : lslist1) {
        if (lslistitem1 != null) {
          jsonWriter.writeString(lslistitem1);
        }
      }

      jsonWriter.writeEndArray();
    }

    String content2 = object.additionalDetails;
    // A string is written only when it is non-null, so a field that was parsed from JSON null, or
    // never set, is absent from the output rather than written as null.
    if (content2 != null) {
      jsonWriter.writeStringField("additional_details", content2);
    }

    // Number and boolean fields are written with no null check, unlike strings and lists. A key
    // that was missing from the input is therefore still written, carrying the field's current
    // value.
    jsonWriter.writeNumberField("application_count", object.applicationCount);

    jsonWriter.writeBooleanField("can_edit", object.canEdit);

    String content3 = object.companyDescription;
    if (content3 != null) {
      jsonWriter.writeStringField("company_description", content3);
    }

    String content4 = object.companyWebsite;
    if (content4 != null) {
      jsonWriter.writeStringField("company_website", content4);
    }

    String content5 = object.conclusion;
    if (content5 != null) {
      jsonWriter.writeStringField("conclusion", content5);
    }

    String content6 = object.description;
    if (content6 != null) {
      jsonWriter.writeStringField("description", content6);
    }

    java.util.List<String> lslist7 = object.descriptionArray;
    if (lslist7 != null) {
      jsonWriter.writeFieldName("description_array");
      jsonWriter.writeStartArray();

      for (String lslistitem7 : lslist7) {
        if (lslistitem7 != null) {
          jsonWriter.writeString(lslistitem7);
        }
      }

      jsonWriter.writeEndArray();
    }

    jsonWriter.writeBooleanField("disclose_salary", object.discloseSalary);

    jsonWriter.writeBooleanField("does_custom_questions_highlight_exists", object.doesCustomQuestionsHighlightExist);

    if (object.employerActivity != null) {
      // The key must be written before the sub-mapper runs, because the sub-mapper writes only the
      // object body and its braces.
      jsonWriter.writeFieldName("employer_activity");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_EMPLOYERACTIVITYDTO__JSONOBJECTMAPPER.serialize(object.employerActivity, jsonWriter, true);
    }

    String content10 = object.externalLink;
    if (content10 != null) {
      jsonWriter.writeStringField("external_link", content10);
    }

    if (object.internchallenge != null) {
      jsonWriter.writeFieldName("internchallenge");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.serialize(object.internchallenge, jsonWriter, true);
    }

    // A count that parse coerced from unparsable text is written back as 0, not as the original
    // text.
    jsonWriter.writeNumberField("internship_category_count", object.internshipCategoryCount);

    String content12 = object.internshipCategoryString;
    if (content12 != null) {
      jsonWriter.writeStringField("internship_category_string", content12);
    }

    jsonWriter.writeNumberField("internship_highlight_count", object.internshipHighlightCount);

    String content13 = object.profilePrimaryName;
    if (content13 != null) {
      jsonWriter.writeStringField("internship_profile_primary_name", content13);
    }

    String content14 = object.internshipSkill;
    if (content14 != null) {
      jsonWriter.writeStringField("internship_skill", content14);
    }

    String content15 = object.internshipSkillNames;
    if (content15 != null) {
      jsonWriter.writeStringField("internshipSkillNames", content15);
    }

    java.util.List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> lslist16 = object.skillsWithTrainingLink;
    if (lslist16 != null) {
      jsonWriter.writeFieldName("internship_skill_with_training_link");
      jsonWriter.writeStartArray();

      for (RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO lslistitem16 : lslist16) {
        // Null elements are skipped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (lslistitem16 != null) {
          COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_INTERNSHIPSKILLWITHTRAININGLINKDTO__JSONOBJECTMAPPER.serialize(lslistitem16, jsonWriter, true);
        }
      }

      jsonWriter.writeEndArray();
    }

    String content17 = object.introduction;
    if (content17 != null) {
      jsonWriter.writeStringField("introduction", content17);
    }

    jsonWriter.writeBooleanField("is_applications_from_other_cities_restricted", object.isApplicationsFromOtherCitiesRestricted);

    jsonWriter.writeBooleanField("is_apply_now_button_enabled", object.isApplyNowButtonEnabled);

    jsonWriter.writeBooleanField("is_eligible", object.isEligible);

    jsonWriter.writeBooleanField("is_ngo", object.isNgo);

    jsonWriter.writeBooleanField("is_other_requirements_available", object.isOtherRequirementsAvailable);

    jsonWriter.writeBooleanField("job_prospect", object.jobProspect);

    String content18 = object.lastUpdatedAt;
    if (content18 != null) {
      jsonWriter.writeStringField("last_updated_at", content18);
    }

    String content19 = object.openPositions;
    if (content19 != null) {
      jsonWriter.writeStringField("open_positions", content19);
    }

    String content20 = object.otherRequirements;
    if (content20 != null) {
      jsonWriter.writeStringField("other_requirements", content20);
    }

    java.util.List<String> lslist21 = object.otherRequirementsArray;
    if (lslist21 != null) {
      jsonWriter.writeFieldName("other_requirements_array");
      jsonWriter.writeStartArray();

      for (String lslistitem21 : lslist21) {
        if (lslistitem21 != null) {
          jsonWriter.writeString(lslistitem21);
        }
      }

      jsonWriter.writeEndArray();
    }

    String content22 = object.perks;
    if (content22 != null) {
      jsonWriter.writeStringField("perks", content22);
    }

    java.util.List<String> lslist23 = object.perksList;
    if (lslist23 != null) {
      jsonWriter.writeFieldName("perks_list");
      jsonWriter.writeStartArray();

      for (String lslistitem23 : lslist23) {
        if (lslistitem23 != null) {
          jsonWriter.writeString(lslistitem23);
        }
      }

      jsonWriter.writeEndArray();
    }

    // These are written as numbers even when the input carried them as quoted text, so "15000" is
    // sent back as 15000.
    jsonWriter.writeNumberField("ppo_salary", object.ppoSalary);

    jsonWriter.writeNumberField("ppo_salary2", object.ppoSalary2);

    String content26 = object.salaryPerformanceAdditionalDetails;
    if (content26 != null) {
      jsonWriter.writeStringField("salary_performance_additional_details", content26);
    }

    String content27 = object.segment;
    if (content27 != null) {
      jsonWriter.writeStringField("segment", content27);
    }

    java.util.List<String> lslist28 = object.skillNames;
    if (lslist28 != null) {
      jsonWriter.writeFieldName("skill_name");
      jsonWriter.writeStartArray();

      for (String lslistitem28 : lslist28) {
        if (lslistitem28 != null) {
          jsonWriter.writeString(lslistitem28);
        }
      }

      jsonWriter.writeEndArray();
    }

    String content29 = object.socialMediaLink;
    if (content29 != null) {
      jsonWriter.writeStringField("social_media_link", content29);
    }

    String content30 = object.socialMediaType;
    if (content30 != null) {
      jsonWriter.writeStringField("social_media_type", content30);
    }

    // A null banner leaves out the key entirely, the same as the other nested objects.
    if (object.specializationBanner != null) {
      jsonWriter.writeFieldName("specialization_banner");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO_SPECIALIZATIONBANNERDTO__JSONOBJECTMAPPER.serialize(object.specializationBanner, jsonWriter, true);
    }

    String content32 = object.status;
    if (content32 != null) {
      jsonWriter.writeStringField("status", content32);
    }

    // These flags are written as numbers, so a flag that arrived as true is sent back as 1.
    jsonWriter.writeNumberField("to_flag_organization_details", object.toFlagOrganizationDetails);

    jsonWriter.writeNumberField("to_flag_personal_details", object.toFlagPersonalDetails);

    jsonWriter.writeBooleanField("to_show_open_positions_on_easy_apply", object.toShowOpenPositionsOnEasyApply);

    jsonWriter.writeBooleanField("to_show_trainings_in_skill_section", object.toShowTrainingsInSkillSection);

    String content33 = object.type;
    if (content33 != null) {
      jsonWriter.writeStringField("type", content33);
    }

    String content34 = object.whoCanApply;
    if (content34 != null) {
      jsonWriter.writeStringField("who_can_apply", content34);
    }

    // This closes only the object that this call opened, pairing with the writeStartObject at the
    // top.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
