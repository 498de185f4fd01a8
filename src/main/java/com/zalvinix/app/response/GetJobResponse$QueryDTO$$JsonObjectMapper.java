/*
 * Converts a GetJobResponse.QueryDTO to and from JSON, using the LoganSquare mapper contract on
 * top of Jackson's streaming parser and generator. parse checks that the input is a JSON object,
 * then walks its members and passes each name and value to parseField. parseField matches the name
 * against fixed keys and stores the converted value in the matching field, dropping keys it does
 * not match. serialize works the other way in one fixed order: it always writes primitives and
 * leaves out reference fields that are null. Nested values go to other mappers held in static
 * fields, which are looked up once when the class loads and shared by every call.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * JSON keys mix snake_case and camelCase (for example pageNumber and internshipType), so each
 * literal must match the wire name exactly. Renaming a Java field does not change the key that is
 * read or written.
 */
public final class GetJobResponse$QueryDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.QueryDTO> {
  /**
   * Mapper for the search_native_ad object, used by both parse and serialize so that the nested
   * object is read and written by its own rules.
   */
  private static final JsonMapper<GetJobResponse.QueryDTO.SearchNativeAdDTO> searchNativeAdDtoMapper = LoganSquare.mapperFor(GetJobResponse.QueryDTO.SearchNativeAdDTO.class);
  /**
   * Generic mapper for every value typed as Object here, such as campaign_id, duration, keywords
   * and the date fields. The JSON value is passed to it without coercion, so this mapper, not this
   * class, decides its Java form.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);
  /**
   * Mapper for the nested no_result_job_message object, used in both directions.
   */
  private static final JsonMapper<GetJobResponse.QueryDTO.NoResultJobMessageDTO> noResultJobMessageDtoMapper = LoganSquare.mapperFor(GetJobResponse.QueryDTO.NoResultJobMessageDTO.class);
  /**
   * Element mapper for recommended_categories: it is called once per array element, never for the
   * array itself.
   */
  private static final JsonMapper<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> recommendedCategoriesDtoMapper = LoganSquare.mapperFor(GetJobResponse.QueryDTO.RecommendedCategoriesDTO.class);

