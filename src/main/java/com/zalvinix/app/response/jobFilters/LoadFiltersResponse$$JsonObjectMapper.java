/*
 * Converts LoadFiltersResponse objects to and from JSON with Jackson streaming calls, in the shape
 * LoganSquare mappers use. parse checks for an opening object, then walks its keys and hands each
 * key with its value to parseField. parseField matches the key against a fixed chain of names,
 * then fills one field, builds a list, calls a nested mapper, or passes the key on to the
 * BaseResponse mapper. serialize writes the same keys back in one fixed order and skips null
 * references. It then lets the BaseResponse mapper add its own output inside the same object. The
 * four static mappers are fetched once when the class loads and are shared by every call.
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
 * Each call receives its parser or generator and its target object as arguments, and the only
 * fields are the static mappers, so nothing here carries over from one call to the next; parse and
 * parseField rely on the parser being positioned as the comments below describe.
 */
public final class LoadFiltersResponse$$JsonObjectMapper extends JsonMapper<LoadFiltersResponse> {
    /**
     * Takes over for any key the parseField chain does not match, and is called once more at the
     * end of serialize with the same object.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    /**
     * Used for the no_result_job_message key, both when reading and when writing.
     */
    private static final JsonMapper<LoadFiltersResponse.NoResultJobMessageDTO> noResultJobMessageDtoMapper = LoganSquare.mapperFor(LoadFiltersResponse.NoResultJobMessageDTO.class);
    /**
     * Reads and writes each element of the categories array, one JSON object per element.
     */
    private static final JsonMapper<LoadFiltersResponse.CategoriesDTO> categoriesDtoMapper = LoganSquare.mapperFor(LoadFiltersResponse.CategoriesDTO.class);
    /**
     * Every field declared as Object, such as campaign_id, duration, keywords, start_date and
     * till_date, is read and written through this one mapper, so the shape of those values is left
     * entirely to it.
     */
    private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

