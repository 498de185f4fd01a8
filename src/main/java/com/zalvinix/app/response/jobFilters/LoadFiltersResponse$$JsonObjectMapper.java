package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes LoadFiltersResponse. Keys it does not match are passed to the BaseResponse
 * mapper. BaseResponse fields are handled after this class's own, within the same call.
 */
public final class LoadFiltersResponse$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse> {
    /**
     * The four helper mappers are looked up once, when this class loads, and every call shares
     * them.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<LoadFiltersResponse.NoResultJobMessageDTO> noResultJobMessageDtoMapper = LoganSquare.mapperFor(LoadFiltersResponse.NoResultJobMessageDTO.class);
    private static final JsonMapper<LoadFiltersResponse.CategoriesDTO> categoriesDtoMapper = LoganSquare.mapperFor(LoadFiltersResponse.CategoriesDTO.class);
    /**
     * Generic mapper used for all Object-typed fields. The type of the value it returns depends on
     * the JSON value it reads.
     */
    private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

    @Override
    public LoadFiltersResponse parse(JsonParser jsonParser) throws IOException {
        LoadFiltersResponse loadFiltersResponse = new LoadFiltersResponse();
        // The START_OBJECT test runs only after this step, so a parser whose k() is still null
        // gets one q0() call first.
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() != JsonToken.START_OBJECT) {
            // On this path the instance created above is discarded.
            jsonParser.r0();
            return null;
        }
        // Order for each key: j() gives the name, q0() is called, parseField runs, then r0() is
        // called whether or not the key was recognised. parseField relies on this order: its
        // START_ARRAY checks expect k() to report the value's token on entry.
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(loadFiltersResponse, fieldName, jsonParser);
            jsonParser.r0();
        }
        return loadFiltersResponse;
    }

    @Override
    public void parseField(LoadFiltersResponse loadFiltersResponse, String str, JsonParser jsonParser) throws IOException {
        if ("additional_filter_label".equals(str)) {
            loadFiltersResponse.additionalFilterLabel = jsonParser.k0(null);
        } else if ("additional_filter_url_value".equals(str)) {
            loadFiltersResponse.additionalFilterUrlValue = jsonParser.k0(null);
        } else if ("campaign_id".equals(str)) {
            // Every Object-typed key goes through objectMapper; see the note on that field.
            loadFiltersResponse.campaignId = objectMapper.parse(jsonParser);
        } else if ("categories".equals(str)) {
            // Any value that is not an array, including JSON null, leaves categories null rather
            // than empty.
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<LoadFiltersResponse.CategoriesDTO> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    // categoriesDtoMapper.parse returns null for an element whose k() is not
                    // START_OBJECT, so this list can hold null entries. serialize later skips
                    // them.
                    list.add(categoriesDtoMapper.parse(jsonParser));
                }
                loadFiltersResponse.categories = list;
                return;
            }
            loadFiltersResponse.categories = null;
        } else if ("categories_name".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    // Elements are added exactly as k0(null) returns them, so nulls can enter the
                    // list. serialize skips null elements, so for a list of "a", null, "b" only
                    // "a" and "b" reach N().
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.categoriesName = list;
                return;
            }
            loadFiltersResponse.categoriesName = null;
        } else if ("categories_name_and_label".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.categoriesNameAndLabel = list;
                return;
            }
            loadFiltersResponse.categoriesNameAndLabel = null;
        } else if ("cities".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.cities = list;
                return;
            }
            loadFiltersResponse.cities = null;
        } else if ("closed".equals(str)) {
            // Boolean and int keys use z() and L(). A key that never arrives leaves false or 0.
            loadFiltersResponse.closed = jsonParser.z();
        } else if ("company_name".equals(str)) {
            loadFiltersResponse.companyName = jsonParser.k0(null);
        } else if ("current_page_count_with_fresher_jobs".equals(str)) {
            loadFiltersResponse.currentPageCountWithFresherJobs = jsonParser.L();
        } else if ("duration".equals(str)) {
            loadFiltersResponse.duration = objectMapper.parse(jsonParser);
        } else if ("early_applicant".equals(str)) {
            loadFiltersResponse.earlyApplicant = jsonParser.z();
        } else if ("early_applicant_tooltip_text".equals(str)) {
            loadFiltersResponse.earlyApplicantTooltipText = jsonParser.k0(null);
        } else if ("employment_type".equals(str)) {
            loadFiltersResponse.employmentType = jsonParser.k0(null);
        } else if ("employment_type_filter_selected".equals(str)) {
            loadFiltersResponse.employmentTypeFilterSelected = objectMapper.parse(jsonParser);
        } else if ("end_of_result_message".equals(str)) {
            loadFiltersResponse.endOfResultMessage = jsonParser.k0(null);
        } else if ("experience".equals(str)) {
            loadFiltersResponse.experience = jsonParser.L();
        } else if ("fast_response".equals(str)) {
            loadFiltersResponse.fastResponse = jsonParser.z();
        } else if ("fast_response_tooltip_text".equals(str)) {
            loadFiltersResponse.fastResponseTooltipText = jsonParser.k0(null);
        } else if ("fresher_job".equals(str)) {
            loadFiltersResponse.fresherJob = jsonParser.k0(null);
        } else if ("fresher_job_checked".equals(str)) {
            loadFiltersResponse.fresherJobChecked = jsonParser.z();
        } else if ("full_time".equals(str)) {
            loadFiltersResponse.fullTime = jsonParser.z();
        } else if ("in_office_job".equals(str)) {
            loadFiltersResponse.inOfficeJob = jsonParser.z();
        } else if ("internshipType".equals(str)) {
            loadFiltersResponse.internshipType = objectMapper.parse(jsonParser);
        } else if ("internship_type_checkbox_label".equals(str)) {
            loadFiltersResponse.internshipTypeCheckboxLabel = jsonParser.k0(null);
        } else if ("internship_type_checkbox_value".equals(str)) {
            loadFiltersResponse.internshipTypeCheckboxValue = jsonParser.k0(null);
        } else if ("is_big_brand".equals(str)) {
            loadFiltersResponse.isBigBrand = jsonParser.z();
        } else if ("is_women_filter_checked".equals(str)) {
            loadFiltersResponse.isWomenFilterChecked = jsonParser.z();
        } else if ("job_include_internships_level".equals(str)) {
            loadFiltersResponse.jobIncludeInternshipsLevel = jsonParser.k0(null);
        } else if ("job_internship_checked".equals(str)) {
            loadFiltersResponse.jobInternshipChecked = objectMapper.parse(jsonParser);
        } else if ("job_type".equals(str)) {
            loadFiltersResponse.jobType = jsonParser.k0(null);
        } else if ("keywords".equals(str)) {
            loadFiltersResponse.keywords = objectMapper.parse(jsonParser);
        } else if ("locations_name".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.locationsName = list;
                return;
            }
            loadFiltersResponse.locationsName = null;
        } else if ("matching_duration".equals(str)) {
            loadFiltersResponse.matchingDuration = objectMapper.parse(jsonParser);
        } else if ("matching_preference".equals(str)) {
            loadFiltersResponse.matchingPreference = jsonParser.z();
        } else if ("matching_preference_checkbox".equals(str)) {
            loadFiltersResponse.matchingPreferenceCheckbox = jsonParser.z();
        } else if ("matching_preference_job".equals(str)) {
            loadFiltersResponse.matchingPreferenceJob = jsonParser.z();
        } else if ("matching_preference_job_checkbox".equals(str)) {
            loadFiltersResponse.matchingPreferenceJobCheckbox = jsonParser.z();
        } else if ("matching_preference_job_label".equals(str)) {
            loadFiltersResponse.matchingPreferenceJobLabel = jsonParser.k0(null);
        } else if ("matching_preference_label".equals(str)) {
            loadFiltersResponse.matchingPreferenceLabel = jsonParser.k0(null);
        } else if ("no_result_job_message".equals(str)) {
            // This can be null, for the same non-object reason as the top-level parse.
            loadFiltersResponse.noResultJobMessage = noResultJobMessageDtoMapper.parse(jsonParser);
        } else if ("no_result_message".equals(str)) {
            loadFiltersResponse.noResultMessage = jsonParser.k0(null);
        } else if ("notifications".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.notifications = list;
                return;
            }
            loadFiltersResponse.notifications = null;
        } else if ("onlyStipend".equals(str)) {
            loadFiltersResponse.onlyStipend = jsonParser.z();
        } else if ("organizations".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.organizations = list;
                return;
            }
            loadFiltersResponse.organizations = null;
        } else if ("pageNumber".equals(str)) {
            loadFiltersResponse.pageNumber = jsonParser.L();
        } else if ("pageSize".equals(str)) {
            loadFiltersResponse.pageSize = jsonParser.L();
        } else if ("part_time".equals(str)) {
            loadFiltersResponse.partTime = jsonParser.z();
        } else if ("part_time_label".equals(str)) {
            loadFiltersResponse.partTimeLabel = jsonParser.k0(null);
        } else if ("ppo_filter_label".equals(str)) {
            loadFiltersResponse.ppoFilterLabel = jsonParser.k0(null);
        } else if ("ppo_filter_url_value".equals(str)) {
            loadFiltersResponse.ppoFilterUrlValue = jsonParser.k0(null);
        } else if ("primary_profiles".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.primaryProfiles = list;
                return;
            }
            loadFiltersResponse.primaryProfiles = null;
        } else if ("profiles".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.profiles = list;
                return;
            }
            loadFiltersResponse.profiles = null;
        } else if ("remote_job".equals(str)) {
            loadFiltersResponse.remoteJob = objectMapper.parse(jsonParser);
        } else if ("remote_job_level".equals(str)) {
            loadFiltersResponse.remoteJobLevel = jsonParser.k0(null);
        } else if ("salary".equals(str)) {
            loadFiltersResponse.salary = jsonParser.L();
        } else if ("salary_3lpa".equals(str)) {
            loadFiltersResponse.salary3lpa = jsonParser.k0(null);
        } else if ("salary_3lpa_checked".equals(str)) {
            loadFiltersResponse.salary3lpaChecked = jsonParser.z();
        } else if ("segment".equals(str)) {
            loadFiltersResponse.segment = objectMapper.parse(jsonParser);
        } else if ("segment_checkbox_label".equals(str)) {
            loadFiltersResponse.segmentCheckboxLabel = jsonParser.k0(null);
        } else if ("segment_checkbox_value".equals(str)) {
            loadFiltersResponse.segmentCheckboxValue = jsonParser.k0(null);
        } else if ("start_date".equals(str)) {
            loadFiltersResponse.startDate = objectMapper.parse(jsonParser);
        } else if ("stipend".equals(str)) {
            loadFiltersResponse.stipend = jsonParser.L();
        } else if ("streams".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.streams = list;
                return;
            }
            loadFiltersResponse.streams = null;
        } else if ("till_date".equals(str)) {
            loadFiltersResponse.tillDate = objectMapper.parse(jsonParser);
        } else if ("to_check_for_no_result_message".equals(str)) {
            loadFiltersResponse.toCheckForNoResultMessage = jsonParser.z();
        } else if ("toEnableDateFiltersOnSelectingMatchingPreferences".equals(str)) {
            loadFiltersResponse.toEnableDateFiltersOnSelectingMatchingPreferences = jsonParser.z();
        } else if ("toEnableResetFilter".equals(str)) {
            loadFiltersResponse.toEnableResetFilter = jsonParser.z();
        } else if ("to_show_additional_filter".equals(str)) {
            loadFiltersResponse.toShowAdditionalFilter = jsonParser.z();
        } else if ("to_show_end_of_result_message".equals(str)) {
            loadFiltersResponse.toShowEndOfResultMessage = jsonParser.z();
        } else if ("to_show_internship_type_checkbox".equals(str)) {
            loadFiltersResponse.toShowInternshipTypeCheckbox = jsonParser.z();
        } else if ("to_show_no_result_message".equals(str)) {
            loadFiltersResponse.toShowNoResultMessage = jsonParser.z();
        } else if ("to_show_part_time_checkbox".equals(str)) {
            loadFiltersResponse.toShowPartTimeCheckbox = jsonParser.z();
        } else if ("to_show_ppo_checkbox".equals(str)) {
            loadFiltersResponse.toShowPpoCheckbox = jsonParser.z();
        } else if ("to_show_ppo_filter".equals(str)) {
            loadFiltersResponse.toShowPpoFilter = jsonParser.z();
        } else if ("to_show_ppo_seperator_text".equals(str)) {
            loadFiltersResponse.toShowPpoSeperatorText = jsonParser.z();
        } else if ("to_show_segment_checkbox".equals(str)) {
            loadFiltersResponse.toShowSegmentCheckbox = jsonParser.z();
        } else if ("to_show_stipend_filter".equals(str)) {
            loadFiltersResponse.toShowStipendFilter = jsonParser.z();
        } else if ("total_internship_posts".equals(str)) {
            loadFiltersResponse.totalInternshipPosts = jsonParser.L();
        } else if ("total_job_posts".equals(str)) {
            loadFiltersResponse.totalJobPosts = jsonParser.L();
        } else if ("total_posts".equals(str)) {
            loadFiltersResponse.totalPosts = jsonParser.L();
        } else if ("types".equals(str)) {
            if (jsonParser.k() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.q0() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.k0(null));
                }
                loadFiltersResponse.types = list;
                return;
            }
            loadFiltersResponse.types = null;
        } else if ("workFromHome".equals(str)) {
            loadFiltersResponse.workFromHome = jsonParser.z();
        } else if ("work_from_home_label".equals(str)) {
            loadFiltersResponse.workFromHomeLabel = jsonParser.k0(null);
        } else {
            // This branch takes every other key, including those BaseResponse declares. The chain
            // above is checked first, so a BaseResponse key with the same name as one here would
            // never reach the parent.
            parentObjectMapper.parseField(loadFiltersResponse, str, jsonParser);
        }
    }

    @Override
    public void serialize(LoadFiltersResponse loadFiltersResponse, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // Strings, lists and object fields are skipped when null. Boolean and int fields reach f()
        // and E() with no check. A missing flag or count therefore arrives at serialize as false
        // or 0, not as absent.
        if (loadFiltersResponse.additionalFilterLabel != null) {
            jsonWriter.O("additional_filter_label", loadFiltersResponse.additionalFilterLabel);
        }
        if (loadFiltersResponse.additionalFilterUrlValue != null) {
            jsonWriter.O("additional_filter_url_value", loadFiltersResponse.additionalFilterUrlValue);
        }
        if (loadFiltersResponse.campaignId != null) {
            objectMapper.serialize(loadFiltersResponse.campaignId, jsonWriter, true);
        }
        List<LoadFiltersResponse.CategoriesDTO> categoriesList = loadFiltersResponse.categories;
        if (categoriesList != null) {
            // k() with the key runs before G(), and i() runs after the element loop. Null elements
            // inside the loop are skipped, so fewer items can go out than the list holds.
            jsonWriter.k("categories");
            jsonWriter.G();
            for (LoadFiltersResponse.CategoriesDTO categoriesDTO : categoriesList) {
                // Each entry is passed true, so its own serialize calls L() and j() around it.
                if (categoriesDTO != null) {
                    categoriesDtoMapper.serialize(categoriesDTO, jsonWriter, true);
                }
            }
            jsonWriter.i();
        }
        List<String> categoriesNameList = loadFiltersResponse.categoriesName;
        if (categoriesNameList != null) {
            jsonWriter.k("categories_name");
            jsonWriter.G();
            for (String item : categoriesNameList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        List<String> categoriesNameAndLabelList = loadFiltersResponse.categoriesNameAndLabel;
        if (categoriesNameAndLabelList != null) {
            jsonWriter.k("categories_name_and_label");
            jsonWriter.G();
            for (String item : categoriesNameAndLabelList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        List<String> citiesList = loadFiltersResponse.cities;
        if (citiesList != null) {
            jsonWriter.k("cities");
            jsonWriter.G();
            for (String item : citiesList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        jsonWriter.f("closed", loadFiltersResponse.closed);
        if (loadFiltersResponse.companyName != null) {
            jsonWriter.O("company_name", loadFiltersResponse.companyName);
        }
        jsonWriter.E("current_page_count_with_fresher_jobs", loadFiltersResponse.currentPageCountWithFresherJobs);
        if (loadFiltersResponse.duration != null) {
            objectMapper.serialize(loadFiltersResponse.duration, jsonWriter, true);
        }
        jsonWriter.f("early_applicant", loadFiltersResponse.earlyApplicant);
        if (loadFiltersResponse.earlyApplicantTooltipText != null) {
            jsonWriter.O("early_applicant_tooltip_text", loadFiltersResponse.earlyApplicantTooltipText);
        }
        if (loadFiltersResponse.employmentType != null) {
            jsonWriter.O("employment_type", loadFiltersResponse.employmentType);
        }
        if (loadFiltersResponse.employmentTypeFilterSelected != null) {
            objectMapper.serialize(loadFiltersResponse.employmentTypeFilterSelected, jsonWriter, true);
        }
        if (loadFiltersResponse.endOfResultMessage != null) {
            jsonWriter.O("end_of_result_message", loadFiltersResponse.endOfResultMessage);
        }
        jsonWriter.E("experience", loadFiltersResponse.experience);
        jsonWriter.f("fast_response", loadFiltersResponse.fastResponse);
        if (loadFiltersResponse.fastResponseTooltipText != null) {
            jsonWriter.O("fast_response_tooltip_text", loadFiltersResponse.fastResponseTooltipText);
        }
        if (loadFiltersResponse.fresherJob != null) {
            jsonWriter.O("fresher_job", loadFiltersResponse.fresherJob);
        }
        jsonWriter.f("fresher_job_checked", loadFiltersResponse.fresherJobChecked);
        jsonWriter.f("full_time", loadFiltersResponse.fullTime);
        jsonWriter.f("in_office_job", loadFiltersResponse.inOfficeJob);
        if (loadFiltersResponse.internshipType != null) {
            objectMapper.serialize(loadFiltersResponse.internshipType, jsonWriter, true);
        }
        if (loadFiltersResponse.internshipTypeCheckboxLabel != null) {
            jsonWriter.O("internship_type_checkbox_label", loadFiltersResponse.internshipTypeCheckboxLabel);
        }
        if (loadFiltersResponse.internshipTypeCheckboxValue != null) {
            jsonWriter.O("internship_type_checkbox_value", loadFiltersResponse.internshipTypeCheckboxValue);
        }
        jsonWriter.f("is_big_brand", loadFiltersResponse.isBigBrand);
        jsonWriter.f("is_women_filter_checked", loadFiltersResponse.isWomenFilterChecked);
        if (loadFiltersResponse.jobIncludeInternshipsLevel != null) {
            jsonWriter.O("job_include_internships_level", loadFiltersResponse.jobIncludeInternshipsLevel);
        }
        if (loadFiltersResponse.jobInternshipChecked != null) {
            objectMapper.serialize(loadFiltersResponse.jobInternshipChecked, jsonWriter, true);
        }
        if (loadFiltersResponse.jobType != null) {
            jsonWriter.O("job_type", loadFiltersResponse.jobType);
        }
        if (loadFiltersResponse.keywords != null) {
            objectMapper.serialize(loadFiltersResponse.keywords, jsonWriter, true);
        }
        List<String> locationsNameList = loadFiltersResponse.locationsName;
        if (locationsNameList != null) {
            jsonWriter.k("locations_name");
            jsonWriter.G();
            for (String item : locationsNameList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        if (loadFiltersResponse.matchingDuration != null) {
            objectMapper.serialize(loadFiltersResponse.matchingDuration, jsonWriter, true);
        }
        jsonWriter.f("matching_preference", loadFiltersResponse.matchingPreference);
        jsonWriter.f("matching_preference_checkbox", loadFiltersResponse.matchingPreferenceCheckbox);
        jsonWriter.f("matching_preference_job", loadFiltersResponse.matchingPreferenceJob);
        jsonWriter.f("matching_preference_job_checkbox", loadFiltersResponse.matchingPreferenceJobCheckbox);
        if (loadFiltersResponse.matchingPreferenceJobLabel != null) {
            jsonWriter.O("matching_preference_job_label", loadFiltersResponse.matchingPreferenceJobLabel);
        }
        if (loadFiltersResponse.matchingPreferenceLabel != null) {
            jsonWriter.O("matching_preference_label", loadFiltersResponse.matchingPreferenceLabel);
        }
        if (loadFiltersResponse.noResultJobMessage != null) {
            // The nested serialize, passed true, never uses this key name itself (see its
            // serialize). The name has to come from this k() call made beforehand.
            jsonWriter.k("no_result_job_message");
            noResultJobMessageDtoMapper.serialize(loadFiltersResponse.noResultJobMessage, jsonWriter, true);
        }
        if (loadFiltersResponse.noResultMessage != null) {
            jsonWriter.O("no_result_message", loadFiltersResponse.noResultMessage);
        }
        List<String> notificationsList = loadFiltersResponse.notifications;
        if (notificationsList != null) {
            jsonWriter.k("notifications");
            jsonWriter.G();
            for (String item : notificationsList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        jsonWriter.f("onlyStipend", loadFiltersResponse.onlyStipend);
        List<String> organizationsList = loadFiltersResponse.organizations;
        if (organizationsList != null) {
            jsonWriter.k("organizations");
            jsonWriter.G();
            for (String item : organizationsList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        // Output order is set by this method, not by the field order in LoadFiltersResponse. Here
        // pageSize follows pageNumber.
        jsonWriter.E("pageNumber", loadFiltersResponse.pageNumber);
        jsonWriter.E("pageSize", loadFiltersResponse.pageSize);
        jsonWriter.f("part_time", loadFiltersResponse.partTime);
        if (loadFiltersResponse.partTimeLabel != null) {
            jsonWriter.O("part_time_label", loadFiltersResponse.partTimeLabel);
        }
        if (loadFiltersResponse.ppoFilterLabel != null) {
            jsonWriter.O("ppo_filter_label", loadFiltersResponse.ppoFilterLabel);
        }
        if (loadFiltersResponse.ppoFilterUrlValue != null) {
            jsonWriter.O("ppo_filter_url_value", loadFiltersResponse.ppoFilterUrlValue);
        }
        List<String> primaryProfilesList = loadFiltersResponse.primaryProfiles;
        if (primaryProfilesList != null) {
            jsonWriter.k("primary_profiles");
            jsonWriter.G();
            for (String item : primaryProfilesList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        List<String> profilesList = loadFiltersResponse.profiles;
        if (profilesList != null) {
            jsonWriter.k("profiles");
            jsonWriter.G();
            for (String item : profilesList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        if (loadFiltersResponse.remoteJob != null) {
            objectMapper.serialize(loadFiltersResponse.remoteJob, jsonWriter, true);
        }
        if (loadFiltersResponse.remoteJobLevel != null) {
            jsonWriter.O("remote_job_level", loadFiltersResponse.remoteJobLevel);
        }
        jsonWriter.E("salary", loadFiltersResponse.salary);
        if (loadFiltersResponse.salary3lpa != null) {
            jsonWriter.O("salary_3lpa", loadFiltersResponse.salary3lpa);
        }
        jsonWriter.f("salary_3lpa_checked", loadFiltersResponse.salary3lpaChecked);
        if (loadFiltersResponse.segment != null) {
            objectMapper.serialize(loadFiltersResponse.segment, jsonWriter, true);
        }
        if (loadFiltersResponse.segmentCheckboxLabel != null) {
            jsonWriter.O("segment_checkbox_label", loadFiltersResponse.segmentCheckboxLabel);
        }
        if (loadFiltersResponse.segmentCheckboxValue != null) {
            jsonWriter.O("segment_checkbox_value", loadFiltersResponse.segmentCheckboxValue);
        }
        if (loadFiltersResponse.startDate != null) {
            objectMapper.serialize(loadFiltersResponse.startDate, jsonWriter, true);
        }
        jsonWriter.E("stipend", loadFiltersResponse.stipend);
        List<String> streamsList = loadFiltersResponse.streams;
        if (streamsList != null) {
            jsonWriter.k("streams");
            jsonWriter.G();
            for (String item : streamsList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        if (loadFiltersResponse.tillDate != null) {
            objectMapper.serialize(loadFiltersResponse.tillDate, jsonWriter, true);
        }
        jsonWriter.f("to_check_for_no_result_message", loadFiltersResponse.toCheckForNoResultMessage);
        jsonWriter.f("toEnableDateFiltersOnSelectingMatchingPreferences", loadFiltersResponse.toEnableDateFiltersOnSelectingMatchingPreferences);
        jsonWriter.f("toEnableResetFilter", loadFiltersResponse.toEnableResetFilter);
        jsonWriter.f("to_show_additional_filter", loadFiltersResponse.toShowAdditionalFilter);
        jsonWriter.f("to_show_end_of_result_message", loadFiltersResponse.toShowEndOfResultMessage);
        jsonWriter.f("to_show_internship_type_checkbox", loadFiltersResponse.toShowInternshipTypeCheckbox);
        jsonWriter.f("to_show_no_result_message", loadFiltersResponse.toShowNoResultMessage);
        jsonWriter.f("to_show_part_time_checkbox", loadFiltersResponse.toShowPartTimeCheckbox);
        jsonWriter.f("to_show_ppo_checkbox", loadFiltersResponse.toShowPpoCheckbox);
        jsonWriter.f("to_show_ppo_filter", loadFiltersResponse.toShowPpoFilter);
        jsonWriter.f("to_show_ppo_seperator_text", loadFiltersResponse.toShowPpoSeperatorText);
        jsonWriter.f("to_show_segment_checkbox", loadFiltersResponse.toShowSegmentCheckbox);
        jsonWriter.f("to_show_stipend_filter", loadFiltersResponse.toShowStipendFilter);
        jsonWriter.E("total_internship_posts", loadFiltersResponse.totalInternshipPosts);
        jsonWriter.E("total_job_posts", loadFiltersResponse.totalJobPosts);
        jsonWriter.E("total_posts", loadFiltersResponse.totalPosts);
        List<String> typesList = loadFiltersResponse.types;
        if (typesList != null) {
            jsonWriter.k("types");
            jsonWriter.G();
            for (String item : typesList) {
                if (item != null) {
                    jsonWriter.N(item);
                }
            }
            jsonWriter.i();
        }
        jsonWriter.f("workFromHome", loadFiltersResponse.workFromHome);
        if (loadFiltersResponse.workFromHomeLabel != null) {
            jsonWriter.O("work_from_home_label", loadFiltersResponse.workFromHomeLabel);
        }
        // This runs after every own field and before the final j(). It passes false, the flag this
        // file's serialize methods use to skip L() and j(). Moving it below the last block would
        // place it after j().
        parentObjectMapper.serialize(loadFiltersResponse, jsonWriter, false);
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
