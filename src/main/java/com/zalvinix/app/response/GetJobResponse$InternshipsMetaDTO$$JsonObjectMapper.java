/*
 * Converts the internship listing object held in a job response between JSON and
 * GetJobResponse.InternshipsMetaDTO, using Jackson's streaming parser and generator in
 * LoganSquare's mapper style. parse walks one JSON object key by key and hands each value to
 * parseField. parseField matches the key against a fixed list and stores the value in the matching
 * field. Nested objects and arrays of objects go to the per-type mappers held in the static
 * fields, and loosely typed keys go to LoganSquare's general Object mapper. serialize writes the
 * same keys back, leaving out null references but writing boolean and number fields
 * unconditionally.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no instance state besides the static mappers, so one instance can serve any number of
 * parse and serialize calls without setup or ordering between them.
 */
public final class GetJobResponse$InternshipsMetaDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO> {
  /**
   * Each static mapper is fetched through LoganSquare.mapperFor once, during class initialization,
   * so the lookup cost is not paid per call; parseField and serialize hand nested values and list
   * elements of the matching type to these.
   */
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.SalaryDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_SALARYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.SalaryDTO.class);
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO.class);
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.LocationsDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.LocationsDTO.class);
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.LabelsDTO.class);
  /**
   * Backs every loosely typed key (the campaign date-times, the label values, ppo salary fields
   * and start date variants), so those fields hold whatever value this mapper builds from the JSON
   * instead of a fixed type.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.JobExperienceDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.JobExperienceDTO.class);
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.StipendDTO.class);

  /**
   * Builds the instance before checking the token, then returns null instead of it when the value
   * is not a JSON object; otherwise every key is routed through parseField until the object's
   * closing brace.
   */
  @Override
  public GetJobResponse.InternshipsMetaDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO instance = new GetJobResponse.InternshipsMetaDTO();
    // On a fresh parser no token has been read yet, so one is advanced to reach the opening brace;
    // when an enclosing mapper calls in, the parser already sits on the value and no advance
    // happens.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object yields null: a JSON array is skipped whole so the caller
    // resumes after its closing bracket, while for a scalar such as 5 or null skipChildren does
    // nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass handles one key: nextToken lands on the FIELD_NAME, and the loop only ends on this
    // object's own END_OBJECT because each value, nested or not, is fully consumed inside its
    // pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is the position parseField requires.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser is on a scalar, on the END token of a value that was fully
      // read, or on the START token of a value nothing read (an unknown key, or a string key given
      // an object); skipChildren jumps past only that last kind, keeping the next nextToken on a
      // key.
      jsonParser.skipChildren();
    }
    // Keys absent from the JSON leave fields as the constructor set them, and a key repeated in
    // the JSON is stored each time, so its last value wins.
    return instance;
  }

  /**
   * Compares fieldName exactly and case-sensitively against each known key in turn and stores the
   * value at the parser's current token; unknown keys fall through every branch unchanged. Callers
   * must have already advanced past the key onto its value.
   */
  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      // getValueAsString(null) turns scalars into text, so a JSON number 30 is stored as "30" and
      // true as "true", while JSON null, an object or an array store null.
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
    } else if ("application_status_message".equals(fieldName)) {
      // The nested mapper sees the parser already on the value, so it skips its own advance; a
      // value that is not an object, including JSON null, stores null here.
      instance.applicationStatusMessage = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      // The Object mapper keeps whatever JSON type arrives, so this field may hold text in one
      // response and a number or object in another.
      instance.campaignEarlyAccessStartDateTime = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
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
    } else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a non-zero integer such as 1 and for the
      // text "true"; false, 0, null and other text give false, so no value here throws.
      instance.eligibleForB2bApplyNow = jsonParser.getValueAsBoolean();
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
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
    } else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.getValueAsString(null);
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key id fills internshipId; getValueAsInt accepts numbers and numeric text, so 42
      // and "42" both give 42, 3.9 truncates to 3, and null or non-numeric text give 0.
      instance.internshipId = jsonParser.getValueAsInt();
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.getValueAsBoolean();
    } else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.getValueAsBoolean();
    } else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
    } else if ("is_actively_hiring".equals(fieldName)) {
      instance.isActivelyHiring = jsonParser.getValueAsBoolean();
    } else if ("hybrid_info".equals(fieldName)) {
      instance.hybridInfo = jsonParser.getValueAsString(null);
    } else if ("location_type".equals(fieldName)) {
      instance.locationType = jsonParser.getValueAsString(null);
    } else if ("has_html_content".equals(fieldName)) {
      instance.hasHtmlContent = jsonParser.getValueAsBoolean();
    } else if ("html_content".equals(fieldName)) {
      instance.htmlContent = jsonParser.getValueAsString(null);
    } else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.getValueAsBoolean();
    } else if ("is_internchallenge".equals(fieldName)) {
      // Read as an int rather than a boolean: under getValueAsInt JSON true becomes 1 and false
      // becomes 0, and serialize writes the field back as a number.
      instance.isInternchallenge = jsonParser.getValueAsInt();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      // Read with the Object mapper rather than as a boolean, so true, 1 or "yes" each keep their
      // own JSON type instead of being coerced.
      instance.isPpoSalaryDisclosed = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    } else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.getValueAsBoolean();
    } else if ("job_experience".equals(fieldName)) {
      instance.jobExperience = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("labels".equals(fieldName)) {
      // Anything but an array, including JSON null or a single object, sets the list to null; the
      // early return is harmless because parse's skipChildren then skips a stray object. An empty
      // array [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.labels = null;
        return;
      }
      List<GetJobResponse.InternshipsMetaDTO.LabelsDTO> labelsList = new ArrayList<GetJobResponse.InternshipsMetaDTO.LabelsDTO>();
      // Each nextToken moves onto the next element's first token; the nested mapper consumes an
      // object element through its END_OBJECT, so the following nextToken reaches either the next
      // element or END_ARRAY.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        GetJobResponse.InternshipsMetaDTO.LabelsDTO labelItem = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser);
        // Elements that are not objects come back null from the nested mapper and are still added,
        // so [{...}, null] yields a two-entry list whose second entry is null.
        labelsList.add(labelItem);
      }
      instance.labels = labelsList;
    } else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.getValueAsString(null);
    } else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.labelsAppInCard = null;
        return;
      }
      ArrayList<String> labelsAppInCardList = new ArrayList<String>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        // Each element is converted to text in order; a JSON null or object element is added as a
        // null entry, so list size matches the scalar count of the array.
        String labelsAppInCardItem = jsonParser.getValueAsString(null);
        labelsAppInCardList.add(labelsAppInCardItem);
      }
      instance.labelsAppInCard = labelsAppInCardList;
    } else if ("location_names".equals(fieldName)) {
      // Same rules as labels_app_in_card: a non-array value gives a null list, [] gives an empty
      // one, and each element goes through getValueAsString.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.locationNames = null;
        return;
      }
      List<String> locationNamesList = new ArrayList<String>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        String locationNameItem = jsonParser.getValueAsString(null);
        locationNamesList.add(locationNameItem);
      }
      instance.locationNames = locationNamesList;
    } else if ("locations".equals(fieldName)) {
      // Same rules as labels: a non-array gives null, and each element is parsed by the locations
      // mapper, with non-object elements added as null.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.locations = null;
        return;
      }
      List<GetJobResponse.InternshipsMetaDTO.LocationsDTO> locationsList = new ArrayList<GetJobResponse.InternshipsMetaDTO.LocationsDTO>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        GetJobResponse.InternshipsMetaDTO.LocationsDTO locationItem = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
        locationsList.add(locationItem);
      }
      instance.locations = locationsList;
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("office_days".equals(fieldName)) {
      instance.officeDays = jsonParser.getValueAsString(null);
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.getValueAsString(null);
    } else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.getValueAsString(null);
    } else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.getValueAsString(null);
    } else if ("postedOnDateTime".equals(fieldName)) {
      instance.postedOnDateTime = jsonParser.getValueAsString(null);
    } else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.getValueAsString(null);
    } else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalaryTwo = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_SALARYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date1".equals(fieldName)) {
      instance.startDateFirst = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("start_date2".equals(fieldName)) {
      instance.startDateSecond = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("to_show_b2b_label".equals(fieldName)) {
      instance.toShowB2bLabel = jsonParser.getValueAsBoolean();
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
   * Writes the fields as members of one JSON object; with writeStartAndEnd false the braces are
   * left to the caller, so these members can go into an object the caller has already opened. Key
   * order follows the statements below, which parse does not depend on.
   */
  @Override
  public void serialize(GetJobResponse.InternshipsMetaDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Reference fields are written only when non-null, so a null leaves the key out entirely
    // rather than writing JSON null; parsing that output leaves the field as the constructor set
    // it.
    if (object.applicationCappingMessage != null) {
      jsonWriter.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonWriter.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.applicationStatusMessage != null) {
      jsonWriter.writeFieldName("application_status_message");
      // Nested mappers are called with true so each nested value gets its own braces right after
      // the field name just written.
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationStatusMessage, jsonWriter, true);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonWriter.writeFieldName("campaign_early_access_start_date_time");
      // The Object mapper writes the value in whatever JSON form it holds, so a value parsed as a
      // number comes back out as a number.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignEarlyAccessStartDateTime, jsonWriter, true);
    }
    if (object.campaignEndDateTime != null) {
      jsonWriter.writeFieldName("campaign_end_date_time");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignEndDateTime, jsonWriter, true);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonWriter.writeFieldName("campaign_launch_date_time");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignLaunchDateTime, jsonWriter, true);
    }
    if (object.campaignName != null) {
      jsonWriter.writeStringField("campaign_name", object.campaignName);
    }
    if (object.campaignStartDateTime != null) {
      jsonWriter.writeFieldName("campaign_start_date_time");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.campaignStartDateTime, jsonWriter, true);
    }
    if (object.campaignUrl != null) {
      jsonWriter.writeStringField("campaign_url", object.campaignUrl);
    }
    if (object.closedAt != null) {
      jsonWriter.writeStringField("closed_at", object.closedAt);
    }
    if (object.companyLogo != null) {
      jsonWriter.writeStringField("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonWriter.writeStringField("company_name", object.companyName);
    }
    if (object.companyUrl != null) {
      jsonWriter.writeStringField("company_url", object.companyUrl);
    }
    if (object.duration != null) {
      jsonWriter.writeStringField("duration", object.duration);
    }
    // Boolean fields are written on every call with no presence check, so a field parse never set
    // is still written with the instance's initial value.
    jsonWriter.writeBooleanField("eligible_for_b2b_apply_now", object.eligibleForB2bApplyNow);
    jsonWriter.writeBooleanField("eligible_for_easy_apply", object.eligibleForEasyApply);
    if (object.employerName != null) {
      jsonWriter.writeStringField("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonWriter.writeStringField("employment_type", object.employmentType);
    }
    if (object.experience != null) {
      jsonWriter.writeStringField("experience", object.experience);
    }
    if (object.expiresAt != null) {
      jsonWriter.writeStringField("expires_at", object.expiresAt);
    }
    if (object.expiringIn != null) {
      jsonWriter.writeStringField("expiring_in", object.expiringIn);
    }
    if (object.externalLink != null) {
      jsonWriter.writeStringField("external_link", object.externalLink);
    }
    if (object.extraLabelValue != null) {
      jsonWriter.writeStringField("extra_label_value", object.extraLabelValue);
    }
    // id is written as a number from internshipId on every call, so the output contains an id key
    // even when the parsed JSON lacked one.
    jsonWriter.writeNumberField("id", object.internshipId);
    if (object.internshipTypeLabelValue != null) {
      jsonWriter.writeFieldName("internship_type_label_value");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.internshipTypeLabelValue, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("is_active", object.isActive);
    jsonWriter.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonWriter.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonWriter.writeBooleanField("is_external", object.isExternal);
    jsonWriter.writeBooleanField("is_actively_hiring", object.isActivelyHiring);
    if (object.hybridInfo != null) {
      jsonWriter.writeStringField("hybrid_info", object.hybridInfo);
    }
    if (object.locationType != null) {
      jsonWriter.writeStringField("location_type", object.locationType);
    }
    jsonWriter.writeBooleanField("has_html_content", object.hasHtmlContent);
    if (object.htmlContent != null) {
      jsonWriter.writeStringField("html_content", object.htmlContent);
    }
    jsonWriter.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    // Written as a number to match how parseField reads it with getValueAsInt.
    jsonWriter.writeNumberField("is_internchallenge", object.isInternchallenge);
    jsonWriter.writeBooleanField("is_ppo", object.isPpo);
    if (object.isPpoSalaryDisclosed != null) {
      jsonWriter.writeFieldName("is_ppo_salary_disclosed");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.isPpoSalaryDisclosed, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("is_premium", object.isPremium);
    jsonWriter.writeBooleanField("is_premium_internship", object.isPremiumInternship);
    if (object.jobExperience != null) {
      jsonWriter.writeFieldName("job_experience");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.serialize(object.jobExperience, jsonWriter, true);
    }
    if (object.jobTitle != null) {
      jsonWriter.writeStringField("job_title", object.jobTitle);
    }
    // The list is read into a local once; a null list omits the labels key, while an empty list
    // writes labels as [].
    List<GetJobResponse.InternshipsMetaDTO.LabelsDTO> labelsList = object.labels;
    if (labelsList != null) {
      jsonWriter.writeFieldName("labels");
      jsonWriter.writeStartArray();
      for (GetJobResponse.InternshipsMetaDTO.LabelsDTO labelItem : labelsList) {
        // Null entries are dropped instead of written as JSON null, so a list [a, null, b] comes
        // out as a two-element array and later positions shift down by one.
        if (labelItem != null) {
          COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(labelItem, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonWriter.writeStringField("labels_app", object.labelsApp);
    }
    List<String> labelsAppInCardList = object.labelsAppInCard;
    if (labelsAppInCardList != null) {
      jsonWriter.writeFieldName("labels_app_in_card");
      jsonWriter.writeStartArray();
      for (String labelsAppInCardItem : labelsAppInCardList) {
        // As with labels, null strings are skipped, so a list ["x", null] is written as ["x"].
        if (labelsAppInCardItem != null) {
          jsonWriter.writeString(labelsAppInCardItem);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> locationNamesList = object.locationNames;
    if (locationNamesList != null) {
      jsonWriter.writeFieldName("location_names");
      jsonWriter.writeStartArray();
      for (String locationNameItem : locationNamesList) {
        if (locationNameItem != null) {
          jsonWriter.writeString(locationNameItem);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<GetJobResponse.InternshipsMetaDTO.LocationsDTO> locationsList = object.locations;
    if (locationsList != null) {
      jsonWriter.writeFieldName("locations");
      jsonWriter.writeStartArray();
      for (GetJobResponse.InternshipsMetaDTO.LocationsDTO locationItem : locationsList) {
        if (locationItem != null) {
          COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.serialize(locationItem, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.message != null) {
      jsonWriter.writeStringField("message", object.message);
    }
    if (object.officeDays != null) {
      jsonWriter.writeStringField("office_days", object.officeDays);
    }
    jsonWriter.writeBooleanField("part_time", object.partTime);
    if (object.postedByLabel != null) {
      jsonWriter.writeStringField("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonWriter.writeStringField("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonWriter.writeStringField("posted_on", object.postedOn);
    }
    if (object.postedOnDateTime != null) {
      jsonWriter.writeStringField("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonWriter.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonWriter.writeFieldName("ppo_salary");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.ppoSalary, jsonWriter, true);
    }
    if (object.ppoSalaryTwo != null) {
      jsonWriter.writeFieldName("ppo_salary2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.ppoSalaryTwo, jsonWriter, true);
    }
    if (object.profileName != null) {
      jsonWriter.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonWriter.writeFieldName("salary");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_SALARYDTO__JSONOBJECTMAPPER.serialize(object.salary, jsonWriter, true);
    }
    if (object.segment != null) {
      jsonWriter.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonWriter.writeFieldName("segment_label_value");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.segmentLabelValue, jsonWriter, true);
    }
    if (object.startDate != null) {
      jsonWriter.writeStringField("start_date", object.startDate);
    }
    if (object.startDateFirst != null) {
      jsonWriter.writeFieldName("start_date1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.startDateFirst, jsonWriter, true);
    }
    if (object.startDateSecond != null) {
      jsonWriter.writeFieldName("start_date2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.startDateSecond, jsonWriter, true);
    }
    if (object.startDateComparisonFormat != null) {
      jsonWriter.writeFieldName("start_date_comparison_format");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.startDateComparisonFormat, jsonWriter, true);
    }
    if (object.stipend != null) {
      jsonWriter.writeFieldName("stipend");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonWriter, true);
    }
    if (object.title != null) {
      jsonWriter.writeStringField("title", object.title);
    }
    jsonWriter.writeBooleanField("to_show_b2b_label", object.toShowB2bLabel);
    jsonWriter.writeBooleanField("to_show_card_message", object.toShowCardMessage);
    jsonWriter.writeBooleanField("to_show_extra_label", object.toShowExtraLabel);
    jsonWriter.writeBooleanField("to_show_in_search", object.toShowInSearch);
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (object.url != null) {
      jsonWriter.writeStringField("url", object.url);
    }
    jsonWriter.writeBooleanField("work_from_home", object.workFromHome);
    // The closing brace is written only when the opening one was, keeping the pair balanced for
    // callers that pass false and close the object themselves.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