  /**
   * Returns null, not an empty instance, when the current value is not a JSON object. A top-level
   * null or array therefore yields null. On success the parser is left on the object's END_OBJECT.
   */
  @Override
  public GetJobResponse.QueryDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.QueryDTO instance = new GetJobResponse.QueryDTO();
    // A fresh parser has no current token yet, so one step forward reaches the first token. A
    // parser already positioned on a value, as when a parent mapper delegates here, is used as it
    // stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren jumps to the matching end of an array so the parser ends past it; on a scalar
      // such as null it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read first, then the parser is moved
    // onto the value, because parseField expects to be on the value token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not read an object or array value, this skips the whole value so that
      // the next nextToken lands on the following key. Example: an unknown key "x": {"a":1} is
      // ignored by parseField and skipped here. A list that was read leaves the parser on
      // END_ARRAY, where this call does nothing.
      jsonParser.skipChildren();
    }
    // Keys absent from the JSON leave their fields at whatever value a new QueryDTO starts with;
    // nothing is reset here.
    return instance;
  }

  /**
   * Called with the parser on the value token of fieldName. Matching is exact and case-sensitive,
   * and an unmatched name changes nothing, leaving the value for the caller to skip. When a key
   * repeats, the later value overwrites the earlier one.
   */
  @Override
  public void parseField(GetJobResponse.QueryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_filter_label".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the text form of a number or
      // boolean, so 42 becomes "42". It returns null for JSON null and for an object or array.
      instance.additionalFilterLabel = jsonParser.getValueAsString(null);
    } else if ("additional_filter_url_value".equals(fieldName)) {
      instance.additionalFilterUrlValue = jsonParser.getValueAsString(null);
    } else if ("campaign_id".equals(fieldName)) {
      // The generic Object mapper reads this value itself, including a nested object or array, and
      // its result is stored unchanged.
      instance.campaignId = objectMapper.parse(jsonParser);
    } else if ("categories_name".equals(fieldName)) {
      // Only an array is read; any other token, JSON null included, sets the list to null.
      // Elements are read as text, and a JSON null element is kept as a null entry, so ["a", null]
      // gives a two-item list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        // The list is assigned only after the closing bracket is reached. If reading fails part
        // way, the exception leaves this field unchanged.
        instance.categoriesName = collection1;
      } else {
        instance.categoriesName = null;
      }
    } else if ("categories_name_and_label".equals(fieldName)) {
      // Builds a map from a JSON object. In the loop the parser sits on each key token, getText
      // returns that key, and one nextToken moves to its value. A JSON null value is stored under
      // its key rather than dropped, and a repeated key keeps the later value because HashMap.put
      // replaces it.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> collection2 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String mapKey = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            collection2.put(mapKey, null);
          } else {
            collection2.put(mapKey, jsonParser.getValueAsString(null));
          }
        }
        instance.categoriesNameAndLabel = collection2;
      } else {
        // Any value other than an object sets the map to null, including an array. parse then
        // skips the unread array.
        instance.categoriesNameAndLabel = null;
      }
    } else if ("closed".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, a nonzero integer or the string "true". It
      // returns false for anything else, such as null, 0 or "yes".
      instance.closed = jsonParser.getValueAsBoolean();
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("current_page_count_with_fresher_jobs".equals(fieldName)) {
      // getValueAsInt converts numbers and numeric strings, so "12" gives 12. It falls back to 0
      // when the value cannot be read as a number, such as null or "abc".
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
      instance.experience = jsonParser.getValueAsString(null);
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
      instance.jobInternshipChecked = jsonParser.getValueAsBoolean();
    } else if ("job_type".equals(fieldName)) {
      instance.jobType = jsonParser.getValueAsString(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = objectMapper.parse(jsonParser);
    } else if ("locations_name".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.locationsName = collection1;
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
      // The nested mapper starts on this value token and returns the object it builds, which is
      // stored as is.
      instance.noResultJobMessage = noResultJobMessageDtoMapper.parse(jsonParser);
    } else if ("no_result_message".equals(fieldName)) {
      instance.noResultMessage = jsonParser.getValueAsString(null);
    } else if ("notifications".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.notifications = collection1;
      } else {
        instance.notifications = null;
      }
    } else if ("onlyStipend".equals(fieldName)) {
      instance.onlyStipend = jsonParser.getValueAsBoolean();
    } else if ("organizations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.organizations = collection1;
      } else {
        instance.organizations = null;
      }
    } else if ("pageNumber".equals(fieldName)) {
      // pageNumber and pageSize use camelCase keys on the wire, unlike most keys here, and are
      // read as ints with the same 0 fallback.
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
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.primaryProfiles = collection1;
      } else {
        instance.primaryProfiles = null;
      }
    } else if ("profiles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.profiles = collection1;
      } else {
        instance.profiles = null;
      }
    } else if ("recommended_categories".equals(fieldName)) {
      // An array of objects: the element mapper parses each element, starting on that element's
      // first token. A non-array value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> collection1 = new ArrayList<GetJobResponse.QueryDTO.RecommendedCategoriesDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(recommendedCategoriesDtoMapper.parse(jsonParser));
        }
        instance.recommendedCategories = collection1;
      } else {
        instance.recommendedCategories = null;
      }
    } else if ("remote_job".equals(fieldName)) {
      instance.remoteJob = jsonParser.getValueAsBoolean();
    } else if ("remote_job_level".equals(fieldName)) {
      instance.remoteJobLevel = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("salary_3lpa".equals(fieldName)) {
      instance.salary3lpa = jsonParser.getValueAsString(null);
    } else if ("salary_3lpa_checked".equals(fieldName)) {
      instance.salary3lpaChecked = jsonParser.getValueAsBoolean();
    } else if ("search_native_ad".equals(fieldName)) {
      instance.searchNativeAd = searchNativeAdDtoMapper.parse(jsonParser);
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
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.streams = collection1;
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
      // Unlike the other to_show_ flags, this one is held as Object. Its JSON value goes to the
      // generic mapper instead of being coerced to a boolean.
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
      // total_job_posts is stored as text, while total_posts and total_internship_posts are ints.
      // A JSON 250 becomes "250" here and is later written back as the string "250", not as a
      // number.
      instance.totalJobPosts = jsonParser.getValueAsString(null);
    } else if ("total_posts".equals(fieldName)) {
      instance.totalPosts = jsonParser.getValueAsInt();
    } else if ("types".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.types = collection1;
      } else {
        instance.types = null;
      }
    } else if ("workFromHome".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    } else if ("work_from_home_label".equals(fieldName)) {
      instance.workFromHomeLabel = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes the fields in the fixed order below. With writeStartAndEnd false only the fields are
   * written, so a caller can place them inside an object it has already opened and will close. The
   * object must not be null, because its fields are read without a check.
   */
  @Override
  public void serialize(GetJobResponse.QueryDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A reference field is written only when non-null, so a null field is left out of the output
    // rather than written as JSON null. Reading that output back then leaves the field at its
    // initial value.
    if (object.additionalFilterLabel != null) {
      jsonGenerator.writeStringField("additional_filter_label", object.additionalFilterLabel);
    }
    if (object.additionalFilterUrlValue != null) {
      jsonGenerator.writeStringField("additional_filter_url_value", object.additionalFilterUrlValue);
    }
    if (object.campaignId != null) {
      // The field name is written first, then the generic mapper writes the value. It is called
      // with true so that it writes a complete value rather than bare fields.
      jsonGenerator.writeFieldName("campaign_id");
      objectMapper.serialize(object.campaignId, jsonGenerator, true);
    }
    // The field is copied into a local so it is read once for both the null check and the loop.
    List<String> lcategoriesName = object.categoriesName;
    if (lcategoriesName != null) {
      jsonGenerator.writeFieldName("categories_name");
      jsonGenerator.writeStartArray();
      for (String element1 : lcategoriesName) {
        // Null elements are dropped, so a list parsed from ["a", null, "b"] is written as
        // ["a","b"] and shrinks from three items to two over a round trip. An empty list still
        // produces [].
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Map<String, String> lcategoriesNameAndLabel = object.categoriesNameAndLabel;
    if (lcategoriesNameAndLabel != null) {
      jsonGenerator.writeFieldName("categories_name_and_label");
      jsonGenerator.writeStartObject();
      // Entries are written in the map's own iteration order. A null value is written as JSON
      // null after its key string.
      for (Map.Entry<String, String> entry1 : lcategoriesNameAndLabel.entrySet()) {
        // The key must be non-null, because toString is called on it.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Primitive fields have no null state, so they are always written. A key that was absent on
    // input is written with whatever value the field held.
    jsonGenerator.writeBooleanField("closed", object.closed);
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    // Written with writeNumberField, so this value appears as a JSON number even if it was read
    // from a numeric string such as "3".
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
    if (object.experience != null) {
      jsonGenerator.writeStringField("experience", object.experience);
    }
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
    jsonGenerator.writeBooleanField("job_internship_checked", object.jobInternshipChecked);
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
      for (String element1 : llocationsName) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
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
      // The nested mapper is called with true, so it writes the braces of no_result_job_message
      // itself after the field name.
      noResultJobMessageDtoMapper.serialize(object.noResultJobMessage, jsonGenerator, true);
    }
    if (object.noResultMessage != null) {
      jsonGenerator.writeStringField("no_result_message", object.noResultMessage);
    }
    List<String> lnotifications = object.notifications;
    if (lnotifications != null) {
      jsonGenerator.writeFieldName("notifications");
      jsonGenerator.writeStartArray();
      for (String element3 : lnotifications) {
        if (element3 != null) {
          jsonGenerator.writeString(element3);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("onlyStipend", object.onlyStipend);
    List<String> lorganizations = object.organizations;
    if (lorganizations != null) {
      jsonGenerator.writeFieldName("organizations");
      jsonGenerator.writeStartArray();
      for (String element1 : lorganizations) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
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
      for (String element1 : lprimaryProfiles) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lprofiles = object.profiles;
    if (lprofiles != null) {
      jsonGenerator.writeFieldName("profiles");
      jsonGenerator.writeStartArray();
      for (String element1 : lprofiles) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> lrecommendedCategories = object.recommendedCategories;
    if (lrecommendedCategories != null) {
      jsonGenerator.writeFieldName("recommended_categories");
      jsonGenerator.writeStartArray();
      // Each non-null element is written as a full object by the element mapper. Null elements are
      // left out, as in the string lists.
      for (GetJobResponse.QueryDTO.RecommendedCategoriesDTO element1 : lrecommendedCategories) {
        if (element1 != null) {
          recommendedCategoriesDtoMapper.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("remote_job", object.remoteJob);
    if (object.remoteJobLevel != null) {
      jsonGenerator.writeStringField("remote_job_level", object.remoteJobLevel);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.salary3lpa != null) {
      jsonGenerator.writeStringField("salary_3lpa", object.salary3lpa);
    }
    jsonGenerator.writeBooleanField("salary_3lpa_checked", object.salary3lpaChecked);
    if (object.searchNativeAd != null) {
      jsonGenerator.writeFieldName("search_native_ad");
      searchNativeAdDtoMapper.serialize(object.searchNativeAd, jsonGenerator, true);
    }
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
      for (String element1 : lstreams) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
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
    // Because this flag is held as Object, a null value leaves the key out entirely, whereas the
    // boolean flags around it are always written.
    if (object.toShowPpoCheckbox != null) {
      jsonGenerator.writeFieldName("to_show_ppo_checkbox");
      objectMapper.serialize(object.toShowPpoCheckbox, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_show_ppo_filter", object.toShowPpoFilter);
    jsonGenerator.writeBooleanField("to_show_ppo_seperator_text", object.toShowPpoSeperatorText);
    jsonGenerator.writeBooleanField("to_show_segment_checkbox", object.toShowSegmentCheckbox);
    jsonGenerator.writeBooleanField("to_show_stipend_filter", object.toShowStipendFilter);
    jsonGenerator.writeNumberField("total_internship_posts", object.totalInternshipPosts);
    // Written as a string field, matching how it was parsed; total_posts, just below, is written
    // as a number.
    if (object.totalJobPosts != null) {
      jsonGenerator.writeStringField("total_job_posts", object.totalJobPosts);
    }
    jsonGenerator.writeNumberField("total_posts", object.totalPosts);
    List<String> ltypes = object.types;
    if (ltypes != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      for (String element1 : ltypes) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // workFromHome is written under its camelCase key next to the snake_case work_from_home_label.
    // Both spellings must stay as they are to match the keys in parseField.
    jsonGenerator.writeBooleanField("workFromHome", object.workFromHome);
    if (object.workFromHomeLabel != null) {
      jsonGenerator.writeStringField("work_from_home_label", object.workFromHomeLabel);
    }
    // Closes the object only when this call opened it, so the start and end calls stay paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
