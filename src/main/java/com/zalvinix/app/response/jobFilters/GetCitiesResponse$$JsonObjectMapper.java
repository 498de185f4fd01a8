/*
 * Converts JSON objects to GetCitiesResponse instances and back, using LoganSquare's JsonMapper
 * contract over Jackson's streaming parser and generator. parse checks that the input opens an
 * object. For each key it then advances to the value and calls parseField, which matches the key
 * against a fixed set of names and stores the value on the instance; any key it does not know is
 * passed to the BaseResponse mapper. serialize writes the same keys back, omits null references
 * and null list elements, and writes the BaseResponse fields last, before the object is closed.
 * Three mappers, fetched once from LoganSquare, handle the parent fields, the nested no-result
 * message and every Object-typed field.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetCitiesResponse$$JsonObjectMapper extends JsonMapper<GetCitiesResponse> {
  /**
   * Mapper for the inherited BaseResponse fields. It is used twice: as the fallback in parseField
   * for keys this class does not list, and at the end of serialize to add the parent keys to the
   * same object. It is looked up once, when this class is initialised, and shared by every call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Mapper for the nested NoResultJobMessageDTO. It is used only for the "no_result_job_message"
   * key, both when reading and when writing.
   */
  private static final JsonMapper<GetCitiesResponse.NoResultJobMessageDTO> COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetCitiesResponse.NoResultJobMessageDTO.class);

  /**
   * LoganSquare's mapper for plain Object. Every Object-typed field goes through it, so those
   * fields keep whatever value shape that mapper builds from the JSON instead of being coerced to
   * a string, number or boolean here.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * Returns a new instance on each call. A key absent from the JSON leaves its field at the Java
   * default: null, false or 0. If a key appears twice, the later value overwrites the earlier one,
   * because each branch in parseField simply assigns.
   */
  @Override
  public GetCitiesResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the START_OBJECT check, so on a non-object input it is
    // discarded and the caller receives null, not an empty response.
    GetCitiesResponse instance = new GetCitiesResponse();
    // When getCurrentToken() yields no token, nextToken() is called once before the START_OBJECT check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other leading token, including JSON null or an array, ends parsing with a null result.
    // skipChildren() is still called before returning.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass keeps this order: read the key with getCurrentName(), call nextToken(), hand off to parseField, then
    // call skipChildren(). parseField expects to be entered after that nextToken() call.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The name is read while the parser still sits on the FIELD_NAME token. The following
      // nextToken() moves it onto the value that parseField reads.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on a START_OBJECT or START_ARRAY, this jumps to the matching
      // end token, so the next nextToken() lands on the following key. That happens for an unknown
      // key whose nested value was not consumed, or for an object read through getValueAsString.
      // For example, "extra": {"a": 1} is skipped whole. After a scalar, or an array already
      // walked to END_ARRAY, it does nothing.
      jsonParser.skipChildren();
    }
    // The loop stops only at this object's own END_OBJECT, because nested objects and arrays were
    // either consumed by parseField or skipped above.
    return instance;
  }

  /**
   * Matches the key with case-sensitive equals against each known name, so "page_number" would not
   * match "pageNumber" and would go to the parent mapper instead. Every branch expects the parser
   * to be on the value token. Scalar branches read it without advancing, list branches walk to
   * END_ARRAY, and mapper branches consume the whole value.
   */
  @Override
  public void parseField(GetCitiesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_filter_label".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string, and the text form of a number or
      // boolean (5 becomes "5"). For JSON null, an object or an array it returns null.
      instance.additionalFilterLabel = jsonParser.getValueAsString(null);
    } else if ("additional_filter_url_value".equals(fieldName)) {
      instance.additionalFilterUrlValue = jsonParser.getValueAsString(null);
    } else if ("campaign_id".equals(fieldName)) {
      // The value is handed to the Object mapper whatever its JSON type, so nested objects or
      // arrays are consumed there instead of being skipped.
      instance.campaignId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("categories_name".equals(fieldName)) {
      // Only an array produces a list. JSON null, a string or an object stores null, while []
      // stores an empty list. So "categories_name": ["a","b"] yields a list of size 2, and
      // "categories_name": "a" yields null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        // Each nextToken() moves onto the next element, and the loop exits with the parser on
        // END_ARRAY, so the skipChildren() in parse has nothing left to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is stored exactly as getValueAsString(null) returns it, with no filtering. No case
          // conversion happens here.
          String lowerCase1 = jsonParser.getValueAsString(null);
          // A JSON null element is kept as a null entry: ["a", null] becomes a two-element list
          // whose second entry is null.
          collection1.add(lowerCase1);
        }
        // The field is assigned only after the whole array is read, so it never holds a partly
        // filled list when the loop completes.
        instance.categoriesName = collection1;
      } else {
        // When the value is an object, it is left unread here and skipped by the skipChildren()
        // call in parse.
        instance.categoriesName = null;
      }
    } else if ("categories_name_and_label".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase2 = jsonParser.getValueAsString(null);
          collection2.add(lowerCase2);
        }
        instance.categoriesNameAndLabel = collection2;
      } else {
        instance.categoriesNameAndLabel = null;
      }
    } else if ("cities".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase3 = jsonParser.getValueAsString(null);
          collection3.add(lowerCase3);
        }
        instance.cities = collection3;
      } else {
        instance.cities = null;
      }
    } else if ("closed".equals(fieldName)) {
      // getValueAsBoolean() is true for JSON true, for a nonzero integer and for the string
      // "true". JSON null, false, 0, other strings and nested values all give false.
      instance.closed = jsonParser.getValueAsBoolean();
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("current_page_count_with_fresher_jobs".equals(fieldName)) {
      // getValueAsInt() converts numbers, truncating fractions (12.7 becomes 12), and parses
      // numeric strings. true gives 1, while false, JSON null and unparseable text give 0.
      instance.currentPageCountWithFresherJobs = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("early_applicant".equals(fieldName)) {
      instance.earlyApplicant = jsonParser.getValueAsBoolean();
    } else if ("early_applicant_tooltip_text".equals(fieldName)) {
      instance.earlyApplicantTooltipText = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("employment_type_filter_selected".equals(fieldName)) {
      instance.employmentTypeFilterSelected = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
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
      // The key is camelCase, unlike most keys here, and must be matched exactly as written. The
      // value goes through the Object mapper, not a string read.
      instance.internshipType = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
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
      instance.jobInternshipChecked = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("job_type".equals(fieldName)) {
      instance.jobType = jsonParser.getValueAsString(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("locations_name".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase4 = jsonParser.getValueAsString(null);
          collection4.add(lowerCase4);
        }
        instance.locationsName = collection4;
      } else {
        instance.locationsName = null;
      }
    } else if ("matching_duration".equals(fieldName)) {
      instance.matchingDuration = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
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
      // The nested mapper returns null when the value is not an object, so
      // "no_result_job_message": null or a string leaves this field null. A real object is read
      // through its closing brace.
      instance.noResultJobMessage = COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("no_result_message".equals(fieldName)) {
      instance.noResultMessage = jsonParser.getValueAsString(null);
    } else if ("notifications".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase5 = jsonParser.getValueAsString(null);
          collection5.add(lowerCase5);
        }
        instance.notifications = collection5;
      } else {
        instance.notifications = null;
      }
    } else if ("onlyStipend".equals(fieldName)) {
      // Another camelCase key. Equality is exact, so a snake_case spelling from the server would
      // fall through to the parent mapper and leave this flag false.
      instance.onlyStipend = jsonParser.getValueAsBoolean();
    } else if ("organizations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase6 = jsonParser.getValueAsString(null);
          collection6.add(lowerCase6);
        }
        instance.organizations = collection6;
      } else {
        instance.organizations = null;
      }
    } else if ("pageNumber".equals(fieldName)) {
      // pageNumber and pageSize use camelCase keys. A missing key leaves them at 0, which
      // serialize still writes out.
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
          String lowerCase7 = jsonParser.getValueAsString(null);
          collection7.add(lowerCase7);
        }
        instance.primaryProfiles = collection7;
      } else {
        instance.primaryProfiles = null;
      }
    } else if ("profiles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection8 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase8 = jsonParser.getValueAsString(null);
          collection8.add(lowerCase8);
        }
        instance.profiles = collection8;
      } else {
        instance.profiles = null;
      }
    } else if ("remote_job".equals(fieldName)) {
      // remote_job is read as a loose Object, while remote_job_level next to it is read as a
      // string.
      instance.remoteJob = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("remote_job_level".equals(fieldName)) {
      instance.remoteJobLevel = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsInt();
    } else if ("salary_3lpa".equals(fieldName)) {
      instance.salary3lpa = jsonParser.getValueAsString(null);
    } else if ("salary_3lpa_checked".equals(fieldName)) {
      instance.salary3lpaChecked = jsonParser.getValueAsBoolean();
    } else if ("segment".equals(fieldName)) {
      instance.segment = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("segment_checkbox_label".equals(fieldName)) {
      instance.segmentCheckboxLabel = jsonParser.getValueAsString(null);
    } else if ("segment_checkbox_value".equals(fieldName)) {
      instance.segmentCheckboxValue = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.getValueAsInt();
    } else if ("streams".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection9 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase9 = jsonParser.getValueAsString(null);
          collection9.add(lowerCase9);
        }
        instance.streams = collection9;
      } else {
        instance.streams = null;
      }
    } else if ("till_date".equals(fieldName)) {
      instance.tillDate = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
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
      // Unlike the other to_show_* keys, which are coerced to booleans, this one keeps whatever
      // JSON type arrives, through the Object mapper.
      instance.toShowPpoCheckbox = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("to_show_ppo_filter".equals(fieldName)) {
      instance.toShowPpoFilter = jsonParser.getValueAsBoolean();
    } else if ("to_show_ppo_seperator_text".equals(fieldName)) {
      instance.toShowPpoSeperatorText = jsonParser.getValueAsBoolean();
    } else if ("to_show_segment_checkbox".equals(fieldName)) {
      instance.toShowSegmentCheckbox = jsonParser.getValueAsBoolean();
    } else if ("to_show_stipend_filter".equals(fieldName)) {
      instance.toShowStipendFilter = jsonParser.getValueAsBoolean();
    } else if ("total_internship_posts".equals(fieldName)) {
      // The three total_* counts are read independently. Nothing here checks that total_posts
      // relates to the job and internship totals.
      instance.totalInternshipPosts = jsonParser.getValueAsInt();
    } else if ("total_job_posts".equals(fieldName)) {
      instance.totalJobPosts = jsonParser.getValueAsInt();
    } else if ("total_posts".equals(fieldName)) {
      instance.totalPosts = jsonParser.getValueAsInt();
    } else if ("types".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection10 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String lowerCase10 = jsonParser.getValueAsString(null);
          collection10.add(lowerCase10);
        }
        // Same list pattern as the other string arrays: an array gives a list, anything else gives
        // null.
        instance.types = collection10;
      } else {
        instance.types = null;
      }
    } else if ("workFromHome".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    } else if ("work_from_home_label".equals(fieldName)) {
      instance.workFromHomeLabel = jsonParser.getValueAsString(null);
    } else {
      // Any key not matched above, including null, goes to the BaseResponse mapper so the
      // inherited fields can be filled. Whatever that call leaves unconsumed is skipped by parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd set, the fields are wrapped in their own object. When it is false, the
   * caller must already have opened an object and must close it. Null references produce no key at
   * all, while primitive fields are always written, even when they are 0 or false.
   */
  @Override
  public void serialize(GetCitiesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string writes no key, so a field absent at parse time stays absent on output, instead
    // of appearing as "additional_filter_label": null.
    if (object.additionalFilterLabel != null) {
      jsonGenerator.writeStringField("additional_filter_label", object.additionalFilterLabel);
    }
    if (object.additionalFilterUrlValue != null) {
      jsonGenerator.writeStringField("additional_filter_url_value", object.additionalFilterUrlValue);
    }
    if (object.campaignId != null) {
      jsonGenerator.writeFieldName("campaign_id");
      // true lets the Object mapper write the value complete with any brackets it needs, since
      // only the key has been written so far.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignId, jsonGenerator, true);
    }
    // The list is read into a local once, so the null check and the loop see the same reference.
    java.util.List<String> lcategoriesName = object.categoriesName;
    if (lcategoriesName != null) {
      jsonGenerator.writeFieldName("categories_name");
      jsonGenerator.writeStartArray();
      for (String element9 : lcategoriesName) {
        // Null entries are dropped on output, so ["a", null, "b"] is written as ["a","b"]. A list
        // parsed with a null entry comes back one element shorter, and an empty list is still
        // written as [].
        if (element9 != null) {
          jsonGenerator.writeString(element9);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> lcategoriesNameAndLabel = object.categoriesNameAndLabel;
    if (lcategoriesNameAndLabel != null) {
      jsonGenerator.writeFieldName("categories_name_and_label");
      jsonGenerator.writeStartArray();
      for (String element10 : lcategoriesNameAndLabel) {
        if (element10 != null) {
          jsonGenerator.writeString(element10);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> lcities = object.cities;
    if (lcities != null) {
      jsonGenerator.writeFieldName("cities");
      jsonGenerator.writeStartArray();
      for (String element11 : lcities) {
        if (element11 != null) {
          jsonGenerator.writeString(element11);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitives are always written. A response with no "closed" key parses to false and is
    // written back as "closed": false, so serialize cannot tell an absent key from an explicit
    // false.
    jsonGenerator.writeBooleanField("closed", object.closed);
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    // Written as a JSON number from the int field, with no null check, since an int cannot be
    // null.
    jsonGenerator.writeNumberField("current_page_count_with_fresher_jobs", object.currentPageCountWithFresherJobs);
    if (object.duration != null) {
      jsonGenerator.writeFieldName("duration");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.duration, jsonGenerator, true);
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
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.employmentTypeFilterSelected, jsonGenerator, true);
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
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.internshipType, jsonGenerator, true);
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
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.jobInternshipChecked, jsonGenerator, true);
    }
    if (object.jobType != null) {
      jsonGenerator.writeStringField("job_type", object.jobType);
    }
    if (object.keywords != null) {
      jsonGenerator.writeFieldName("keywords");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.keywords, jsonGenerator, true);
    }
    java.util.List<String> llocationsName = object.locationsName;
    if (llocationsName != null) {
      jsonGenerator.writeFieldName("locations_name");
      jsonGenerator.writeStartArray();
      for (String element20 : llocationsName) {
        if (element20 != null) {
          jsonGenerator.writeString(element20);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.matchingDuration != null) {
      jsonGenerator.writeFieldName("matching_duration");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.matchingDuration, jsonGenerator, true);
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
      // The nested object is written with its own braces through the DTO mapper. It is only
      // reached when the field is non-null, so a missing message produces no key.
      COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.noResultJobMessage, jsonGenerator, true);
    }
    if (object.noResultMessage != null) {
      jsonGenerator.writeStringField("no_result_message", object.noResultMessage);
    }
    java.util.List<String> lnotifications = object.notifications;
    if (lnotifications != null) {
      jsonGenerator.writeFieldName("notifications");
      jsonGenerator.writeStartArray();
      for (String element30 : lnotifications) {
        if (element30 != null) {
          jsonGenerator.writeString(element30);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("onlyStipend", object.onlyStipend);
    java.util.List<String> lorganizations = object.organizations;
    if (lorganizations != null) {
      jsonGenerator.writeFieldName("organizations");
      jsonGenerator.writeStartArray();
      for (String element31 : lorganizations) {
        if (element31 != null) {
          jsonGenerator.writeString(element31);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Both paging ints appear in every output, at 0 when the input lacked them.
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
    java.util.List<String> lprimaryProfiles = object.primaryProfiles;
    if (lprimaryProfiles != null) {
      jsonGenerator.writeFieldName("primary_profiles");
      jsonGenerator.writeStartArray();
      for (String element35 : lprimaryProfiles) {
        if (element35 != null) {
          jsonGenerator.writeString(element35);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> lprofiles = object.profiles;
    if (lprofiles != null) {
      jsonGenerator.writeFieldName("profiles");
      jsonGenerator.writeStartArray();
      for (String element36 : lprofiles) {
        if (element36 != null) {
          jsonGenerator.writeString(element36);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.remoteJob != null) {
      jsonGenerator.writeFieldName("remote_job");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.remoteJob, jsonGenerator, true);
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
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.segment, jsonGenerator, true);
    }
    if (object.segmentCheckboxLabel != null) {
      jsonGenerator.writeStringField("segment_checkbox_label", object.segmentCheckboxLabel);
    }
    if (object.segmentCheckboxValue != null) {
      jsonGenerator.writeStringField("segment_checkbox_value", object.segmentCheckboxValue);
    }
    if (object.startDate != null) {
      jsonGenerator.writeFieldName("start_date");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.startDate, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("stipend", object.stipend);
    java.util.List<String> lstreams = object.streams;
    if (lstreams != null) {
      jsonGenerator.writeFieldName("streams");
      jsonGenerator.writeStartArray();
      for (String element47 : lstreams) {
        if (element47 != null) {
          jsonGenerator.writeString(element47);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.tillDate != null) {
      jsonGenerator.writeFieldName("till_date");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.tillDate, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_check_for_no_result_message", object.toCheckForNoResultMessage);
    jsonGenerator.writeBooleanField("toEnableDateFiltersOnSelectingMatchingPreferences", object.toEnableDateFiltersOnSelectingMatchingPreferences);
    jsonGenerator.writeBooleanField("toEnableResetFilter", object.toEnableResetFilter);
    jsonGenerator.writeBooleanField("to_show_additional_filter", object.toShowAdditionalFilter);
    jsonGenerator.writeBooleanField("to_show_end_of_result_message", object.toShowEndOfResultMessage);
    jsonGenerator.writeBooleanField("to_show_internship_type_checkbox", object.toShowInternshipTypeCheckbox);
    jsonGenerator.writeBooleanField("to_show_no_result_message", object.toShowNoResultMessage);
    jsonGenerator.writeBooleanField("to_show_part_time_checkbox", object.toShowPartTimeCheckbox);
    // This Object-typed flag follows the null-check path, unlike the to_show_* booleans around it,
    // which are always written.
    if (object.toShowPpoCheckbox != null) {
      jsonGenerator.writeFieldName("to_show_ppo_checkbox");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.toShowPpoCheckbox, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("to_show_ppo_filter", object.toShowPpoFilter);
    jsonGenerator.writeBooleanField("to_show_ppo_seperator_text", object.toShowPpoSeperatorText);
    jsonGenerator.writeBooleanField("to_show_segment_checkbox", object.toShowSegmentCheckbox);
    jsonGenerator.writeBooleanField("to_show_stipend_filter", object.toShowStipendFilter);
    jsonGenerator.writeNumberField("total_internship_posts", object.totalInternshipPosts);
    jsonGenerator.writeNumberField("total_job_posts", object.totalJobPosts);
    // The totals are written as JSON numbers in the same order they appear here, and each is
    // written even when 0.
    jsonGenerator.writeNumberField("total_posts", object.totalPosts);
    java.util.List<String> ltypes = object.types;
    if (ltypes != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      // Same element filter as the other lists: only non-null strings are written.
      for (String element60 : ltypes) {
        if (element60 != null) {
          jsonGenerator.writeString(element60);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("workFromHome", object.workFromHome);
    // This is the last field of this class. The parent mapper then writes the BaseResponse keys
    // into the same open object.
    if (object.workFromHomeLabel != null) {
      jsonGenerator.writeStringField("work_from_home_label", object.workFromHomeLabel);
    }
    // Parent fields are written last, inside the same object, because writeStartAndEnd is false.
    // This call must stay before the closing writeEndObject().
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // The object is closed only when this call opened it, which keeps the writeStartObject() and writeEndObject() calls
    // paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
