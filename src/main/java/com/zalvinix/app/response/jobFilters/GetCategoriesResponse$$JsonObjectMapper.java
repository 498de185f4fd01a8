/*
 * Converts JSON objects to GetCategoriesResponse instances and back, as a LoganSquare JsonMapper
 * built on Jackson's streaming parser and generator. parse checks that the input opens an object,
 * then moves to each value and calls parseField with its key. parseField compares the key against
 * a fixed chain of names and stores the value in the matching public field; a key that matches
 * none goes to the BaseResponse mapper. serialize writes the same keys in a fixed order, then asks
 * the BaseResponse mapper to add its fields inside the same object. The four mapper fields are
 * static, looked up once, and shared by all three methods.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Stateless apart from the static mappers below, so one instance can serve any number of objects;
 * each parse call builds a new GetCategoriesResponse.
 */
public final class GetCategoriesResponse$$JsonObjectMapper extends JsonMapper<GetCategoriesResponse> {
  /**
   * Used in two places: parseField forwards every unmatched key here, and serialize calls it with
   * writeStartAndEnd false so that the parent's fields land inside this object rather than in a
   * second one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Reads and writes each element of the categories_new array. The element type belongs to
   * LoadFiltersResponse, so both response types share one element format.
   */
  private static final JsonMapper<LoadFiltersResponse.CategoriesDTO> categoriesDtoMapper = LoganSquare.mapperFor(LoadFiltersResponse.CategoriesDTO.class);
  /**
   * Handles every field declared as Object. The whole JSON value under that key, whatever its
   * shape, is passed to this mapper on read and on write.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);
  /**
   * Reads and writes the single nested object under no_result_job_message, using the mapper in the
   * next file.
   */
  private static final JsonMapper<GetCategoriesResponse.NoResultJobMessageDTO> noResultJobMessageDtoMapper = LoganSquare.mapperFor(GetCategoriesResponse.NoResultJobMessageDTO.class);