    /**
     * Creates one LoadFiltersResponse and fills it from the object under the parser. It returns
     * null, not an empty object, when the value is not a JSON object, and callers must handle that
     * null. On success the parser is left on the object's END_OBJECT, so a caller parsing an
     * enclosing structure can keep reading from there.
     */
    @Override
    public LoadFiltersResponse parse(JsonParser jsonParser) throws IOException {
        // The instance is built before any token is checked, so every field starts at null, false
        // or 0 and keeps that value unless its key appears; on the null-return path it is simply
        // dropped.
        LoadFiltersResponse loadFiltersResponse = new LoadFiltersResponse();
        // The START_OBJECT test runs only after this step, so a parser whose getCurrentToken() is still null
        // gets one nextToken() call first.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Only START_OBJECT is accepted; a top-level array, a string or JSON null all make parse
        // return null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // For a rejected value, skipChildren() moves past a whole array, so [1,2] ends on its
            // END_ARRAY, and does nothing for a scalar, which keeps an enclosing parser aligned on
            // the next token either way.
            jsonParser.skipChildren();
            return null;
        }
        // Order for each key: getCurrentName() gives the name, nextToken() is called, parseField runs, then skipChildren() is
        // called whether or not the key was recognised. parseField relies on this order: its
        // START_ARRAY checks expect getCurrentToken() to report the value's token on entry.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(loadFiltersResponse, fieldName, jsonParser);
            // skipChildren() moves only when the parser still sits on a START_OBJECT or
            // START_ARRAY, as it does when a key's nested value was not read; it then skips to the
            // matching end, so the loop's next nextToken() reaches the following key. On a scalar,
            // or on the END_ARRAY where a list branch stopped, it does nothing.
            jsonParser.skipChildren();
        }
        // Repeated keys are each parsed in turn, so the last occurrence wins;
        // {"salary":5,"salary":9} leaves salary at 9.
        return loadFiltersResponse;
    }

    /**
     * Keys are matched by exact, case-sensitive comparison, and the chain mixes snake_case with
     * camelCase. "workFromHome" matches, while "work_from_home" falls through to the parent mapper
     * and leaves the flag false. On entry the parser must already sit on the key's value token.
     */
    @Override
    public void parseField(LoadFiltersResponse loadFiltersResponse, String str, JsonParser jsonParser) throws IOException {
        if ("additional_filter_label".equals(str)) {
            // getValueAsString(null) gives the text of a string value and the text form of a
            // number or boolean, so 42 becomes "42". It gives null for JSON null and for an object
            // or array.
            loadFiltersResponse.additionalFilterLabel = jsonParser.getValueAsString(null);
        } else if ("additional_filter_url_value".equals(str)) {
            loadFiltersResponse.additionalFilterUrlValue = jsonParser.getValueAsString(null);
        } else if ("campaign_id".equals(str)) {
            // Object-typed keys hand the parser, positioned on the value, to objectMapper, which
            // reads the value itself.
            loadFiltersResponse.campaignId = objectMapper.parse(jsonParser);
        } else if ("categories".equals(str)) {
            // Only a START_ARRAY builds a list; any other value, JSON null or a single object
            // included, goes to the assignment below and sets categories to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<LoadFiltersResponse.CategoriesDTO> list = new ArrayList<>();
                // Each nextToken() moves onto the next element's first token, and the element
                // mapper reads to that element's END_OBJECT, so the next call lands on the
                // following element or on the closing END_ARRAY. An empty array [] leaves the loop
                // at once and stores an empty list, not null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // categoriesDtoMapper.parse returns null for an element whose getCurrentToken() is not
                    // START_OBJECT, so this list can hold null entries. serialize later skips
                    // them.
                    list.add(categoriesDtoMapper.parse(jsonParser));
                }
                loadFiltersResponse.categories = list;
                // The return skips the null assignment below; without it every parsed list would
                // be overwritten with null.
                return;
            }
            // If a key repeats and its later value is not an array, this clears the list built
            // from the earlier one.
            loadFiltersResponse.categories = null;
        } else if ("categories_name".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements are added exactly as getValueAsString(null) returns them, so nulls can enter the
                    // list. serialize skips null elements, so for a list of "a", null, "b" only
                    // "a" and "b" reach writeString().
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.categoriesName = list;
                return;
            }
            loadFiltersResponse.categoriesName = null;
        } else if ("categories_name_and_label".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                // Same handling as categories_name: ["x", 3] gives the list "x", "3", and any
                // non-array value sets the field to null.
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.categoriesNameAndLabel = list;
                return;
            }
            loadFiltersResponse.categoriesNameAndLabel = null;
        } else if ("cities".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.cities = list;
                return;
            }
            loadFiltersResponse.cities = null;
        } else if ("closed".equals(str)) {
            // Boolean and int keys use getValueAsBoolean() and getValueAsInt(). A key that never arrives leaves false or 0.
            loadFiltersResponse.closed = jsonParser.getValueAsBoolean();
        } else if ("company_name".equals(str)) {
            loadFiltersResponse.companyName = jsonParser.getValueAsString(null);
        } else if ("current_page_count_with_fresher_jobs".equals(str)) {
            // getValueAsInt() converts the current token. A number gives its int value and a
            // numeric string such as "12" gives 12. JSON false, JSON null or a string it cannot
            // convert such as "abc" gives 0, and JSON true gives 1.
            loadFiltersResponse.currentPageCountWithFresherJobs = jsonParser.getValueAsInt();
        } else if ("duration".equals(str)) {
            // duration, like every Object field, is stored exactly as objectMapper.parse returns
            // it; this mapper makes no check on its type.
            loadFiltersResponse.duration = objectMapper.parse(jsonParser);
        } else if ("early_applicant".equals(str)) {
            // getValueAsBoolean() gives true for JSON true, for a non-zero integer such as 1 and
            // for the string "true". It gives false for everything else, JSON null included.
            loadFiltersResponse.earlyApplicant = jsonParser.getValueAsBoolean();
        } else if ("early_applicant_tooltip_text".equals(str)) {
            loadFiltersResponse.earlyApplicantTooltipText = jsonParser.getValueAsString(null);
        } else if ("employment_type".equals(str)) {
            loadFiltersResponse.employmentType = jsonParser.getValueAsString(null);
        } else if ("employment_type_filter_selected".equals(str)) {
            loadFiltersResponse.employmentTypeFilterSelected = objectMapper.parse(jsonParser);
        } else if ("end_of_result_message".equals(str)) {
            loadFiltersResponse.endOfResultMessage = jsonParser.getValueAsString(null);
        } else if ("experience".equals(str)) {
            loadFiltersResponse.experience = jsonParser.getValueAsInt();
        } else if ("fast_response".equals(str)) {
            loadFiltersResponse.fastResponse = jsonParser.getValueAsBoolean();
        } else if ("fast_response_tooltip_text".equals(str)) {
            loadFiltersResponse.fastResponseTooltipText = jsonParser.getValueAsString(null);
        } else if ("fresher_job".equals(str)) {
            loadFiltersResponse.fresherJob = jsonParser.getValueAsString(null);
        } else if ("fresher_job_checked".equals(str)) {
            loadFiltersResponse.fresherJobChecked = jsonParser.getValueAsBoolean();
        } else if ("full_time".equals(str)) {
            loadFiltersResponse.fullTime = jsonParser.getValueAsBoolean();
        } else if ("in_office_job".equals(str)) {
            loadFiltersResponse.inOfficeJob = jsonParser.getValueAsBoolean();
        } else if ("internshipType".equals(str)) {
            loadFiltersResponse.internshipType = objectMapper.parse(jsonParser);
        } else if ("internship_type_checkbox_label".equals(str)) {
            loadFiltersResponse.internshipTypeCheckboxLabel = jsonParser.getValueAsString(null);
        } else if ("internship_type_checkbox_value".equals(str)) {
            loadFiltersResponse.internshipTypeCheckboxValue = jsonParser.getValueAsString(null);
        } else if ("is_big_brand".equals(str)) {
            loadFiltersResponse.isBigBrand = jsonParser.getValueAsBoolean();
        } else if ("is_women_filter_checked".equals(str)) {
            loadFiltersResponse.isWomenFilterChecked = jsonParser.getValueAsBoolean();
        } else if ("job_include_internships_level".equals(str)) {
            loadFiltersResponse.jobIncludeInternshipsLevel = jsonParser.getValueAsString(null);
        } else if ("job_internship_checked".equals(str)) {
            loadFiltersResponse.jobInternshipChecked = objectMapper.parse(jsonParser);
        } else if ("job_type".equals(str)) {
            loadFiltersResponse.jobType = jsonParser.getValueAsString(null);
        } else if ("keywords".equals(str)) {
            loadFiltersResponse.keywords = objectMapper.parse(jsonParser);
        } else if ("locations_name".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.locationsName = list;
                return;
            }
            loadFiltersResponse.locationsName = null;
        } else if ("matching_duration".equals(str)) {
            loadFiltersResponse.matchingDuration = objectMapper.parse(jsonParser);
        } else if ("matching_preference".equals(str)) {
            loadFiltersResponse.matchingPreference = jsonParser.getValueAsBoolean();
        } else if ("matching_preference_checkbox".equals(str)) {
            loadFiltersResponse.matchingPreferenceCheckbox = jsonParser.getValueAsBoolean();
        } else if ("matching_preference_job".equals(str)) {
            loadFiltersResponse.matchingPreferenceJob = jsonParser.getValueAsBoolean();
        } else if ("matching_preference_job_checkbox".equals(str)) {
            loadFiltersResponse.matchingPreferenceJobCheckbox = jsonParser.getValueAsBoolean();
        } else if ("matching_preference_job_label".equals(str)) {
            loadFiltersResponse.matchingPreferenceJobLabel = jsonParser.getValueAsString(null);
        } else if ("matching_preference_label".equals(str)) {
            loadFiltersResponse.matchingPreferenceLabel = jsonParser.getValueAsString(null);
        } else if ("no_result_job_message".equals(str)) {
            // The nested mapper returns null when the value is not an object, so
            // "no_result_job_message": "" leaves the field null. For an object it reads up to that
            // object's END_OBJECT, where the skipChildren() in parse then does nothing.
            loadFiltersResponse.noResultJobMessage = noResultJobMessageDtoMapper.parse(jsonParser);
        } else if ("no_result_message".equals(str)) {
            loadFiltersResponse.noResultMessage = jsonParser.getValueAsString(null);
        } else if ("notifications".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.notifications = list;
                return;
            }
            loadFiltersResponse.notifications = null;
        } else if ("onlyStipend".equals(str)) {
            loadFiltersResponse.onlyStipend = jsonParser.getValueAsBoolean();
        } else if ("organizations".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.organizations = list;
                return;
            }
            loadFiltersResponse.organizations = null;
        } else if ("pageNumber".equals(str)) {
            // pageNumber and pageSize are camelCase keys; input that sends page_number instead
            // goes to the parent mapper and leaves pageNumber at 0.
            loadFiltersResponse.pageNumber = jsonParser.getValueAsInt();
        } else if ("pageSize".equals(str)) {
            loadFiltersResponse.pageSize = jsonParser.getValueAsInt();
        } else if ("part_time".equals(str)) {
            loadFiltersResponse.partTime = jsonParser.getValueAsBoolean();
        } else if ("part_time_label".equals(str)) {
            loadFiltersResponse.partTimeLabel = jsonParser.getValueAsString(null);
        } else if ("ppo_filter_label".equals(str)) {
            loadFiltersResponse.ppoFilterLabel = jsonParser.getValueAsString(null);
        } else if ("ppo_filter_url_value".equals(str)) {
            loadFiltersResponse.ppoFilterUrlValue = jsonParser.getValueAsString(null);
        } else if ("primary_profiles".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.primaryProfiles = list;
                return;
            }
            loadFiltersResponse.primaryProfiles = null;
        } else if ("profiles".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.profiles = list;
                return;
            }
            loadFiltersResponse.profiles = null;
        } else if ("remote_job".equals(str)) {
            loadFiltersResponse.remoteJob = objectMapper.parse(jsonParser);
        } else if ("remote_job_level".equals(str)) {
            loadFiltersResponse.remoteJobLevel = jsonParser.getValueAsString(null);
        } else if ("salary".equals(str)) {
            loadFiltersResponse.salary = jsonParser.getValueAsInt();
        } else if ("salary_3lpa".equals(str)) {
            loadFiltersResponse.salary3lpa = jsonParser.getValueAsString(null);
        } else if ("salary_3lpa_checked".equals(str)) {
            loadFiltersResponse.salary3lpaChecked = jsonParser.getValueAsBoolean();
        } else if ("segment".equals(str)) {
            loadFiltersResponse.segment = objectMapper.parse(jsonParser);
        } else if ("segment_checkbox_label".equals(str)) {
            loadFiltersResponse.segmentCheckboxLabel = jsonParser.getValueAsString(null);
        } else if ("segment_checkbox_value".equals(str)) {
            loadFiltersResponse.segmentCheckboxValue = jsonParser.getValueAsString(null);
        } else if ("start_date".equals(str)) {
            loadFiltersResponse.startDate = objectMapper.parse(jsonParser);
        } else if ("stipend".equals(str)) {
            loadFiltersResponse.stipend = jsonParser.getValueAsInt();
        } else if ("streams".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.streams = list;
                return;
            }
            loadFiltersResponse.streams = null;
        } else if ("till_date".equals(str)) {
            loadFiltersResponse.tillDate = objectMapper.parse(jsonParser);
        } else if ("to_check_for_no_result_message".equals(str)) {
            loadFiltersResponse.toCheckForNoResultMessage = jsonParser.getValueAsBoolean();
        } else if ("toEnableDateFiltersOnSelectingMatchingPreferences".equals(str)) {
            loadFiltersResponse.toEnableDateFiltersOnSelectingMatchingPreferences = jsonParser.getValueAsBoolean();
        } else if ("toEnableResetFilter".equals(str)) {
            loadFiltersResponse.toEnableResetFilter = jsonParser.getValueAsBoolean();
        } else if ("to_show_additional_filter".equals(str)) {
            loadFiltersResponse.toShowAdditionalFilter = jsonParser.getValueAsBoolean();
        } else if ("to_show_end_of_result_message".equals(str)) {
            loadFiltersResponse.toShowEndOfResultMessage = jsonParser.getValueAsBoolean();
        } else if ("to_show_internship_type_checkbox".equals(str)) {
            loadFiltersResponse.toShowInternshipTypeCheckbox = jsonParser.getValueAsBoolean();
        } else if ("to_show_no_result_message".equals(str)) {
            loadFiltersResponse.toShowNoResultMessage = jsonParser.getValueAsBoolean();
        } else if ("to_show_part_time_checkbox".equals(str)) {
            loadFiltersResponse.toShowPartTimeCheckbox = jsonParser.getValueAsBoolean();
        } else if ("to_show_ppo_checkbox".equals(str)) {
            loadFiltersResponse.toShowPpoCheckbox = jsonParser.getValueAsBoolean();
        } else if ("to_show_ppo_filter".equals(str)) {
            loadFiltersResponse.toShowPpoFilter = jsonParser.getValueAsBoolean();
        } else if ("to_show_ppo_seperator_text".equals(str)) {
            loadFiltersResponse.toShowPpoSeperatorText = jsonParser.getValueAsBoolean();
        } else if ("to_show_segment_checkbox".equals(str)) {
            loadFiltersResponse.toShowSegmentCheckbox = jsonParser.getValueAsBoolean();
        } else if ("to_show_stipend_filter".equals(str)) {
            loadFiltersResponse.toShowStipendFilter = jsonParser.getValueAsBoolean();
        } else if ("total_internship_posts".equals(str)) {
            // The three totals are separate fields read one by one; nothing here checks that
            // total_posts matches the other two.
            loadFiltersResponse.totalInternshipPosts = jsonParser.getValueAsInt();
        } else if ("total_job_posts".equals(str)) {
            loadFiltersResponse.totalJobPosts = jsonParser.getValueAsInt();
        } else if ("total_posts".equals(str)) {
            loadFiltersResponse.totalPosts = jsonParser.getValueAsInt();
        } else if ("types".equals(str)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null));
                }
                loadFiltersResponse.types = list;
                return;
            }
            loadFiltersResponse.types = null;
        } else if ("workFromHome".equals(str)) {
            loadFiltersResponse.workFromHome = jsonParser.getValueAsBoolean();
        } else if ("work_from_home_label".equals(str)) {
            loadFiltersResponse.workFromHomeLabel = jsonParser.getValueAsString(null);
        } else {
            // Any key not matched above reaches the BaseResponse mapper with the parser still on
            // its value. If that mapper leaves a nested value unread, the skipChildren() in parse
            // steps over it.
            parentObjectMapper.parseField(loadFiltersResponse, str, jsonParser);
        }
    }

    /**
     * When writeStartAndEnd is true this writes a complete object. When it is false it writes only
     * name and value pairs, for a caller that has already opened the object. The output key order
     * is fixed by the statements below, not by the order in which keys were read.
     */
    @Override
    public void serialize(LoadFiltersResponse loadFiltersResponse, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // Strings, lists and object fields are skipped when null. Boolean and int fields reach writeBooleanField()
        // and writeNumberField() with no check. A missing flag or count therefore arrives at serialize as false
        // or 0, not as absent.
        if (loadFiltersResponse.additionalFilterLabel != null) {
            // writeStringField() writes the key and the value in one call. A null string writes no
            // key at all, so a value read as JSON null is dropped on output rather than written as
            // null.
            jsonWriter.writeStringField("additional_filter_label", loadFiltersResponse.additionalFilterLabel);
        }
        if (loadFiltersResponse.additionalFilterUrlValue != null) {
            jsonWriter.writeStringField("additional_filter_url_value", loadFiltersResponse.additionalFilterUrlValue);
        }
        if (loadFiltersResponse.campaignId != null) {
            // Object fields need two calls because their value comes from
            // objectMapper.serialize(). The key must be written first, since the generator rejects
            // a value written where it expects a field name.
            jsonWriter.writeFieldName("campaign_id");
            objectMapper.serialize(loadFiltersResponse.campaignId, jsonWriter, true);
        }
        List<LoadFiltersResponse.CategoriesDTO> categoriesList = loadFiltersResponse.categories;
        if (categoriesList != null) {
            // writeFieldName() with the key runs before writeStartArray(), and writeEndArray() runs after the element loop. Null elements
            // inside the loop are skipped, so fewer items can go out than the list holds.
            jsonWriter.writeFieldName("categories");
            jsonWriter.writeStartArray();
            for (LoadFiltersResponse.CategoriesDTO categoriesDTO : categoriesList) {
                // Each entry is passed true, so its own serialize calls writeStartObject() and writeEndObject() around it.
                if (categoriesDTO != null) {
                    categoriesDtoMapper.serialize(categoriesDTO, jsonWriter, true);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> categoriesNameList = loadFiltersResponse.categoriesName;
        // String lists follow the categories pattern: the key, writeStartArray(), one
        // writeString() per non-null item, then writeEndArray(). An empty list still writes the
        // key with [].
        if (categoriesNameList != null) {
            jsonWriter.writeFieldName("categories_name");
            jsonWriter.writeStartArray();
            for (String item : categoriesNameList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> categoriesNameAndLabelList = loadFiltersResponse.categoriesNameAndLabel;
        if (categoriesNameAndLabelList != null) {
            jsonWriter.writeFieldName("categories_name_and_label");
            jsonWriter.writeStartArray();
            for (String item : categoriesNameAndLabelList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> citiesList = loadFiltersResponse.cities;
        if (citiesList != null) {
            jsonWriter.writeFieldName("cities");
            jsonWriter.writeStartArray();
            for (String item : citiesList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        // For an input of {"closed":"true"}, parse stores true through getValueAsBoolean(), and
        // this line writes the JSON boolean true, not the string.
        jsonWriter.writeBooleanField("closed", loadFiltersResponse.closed);
        if (loadFiltersResponse.companyName != null) {
            jsonWriter.writeStringField("company_name", loadFiltersResponse.companyName);
        }
        // An input value of "7" for this key comes back out as the number 7, and JSON null comes
        // back as 0.
        jsonWriter.writeNumberField("current_page_count_with_fresher_jobs", loadFiltersResponse.currentPageCountWithFresherJobs);
        if (loadFiltersResponse.duration != null) {
            jsonWriter.writeFieldName("duration");
            objectMapper.serialize(loadFiltersResponse.duration, jsonWriter, true);
        }
        jsonWriter.writeBooleanField("early_applicant", loadFiltersResponse.earlyApplicant);
        if (loadFiltersResponse.earlyApplicantTooltipText != null) {
            jsonWriter.writeStringField("early_applicant_tooltip_text", loadFiltersResponse.earlyApplicantTooltipText);
        }
        if (loadFiltersResponse.employmentType != null) {
            jsonWriter.writeStringField("employment_type", loadFiltersResponse.employmentType);
        }
        if (loadFiltersResponse.employmentTypeFilterSelected != null) {
            jsonWriter.writeFieldName("employment_type_filter_selected");
            objectMapper.serialize(loadFiltersResponse.employmentTypeFilterSelected, jsonWriter, true);
        }
        if (loadFiltersResponse.endOfResultMessage != null) {
            jsonWriter.writeStringField("end_of_result_message", loadFiltersResponse.endOfResultMessage);
        }
        // experience is always written as a number, so a string such as "3" in the input is
        // written back as 3.
        jsonWriter.writeNumberField("experience", loadFiltersResponse.experience);
        jsonWriter.writeBooleanField("fast_response", loadFiltersResponse.fastResponse);
        if (loadFiltersResponse.fastResponseTooltipText != null) {
            jsonWriter.writeStringField("fast_response_tooltip_text", loadFiltersResponse.fastResponseTooltipText);
        }
        if (loadFiltersResponse.fresherJob != null) {
            jsonWriter.writeStringField("fresher_job", loadFiltersResponse.fresherJob);
        }
        jsonWriter.writeBooleanField("fresher_job_checked", loadFiltersResponse.fresherJobChecked);
        jsonWriter.writeBooleanField("full_time", loadFiltersResponse.fullTime);
        jsonWriter.writeBooleanField("in_office_job", loadFiltersResponse.inOfficeJob);
        if (loadFiltersResponse.internshipType != null) {
            jsonWriter.writeFieldName("internshipType");
            objectMapper.serialize(loadFiltersResponse.internshipType, jsonWriter, true);
        }
        if (loadFiltersResponse.internshipTypeCheckboxLabel != null) {
            jsonWriter.writeStringField("internship_type_checkbox_label", loadFiltersResponse.internshipTypeCheckboxLabel);
        }
        if (loadFiltersResponse.internshipTypeCheckboxValue != null) {
            jsonWriter.writeStringField("internship_type_checkbox_value", loadFiltersResponse.internshipTypeCheckboxValue);
        }
        jsonWriter.writeBooleanField("is_big_brand", loadFiltersResponse.isBigBrand);
        jsonWriter.writeBooleanField("is_women_filter_checked", loadFiltersResponse.isWomenFilterChecked);
        if (loadFiltersResponse.jobIncludeInternshipsLevel != null) {
            jsonWriter.writeStringField("job_include_internships_level", loadFiltersResponse.jobIncludeInternshipsLevel);
        }
        if (loadFiltersResponse.jobInternshipChecked != null) {
            jsonWriter.writeFieldName("job_internship_checked");
            objectMapper.serialize(loadFiltersResponse.jobInternshipChecked, jsonWriter, true);
        }
        if (loadFiltersResponse.jobType != null) {
            jsonWriter.writeStringField("job_type", loadFiltersResponse.jobType);
        }
        if (loadFiltersResponse.keywords != null) {
            jsonWriter.writeFieldName("keywords");
            objectMapper.serialize(loadFiltersResponse.keywords, jsonWriter, true);
        }
        List<String> locationsNameList = loadFiltersResponse.locationsName;
        if (locationsNameList != null) {
            jsonWriter.writeFieldName("locations_name");
            jsonWriter.writeStartArray();
            for (String item : locationsNameList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        if (loadFiltersResponse.matchingDuration != null) {
            jsonWriter.writeFieldName("matching_duration");
            objectMapper.serialize(loadFiltersResponse.matchingDuration, jsonWriter, true);
        }
        jsonWriter.writeBooleanField("matching_preference", loadFiltersResponse.matchingPreference);
        jsonWriter.writeBooleanField("matching_preference_checkbox", loadFiltersResponse.matchingPreferenceCheckbox);
        jsonWriter.writeBooleanField("matching_preference_job", loadFiltersResponse.matchingPreferenceJob);
        jsonWriter.writeBooleanField("matching_preference_job_checkbox", loadFiltersResponse.matchingPreferenceJobCheckbox);
        if (loadFiltersResponse.matchingPreferenceJobLabel != null) {
            jsonWriter.writeStringField("matching_preference_job_label", loadFiltersResponse.matchingPreferenceJobLabel);
        }
        if (loadFiltersResponse.matchingPreferenceLabel != null) {
            jsonWriter.writeStringField("matching_preference_label", loadFiltersResponse.matchingPreferenceLabel);
        }
        if (loadFiltersResponse.noResultJobMessage != null) {
            // The nested serialize, passed true, never uses this key name itself (see its
            // serialize). The name has to come from this writeFieldName() call made beforehand.
            jsonWriter.writeFieldName("no_result_job_message");
            noResultJobMessageDtoMapper.serialize(loadFiltersResponse.noResultJobMessage, jsonWriter, true);
        }
        if (loadFiltersResponse.noResultMessage != null) {
            jsonWriter.writeStringField("no_result_message", loadFiltersResponse.noResultMessage);
        }
        List<String> notificationsList = loadFiltersResponse.notifications;
        if (notificationsList != null) {
            jsonWriter.writeFieldName("notifications");
            jsonWriter.writeStartArray();
            for (String item : notificationsList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        jsonWriter.writeBooleanField("onlyStipend", loadFiltersResponse.onlyStipend);
        List<String> organizationsList = loadFiltersResponse.organizations;
        if (organizationsList != null) {
            jsonWriter.writeFieldName("organizations");
            jsonWriter.writeStartArray();
            for (String item : organizationsList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        jsonWriter.writeNumberField("pageNumber", loadFiltersResponse.pageNumber);
        jsonWriter.writeNumberField("pageSize", loadFiltersResponse.pageSize);
        jsonWriter.writeBooleanField("part_time", loadFiltersResponse.partTime);
        if (loadFiltersResponse.partTimeLabel != null) {
            jsonWriter.writeStringField("part_time_label", loadFiltersResponse.partTimeLabel);
        }
        if (loadFiltersResponse.ppoFilterLabel != null) {
            jsonWriter.writeStringField("ppo_filter_label", loadFiltersResponse.ppoFilterLabel);
        }
        if (loadFiltersResponse.ppoFilterUrlValue != null) {
            jsonWriter.writeStringField("ppo_filter_url_value", loadFiltersResponse.ppoFilterUrlValue);
        }
        List<String> primaryProfilesList = loadFiltersResponse.primaryProfiles;
        if (primaryProfilesList != null) {
            jsonWriter.writeFieldName("primary_profiles");
            jsonWriter.writeStartArray();
            for (String item : primaryProfilesList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        List<String> profilesList = loadFiltersResponse.profiles;
        if (profilesList != null) {
            jsonWriter.writeFieldName("profiles");
            jsonWriter.writeStartArray();
            for (String item : profilesList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        if (loadFiltersResponse.remoteJob != null) {
            jsonWriter.writeFieldName("remote_job");
            objectMapper.serialize(loadFiltersResponse.remoteJob, jsonWriter, true);
        }
        if (loadFiltersResponse.remoteJobLevel != null) {
            jsonWriter.writeStringField("remote_job_level", loadFiltersResponse.remoteJobLevel);
        }
        // salary is an int written as a number, while salary_3lpa is a String written only when it
        // is non-null; the two are separate fields.
        jsonWriter.writeNumberField("salary", loadFiltersResponse.salary);
        if (loadFiltersResponse.salary3lpa != null) {
            jsonWriter.writeStringField("salary_3lpa", loadFiltersResponse.salary3lpa);
        }
        jsonWriter.writeBooleanField("salary_3lpa_checked", loadFiltersResponse.salary3lpaChecked);
        if (loadFiltersResponse.segment != null) {
            jsonWriter.writeFieldName("segment");
            objectMapper.serialize(loadFiltersResponse.segment, jsonWriter, true);
        }
        if (loadFiltersResponse.segmentCheckboxLabel != null) {
            jsonWriter.writeStringField("segment_checkbox_label", loadFiltersResponse.segmentCheckboxLabel);
        }
        if (loadFiltersResponse.segmentCheckboxValue != null) {
            jsonWriter.writeStringField("segment_checkbox_value", loadFiltersResponse.segmentCheckboxValue);
        }
        if (loadFiltersResponse.startDate != null) {
            jsonWriter.writeFieldName("start_date");
            objectMapper.serialize(loadFiltersResponse.startDate, jsonWriter, true);
        }
        // stipend goes out as a number even when it arrived as a string such as "5000".
        jsonWriter.writeNumberField("stipend", loadFiltersResponse.stipend);
        List<String> streamsList = loadFiltersResponse.streams;
        if (streamsList != null) {
            jsonWriter.writeFieldName("streams");
            jsonWriter.writeStartArray();
            for (String item : streamsList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        if (loadFiltersResponse.tillDate != null) {
            jsonWriter.writeFieldName("till_date");
            objectMapper.serialize(loadFiltersResponse.tillDate, jsonWriter, true);
        }
        // The display flags are written in this fixed order whatever order they arrived in, so a
        // consumer must match them by key, not by position.
        jsonWriter.writeBooleanField("to_check_for_no_result_message", loadFiltersResponse.toCheckForNoResultMessage);
        jsonWriter.writeBooleanField("toEnableDateFiltersOnSelectingMatchingPreferences", loadFiltersResponse.toEnableDateFiltersOnSelectingMatchingPreferences);
        jsonWriter.writeBooleanField("toEnableResetFilter", loadFiltersResponse.toEnableResetFilter);
        jsonWriter.writeBooleanField("to_show_additional_filter", loadFiltersResponse.toShowAdditionalFilter);
        jsonWriter.writeBooleanField("to_show_end_of_result_message", loadFiltersResponse.toShowEndOfResultMessage);
        jsonWriter.writeBooleanField("to_show_internship_type_checkbox", loadFiltersResponse.toShowInternshipTypeCheckbox);
        jsonWriter.writeBooleanField("to_show_no_result_message", loadFiltersResponse.toShowNoResultMessage);
        jsonWriter.writeBooleanField("to_show_part_time_checkbox", loadFiltersResponse.toShowPartTimeCheckbox);
        jsonWriter.writeBooleanField("to_show_ppo_checkbox", loadFiltersResponse.toShowPpoCheckbox);
        jsonWriter.writeBooleanField("to_show_ppo_filter", loadFiltersResponse.toShowPpoFilter);
        jsonWriter.writeBooleanField("to_show_ppo_seperator_text", loadFiltersResponse.toShowPpoSeperatorText);
        jsonWriter.writeBooleanField("to_show_segment_checkbox", loadFiltersResponse.toShowSegmentCheckbox);
        jsonWriter.writeBooleanField("to_show_stipend_filter", loadFiltersResponse.toShowStipendFilter);
        jsonWriter.writeNumberField("total_internship_posts", loadFiltersResponse.totalInternshipPosts);
        jsonWriter.writeNumberField("total_job_posts", loadFiltersResponse.totalJobPosts);
        jsonWriter.writeNumberField("total_posts", loadFiltersResponse.totalPosts);
        List<String> typesList = loadFiltersResponse.types;
        if (typesList != null) {
            jsonWriter.writeFieldName("types");
            jsonWriter.writeStartArray();
            for (String item : typesList) {
                if (item != null) {
                    jsonWriter.writeString(item);
                }
            }
            jsonWriter.writeEndArray();
        }
        // workFromHome is written as a boolean, and work_from_home_label only when it is non-null,
        // so a response with the flag but no label yields just the boolean key.
        jsonWriter.writeBooleanField("workFromHome", loadFiltersResponse.workFromHome);
        if (loadFiltersResponse.workFromHomeLabel != null) {
            jsonWriter.writeStringField("work_from_home_label", loadFiltersResponse.workFromHomeLabel);
        }
        // This runs after every own field and before the final writeEndObject(). It passes false, the flag this
        // file's serialize methods use to skip writeStartObject() and writeEndObject(). Moving it below the last block would
        // place it after writeEndObject().
        parentObjectMapper.serialize(loadFiltersResponse, jsonWriter, false);
        if (writeStartAndEnd) {
            // Closing the object only when this call opened it keeps start and end paired; a
            // caller that passes false must write its own writeEndObject().
            jsonWriter.writeEndObject();
        }
    }
}
