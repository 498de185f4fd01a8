/*
 * Maps one internship or job card, InternshipsMetaListDTO, to and from JSON. parse walks the
 * object and parseField assigns each known name. Text fields take the value as a string, flags and
 * counts are coerced by Jackson, and nested salary, stipend, experience and label objects go to
 * their own cached mappers. Loosely typed values go to the library's mapper for Object, and names
 * not listed are ignored. serialize writes the keys in the same order parseField tests them,
 * skipping null references but always writing primitives, so a round trip turns absent flags into
 * false and absent counts into 0.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds four cached mappers looked up once when the class loads. Every parse and serialize call
 * reuses them.
 */
public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> {
  /**
   * Shared by the salary and stipend fields, which have the same SalaryDTO shape.
   */
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO> salaryDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.SalaryDTO.class);
  /**
   * Called once per element inside the labels array loop in parseField and once per non-null
   * element in serialize.
   */
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO> labelsDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO.class);
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO> jobExperienceDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.JobExperienceDTO.class);
  /**
   * Used for every field typed as Object, whose JSON shape is not fixed. It reads back whatever
   * value the library builds for the token it meets and writes that value out again.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO();
    // Taking the first token here lets the mapper start on a fresh parser as well as on a value
    // handed in by a parent mapper, such as the JobMetaDTO map loop.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A card value that is not an object becomes null, and the JobMetaDTO map then stores that
    // null under its key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread, such as the value of a name parseField does not
      // match, keeping the loop on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are compared exactly and with case. A name matching none of them assigns nothing, and
    // a repeated name overwrites the earlier value.
    if ("application_capping_message".equals(fieldName)) {
      // Text fields use getValueAsString(null), so a number such as 30 is stored as "30", while
      // JSON null, an object or an array gives null.
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      // Campaign times are held as Object, so a string, number or nested value is kept as parsed
      // and is never turned into a date.
      instance.campaignEarlyAccessStartDateTime = objectMapper.parse(jsonParser);
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = objectMapper.parse(jsonParser);
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = objectMapper.parse(jsonParser);
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
    } else if ("campaign_names".equals(fieldName)) {
      // An array becomes a new list with one string per element, and JSON null elements stay null.
      // Any other value, including JSON null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.campaignNames = list;
      } else {
        instance.campaignNames = null;
      }
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = objectMapper.parse(jsonParser);
    } else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.getValueAsString(null);
    } else if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.getValueAsString(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
      // Flags use getValueAsBoolean: true, a non-zero integer or the text "true" gives true. JSON
      // null, false, 0 or other text gives false, and a key that never appears leaves the default
      // false.
      instance.eligibleForEasyApply = jsonParser.getValueAsBoolean();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsString(null);
    } else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = jsonParser.getValueAsString(null);
    } else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.getValueAsString(null);
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = objectMapper.parse(jsonParser);
    } else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.getValueAsBoolean();
    } else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.getValueAsBoolean();
    } else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
    } else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.getValueAsBoolean();
    } else if ("is_internchallenge".equals(fieldName)) {
      // Read as a number, not a flag, so 1 and "1" give 1, true gives 1, and null or non-numeric
      // text gives 0.
      instance.isInternchallenge = jsonParser.getValueAsInt();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      // Held as Object instead of boolean, so a raw true, number or text is kept exactly as the
      // parser produced it.
      instance.isPpoSalaryDisclosed = objectMapper.parse(jsonParser);
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    } else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.getValueAsBoolean();
    } else if ("job_experience".equals(fieldName)) {
      // job_experience goes to its own mapper, and a value there that is not an object leaves the
      // field null.
      instance.jobExperience = jobExperienceDtoMapper.parse(jsonParser);
    } else if ("job_segments".equals(fieldName)) {
      // job_segments follows the same array rule as campaign_names: only an array fills the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.jobSegments = list;
      } else {
        instance.jobSegments = null;
      }
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("labels".equals(fieldName)) {
      // labels is a list of LabelsDTO objects rather than strings, and a value that is not an
      // array sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO> list = new ArrayList<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed by the labels mapper. A JSON null or scalar element adds null
          // to the list, and serialize later skips it.
          list.add(labelsDtoMapper.parse(jsonParser));
        }
        instance.labels = list;
      } else {
        instance.labels = null;
      }
    } else if ("labels_app".equals(fieldName)) {
      // labels_app is a single text value, while labels_app_in_card below is a list of strings.
      instance.labelsApp = jsonParser.getValueAsString(null);
    } else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelsAppInCard = list;
      } else {
        instance.labelsAppInCard = null;
      }
    } else if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.locationNames = list;
      } else {
        instance.locationNames = null;
      }
    } else if ("locations".equals(fieldName)) {
      // locations holds plain strings read as text, not LocationsDTO objects.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.locations = list;
      } else {
        instance.locations = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("office_days".equals(fieldName)) {
      instance.officeDays = jsonParser.getValueAsString(null);
    } else if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.overrideMetaDetails = list;
      } else {
        instance.overrideMetaDetails = null;
      }
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.getValueAsString(null);
    } else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.getValueAsString(null);
    } else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.getValueAsString(null);
    } else if ("postedOnDateTime".equals(fieldName)) {
      // This key is camelCase, unlike its neighbours, and must match exactly, or the value falls
      // through and is ignored.
      instance.postedOnDateTime = jsonParser.getValueAsString(null);
    } else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.getValueAsString(null);
    } else if ("ppo_salary".equals(fieldName)) {
      // Both ppo_salary fields are Object, so a number, text or nested object is kept as parsed.
      instance.ppoSalary = objectMapper.parse(jsonParser);
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = objectMapper.parse(jsonParser);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      // salary and stipend both use the SalaryDTO mapper but are stored in separate fields.
      instance.salary = salaryDtoMapper.parse(jsonParser);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = objectMapper.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date1".equals(fieldName)) {
      // start_date is text, while start_date1, start_date2 and the comparison format are Object
      // values kept as parsed.
      instance.startDate1 = objectMapper.parse(jsonParser);
    } else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = objectMapper.parse(jsonParser);
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = objectMapper.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = salaryDtoMapper.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_extra_label".equals(fieldName)) {
      instance.toShowExtraLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_in_search".equals(fieldName)) {
      instance.toShowInSearch = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * Writes braces only when writeStartAndEnd is true, so a caller can embed these fields in an
   * object it already opened. Null references are left out, while primitives always appear.
   */
  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null reference is omitted entirely, so a reader sees it as absent rather than as JSON
    // null.
    if (object.applicationCappingMessage != null) {
      jsonGenerator.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonGenerator.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonGenerator.writeFieldName("campaign_early_access_start_date_time");
      // The field name is written first so the Object mapper's value lands under this key.
      objectMapper.serialize(object.campaignEarlyAccessStartDateTime, jsonGenerator, true);
    }
    if (object.campaignEndDateTime != null) {
      jsonGenerator.writeFieldName("campaign_end_date_time");
      objectMapper.serialize(object.campaignEndDateTime, jsonGenerator, true);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonGenerator.writeFieldName("campaign_launch_date_time");
      objectMapper.serialize(object.campaignLaunchDateTime, jsonGenerator, true);
    }
    if (object.campaignName != null) {
      jsonGenerator.writeStringField("campaign_name", object.campaignName);
    }
    // A list is written only when non-null, and an empty list gives []. Null elements are skipped,
    // so ["a", null] comes back as ["a"].
    java.util.List<String> lcampaignNames = object.campaignNames;
    if (lcampaignNames != null) {
      jsonGenerator.writeFieldName("campaign_names");
      jsonGenerator.writeStartArray();
      for (String campaignnames : lcampaignNames) {
        if (campaignnames != null) {
          jsonGenerator.writeString(campaignnames);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.campaignStartDateTime != null) {
      jsonGenerator.writeFieldName("campaign_start_date_time");
      objectMapper.serialize(object.campaignStartDateTime, jsonGenerator, true);
    }
    if (object.campaignUrl != null) {
      jsonGenerator.writeStringField("campaign_url", object.campaignUrl);
    }
    if (object.closedAt != null) {
      jsonGenerator.writeStringField("closed_at", object.closedAt);
    }
    if (object.companyLogo != null) {
      jsonGenerator.writeStringField("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    if (object.companyUrl != null) {
      jsonGenerator.writeStringField("company_url", object.companyUrl);
    }
    if (object.duration != null) {
      jsonGenerator.writeStringField("duration", object.duration);
    }
    // Written unconditionally, so a card that never had this flag serializes it as false.
    jsonGenerator.writeBooleanField("eligible_for_easy_apply", object.eligibleForEasyApply);
    if (object.employerName != null) {
      jsonGenerator.writeStringField("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.experience != null) {
      jsonGenerator.writeStringField("experience", object.experience);
    }
    if (object.expiresAt != null) {
      jsonGenerator.writeStringField("expires_at", object.expiresAt);
    }
    if (object.expiringIn != null) {
      jsonGenerator.writeStringField("expiring_in", object.expiringIn);
    }
    if (object.extraLabelValue != null) {
      jsonGenerator.writeStringField("extra_label_value", object.extraLabelValue);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.internshipTypeLabelValue != null) {
      jsonGenerator.writeFieldName("internship_type_label_value");
      objectMapper.serialize(object.internshipTypeLabelValue, jsonGenerator, true);
    }
    // These flags are written even when parse never saw them, so an empty card round-trips with
    // all of them false.
    jsonGenerator.writeBooleanField("is_active", object.isActive);
    jsonGenerator.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    // Written as a number, matching how parseField reads it with getValueAsInt.
    jsonGenerator.writeNumberField("is_internchallenge", object.isInternchallenge);
    jsonGenerator.writeBooleanField("is_ppo", object.isPpo);
    if (object.isPpoSalaryDisclosed != null) {
      jsonGenerator.writeFieldName("is_ppo_salary_disclosed");
      objectMapper.serialize(object.isPpoSalaryDisclosed, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("is_premium", object.isPremium);
    jsonGenerator.writeBooleanField("is_premium_internship", object.isPremiumInternship);
    if (object.jobExperience != null) {
      jsonGenerator.writeFieldName("job_experience");
      jobExperienceDtoMapper.serialize(object.jobExperience, jsonGenerator, true);
    }
    java.util.List<String> ljobSegments = object.jobSegments;
    if (ljobSegments != null) {
      jsonGenerator.writeFieldName("job_segments");
      jsonGenerator.writeStartArray();
      for (String _item : ljobSegments) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("job_title", object.jobTitle);
    }
    // Null label entries are dropped here, so positions in the array can shift on a round trip.
    java.util.List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO> llabels = object.labels;
    if (llabels != null) {
      jsonGenerator.writeFieldName("labels");
      jsonGenerator.writeStartArray();
      for (GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO labels : llabels) {
        if (labels != null) {
          labelsDtoMapper.serialize(labels, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonGenerator.writeStringField("labels_app", object.labelsApp);
    }
    java.util.List<String> llabelsAppInCard = object.labelsAppInCard;
    if (llabelsAppInCard != null) {
      jsonGenerator.writeFieldName("labels_app_in_card");
      jsonGenerator.writeStartArray();
      for (String labelsappincard : llabelsAppInCard) {
        if (labelsappincard != null) {
          jsonGenerator.writeString(labelsappincard);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> llocationNames = object.locationNames;
    if (llocationNames != null) {
      jsonGenerator.writeFieldName("location_names");
      jsonGenerator.writeStartArray();
      for (String locationnames : llocationNames) {
        if (locationnames != null) {
          jsonGenerator.writeString(locationnames);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> llocations = object.locations;
    if (llocations != null) {
      jsonGenerator.writeFieldName("locations");
      jsonGenerator.writeStartArray();
      for (String locations : llocations) {
        if (locations != null) {
          jsonGenerator.writeString(locations);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (object.officeDays != null) {
      jsonGenerator.writeStringField("office_days", object.officeDays);
    }
    java.util.List<String> loverrideMetaDetails = object.overrideMetaDetails;
    if (loverrideMetaDetails != null) {
      jsonGenerator.writeFieldName("override_meta_details");
      jsonGenerator.writeStartArray();
      for (String overridemetadetails : loverrideMetaDetails) {
        if (overridemetadetails != null) {
          jsonGenerator.writeString(overridemetadetails);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("part_time", object.partTime);
    if (object.postedByLabel != null) {
      jsonGenerator.writeStringField("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonGenerator.writeStringField("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonGenerator.writeStringField("posted_on", object.postedOn);
    }
    if (object.postedOnDateTime != null) {
      // Uses the same camelCase key parseField matches, so the value reads back into
      // postedOnDateTime.
      jsonGenerator.writeStringField("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonGenerator.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonGenerator.writeFieldName("ppo_salary");
      objectMapper.serialize(object.ppoSalary, jsonGenerator, true);
    }
    if (object.ppoSalary2 != null) {
      jsonGenerator.writeFieldName("ppo_salary2");
      objectMapper.serialize(object.ppoSalary2, jsonGenerator, true);
    }
    if (object.profileName != null) {
      jsonGenerator.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonGenerator.writeFieldName("salary");
      // salary and stipend go through the same SalaryDTO mapper, each under its own key.
      salaryDtoMapper.serialize(object.salary, jsonGenerator, true);
    }
    if (object.segment != null) {
      jsonGenerator.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonGenerator.writeFieldName("segment_label_value");
      objectMapper.serialize(object.segmentLabelValue, jsonGenerator, true);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonGenerator.writeFieldName("start_date1");
      objectMapper.serialize(object.startDate1, jsonGenerator, true);
    }
    if (object.startDate2 != null) {
      jsonGenerator.writeFieldName("start_date2");
      objectMapper.serialize(object.startDate2, jsonGenerator, true);
    }
    if (object.startDateComparisonFormat != null) {
      jsonGenerator.writeFieldName("start_date_comparison_format");
      objectMapper.serialize(object.startDateComparisonFormat, jsonGenerator, true);
    }
    if (object.stipend != null) {
      jsonGenerator.writeFieldName("stipend");
      salaryDtoMapper.serialize(object.stipend, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeBooleanField("to_show_card_message", object.toShowCardMessage);
    jsonGenerator.writeBooleanField("to_show_extra_label", object.toShowExtraLabel);
    jsonGenerator.writeBooleanField("to_show_in_search", object.toShowInSearch);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // work_from_home is the last key, and the closing brace follows only when this call opened
    // one.
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
