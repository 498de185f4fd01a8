/*
 * Converts between JSON objects with snake_case keys and RalteZoResponse.InternshipMetaDTO
 * instances, using Jackson's streaming parser and generator under LoganSquare's JsonMapper
 * contract. parse checks that the parser is on an object, then walks its keys and hands each value
 * to parseField. parseField matches the exact key and assigns the matching public field, passing
 * nested objects to the static child mappers that LoganSquare resolves once when the class loads.
 * serialize writes the fields back in a fixed order, leaving out null references and null list
 * elements but always writing primitive fields. The child mappers are the only shared state.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.GetJobResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no per-call state: the parser or generator is passed into each method, and the only fields
 * are the static child mappers below.
 */
public final class RalteZoResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO> {
  /**
   * Child mapper for the "stipend" object, fetched once from LoganSquare's registry and reused by
   * both parseField and serialize.
   */
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.StipendDTO.class);
  /**
   * application_status_message reuses the DTO type declared under GetJobResponse rather than one
   * under RalteZoResponse, so a change to that type affects both responses.
   */
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO.class);
  /**
   * Child mapper for the "expires_at" object; its parse and serialize are defined in the
   * ExpiresAtDTO mapper in this package.
   */
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO.class);
  /**
   * Child mapper applied once per element of the "labels" array rather than to a single object.
   */
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.LabelsDTO.class);

  @Override
  public RalteZoResponse.InternshipMetaDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the type check, so on non-object input it is simply
    // discarded.
    RalteZoResponse.InternshipMetaDTO instance = new RalteZoResponse.InternshipMetaDTO();
    // move to the first token if nothing has been read yet
    if (jsonParser.getCurrentToken() == null) {
      // A freshly created parser has no current token yet; when a parent mapper calls this method,
      // the parser already sits on the value's START_OBJECT and no advance happens.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a FIELD_NAME, and the loop stops at this object's own END_OBJECT. That
    // holds only because every nested object or array has been consumed before the next pass,
    // either by parseField or by skipChildren.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // While positioned on a FIELD_NAME, getCurrentName returns the key text.
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value token, because parseField reads the value from the current token.
      jsonParser.nextToken();
      // A key that parseField does not recognise assigns nothing, so unknown keys are ignored
      // rather than rejected.
      parseField(instance, fieldName, jsonParser);
      // skip any nested content the field handler did not consume
      jsonParser.skipChildren();
    }
    // Keys missing from the JSON leave their fields at whatever value the DTO's constructor gave
    // them.
    return instance;
  }

  /**
   * Dispatches on the exact, case-sensitive key, and the first matching branch wins. Because the
   * comparison starts from the literal, a null fieldName matches nothing. If a key appears twice,
   * the later value overwrites the earlier one. The parser must already be on the value token.
   */
  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      // getValueAsString(null) returns the text of string values and the text form of other
      // scalars (5 becomes "5", true becomes "true"). It returns null for JSON null, objects and
      // arrays, and the same rule applies to every string field below.
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
    }
    else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
    }
    else if ("application_status_message".equals(fieldName)) {
      // The nested mapper starts on the value's START_OBJECT and consumes the object through its
      // END_OBJECT. A JSON null or a non-object value leaves this field null.
      instance.applicationStatusMessage = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = jsonParser.getValueAsString(null);
    }
    else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = jsonParser.getValueAsString(null);
    }
    else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = jsonParser.getValueAsString(null);
    }
    else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
    }
    else if ("campaign_names".equals(fieldName)) {
      // A list is built only when the value is an array; JSON null or a lone string such as "a"
      // sets the field to null, not to a one-element list. A null element inside the array is
      // added as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A new list is created on each match, so a repeated key replaces the earlier list instead
        // of appending to it.
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.campaignNames = valuesList;
      } else {
        instance.campaignNames = null;
      }
    }
    else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = jsonParser.getValueAsString(null);
    }
    else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.getValueAsString(null);
    }
    else if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.getValueAsString(null);
    }
    else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
    }
    else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    }
    else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.getValueAsString(null);
    }
    else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    }
    else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a non-zero integer, and for the string
      // "true"; every other value, including null and "yes", gives false. The same rule applies to
      // every boolean field below.
      instance.eligibleForB2bApplyNow = jsonParser.getValueAsBoolean();
    }
    else if ("eligible_for_easy_apply".equals(fieldName)) {
      instance.eligibleForEasyApply = jsonParser.getValueAsBoolean();
    }
    else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    }
    else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    }
    else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsString(null);
    }
    else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.getValueAsString(null);
    }
    else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.getValueAsString(null);
    }
    else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // getValueAsInt converts numbers directly and parses numeric strings, so "42" becomes 42.
      // Text that cannot be parsed, null, and objects give 0, and true gives 1.
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = jsonParser.getValueAsString(null);
    }
    else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.getValueAsBoolean();
    }
    else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.getValueAsBoolean();
    }
    else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.getValueAsBoolean();
    }
    else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
    }
    else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.getValueAsBoolean();
    }
    else if ("is_international_job".equals(fieldName)) {
      instance.isInternationalJob = jsonParser.getValueAsBoolean();
    }
    else if ("is_internchallenge".equals(fieldName)) {
      // Unlike the other is_ keys this flag is read as an int, and serialize writes it back as a
      // number, so 1 and 0 round-trip unchanged.
      instance.isInternchallenge = jsonParser.getValueAsInt();
    }
    else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    }
    else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.getValueAsBoolean();
    }
    else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    }
    else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.getValueAsBoolean();
    }
    else if ("job_experience".equals(fieldName)) {
      instance.jobExperience = jsonParser.getValueAsString(null);
    }
    else if ("job_segments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.jobSegments = valuesList;
      } else {
        instance.jobSegments = null;
      }
    }
    else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    }
    else if ("labels".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO> valuesList = new ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is handed to the LabelsDTO mapper while the parser is on that element's
          // first token. A null element makes the mapper return null, which is added to the list
          // as is.
          valuesList.add(COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.labels = valuesList;
      } else {
        instance.labels = null;
      }
    }
    else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.getValueAsString(null);
    }
    else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.labelsAppInCard = valuesList;
      } else {
        instance.labelsAppInCard = null;
      }
    }
    else if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.locationNames = valuesList;
      } else {
        instance.locationNames = null;
      }
    }
    else if ("locations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.locations = valuesList;
      } else {
        instance.locations = null;
      }
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
    else if ("office_days".equals(fieldName)) {
      instance.officeDays = jsonParser.getValueAsString(null);
    }
    else if ("open_positions".equals(fieldName)) {
      instance.openPositions = jsonParser.getValueAsInt();
    }
    else if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.getValueAsString(null));
        }
        instance.overrideMetaDetails = valuesList;
      } else {
        instance.overrideMetaDetails = null;
      }
    }
    else if ("part_time".equals(fieldName)) {
      // The key "part_time" fills isPartTime, so the key and the field name differ here. Search by
      // the key string when tracing a value.
      instance.isPartTime = jsonParser.getValueAsBoolean();
    }
    else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.getValueAsString(null);
    }
    else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.getValueAsString(null);
    }
    else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.getValueAsString(null);
    }
    else if ("postedOnDateTime".equals(fieldName)) {
      // The key is matched in camelCase exactly as written, unlike its snake_case neighbours.
      instance.postedOnDateTime = jsonParser.getValueAsString(null);
    }
    else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.getValueAsString(null);
    }
    else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.getValueAsString(null);
    }
    else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.getValueAsString(null);
    }
    else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    }
    else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    }
    else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    }
    else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = jsonParser.getValueAsString(null);
    }
    else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
    else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = jsonParser.getValueAsString(null);
    }
    else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = jsonParser.getValueAsString(null);
    }
    else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = jsonParser.getValueAsString(null);
    }
    else if ("stipend".equals(fieldName)) {
      // Delegates to the stipend mapper; a non-object value leaves stipend null.
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
    else if ("to_show_b2b_label".equals(fieldName)) {
      // The to_show_ keys drop their prefix in the field names: to_show_b2b_label fills
      // showB2bLabel, and the next four follow the same pattern.
      instance.showB2bLabel = jsonParser.getValueAsBoolean();
    }
    else if ("to_show_card_message".equals(fieldName)) {
      instance.showCardMessage = jsonParser.getValueAsBoolean();
    }
    else if ("to_show_cover_letter".equals(fieldName)) {
      instance.showCoverLetter = jsonParser.getValueAsBoolean();
    }
    else if ("to_show_extra_label".equals(fieldName)) {
      instance.showExtraLabel = jsonParser.getValueAsBoolean();
    }
    else if ("to_show_in_search".equals(fieldName)) {
      instance.showInSearch = jsonParser.getValueAsBoolean();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
    else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
    else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * Keys are written in a fixed order that mirrors parseField's key order. Reference fields are
   * written only when non-null, so a null string drops its key instead of being written as JSON
   * null, and parsing that output leaves the field at its default. When writeStartAndEnd is false,
   * the caller must open and close the enclosing object itself.
   */
  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.applicationCappingMessage != null) {
      jsonWriter.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonWriter.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.applicationStatusMessage != null) {
      // The key goes out first, then the child mapper is called with true so that it emits its own
      // braces as the value.
      jsonWriter.writeFieldName("application_status_message");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationStatusMessage, jsonWriter, true);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonWriter.writeStringField("campaign_early_access_start_date_time", object.campaignEarlyAccessStartDateTime);
    }
    if (object.campaignEndDateTime != null) {
      jsonWriter.writeStringField("campaign_end_date_time", object.campaignEndDateTime);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonWriter.writeStringField("campaign_launch_date_time", object.campaignLaunchDateTime);
    }
    if (object.campaignName != null) {
      jsonWriter.writeStringField("campaign_name", object.campaignName);
    }
    // Reading the list into a local means the field is read once for both the null check and the
    // loop.
    List<String> lslistcampaignNames = object.campaignNames;
    if (lslistcampaignNames != null) {
      jsonWriter.writeFieldName("campaign_names");
      jsonWriter.writeStartArray();
      for (String value : lslistcampaignNames) {
        // Null elements are dropped, so ["a", null, "b"] is written as ["a","b"] and list length
        // is not preserved across a round trip. An empty list is still written as [], whereas a
        // null list omits the key entirely.
        if (value != null) {
          jsonWriter.writeString(value);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.campaignStartDateTime != null) {
      jsonWriter.writeStringField("campaign_start_date_time", object.campaignStartDateTime);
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
    // Primitive fields are always written, even when false or 0, so these keys are present in
    // every output.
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
      jsonWriter.writeFieldName("expires_at");
      COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.serialize(object.expiresAt, jsonWriter, true);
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
    // id is always written; a parsed object whose JSON had no "id" or an unparsable one writes the
    // value the field held, for example 0 after an unparsable "id".
    jsonWriter.writeNumberField("id", object.id);
    if (object.internshipTypeLabelValue != null) {
      jsonWriter.writeStringField("internship_type_label_value", object.internshipTypeLabelValue);
    }
    jsonWriter.writeBooleanField("is_active", object.isActive);
    jsonWriter.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonWriter.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonWriter.writeBooleanField("is_external", object.isExternal);
    jsonWriter.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    jsonWriter.writeBooleanField("is_international_job", object.isInternationalJob);
    jsonWriter.writeNumberField("is_internchallenge", object.isInternchallenge);
    jsonWriter.writeBooleanField("is_ppo", object.isPpo);
    jsonWriter.writeBooleanField("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    jsonWriter.writeBooleanField("is_premium", object.isPremium);
    jsonWriter.writeBooleanField("is_premium_internship", object.isPremiumInternship);
    if (object.jobExperience != null) {
      jsonWriter.writeStringField("job_experience", object.jobExperience);
    }
    List<String> lslistjobSegments = object.jobSegments;
    if (lslistjobSegments != null) {
      jsonWriter.writeFieldName("job_segments");
      jsonWriter.writeStartArray();
      for (String value : lslistjobSegments) {
        if (value != null) {
          jsonWriter.writeString(value);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.jobTitle != null) {
      jsonWriter.writeStringField("job_title", object.jobTitle);
    }
    List<RalteZoResponse.InternshipMetaDTO.LabelsDTO> lslistlabels = object.labels;
    if (lslistlabels != null) {
      jsonWriter.writeFieldName("labels");
      jsonWriter.writeStartArray();
      for (RalteZoResponse.InternshipMetaDTO.LabelsDTO value : lslistlabels) {
        if (value != null) {
          // Each non-null label is written as a complete object inside the array.
          COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(value, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonWriter.writeStringField("labels_app", object.labelsApp);
    }
    List<String> lslistlabelsAppInCard = object.labelsAppInCard;
    if (lslistlabelsAppInCard != null) {
      jsonWriter.writeFieldName("labels_app_in_card");
      jsonWriter.writeStartArray();
      for (String value : lslistlabelsAppInCard) {
        if (value != null) {
          jsonWriter.writeString(value);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lslistlocationNames = object.locationNames;
    if (lslistlocationNames != null) {
      jsonWriter.writeFieldName("location_names");
      jsonWriter.writeStartArray();
      for (String value : lslistlocationNames) {
        if (value != null) {
          jsonWriter.writeString(value);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lslistlocations = object.locations;
    if (lslistlocations != null) {
      jsonWriter.writeFieldName("locations");
      jsonWriter.writeStartArray();
      for (String value : lslistlocations) {
        if (value != null) {
          jsonWriter.writeString(value);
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
    // open_positions is written as a number even when the JSON it came from held it as a numeric
    // string.
    jsonWriter.writeNumberField("open_positions", object.openPositions);
    List<String> lslistoverrideMetaDetails = object.overrideMetaDetails;
    if (lslistoverrideMetaDetails != null) {
      jsonWriter.writeFieldName("override_meta_details");
      jsonWriter.writeStartArray();
      for (String value : lslistoverrideMetaDetails) {
        if (value != null) {
          jsonWriter.writeString(value);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Written under "part_time" to match the key parseField reads into isPartTime.
    jsonWriter.writeBooleanField("part_time", object.isPartTime);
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
      // The camelCase key is kept so that parseField's exact match reads it back.
      jsonWriter.writeStringField("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonWriter.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonWriter.writeStringField("ppo_salary", object.ppoSalary);
    }
    if (object.ppoSalary2 != null) {
      jsonWriter.writeStringField("ppo_salary2", object.ppoSalary2);
    }
    if (object.profileName != null) {
      jsonWriter.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonWriter.writeStringField("salary", object.salary);
    }
    if (object.segment != null) {
      jsonWriter.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonWriter.writeStringField("segment_label_value", object.segmentLabelValue);
    }
    if (object.startDate != null) {
      jsonWriter.writeStringField("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonWriter.writeStringField("start_date1", object.startDate1);
    }
    if (object.startDate2 != null) {
      jsonWriter.writeStringField("start_date2", object.startDate2);
    }
    if (object.startDateComparisonFormat != null) {
      jsonWriter.writeStringField("start_date_comparison_format", object.startDateComparisonFormat);
    }
    if (object.stipend != null) {
      jsonWriter.writeFieldName("stipend");
      COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonWriter, true);
    }
    if (object.title != null) {
      jsonWriter.writeStringField("title", object.title);
    }
    // The show fields go back out under their to_show_ keys, matching parseField.
    jsonWriter.writeBooleanField("to_show_b2b_label", object.showB2bLabel);
    jsonWriter.writeBooleanField("to_show_card_message", object.showCardMessage);
    jsonWriter.writeBooleanField("to_show_cover_letter", object.showCoverLetter);
    jsonWriter.writeBooleanField("to_show_extra_label", object.showExtraLabel);
    jsonWriter.writeBooleanField("to_show_in_search", object.showInSearch);
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (object.url != null) {
      jsonWriter.writeStringField("url", object.url);
    }
    jsonWriter.writeBooleanField("work_from_home", object.workFromHome);
    // The object is closed only if this call opened it, keeping the braces balanced with
    // writeStartAndEnd.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
