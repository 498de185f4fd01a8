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
 * Maps InternshipMetaDTO to and from a JSON object with snake_case keys. Nested objects go through
 * the mappers in the static fields below. Key strings in parseField and serialize must stay
 * identical for a field to round-trip.
 */
public final class RalteZoResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO> {
  /**
   * The nested mappers are looked up once, when this class is initialised, and shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.StipendDTO.class);
  /**
   * application_status_message reuses the DTO type declared under GetJobResponse rather than one
   * under RalteZoResponse, so a change to that type affects both responses.
   */
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.LabelsDTO.class);

  @Override
  public RalteZoResponse.InternshipMetaDTO parse(JsonParser jsonParser) throws IOException {
    // A fresh instance is built per call, and keys absent from the JSON leave its fields at the
    // defaults the DTO declares.
    RalteZoResponse.InternshipMetaDTO instance = new RalteZoResponse.InternshipMetaDTO();
    // move to the first token if nothing has been read yet
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than an object here, such as a JSON null or an array, yields null rather than
    // an empty instance. Callers, and the nested-field branches that use this mapper, must expect
    // null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Keys may arrive in any order because each one is matched by name. A key that appears twice
    // is assigned twice, so the last occurrence wins.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      // skip any nested content the field handler did not consume
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively. An unrecognised key matches no branch and
   * leaves the instance untouched, so extra keys from the server do not break parsing.
   */
  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      instance.applicationCappingMessage = jsonParser.k0(null);
    }
    else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.k0(null);
    }
    else if ("application_status_message".equals(fieldName)) {
      instance.applicationStatusMessage = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = jsonParser.k0(null);
    }
    else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = jsonParser.k0(null);
    }
    else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = jsonParser.k0(null);
    }
    else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.k0(null);
    }
    else if ("campaign_names".equals(fieldName)) {
      // Only an array produces a list. Any other value, including JSON null, sets the field to
      // null rather than to an empty list, while an empty array gives an empty list. The same rule
      // holds for every list field below.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.campaignNames = valuesList;
      } else {
        instance.campaignNames = null;
      }
    }
    else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = jsonParser.k0(null);
    }
    else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.k0(null);
    }
    else if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.k0(null);
    }
    else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.k0(null);
    }
    else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    }
    else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.k0(null);
    }
    else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    }
    else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      instance.eligibleForB2bApplyNow = jsonParser.z();
    }
    else if ("eligible_for_easy_apply".equals(fieldName)) {
      instance.eligibleForMinoVia = jsonParser.z();
    }
    else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.k0(null);
    }
    else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    }
    else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.k0(null);
    }
    else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.k0(null);
    }
    else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.k0(null);
    }
    else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.k0(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    }
    else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = jsonParser.k0(null);
    }
    else if ("is_active".equals(fieldName)) {
      instance.isActive = jsonParser.z();
    }
    else if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.z();
    }
    else if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.z();
    }
    else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.z();
    }
    else if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.z();
    }
    else if ("is_international_job".equals(fieldName)) {
      instance.isInternationalJob = jsonParser.z();
    }
    else if ("is_internchallenge".equals(fieldName)) {
      // Despite its is_ prefix, this key is read with the same call as id and open_positions, not
      // the one used for the other is_ flags. Its field type has to fit that call, both here and
      // in serialize.
      instance.isInternChallenge = jsonParser.L();
    }
    else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.z();
    }
    else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.z();
    }
    else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.z();
    }
    else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.z();
    }
    else if ("job_experience".equals(fieldName)) {
      instance.jobExperience = jsonParser.k0(null);
    }
    else if ("job_segments".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.jobSegments = valuesList;
      } else {
        instance.jobSegments = null;
      }
    }
    else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.k0(null);
    }
    else if ("labels".equals(fieldName)) {
      // Each element goes through the LabelsDTO mapper, and whatever it returns for an element,
      // null included, is added to the list as is.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO> valuesList = new ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.labels = valuesList;
      } else {
        instance.labels = null;
      }
    }
    else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.k0(null);
    }
    else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.labelsAppInCard = valuesList;
      } else {
        instance.labelsAppInCard = null;
      }
    }
    else if ("location_names".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.locationNames = valuesList;
      } else {
        instance.locationNames = null;
      }
    }
    else if ("locations".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.locations = valuesList;
      } else {
        instance.locations = null;
      }
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    }
    else if ("office_days".equals(fieldName)) {
      instance.officeDays = jsonParser.k0(null);
    }
    else if ("open_positions".equals(fieldName)) {
      instance.openPositions = jsonParser.L();
    }
    else if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> valuesList = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          valuesList.add(jsonParser.k0(null));
        }
        instance.overrideMetaDetails = valuesList;
      } else {
        instance.overrideMetaDetails = null;
      }
    }
    else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.z();
    }
    else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = jsonParser.k0(null);
    }
    else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = jsonParser.k0(null);
    }
    else if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.k0(null);
    }
    else if ("postedOnDateTime".equals(fieldName)) {
      // This key is camelCase unlike the rest. serialize writes the same spelling, so the two
      // places must change together.
      instance.postedOnDateTime = jsonParser.k0(null);
    }
    else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.k0(null);
    }
    else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.k0(null);
    }
    else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.k0(null);
    }
    else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.k0(null);
    }
    else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.k0(null);
    }
    else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.k0(null);
    }
    else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = jsonParser.k0(null);
    }
    else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    }
    else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = jsonParser.k0(null);
    }
    else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = jsonParser.k0(null);
    }
    else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = jsonParser.k0(null);
    }
    else if ("stipend".equals(fieldName)) {
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    }
    else if ("to_show_b2b_label".equals(fieldName)) {
      instance.showB2bLabel = jsonParser.z();
    }
    else if ("to_show_card_message".equals(fieldName)) {
      instance.showCardMessage = jsonParser.z();
    }
    else if ("to_show_cover_letter".equals(fieldName)) {
      instance.showCoverLetter = jsonParser.z();
    }
    else if ("to_show_extra_label".equals(fieldName)) {
      instance.showExtraLabel = jsonParser.z();
    }
    else if ("to_show_in_search".equals(fieldName)) {
      instance.showInSearch = jsonParser.z();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
    else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
    else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.z();
    }
  }

  /**
   * Reference fields that are null are left out entirely rather than written as JSON null. The
   * flag and number fields are written on every call with no null check. When this output is
   * parsed, the omitted fields take the DTO defaults.
   */
  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The two calls guarded by writeStartAndEnd, here and at the end, form a pair and must stay
    // under the same condition. Every nested mapper below is passed true, so it runs its own pair.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.applicationCappingMessage != null) {
      jsonWriter.O("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonWriter.O("application_deadline", object.applicationDeadline);
    }
    // The nested mapper is passed true so that it runs its own guarded start and end calls for
    // this field.
    if (object.applicationStatusMessage != null) {
      jsonWriter.k("application_status_message");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationStatusMessage, jsonWriter, true);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonWriter.O("campaign_early_access_start_date_time", object.campaignEarlyAccessStartDateTime);
    }
    if (object.campaignEndDateTime != null) {
      jsonWriter.O("campaign_end_date_time", object.campaignEndDateTime);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonWriter.O("campaign_launch_date_time", object.campaignLaunchDateTime);
    }
    if (object.campaignName != null) {
      jsonWriter.O("campaign_name", object.campaignName);
    }
    // A null list skips this whole block, so its key is absent from the output. An empty list
    // still runs the block with zero elements.
    List<String> lslistcampaignNames = object.campaignNames;
    if (lslistcampaignNames != null) {
      jsonWriter.k("campaign_names");
      jsonWriter.G();
      // Null entries are skipped, so the written array can be shorter than the list. For example,
      // ["a", null, "b"] comes out with two entries, and parsing that output gives a two-element
      // list. The other list loops below behave the same way.
      for (String value : lslistcampaignNames) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    if (object.campaignStartDateTime != null) {
      jsonWriter.O("campaign_start_date_time", object.campaignStartDateTime);
    }
    if (object.campaignUrl != null) {
      jsonWriter.O("campaign_url", object.campaignUrl);
    }
    if (object.closedAt != null) {
      jsonWriter.O("closed_at", object.closedAt);
    }
    if (object.companyLogo != null) {
      jsonWriter.O("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonWriter.O("company_name", object.companyName);
    }
    if (object.companyUrl != null) {
      jsonWriter.O("company_url", object.companyUrl);
    }
    if (object.duration != null) {
      jsonWriter.O("duration", object.duration);
    }
    // Flags are written unconditionally, so the output carries every flag key even when the JSON
    // they were parsed from lacked some.
    jsonWriter.f("eligible_for_b2b_apply_now", object.eligibleForB2bApplyNow);
    jsonWriter.f("eligible_for_easy_apply", object.eligibleForMinoVia);
    if (object.employerName != null) {
      jsonWriter.O("employer_name", object.employerName);
    }
    if (object.employmentType != null) {
      jsonWriter.O("employment_type", object.employmentType);
    }
    if (object.experience != null) {
      jsonWriter.O("experience", object.experience);
    }
    if (object.expiresAt != null) {
      jsonWriter.k("expires_at");
      COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.serialize(object.expiresAt, jsonWriter, true);
    }
    if (object.expiringIn != null) {
      jsonWriter.O("expiring_in", object.expiringIn);
    }
    if (object.externalLink != null) {
      jsonWriter.O("external_link", object.externalLink);
    }
    if (object.extraLabelValue != null) {
      jsonWriter.O("extra_label_value", object.extraLabelValue);
    }
    jsonWriter.E("id", object.id);
    if (object.internshipTypeLabelValue != null) {
      jsonWriter.O("internship_type_label_value", object.internshipTypeLabelValue);
    }
    jsonWriter.f("is_active", object.isActive);
    jsonWriter.f("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonWriter.f("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonWriter.f("is_external", object.isExternal);
    jsonWriter.f("is_extra_label_black", object.isExtraLabelBlack);
    jsonWriter.f("is_international_job", object.isInternationalJob);
    // Written with the same call as id and open_positions, mirroring how parseField reads this
    // key.
    jsonWriter.E("is_internchallenge", object.isInternChallenge);
    jsonWriter.f("is_ppo", object.isPpo);
    jsonWriter.f("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    jsonWriter.f("is_premium", object.isPremium);
    jsonWriter.f("is_premium_internship", object.isPremiumInternship);
    if (object.jobExperience != null) {
      jsonWriter.O("job_experience", object.jobExperience);
    }
    List<String> lslistjobSegments = object.jobSegments;
    if (lslistjobSegments != null) {
      jsonWriter.k("job_segments");
      jsonWriter.G();
      for (String value : lslistjobSegments) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    if (object.jobTitle != null) {
      jsonWriter.O("job_title", object.jobTitle);
    }
    // Null LabelsDTO entries are dropped here as well, so nulls added to labels during parsing do
    // not survive a round trip.
    List<RalteZoResponse.InternshipMetaDTO.LabelsDTO> lslistlabels = object.labels;
    if (lslistlabels != null) {
      jsonWriter.k("labels");
      jsonWriter.G();
      for (RalteZoResponse.InternshipMetaDTO.LabelsDTO value : lslistlabels) {
        if (value != null) {
          COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(value, jsonWriter, true);
        }
      }
      jsonWriter.i();
    }
    if (object.labelsApp != null) {
      jsonWriter.O("labels_app", object.labelsApp);
    }
    List<String> lslistlabelsAppInCard = object.labelsAppInCard;
    if (lslistlabelsAppInCard != null) {
      jsonWriter.k("labels_app_in_card");
      jsonWriter.G();
      for (String value : lslistlabelsAppInCard) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    List<String> lslistlocationNames = object.locationNames;
    if (lslistlocationNames != null) {
      jsonWriter.k("location_names");
      jsonWriter.G();
      for (String value : lslistlocationNames) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    List<String> lslistlocations = object.locations;
    if (lslistlocations != null) {
      jsonWriter.k("locations");
      jsonWriter.G();
      for (String value : lslistlocations) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    if (object.message != null) {
      jsonWriter.O("message", object.message);
    }
    if (object.officeDays != null) {
      jsonWriter.O("office_days", object.officeDays);
    }
    jsonWriter.E("open_positions", object.openPositions);
    List<String> lslistoverrideMetaDetails = object.overrideMetaDetails;
    if (lslistoverrideMetaDetails != null) {
      jsonWriter.k("override_meta_details");
      jsonWriter.G();
      for (String value : lslistoverrideMetaDetails) {
        if (value != null) {
          jsonWriter.N(value);
        }
      }
      jsonWriter.i();
    }
    jsonWriter.f("part_time", object.partTime);
    if (object.postedByLabel != null) {
      jsonWriter.O("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonWriter.O("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonWriter.O("posted_on", object.postedOn);
    }
    if (object.postedOnDateTime != null) {
      jsonWriter.O("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonWriter.O("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonWriter.O("ppo_salary", object.ppoSalary);
    }
    if (object.ppoSalary2 != null) {
      jsonWriter.O("ppo_salary2", object.ppoSalary2);
    }
    if (object.profileName != null) {
      jsonWriter.O("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonWriter.O("salary", object.salary);
    }
    if (object.segment != null) {
      jsonWriter.O("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonWriter.O("segment_label_value", object.segmentLabelValue);
    }
    if (object.startDate != null) {
      jsonWriter.O("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonWriter.O("start_date1", object.startDate1);
    }
    if (object.startDate2 != null) {
      jsonWriter.O("start_date2", object.startDate2);
    }
    if (object.startDateComparisonFormat != null) {
      jsonWriter.O("start_date_comparison_format", object.startDateComparisonFormat);
    }
    if (object.stipend != null) {
      jsonWriter.k("stipend");
      COM_ZALVINIX_APP_RESPONSE_RALTEZO_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonWriter, true);
    }
    if (object.title != null) {
      jsonWriter.O("title", object.title);
    }
    jsonWriter.f("to_show_b2b_label", object.showB2bLabel);
    jsonWriter.f("to_show_card_message", object.showCardMessage);
    jsonWriter.f("to_show_cover_letter", object.showCoverLetter);
    jsonWriter.f("to_show_extra_label", object.showExtraLabel);
    jsonWriter.f("to_show_in_search", object.showInSearch);
    if (object.type != null) {
      jsonWriter.O("type", object.type);
    }
    if (object.url != null) {
      jsonWriter.O("url", object.url);
    }
    jsonWriter.f("work_from_home", object.workFromHome);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
