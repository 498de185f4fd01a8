package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for GetCitiesResponse. parse dispatches each key to parseField, and keys it does not know
 * fall through to the BaseResponse mapper. serialize writes this class's fields, then the parent's
 * fields, into the same JSON object.
 */
public final class GetCitiesResponse$$JsonObjectMapper extends JsonMapper<GetCitiesResponse> {
  /**
   * Handles the fields inherited from BaseResponse. parseField uses it as the fallback for
   * unmatched keys. serialize calls it with writeStartAndEnd false so its fields land inside this
   * object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Nested mappers are looked up once, when the class loads, and kept in static fields. They are
   * not fetched again on each call.
   */
  private static final JsonMapper<GetCitiesResponse.NoResultJobMessageDTO> COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetCitiesResponse.NoResultJobMessageDTO.class);

  /**
   * Shared by every Object-typed field. The value produced depends only on the JSON shape present.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetCitiesResponse parse(JsonParser jsonParser) throws IOException {
    GetCitiesResponse instance = new GetCitiesResponse();
    // When k() yields no token, q0() is called once before the START_OBJECT check.
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any other leading token, including JSON null or an array, ends parsing with a null result.
    // r0() is still called before returning.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass keeps this order: read the key with j(), call q0(), hand off to parseField, then
    // call r0(). parseField expects to be entered after that q0() call.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      // Keys are matched with equals, so matching is exact and case-sensitive. A duplicate key
      // simply overwrites the earlier value, because every branch assigns.
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetCitiesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Branches are ordered alphabetically by key. A new field needs a branch here and a matching
    // write in serialize, or it will not round-trip.
    if ("additional_filter_label".equals(fieldName)) {
      instance.additionalFilterLabel = jsonParser.k0(null);
    } else if ("additional_filter_url_value".equals(fieldName)) {
      instance.additionalFilterUrlValue = jsonParser.k0(null);
    } else if ("campaign_id".equals(fieldName)) {
      // A JSON null or any other shape is passed straight to the generic mapper, and the field
      // holds whatever it returns.
      instance.campaignId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("categories_name".equals(fieldName)) {
      // Any non-array value, including JSON null, sets the list to null rather than keeping an
      // earlier value.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Each element is stored exactly as k0(null) returns it, with no filtering. No case
          // conversion happens here.
          String lowerCase1 = jsonParser.k0(null);
          collection1.add(lowerCase1);
        }
        instance.categoriesName = collection1;
      } else {
        instance.categoriesName = null;
      }
    } else if ("categories_name_and_label".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase2 = jsonParser.k0(null);
          collection2.add(lowerCase2);
        }
        instance.categoriesNameAndLabel = collection2;
      } else {
        instance.categoriesNameAndLabel = null;
      }
    } else if ("cities".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase3 = jsonParser.k0(null);
          collection3.add(lowerCase3);
        }
        instance.cities = collection3;
      } else {
        instance.cities = null;
      }
    } else if ("closed".equals(fieldName)) {
      instance.closed = jsonParser.z();
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    } else if ("current_page_count_with_fresher_jobs".equals(fieldName)) {
      // Int fields keep 0 when the key is absent, because this branch is never reached.
      instance.currentPageCountWithFresherJobs = jsonParser.L();
    } else if ("duration".equals(fieldName)) {
      instance.duration = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("early_applicant".equals(fieldName)) {
      instance.earlyApplicant = jsonParser.z();
    } else if ("early_applicant_tooltip_text".equals(fieldName)) {
      instance.earlyApplicantTooltipText = jsonParser.k0(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("employment_type_filter_selected".equals(fieldName)) {
      instance.employmentTypeFilterSelected = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("end_of_result_message".equals(fieldName)) {
      instance.endOfResultMessage = jsonParser.k0(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.L();
    } else if ("fast_response".equals(fieldName)) {
      instance.fastResponse = jsonParser.z();
    } else if ("fast_response_tooltip_text".equals(fieldName)) {
      instance.fastResponseTooltipText = jsonParser.k0(null);
    } else if ("fresher_job".equals(fieldName)) {
      instance.fresherJob = jsonParser.k0(null);
    } else if ("fresher_job_checked".equals(fieldName)) {
      instance.fresherJobChecked = jsonParser.z();
    } else if ("full_time".equals(fieldName)) {
      instance.fullTime = jsonParser.z();
    } else if ("in_office_job".equals(fieldName)) {
      instance.inOfficeJob = jsonParser.z();
    } else if ("internshipType".equals(fieldName)) {
      instance.internshipType = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("internship_type_checkbox_label".equals(fieldName)) {
      instance.internshipTypeCheckboxLabel = jsonParser.k0(null);
    } else if ("internship_type_checkbox_value".equals(fieldName)) {
      instance.internshipTypeCheckboxValue = jsonParser.k0(null);
    } else if ("is_big_brand".equals(fieldName)) {
      instance.isBigBrand = jsonParser.z();
    } else if ("is_women_filter_checked".equals(fieldName)) {
      instance.isWomenFilterChecked = jsonParser.z();
    } else if ("job_include_internships_level".equals(fieldName)) {
      instance.jobIncludeInternshipsLevel = jsonParser.k0(null);
    } else if ("job_internship_checked".equals(fieldName)) {
      instance.jobInternshipChecked = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("job_type".equals(fieldName)) {
      instance.jobType = jsonParser.k0(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("locations_name".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase4 = jsonParser.k0(null);
          collection4.add(lowerCase4);
        }
        instance.locationsName = collection4;
      } else {
        instance.locationsName = null;
      }
    } else if ("matching_duration".equals(fieldName)) {
      instance.matchingDuration = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("matching_preference".equals(fieldName)) {
      instance.matchingPreference = jsonParser.z();
    } else if ("matching_preference_checkbox".equals(fieldName)) {
      instance.matchingPreferenceCheckbox = jsonParser.z();
    } else if ("matching_preference_job".equals(fieldName)) {
      instance.matchingPreferenceJob = jsonParser.z();
    } else if ("matching_preference_job_checkbox".equals(fieldName)) {
      instance.matchingPreferenceJobCheckbox = jsonParser.z();
    } else if ("matching_preference_job_label".equals(fieldName)) {
      instance.matchingPreferenceJobLabel = jsonParser.k0(null);
    } else if ("matching_preference_label".equals(fieldName)) {
      instance.matchingPreferenceLabel = jsonParser.k0(null);
    } else if ("no_result_job_message".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so this field can be null even when
      // the key is present.
      instance.noResultJobMessage = COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("no_result_message".equals(fieldName)) {
      instance.noResultMessage = jsonParser.k0(null);
    } else if ("notifications".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase5 = jsonParser.k0(null);
          collection5.add(lowerCase5);
        }
        instance.notifications = collection5;
      } else {
        instance.notifications = null;
      }
    } else if ("onlyStipend".equals(fieldName)) {
      instance.onlyStipend = jsonParser.z();
    } else if ("organizations".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase6 = jsonParser.k0(null);
          collection6.add(lowerCase6);
        }
        instance.organizations = collection6;
      } else {
        instance.organizations = null;
      }
    } else if ("pageNumber".equals(fieldName)) {
      instance.pageNumber = jsonParser.L();
    } else if ("pageSize".equals(fieldName)) {
      instance.pageSize = jsonParser.L();
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.z();
    } else if ("part_time_label".equals(fieldName)) {
      instance.partTimeLabel = jsonParser.k0(null);
    } else if ("ppo_filter_label".equals(fieldName)) {
      instance.ppoFilterLabel = jsonParser.k0(null);
    } else if ("ppo_filter_url_value".equals(fieldName)) {
      instance.ppoFilterUrlValue = jsonParser.k0(null);
    } else if ("primary_profiles".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection7 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase7 = jsonParser.k0(null);
          collection7.add(lowerCase7);
        }
        instance.primaryProfiles = collection7;
      } else {
        instance.primaryProfiles = null;
      }
    } else if ("profiles".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection8 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase8 = jsonParser.k0(null);
          collection8.add(lowerCase8);
        }
        instance.profiles = collection8;
      } else {
        instance.profiles = null;
      }
    } else if ("remote_job".equals(fieldName)) {
      instance.remoteJob = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("remote_job_level".equals(fieldName)) {
      instance.remoteJobLevel = jsonParser.k0(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.L();
    } else if ("salary_3lpa".equals(fieldName)) {
      instance.salary3lpa = jsonParser.k0(null);
    } else if ("salary_3lpa_checked".equals(fieldName)) {
      instance.salary3lpaChecked = jsonParser.z();
    } else if ("segment".equals(fieldName)) {
      instance.segment = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("segment_checkbox_label".equals(fieldName)) {
      instance.segmentCheckboxLabel = jsonParser.k0(null);
    } else if ("segment_checkbox_value".equals(fieldName)) {
      instance.segmentCheckboxValue = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.L();
    } else if ("streams".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection9 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase9 = jsonParser.k0(null);
          collection9.add(lowerCase9);
        }
        instance.streams = collection9;
      } else {
        instance.streams = null;
      }
    } else if ("till_date".equals(fieldName)) {
      instance.tillDate = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("to_check_for_no_result_message".equals(fieldName)) {
      instance.toCheckForNoResultMessage = jsonParser.z();
    } else if ("toEnableDateFiltersOnSelectingMatchingPreferences".equals(fieldName)) {
      instance.toEnableDateFiltersOnSelectingMatchingPreferences = jsonParser.z();
    } else if ("toEnableResetFilter".equals(fieldName)) {
      instance.toEnableResetFilter = jsonParser.z();
    } else if ("to_show_additional_filter".equals(fieldName)) {
      instance.toShowAdditionalFilter = jsonParser.z();
    } else if ("to_show_end_of_result_message".equals(fieldName)) {
      instance.toShowEndOfResultMessage = jsonParser.z();
    } else if ("to_show_internship_type_checkbox".equals(fieldName)) {
      instance.toShowInternshipTypeCheckbox = jsonParser.z();
    } else if ("to_show_no_result_message".equals(fieldName)) {
      instance.toShowNoResultMessage = jsonParser.z();
    } else if ("to_show_part_time_checkbox".equals(fieldName)) {
      instance.toShowPartTimeCheckbox = jsonParser.z();
    } else if ("to_show_ppo_checkbox".equals(fieldName)) {
      instance.toShowPpoCheckbox = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("to_show_ppo_filter".equals(fieldName)) {
      instance.toShowPpoFilter = jsonParser.z();
    } else if ("to_show_ppo_seperator_text".equals(fieldName)) {
      instance.toShowPpoSeperatorText = jsonParser.z();
    } else if ("to_show_segment_checkbox".equals(fieldName)) {
      instance.toShowSegmentCheckbox = jsonParser.z();
    } else if ("to_show_stipend_filter".equals(fieldName)) {
      instance.toShowStipendFilter = jsonParser.z();
    } else if ("total_internship_posts".equals(fieldName)) {
      instance.totalInternshipPosts = jsonParser.L();
    } else if ("total_job_posts".equals(fieldName)) {
      instance.totalJobPosts = jsonParser.L();
    } else if ("total_posts".equals(fieldName)) {
      instance.totalPosts = jsonParser.L();
    } else if ("types".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection10 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String lowerCase10 = jsonParser.k0(null);
          collection10.add(lowerCase10);
        }
        instance.types = collection10;
      } else {
        instance.types = null;
      }
    } else if ("workFromHome".equals(fieldName)) {
      instance.workFromHome = jsonParser.z();
    } else if ("work_from_home_label".equals(fieldName)) {
      instance.workFromHomeLabel = jsonParser.k0(null);
    } else {
      // Keys not matched above are handed to the BaseResponse mapper instead of being dropped
      // here.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetCitiesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null strings are left out instead of written as JSON null. Reading the output back leaves
    // them null either way, because parse leaves absent keys unset.
    if (object.additionalFilterLabel != null) {
      jsonGenerator.O("additional_filter_label", object.additionalFilterLabel);
    }
    if (object.additionalFilterUrlValue != null) {
      jsonGenerator.O("additional_filter_url_value", object.additionalFilterUrlValue);
    }
    // Object-typed values are written with writeStartAndEnd true, because each one is a complete
    // value under its own key.
    if (object.campaignId != null) {
      jsonGenerator.k("campaign_id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignId, jsonGenerator, true);
    }
    // The list is read into a local once and then checked and iterated. A null list leaves the key
    // out entirely.
    java.util.List<String> lcategoriesName = object.categoriesName;
    if (lcategoriesName != null) {
      jsonGenerator.k("categories_name");
      jsonGenerator.G();
      for (String element9 : lcategoriesName) {
        // Null elements are skipped, so the written array can be shorter than the list. For
        // example, ["a", null, "b"] is written as ["a","b"].
        if (element9 != null) {
          jsonGenerator.N(element9);
        }
      }
      jsonGenerator.i();
    }
    java.util.List<String> lcategoriesNameAndLabel = object.categoriesNameAndLabel;
    if (lcategoriesNameAndLabel != null) {
      jsonGenerator.k("categories_name_and_label");
      jsonGenerator.G();
      for (String element10 : lcategoriesNameAndLabel) {
        if (element10 != null) {
          jsonGenerator.N(element10);
        }
      }
      jsonGenerator.i();
    }
    java.util.List<String> lcities = object.cities;
    if (lcities != null) {
      jsonGenerator.k("cities");
      jsonGenerator.G();
      for (String element11 : lcities) {
        if (element11 != null) {
          jsonGenerator.N(element11);
        }
      }
      jsonGenerator.i();
    }
    // Primitives are always written, even at their default, so the output always carries these
    // keys with false or 0.
    jsonGenerator.f("closed", object.closed);
    if (object.companyName != null) {
      jsonGenerator.O("company_name", object.companyName);
    }
    jsonGenerator.E("current_page_count_with_fresher_jobs", object.currentPageCountWithFresherJobs);
    if (object.duration != null) {
      jsonGenerator.k("duration");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.duration, jsonGenerator, true);
    }
    jsonGenerator.f("early_applicant", object.earlyApplicant);
    if (object.earlyApplicantTooltipText != null) {
      jsonGenerator.O("early_applicant_tooltip_text", object.earlyApplicantTooltipText);
    }
    if (object.employmentType != null) {
      jsonGenerator.O("employment_type", object.employmentType);
    }
    if (object.employmentTypeFilterSelected != null) {
      jsonGenerator.k("employment_type_filter_selected");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.employmentTypeFilterSelected, jsonGenerator, true);
    }
    if (object.endOfResultMessage != null) {
      jsonGenerator.O("end_of_result_message", object.endOfResultMessage);
    }
    jsonGenerator.E("experience", object.experience);
    jsonGenerator.f("fast_response", object.fastResponse);
    if (object.fastResponseTooltipText != null) {
      jsonGenerator.O("fast_response_tooltip_text", object.fastResponseTooltipText);
    }
    if (object.fresherJob != null) {
      jsonGenerator.O("fresher_job", object.fresherJob);
    }
    jsonGenerator.f("fresher_job_checked", object.fresherJobChecked);
    jsonGenerator.f("full_time", object.fullTime);
    jsonGenerator.f("in_office_job", object.inOfficeJob);
    if (object.internshipType != null) {
      jsonGenerator.k("internshipType");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.internshipType, jsonGenerator, true);
    }
    if (object.internshipTypeCheckboxLabel != null) {
      jsonGenerator.O("internship_type_checkbox_label", object.internshipTypeCheckboxLabel);
    }
    if (object.internshipTypeCheckboxValue != null) {
      jsonGenerator.O("internship_type_checkbox_value", object.internshipTypeCheckboxValue);
    }
    jsonGenerator.f("is_big_brand", object.isBigBrand);
    jsonGenerator.f("is_women_filter_checked", object.isWomenFilterChecked);
    if (object.jobIncludeInternshipsLevel != null) {
      jsonGenerator.O("job_include_internships_level", object.jobIncludeInternshipsLevel);
    }
    if (object.jobInternshipChecked != null) {
      jsonGenerator.k("job_internship_checked");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.jobInternshipChecked, jsonGenerator, true);
    }
    if (object.jobType != null) {
      jsonGenerator.O("job_type", object.jobType);
    }
    if (object.keywords != null) {
      jsonGenerator.k("keywords");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.keywords, jsonGenerator, true);
    }
    java.util.List<String> llocationsName = object.locationsName;
    if (llocationsName != null) {
      jsonGenerator.k("locations_name");
      jsonGenerator.G();
      for (String element20 : llocationsName) {
        if (element20 != null) {
          jsonGenerator.N(element20);
        }
      }
      jsonGenerator.i();
    }
    if (object.matchingDuration != null) {
      jsonGenerator.k("matching_duration");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.matchingDuration, jsonGenerator, true);
    }
    jsonGenerator.f("matching_preference", object.matchingPreference);
    jsonGenerator.f("matching_preference_checkbox", object.matchingPreferenceCheckbox);
    jsonGenerator.f("matching_preference_job", object.matchingPreferenceJob);
    jsonGenerator.f("matching_preference_job_checkbox", object.matchingPreferenceJobCheckbox);
    if (object.matchingPreferenceJobLabel != null) {
      jsonGenerator.O("matching_preference_job_label", object.matchingPreferenceJobLabel);
    }
    if (object.matchingPreferenceLabel != null) {
      jsonGenerator.O("matching_preference_label", object.matchingPreferenceLabel);
    }
    // Written under its own key with writeStartAndEnd true, so the DTO mapper opens and closes the
    // nested object.
    if (object.noResultJobMessage != null) {
      jsonGenerator.k("no_result_job_message");
      COM_ZALVINIX_APP_RESPONSE_JOBFILTERS_GETCITIESRESPONSE_NORESULTJOBMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.noResultJobMessage, jsonGenerator, true);
    }
    if (object.noResultMessage != null) {
      jsonGenerator.O("no_result_message", object.noResultMessage);
    }
    java.util.List<String> lnotifications = object.notifications;
    if (lnotifications != null) {
      jsonGenerator.k("notifications");
      jsonGenerator.G();
      for (String element30 : lnotifications) {
        if (element30 != null) {
          jsonGenerator.N(element30);
        }
      }
      jsonGenerator.i();
    }
    jsonGenerator.f("onlyStipend", object.onlyStipend);
    java.util.List<String> lorganizations = object.organizations;
    if (lorganizations != null) {
      jsonGenerator.k("organizations");
      jsonGenerator.G();
      for (String element31 : lorganizations) {
        if (element31 != null) {
          jsonGenerator.N(element31);
        }
      }
      jsonGenerator.i();
    }
    jsonGenerator.E("pageNumber", object.pageNumber);
    jsonGenerator.E("pageSize", object.pageSize);
    jsonGenerator.f("part_time", object.partTime);
    if (object.partTimeLabel != null) {
      jsonGenerator.O("part_time_label", object.partTimeLabel);
    }
    if (object.ppoFilterLabel != null) {
      jsonGenerator.O("ppo_filter_label", object.ppoFilterLabel);
    }
    if (object.ppoFilterUrlValue != null) {
      jsonGenerator.O("ppo_filter_url_value", object.ppoFilterUrlValue);
    }
    java.util.List<String> lprimaryProfiles = object.primaryProfiles;
    if (lprimaryProfiles != null) {
      jsonGenerator.k("primary_profiles");
      jsonGenerator.G();
      for (String element35 : lprimaryProfiles) {
        if (element35 != null) {
          jsonGenerator.N(element35);
        }
      }
      jsonGenerator.i();
    }
    java.util.List<String> lprofiles = object.profiles;
    if (lprofiles != null) {
      jsonGenerator.k("profiles");
      jsonGenerator.G();
      for (String element36 : lprofiles) {
        if (element36 != null) {
          jsonGenerator.N(element36);
        }
      }
      jsonGenerator.i();
    }
    if (object.remoteJob != null) {
      jsonGenerator.k("remote_job");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.remoteJob, jsonGenerator, true);
    }
    if (object.remoteJobLevel != null) {
      jsonGenerator.O("remote_job_level", object.remoteJobLevel);
    }
    jsonGenerator.E("salary", object.salary);
    if (object.salary3lpa != null) {
      jsonGenerator.O("salary_3lpa", object.salary3lpa);
    }
    jsonGenerator.f("salary_3lpa_checked", object.salary3lpaChecked);
    if (object.segment != null) {
      jsonGenerator.k("segment");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.segment, jsonGenerator, true);
    }
    if (object.segmentCheckboxLabel != null) {
      jsonGenerator.O("segment_checkbox_label", object.segmentCheckboxLabel);
    }
    if (object.segmentCheckboxValue != null) {
      jsonGenerator.O("segment_checkbox_value", object.segmentCheckboxValue);
    }
    if (object.startDate != null) {
      jsonGenerator.k("start_date");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.startDate, jsonGenerator, true);
    }
    jsonGenerator.E("stipend", object.stipend);
    java.util.List<String> lstreams = object.streams;
    if (lstreams != null) {
      jsonGenerator.k("streams");
      jsonGenerator.G();
      for (String element47 : lstreams) {
        if (element47 != null) {
          jsonGenerator.N(element47);
        }
      }
      jsonGenerator.i();
    }
    if (object.tillDate != null) {
      jsonGenerator.k("till_date");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.tillDate, jsonGenerator, true);
    }
    jsonGenerator.f("to_check_for_no_result_message", object.toCheckForNoResultMessage);
    jsonGenerator.f("toEnableDateFiltersOnSelectingMatchingPreferences", object.toEnableDateFiltersOnSelectingMatchingPreferences);
    jsonGenerator.f("toEnableResetFilter", object.toEnableResetFilter);
    jsonGenerator.f("to_show_additional_filter", object.toShowAdditionalFilter);
    jsonGenerator.f("to_show_end_of_result_message", object.toShowEndOfResultMessage);
    jsonGenerator.f("to_show_internship_type_checkbox", object.toShowInternshipTypeCheckbox);
    jsonGenerator.f("to_show_no_result_message", object.toShowNoResultMessage);
    jsonGenerator.f("to_show_part_time_checkbox", object.toShowPartTimeCheckbox);
    if (object.toShowPpoCheckbox != null) {
      jsonGenerator.k("to_show_ppo_checkbox");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.toShowPpoCheckbox, jsonGenerator, true);
    }
    jsonGenerator.f("to_show_ppo_filter", object.toShowPpoFilter);
    jsonGenerator.f("to_show_ppo_seperator_text", object.toShowPpoSeperatorText);
    jsonGenerator.f("to_show_segment_checkbox", object.toShowSegmentCheckbox);
    jsonGenerator.f("to_show_stipend_filter", object.toShowStipendFilter);
    jsonGenerator.E("total_internship_posts", object.totalInternshipPosts);
    jsonGenerator.E("total_job_posts", object.totalJobPosts);
    jsonGenerator.E("total_posts", object.totalPosts);
    java.util.List<String> ltypes = object.types;
    if (ltypes != null) {
      jsonGenerator.k("types");
      jsonGenerator.G();
      for (String element60 : ltypes) {
        if (element60 != null) {
          jsonGenerator.N(element60);
        }
      }
      jsonGenerator.i();
    }
    jsonGenerator.f("workFromHome", object.workFromHome);
    if (object.workFromHomeLabel != null) {
      jsonGenerator.O("work_from_home_label", object.workFromHomeLabel);
    }
    // Parent fields are written last, inside the same object, because writeStartAndEnd is false.
    // This call must stay before the closing j().
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // The object is closed only when this call opened it, which keeps the L() and j() calls
    // paired.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