  @Override
  public GetCategoriesResponse parse(JsonParser jsonParser) throws IOException {
    GetCategoriesResponse instance = new GetCategoriesResponse();
    // A parser that has not been advanced yet has no current token, so it is stepped onto the
    // first one. A parser already positioned on START_OBJECT is left in place; that is the case
    // when this mapper reads a value nested inside another object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than START_OBJECT ends here with null after skipChildren(), and no field is set.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // One pass per key until END_OBJECT. The name comes from getCurrentName() before nextToken(), and parseField only
    // sees the parser after that nextToken(). skipChildren() runs after every key, known or not, so reordering
    // these calls changes which token each branch reads.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a plain value, or for an array that parseField read through to END_ARRAY, the parser
      // is not on a start token, so this call does nothing. It only skips when a nested object or
      // array was left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCategoriesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_filter_label".equals(fieldName)) {
      // getValueAsString(null) returns the text of a JSON string and the text form of a number or
      // boolean, so "company_name": 42 gives "42". JSON null, an object or an array gives the
      // default, null.
      instance.additionalFilterLabel = jsonParser.getValueAsString(null);
    } else if ("additional_filter_url_value".equals(fieldName)) {
      instance.additionalFilterUrlValue = jsonParser.getValueAsString(null);
    } else if ("campaign_id".equals(fieldName)) {
      // The value is handed to the Object mapper as it stands. For an object or array value, that
      // mapper's own reading decides where the parser stops before skipChildren runs.
      instance.campaignId = objectMapper.parse(jsonParser);
    } else if ("categories_name".equals(fieldName)) {
      // Only a JSON array builds a list. Any other token, JSON null included, sets the field to
      // null instead of keeping an earlier value. Each item is added exactly as getValueAsString(null) returns
      // it, with no null check.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.categoriesName = collection1;
      } else {
        instance.categoriesName = null;
      }
    } else if ("categories_name_and_label".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item2 = jsonParser.getValueAsString(null);
          collection2.add(item2);
        }
        instance.categoriesNameAndLabel = collection2;
      } else {
        instance.categoriesNameAndLabel = null;
      }
    } else if ("categories_new".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Same array rule as the string lists, but each element is read as a whole object by the
        // CategoriesDTO mapper.
        ArrayList<LoadFiltersResponse.CategoriesDTO> collection3 = new ArrayList<LoadFiltersResponse.CategoriesDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The loop's nextToken places the parser on the element's first token, and the element
          // mapper reads through that element. Whatever the mapper returns, null included, is
          // added to the list.
          LoadFiltersResponse.CategoriesDTO item3 = categoriesDtoMapper.parse(jsonParser);
          collection3.add(item3);
        }
        instance.categoriesNew = collection3;
      } else {
        instance.categoriesNew = null;
      }
    } else if ("closed".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, for a whole number other than 0, and for the
      // string "true"; "closed": 1 gives true. "yes", JSON null or a missing key all leave false.
      instance.closed = jsonParser.getValueAsBoolean();
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("current_page_count_with_fresher_jobs".equals(fieldName)) {
      // getValueAsInt truncates decimals and parses numeric strings, so 7.9 gives 7 and "12" gives
      // 12. Null, an object, an array or non-numeric text gives 0. A whole number outside the int
      // range makes Jackson throw, which ends the whole parse.
      instance.currentPageCountWithFresherJobs = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = objectMapper.parse(jsonParser);
    } else if ("early_applicant".equals(fieldName)) {
      instance.earlyApplicant = jsonParser.getValueAsBoolean();
    } else if ("early_applicant_tooltip_text".equals(fieldName)) {
      instance.earlyApplicantTooltipText = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("employment_type_filter_selected".equals(fieldName)) {
      instance.employmentTypeFilterSelected = objectMapper.parse(jsonParser);
    } else if ("end_of_result_message".equals(fieldName)) {
      instance.endOfResultMessage = jsonParser.getValueAsString(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsInt();
    } else if ("fast_response".equals(fieldName)) {
      instance.fastResponse = jsonParser.getValueAsBoolean();
    } else if ("fast_response_tooltip_text".equals(fieldName)) {
      instance.fastResponseTooltipText = jsonParser.getValueAsString(null);
    } else if ("fresher_job".equals(fieldName)) {
      instance.fresherJob = jsonParser.getValueAsString(null);
    } else if ("fresher_job_checked".equals(fieldName)) {
      instance.fresherJobChecked = jsonParser.getValueAsBoolean();
    } else if ("full_time".equals(fieldName)) {
      instance.fullTime = jsonParser.getValueAsBoolean();
    } else if ("in_office_job".equals(fieldName)) {
      instance.inOfficeJob = jsonParser.getValueAsBoolean();
    } else if ("internshipType".equals(fieldName)) {
      instance.internshipType = objectMapper.parse(jsonParser);
    } else if ("internship_type_checkbox_label".equals(fieldName)) {
      instance.internshipTypeCheckboxLabel = jsonParser.getValueAsString(null);
    } else if ("internship_type_checkbox_value".equals(fieldName)) {
      instance.internshipTypeCheckboxValue = jsonParser.getValueAsString(null);
    } else if ("is_big_brand".equals(fieldName)) {
      instance.isBigBrand = jsonParser.getValueAsBoolean();
    } else if ("is_women_filter_checked".equals(fieldName)) {
      instance.isWomenFilterChecked = jsonParser.getValueAsBoolean();
    } else if ("job_include_internships_level".equals(fieldName)) {
      instance.jobIncludeInternshipsLevel = jsonParser.getValueAsString(null);
    } else if ("job_internship_checked".equals(fieldName)) {
      instance.jobInternshipChecked = objectMapper.parse(jsonParser);
    } else if ("job_type".equals(fieldName)) {
      instance.jobType = jsonParser.getValueAsString(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = objectMapper.parse(jsonParser);
    } else if ("locations_name".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item4 = jsonParser.getValueAsString(null);
          collection4.add(item4);
        }
        instance.locationsName = collection4;
      } else {
        instance.locationsName = null;
      }
    } else if ("matching_duration".equals(fieldName)) {
      instance.matchingDuration = objectMapper.parse(jsonParser);
    } else if ("matching_preference".equals(fieldName)) {
      instance.matchingPreference = jsonParser.getValueAsBoolean();
    } else if ("matching_preference_checkbox".equals(fieldName)) {
      instance.matchingPreferenceCheckbox = jsonParser.getValueAsBoolean();
    } else if ("matching_preference_job".equals(fieldName)) {
      instance.matchingPreferenceJob = jsonParser.getValueAsBoolean();
    } else if ("matching_preference_job_checkbox".equals(fieldName)) {
      instance.matchingPreferenceJobCheckbox = jsonParser.getValueAsBoolean();
    } else if ("matching_preference_job_label".equals(fieldName)) {
      instance.matchingPreferenceJobLabel = jsonParser.getValueAsString(null);
    } else if ("matching_preference_label".equals(fieldName)) {
      instance.matchingPreferenceLabel = jsonParser.getValueAsString(null);
    } else if ("no_result_job_message".equals(fieldName)) {
      // If the value is not an object, for example JSON null or a string, the nested mapper skips
      // it and returns null, so the field becomes null.
      instance.noResultJobMessage = noResultJobMessageDtoMapper.parse(jsonParser);
    } else if ("no_result_message".equals(fieldName)) {
      instance.noResultMessage = jsonParser.getValueAsString(null);
    } else if ("notifications".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item5 = jsonParser.getValueAsString(null);
          collection5.add(item5);
        }
        instance.notifications = collection5;
      } else {
        instance.notifications = null;
      }
    } else if ("onlyStipend".equals(fieldName)) {
      instance.onlyStipend = jsonParser.getValueAsBoolean();
    } else if ("organizations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item6 = jsonParser.getValueAsString(null);
          collection6.add(item6);
        }
        instance.organizations = collection6;
      } else {
        instance.organizations = null;
      }
    } else if ("pageNumber".equals(fieldName)) {
      instance.pageNumber = jsonParser.getValueAsInt();
    } else if ("pageSize".equals(fieldName)) {
      instance.pageSize = jsonParser.getValueAsInt();
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("part_time_label".equals(fieldName)) {
      instance.partTimeLabel = jsonParser.getValueAsString(null);
    } else if ("ppo_filter_label".equals(fieldName)) {
      instance.ppoFilterLabel = jsonParser.getValueAsString(null);
    } else if ("ppo_filter_url_value".equals(fieldName)) {
      instance.ppoFilterUrlValue = jsonParser.getValueAsString(null);
    } else if ("primary_profiles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection7 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item7 = jsonParser.getValueAsString(null);
          collection7.add(item7);
        }
        instance.primaryProfiles = collection7;
      } else {
        instance.primaryProfiles = null;
      }
    } else if ("profiles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection8 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item8 = jsonParser.getValueAsString(null);
          collection8.add(item8);
        }
        instance.profiles = collection8;
      } else {
        instance.profiles = null;
      }
    } else if ("remote_job".equals(fieldName)) {
      instance.remoteJob = objectMapper.parse(jsonParser);
    } else if ("remote_job_level".equals(fieldName)) {
      instance.remoteJobLevel = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsInt();
    } else if ("salary_3lpa".equals(fieldName)) {
      instance.salary3lpa = jsonParser.getValueAsString(null);
    } else if ("salary_3lpa_checked".equals(fieldName)) {
      instance.salary3lpaChecked = jsonParser.getValueAsBoolean();
    } else if ("segment".equals(fieldName)) {
      instance.segment = objectMapper.parse(jsonParser);
    } else if ("segment_checkbox_label".equals(fieldName)) {
      instance.segmentCheckboxLabel = jsonParser.getValueAsString(null);
    } else if ("segment_checkbox_value".equals(fieldName)) {
      instance.segmentCheckboxValue = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = objectMapper.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.getValueAsInt();
    } else if ("streams".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection9 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item9 = jsonParser.getValueAsString(null);
          collection9.add(item9);
        }
        instance.streams = collection9;
      } else {
        instance.streams = null;
      }
    } else if ("till_date".equals(fieldName)) {
      instance.tillDate = objectMapper.parse(jsonParser);
    } else if ("to_check_for_no_result_message".equals(fieldName)) {
      instance.toCheckForNoResultMessage = jsonParser.getValueAsBoolean();
    } else if ("toEnableDateFiltersOnSelectingMatchingPreferences".equals(fieldName)) {
      instance.toEnableDateFiltersOnSelectingMatchingPreferences = jsonParser.getValueAsBoolean();
    } else if ("toEnableResetFilter".equals(fieldName)) {
      instance.toEnableResetFilter = jsonParser.getValueAsBoolean();
    } else if ("to_show_additional_filter".equals(fieldName)) {
      instance.toShowAdditionalFilter = jsonParser.getValueAsBoolean();
    } else if ("to_show_end_of_result_message".equals(fieldName)) {
      instance.toShowEndOfResultMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_internship_type_checkbox".equals(fieldName)) {
      instance.toShowInternshipTypeCheckbox = jsonParser.getValueAsBoolean();
    } else if ("to_show_no_result_message".equals(fieldName)) {
      instance.toShowNoResultMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_part_time_checkbox".equals(fieldName)) {
      instance.toShowPartTimeCheckbox = jsonParser.getValueAsBoolean();
    } else if ("to_show_ppo_checkbox".equals(fieldName)) {
      instance.toShowPpoCheckbox = objectMapper.parse(jsonParser);
    } else if ("to_show_ppo_filter".equals(fieldName)) {
      instance.toShowPpoFilter = jsonParser.getValueAsBoolean();
    } else if ("to_show_ppo_seperator_text".equals(fieldName)) {
      instance.toShowPpoSeperatorText = jsonParser.getValueAsBoolean();
    } else if ("to_show_segment_checkbox".equals(fieldName)) {
      instance.toShowSegmentCheckbox = jsonParser.getValueAsBoolean();
    } else if ("to_show_stipend_filter".equals(fieldName)) {
      instance.toShowStipendFilter = jsonParser.getValueAsBoolean();
    } else if ("total_internship_posts".equals(fieldName)) {
      instance.totalInternshipPosts = jsonParser.getValueAsInt();
    } else if ("total_job_posts".equals(fieldName)) {
      instance.totalJobPosts = jsonParser.getValueAsInt();
    } else if ("total_posts".equals(fieldName)) {
      instance.totalPosts = jsonParser.getValueAsInt();
    } else if ("types".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection10 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item10 = jsonParser.getValueAsString(null);
          collection10.add(item10);
        }
        instance.types = collection10;
      } else {
        instance.types = null;
      }
    } else if ("workFromHome".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    } else if ("work_from_home_label".equals(fieldName)) {
      instance.workFromHomeLabel = jsonParser.getValueAsString(null);
    } else {
      // Reached by every key not matched above, including any declared on BaseResponse. What
      // happens to a key unknown there as well is decided by that mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetCategoriesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.additionalFilterLabel != null) {
      jsonGenerator.writeStringField("additional_filter_label", object.additionalFilterLabel);
    }
    if (object.additionalFilterUrlValue != null) {
      jsonGenerator.writeStringField("additional_filter_url_value", object.additionalFilterUrlValue);
    }
    if (object.campaignId != null) {
      jsonGenerator.writeFieldName("campaign_id");
      // true tells the Object mapper to write the complete value, braces or brackets included,
      // right after the key written above.
      objectMapper.serialize(object.campaignId, jsonGenerator, true);
    }
    List<String> lcategoriesName = object.categoriesName;
    if (lcategoriesName != null) {
      jsonGenerator.writeFieldName("categories_name");
      // A non-null empty list is written as [], while a null list leaves out the key entirely;
      // after parsing, these two cases correspond to an empty JSON array and a missing or
      // non-array value.
      jsonGenerator.writeStartArray();
      for (String element : lcategoriesName) {
        // Null elements are dropped, so ["a", null, "b"] is written as ["a","b"] and a round trip
        // shortens the list and shifts positions.
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lcategoriesNameAndLabel = object.categoriesNameAndLabel;
    if (lcategoriesNameAndLabel != null) {
      jsonGenerator.writeFieldName("categories_name_and_label");
      jsonGenerator.writeStartArray();
      for (String element : lcategoriesNameAndLabel) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<LoadFiltersResponse.CategoriesDTO> lcategoriesNew = object.categoriesNew;
    if (lcategoriesNew != null) {
      jsonGenerator.writeFieldName("categories_new");
      jsonGenerator.writeStartArray();
      for (LoadFiltersResponse.CategoriesDTO element : lcategoriesNew) {
        if (element != null) {
          // Each non-null element is written as a complete object by the element mapper; null
          // elements are dropped, as in the string lists.
          categoriesDtoMapper.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A primitive is always written, so false here can mean either a real false or a key that was
    // absent when parsed.
    jsonGenerator.writeBooleanField("closed", object.closed);
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    // Number fields are always written; a field that was never set goes out as 0.
    jsonGenerator.writeNumberField("current_page_count_with_fresher_jobs", object.currentPageCountWithFresherJobs);
    if (object.duration != null) {
      jsonGenerator.writeFieldName("duration");
      objectMapper.serialize(object.duration, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("early_applicant", object.earlyApplicant);
    if (object.earlyApplicantTooltipText != null) {
      jsonGenerator.writeStringField("early_applicant_tooltip_text", object.earlyApplicantTooltipText);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.employmentTypeFilterSelected != null) {
      jsonGenerator.writeFieldName("employment_type_filter_selected");
      objectMapper.serialize(object.employmentTypeFilterSelected, jsonGenerator, true);
    }
    if (object.endOfResultMessage != null) {
      jsonGenerator.writeStringField("end_of_result_message", object.endOfResultMessage);
    }
    jsonGenerator.writeNumberField("experience", object.experience);
    jsonGenerator.writeBooleanField("fast_response", object.fastResponse);
    if (object.fastResponseTooltipText != null) {
      jsonGenerator.writeStringField("fast_response_tooltip_text", object.fastResponseTooltipText);
    }
    if (object.fresherJob != null) {
      jsonGenerator.writeStringField("fresher_job", object.fresherJob);
    }
    jsonGenerator.writeBooleanField("fresher_job_checked", object.fresherJobChecked);
    jsonGenerator.writeBooleanField("full_time", object.fullTime);
    jsonGenerator.writeBooleanField("in_office_job", object.inOfficeJob);
    if (object.internshipType != null) {
      jsonGenerator.writeFieldName("internshipType");
      objectMapper.serialize(object.internshipType, jsonGenerator, true);
    }
    if (object.internshipTypeCheckboxLabel != null) {
      jsonGenerator.writeStringField("internship_type_checkbox_label", object.internshipTypeCheckboxLabel);
    }
    if (object.internshipTypeCheckboxValue != null) {
      jsonGenerator.writeStringField("internship_type_checkbox_value", object.internshipTypeCheckboxValue);
    }
    jsonGenerator.writeBooleanField("is_big_brand", object.isBigBrand);
    jsonGenerator.writeBooleanField("is_women_filter_checked", object.isWomenFilterChecked);
    if (object.jobIncludeInternshipsLevel != null) {
      jsonGenerator.writeStringField("job_include_internships_level", object.jobIncludeInternshipsLevel);
    }
    if (object.jobInternshipChecked != null) {
      jsonGenerator.writeFieldName("job_internship_checked");
      objectMapper.serialize(object.jobInternshipChecked, jsonGenerator, true);
    }
    if (object.jobType != null) {
      jsonGenerator.writeStringField("job_type", object.jobType);
    }
    if (object.keywords != null) {
      jsonGenerator.writeFieldName("keywords");
      objectMapper.serialize(object.keywords, jsonGenerator, true);
    }
    List<String> llocationsName = object.locationsName;
    if (llocationsName != null) {
      jsonGenerator.writeFieldName("locations_name");
      jsonGenerator.writeStartArray();
      for (String element : llocationsName) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.matchingDuration != null) {
      jsonGenerator.writeFieldName("matching_duration");
      objectMapper.serialize(object.matchingDuration, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("matching_preference", object.matchingPreference);
    jsonGenerator.writeBooleanField("matching_preference_checkbox", object.matchingPreferenceCheckbox);
    jsonGenerator.writeBooleanField("matching_preference_job", object.matchingPreferenceJob);
    jsonGenerator.writeBooleanField("matching_preference_job_checkbox", object.matchingPreferenceJobCheckbox);
    if (object.matchingPreferenceJobLabel != null) {
      jsonGenerator.writeStringField("matching_preference_job_label", object.matchingPreferenceJobLabel);
    }
    if (object.matchingPreferenceLabel != null) {
      jsonGenerator.writeStringField("matching_preference_label", object.matchingPreferenceLabel);
    }
    if (object.noResultJobMessage != null) {
      jsonGenerator.writeFieldName("no_result_job_message");
      // Written only when present, as a complete nested object with its own braces.
      noResultJobMessageDtoMapper.serialize(object.noResultJobMessage, jsonGenerator, true);
    }
    if (object.noResultMessage != null) {
      jsonGenerator.writeStringField("no_result_message", object.noResultMessage);
    }
    List<String> lnotifications = object.notifications;
    if (lnotifications != null) {
      jsonGenerator.writeFieldName("notifications");
      jsonGenerator.writeStartArray();
      for (String element : lnotifications) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("onlyStipend", object.onlyStipend);
    List<String> lorganizations = object.organizations;
    if (lorganizations != null) {
      jsonGenerator.writeFieldName("organizations");
      jsonGenerator.writeStartArray();
      for (String element : lorganizations) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("pageNumber", object.pageNumber);
    jsonGenerator.writeNumberField("pageSize", object.pageSize);
    jsonGenerator.writeBooleanField("part_time", object.partTime);
    if (object.partTimeLabel != null) {
      jsonGenerator.writeStringField("part_time_label", object.partTimeLabel);
    }
    if (object.ppoFilterLabel != null) {
      jsonGenerator.writeStringField("ppo_filter_label", object.ppoFilterLabel);
    }
    if (object.ppoFilterUrlValue != null) {
      jsonGenerator.writeStringField("ppo_filter_url_value", object.ppoFilterUrlValue);
    }
    List<String> lprimaryProfiles = object.primaryProfiles;
    if (lprimaryProfiles != null) {
      jsonGenerator.writeFieldName("primary_profiles");
      jsonGenerator.writeStartArray();
      for (String element : lprimaryProfiles) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lprofiles = object.profiles;
    if (lprofiles != null) {
      jsonGenerator.writeFieldName("profiles");
      jsonGenerator.writeStartArray();
      for (String element : lprofiles) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.remoteJob != null) {
      jsonGenerator.writeFieldName("remote_job");
      objectMapper.serialize(object.remoteJob, jsonGenerator, true);
    }
    if (object.remoteJobLevel != null) {
      jsonGenerator.writeStringField("remote_job_level", object.remoteJobLevel);
    }
    jsonGenerator.writeNumberField("salary", object.salary);
    if (object.salary3lpa != null) {
      jsonGenerator.writeStringField("salary_3lpa", object.salary3lpa);
    }
    jsonGenerator.writeBooleanField("salary_3lpa_checked", object.salary3lpaChecked);
    if (object.segment != null) {
      jsonGenerator.writeFieldName("segment");
      objectMapper.serialize(object.segment, jsonGenerator, true);
    }
    if (object.segmentCheckboxLabel != null) {
      jsonGenerator.writeStringField("segment_checkbox_label", object.segmentCheckboxLabel);
    }
    if (object.segmentCheckboxValue != null) {
      jsonGenerator.writeStringField("segment_checkbox_value", object.segmentCheckboxValue);
    }
    if (object.startDate != null) {
      jsonGenerator.writeFieldName("start_date");
      objectMapper.serialize(object.startDate, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("stipend", object.stipend);
    List<String> lstreams = object.streams;
    if (lstreams != null) {
      jsonGenerator.writeFieldName("streams");
      jsonGenerator.writeStartArray();
      for (String element : lstreams) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.tillDate != null) {
      jsonGenerator.writeFieldName("till_date");
      objectMapper.serialize(object.tillDate, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_check_for_no_result_message", object.toCheckForNoResultMessage);
    jsonGenerator.writeBooleanField("toEnableDateFiltersOnSelectingMatchingPreferences", object.toEnableDateFiltersOnSelectingMatchingPreferences);
    jsonGenerator.writeBooleanField("toEnableResetFilter", object.toEnableResetFilter);
    jsonGenerator.writeBooleanField("to_show_additional_filter", object.toShowAdditionalFilter);
    jsonGenerator.writeBooleanField("to_show_end_of_result_message", object.toShowEndOfResultMessage);
    jsonGenerator.writeBooleanField("to_show_internship_type_checkbox", object.toShowInternshipTypeCheckbox);
    jsonGenerator.writeBooleanField("to_show_no_result_message", object.toShowNoResultMessage);
    jsonGenerator.writeBooleanField("to_show_part_time_checkbox", object.toShowPartTimeCheckbox);
    if (object.toShowPpoCheckbox != null) {
      jsonGenerator.writeFieldName("to_show_ppo_checkbox");
      objectMapper.serialize(object.toShowPpoCheckbox, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_show_ppo_filter", object.toShowPpoFilter);
    jsonGenerator.writeBooleanField("to_show_ppo_seperator_text", object.toShowPpoSeperatorText);
    jsonGenerator.writeBooleanField("to_show_segment_checkbox", object.toShowSegmentCheckbox);
    jsonGenerator.writeBooleanField("to_show_stipend_filter", object.toShowStipendFilter);
    jsonGenerator.writeNumberField("total_internship_posts", object.totalInternshipPosts);
    jsonGenerator.writeNumberField("total_job_posts", object.totalJobPosts);
    jsonGenerator.writeNumberField("total_posts", object.totalPosts);
    List<String> ltypes = object.types;
    if (ltypes != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      for (String element : ltypes) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("workFromHome", object.workFromHome);
    if (object.workFromHomeLabel != null) {
      jsonGenerator.writeStringField("work_from_home_label", object.workFromHomeLabel);
    }
    // Must stay after the last field of this class and before writeEndObject, so the parent's
    // fields share this object; false stops the parent from opening and closing an object of its
    // own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      // Closed only when opened above, so the braces stay balanced for a caller that passed false.
      jsonGenerator.writeEndObject();
    }
  }
}
