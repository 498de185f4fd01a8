/*
 * Converts between a JSON object and a GetJobDetailResponse.InternshipMetaDTO using Jackson's
 * streaming parser and generator under LoganSquare's JsonMapper contract. parse walks the object's
 * keys one by one and hands each value to parseField. parseField matches the key against a fixed
 * set of names and stores the converted value, passing nested objects, arrays of objects and
 * loosely typed values to nested mappers looked up once from LoganSquare. serialize goes the other
 * way and writes the same keys, leaving out reference fields that are null but always writing
 * primitive fields. The mapper holds no per-call state, only the static nested mappers, so
 * repeated calls do not affect each other.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.GetJobResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A JsonMapper for InternshipMetaDTO whose parse and serialize use the same key strings, so a
 * value written by serialize can be read back by parse under the same names.
 */
public final class GetJobDetailResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO> {
  /**
   * Resolved once when the class loads and then shared by every call; the
   * application_status_message value is handled by the mapper for a type nested in GetJobResponse,
   * not in GetJobDetailResponse.
   */
  private static final JsonMapper<GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO.class);

  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO.class);

  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.LabelsDTO.class);

  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO.SalaryDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_SALARYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.SalaryDTO.class);

  /**
   * A mapper for plain Object, used for every field whose JSON shape is not pinned to a string,
   * number, boolean or known DTO; whatever value it returns is stored as is in an Object-typed
   * field and written back through the same mapper.
   */
  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO.class);

  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO.LocationsDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.LocationsDTO.class);

  /**
   * Reads one JSON object into a new InternshipMetaDTO, or returns null when the current value is
   * not an object. The instance is created before the type check, so a non-object input still
   * costs one allocation before null is returned.
   */
  @Override
  public GetJobDetailResponse.InternshipMetaDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO instance = new GetJobDetailResponse.InternshipMetaDTO();
    // A fresh parser at the root has no current token yet, so it is moved onto the first one; when
    // called from an outer mapper, the parser already sits on this value's START_OBJECT and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null or a scalar, skipChildren does nothing. For an array it consumes the whole
    // array, so the caller resumes after it. Either way the result is null rather than an empty
    // DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the loop ends at the END_OBJECT matching the
    // START_OBJECT checked above, because nested values are fully consumed inside the pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is the position parseField requires.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Handles whatever parseField left open. After a nested mapper or an array loop, the parser
      // sits on an END token and this does nothing. For an unknown key, or a known string key
      // whose value is an object or array, it skips that value so the next nextToken lands on the
      // following key.
      jsonParser.skipChildren();
    }
    // Keys absent from the JSON leave the defaults set by the DTO's constructor; a key seen twice
    // keeps the later value, and for lists the later array replaces the earlier one.
    return instance;
  }

  /**
   * Stores one value into instance when fieldName matches a known key, with the parser positioned
   * on that value's first token; an unmatched key falls through every branch and changes nothing.
   */
  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      // getValueAsString(null) returns the text for a string and the textual form for other
      // scalars; for a JSON null, an object or an array it returns the null default, so the field
      // ends up null.
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
    } else if ("application_status_message".equals(fieldName)) {
      // The nested mapper consumes the value up to its END_OBJECT and its result is stored without
      // a null check, so a JSON null here leaves the field as whatever that mapper returns for a
      // non-object.
      instance.applicationStatusMessage = COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      // The campaign and date fields below go through the Object mapper, so a string, a number or
      // a nested structure is accepted and kept as-is instead of being forced to one type.
      instance.campaignEarlyAccessStartDateTime = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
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
      instance.duration = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
      // getValueAsBoolean falls back to false for values it cannot convert; true is returned for
      // JSON true and also for a nonzero integer such as 1. A JSON null therefore yields false,
      // the same as when the key is absent and the field keeps its default.
      instance.eligibleForEasyApply = jsonParser.getValueAsBoolean();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsString(null);
    } else if ("expires_at".equals(fieldName)) {
      instance.expiresAt = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.getValueAsString(null);
    } else if ("external_link".equals(fieldName)) {
      instance.externalLink = jsonParser.getValueAsString(null);
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a string that does not parse, so an id of 0 after
      // parsing can mean the key was absent, null, or actually 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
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
      // This key is read as an int, not a boolean, so JSON true becomes 1 and false becomes 0
      // through getValueAsInt; serialize writes the field back as a number, so a boolean on input
      // comes back as 0 or 1.
      instance.internchallengeCount = jsonParser.getValueAsInt();
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      // Although this key reads like a flag, it is kept as an Object through the generic mapper,
      // so its original JSON type survives instead of being forced to a boolean.
      instance.isPpoSalaryDisclosed = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    } else if ("job_experience".equals(fieldName)) {
      instance.jobExperience = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("labels".equals(fieldName)) {
      // Only a real array builds a list. A JSON null, a string or an object sets labels to null
      // instead of an empty list, and an object value is then skipped by the caller's
      // skipChildren.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetJobDetailResponse.InternshipMetaDTO.LabelsDTO> list = new ArrayList<GetJobDetailResponse.InternshipMetaDTO.LabelsDTO>();
        // Each nextToken moves onto the next element's first token, which is what the nested
        // mapper expects. The loop stops at the array's END_ARRAY, so an empty array [] gives an
        // empty, non-null list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.labels = list;
      } else {
        // Assigning null here, rather than leaving the field alone, means a later non-array value
        // for a repeated key clears a list set by an earlier one.
        instance.labels = null;
      }
    } else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.getValueAsString(null);
    } else if ("labels_app_in_card".equals(fieldName)) {
      // Built the same way as labels, but with strings as elements. A JSON null element is stored
      // as a null entry, because getValueAsString(null) returns the default for a null token.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is an object or array adds null, and the parser is then left on its
          // start token; the next nextToken would step inside it instead of past it.
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelsAppInCard = list;
      } else {
        instance.labelsAppInCard = null;
      }
    } else if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.locationNames = list;
      } else {
        instance.locationNames = null;
      }
    } else if ("locations".equals(fieldName)) {
      // Same array handling as labels, with each element handed to the locations mapper; the list
      // keeps the order of the JSON array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetJobDetailResponse.InternshipMetaDTO.LocationsDTO> list = new ArrayList<GetJobDetailResponse.InternshipMetaDTO.LocationsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.locations = list;
      } else {
        instance.locations = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("office_days".equals(fieldName)) {
      instance.officeDays = jsonParser.getValueAsString(null);
    } else if ("open_positions".equals(fieldName)) {
      instance.openPositions = jsonParser.getValueAsInt();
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
      // ppo_salary and ppo_salary2 are kept apart as two Object fields; nothing here relates one
      // to the other.
      instance.ppoSalary = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_SALARYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.showCardMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_extra_label".equals(fieldName)) {
      instance.showExtraLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_in_search".equals(fieldName)) {
      instance.showInSearch = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * Writes object as JSON fields and must be given a non-null object, since its fields are read
   * without a check. With writeStartAndEnd false, only the fields are written, so a caller can
   * emit them inside an object it has already opened and will close itself.
   */
  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Reference fields are written only when non-null, so a null string is left out entirely
    // instead of being written as a JSON null. Parsing that output then leaves the field at its
    // constructor default.
    if (object.applicationCappingMessage != null) {
      jsonGenerator.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonGenerator.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.applicationStatusMessage != null) {
      // The key is written first and the nested mapper is told to write its own braces, which
      // produces "application_status_message": { ... } as one complete value.
      jsonGenerator.writeFieldName("application_status_message");
      COM_ZALVINIX_APP_RESPONSE_GETJOBRESPONSE_INTERNSHIPSMETADTO_APPLICATIONSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationStatusMessage, jsonGenerator, true);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonGenerator.writeFieldName("campaign_early_access_start_date_time");
      OBJECT__JSONOBJECTMAPPER.serialize(object.campaignEarlyAccessStartDateTime, jsonGenerator, true);
    }
    if (object.campaignEndDateTime != null) {
      jsonGenerator.writeFieldName("campaign_end_date_time");
      OBJECT__JSONOBJECTMAPPER.serialize(object.campaignEndDateTime, jsonGenerator, true);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonGenerator.writeFieldName("campaign_launch_date_time");
      OBJECT__JSONOBJECTMAPPER.serialize(object.campaignLaunchDateTime, jsonGenerator, true);
    }
    if (object.campaignName != null) {
      jsonGenerator.writeStringField("campaign_name", object.campaignName);
    }
    if (object.campaignStartDateTime != null) {
      jsonGenerator.writeFieldName("campaign_start_date_time");
      OBJECT__JSONOBJECTMAPPER.serialize(object.campaignStartDateTime, jsonGenerator, true);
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
      jsonGenerator.writeFieldName("duration");
      OBJECT__JSONOBJECTMAPPER.serialize(object.duration, jsonGenerator, true);
    }
    // Primitive fields have no null state and are always written. A DTO parsed from JSON without
    // this key still produces "eligible_for_easy_apply": false here.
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
      jsonGenerator.writeFieldName("expires_at");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.serialize(object.expiresAt, jsonGenerator, true);
    }
    if (object.expiringIn != null) {
      jsonGenerator.writeStringField("expiring_in", object.expiringIn);
    }
    if (object.externalLink != null) {
      jsonGenerator.writeStringField("external_link", object.externalLink);
    }
    if (object.extraLabelValue != null) {
      jsonGenerator.writeStringField("extra_label_value", object.extraLabelValue);
    }
    // Always written, so an id that was never set still comes out as "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.internshipTypeLabelValue != null) {
      jsonGenerator.writeFieldName("internship_type_label_value");
      OBJECT__JSONOBJECTMAPPER.serialize(object.internshipTypeLabelValue, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("is_active", object.isActive);
    jsonGenerator.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    // Written with writeNumberField under the same key parseField reads as an int, so a value of 1
    // appears as "is_internchallenge": 1 rather than true.
    jsonGenerator.writeNumberField("is_internchallenge", object.internchallengeCount);
    jsonGenerator.writeBooleanField("part_time", object.partTime);
    jsonGenerator.writeBooleanField("is_ppo", object.isPpo);
    if (object.isPpoSalaryDisclosed != null) {
      jsonGenerator.writeFieldName("is_ppo_salary_disclosed");
      OBJECT__JSONOBJECTMAPPER.serialize(object.isPpoSalaryDisclosed, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("is_premium", object.isPremium);
    if (object.jobExperience != null) {
      jsonGenerator.writeFieldName("job_experience");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_JOBEXPERIENCEDTO__JSONOBJECTMAPPER.serialize(object.jobExperience, jsonGenerator, true);
    }
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("job_title", object.jobTitle);
    }
    // The list is read into a local once, and each element of the loop comes from that same
    // reference.
    List<GetJobDetailResponse.InternshipMetaDTO.LabelsDTO> lslabels = object.labels;
    if (lslabels != null) {
      jsonGenerator.writeFieldName("labels");
      jsonGenerator.writeStartArray();
      for (GetJobDetailResponse.InternshipMetaDTO.LabelsDTO lslabelsElement : lslabels) {
        // Null elements are dropped instead of written as JSON null, so a list holding [a, null,
        // b] is written as an array of two objects and parses back with two entries.
        if (lslabelsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(lslabelsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonGenerator.writeStringField("labels_app", object.labelsApp);
    }
    List<String> lslabelsAppInCard = object.labelsAppInCard;
    if (lslabelsAppInCard != null) {
      jsonGenerator.writeFieldName("labels_app_in_card");
      jsonGenerator.writeStartArray();
      for (String lslabelsAppInCardElement : lslabelsAppInCard) {
        // The same dropping applies to strings: a parsed ["Delhi", null] is written as ["Delhi"],
        // so a round trip through parse and serialize can shorten these lists.
        if (lslabelsAppInCardElement != null) {
          jsonGenerator.writeString(lslabelsAppInCardElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslocationNames = object.locationNames;
    if (lslocationNames != null) {
      jsonGenerator.writeFieldName("location_names");
      jsonGenerator.writeStartArray();
      for (String lslocationNamesElement : lslocationNames) {
        if (lslocationNamesElement != null) {
          jsonGenerator.writeString(lslocationNamesElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GetJobDetailResponse.InternshipMetaDTO.LocationsDTO> lslocations = object.locations;
    if (lslocations != null) {
      jsonGenerator.writeFieldName("locations");
      jsonGenerator.writeStartArray();
      for (GetJobDetailResponse.InternshipMetaDTO.LocationsDTO lslocationsElement : lslocations) {
        if (lslocationsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.serialize(lslocationsElement, jsonGenerator, true);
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
    // Always written as a number, so a count that was never set comes out as 0, which cannot be
    // told apart from a real 0.
    jsonGenerator.writeNumberField("open_positions", object.openPositions);
    if (object.postedByLabel != null) {
      jsonGenerator.writeStringField("posted_by_label", object.postedByLabel);
    }
    if (object.postedByLabelType != null) {
      jsonGenerator.writeStringField("posted_by_label_type", object.postedByLabelType);
    }
    if (object.postedOn != null) {
      jsonGenerator.writeStringField("posted_on", object.postedOn);
    }
    // This key is camelCase, unlike its neighbours, and matches the exact string parseField looks
    // for; changing either side alone would stop the value from round-tripping.
    if (object.postedOnDateTime != null) {
      jsonGenerator.writeStringField("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonGenerator.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonGenerator.writeFieldName("ppo_salary");
      OBJECT__JSONOBJECTMAPPER.serialize(object.ppoSalary, jsonGenerator, true);
    }
    if (object.ppoSalary2 != null) {
      jsonGenerator.writeFieldName("ppo_salary2");
      OBJECT__JSONOBJECTMAPPER.serialize(object.ppoSalary2, jsonGenerator, true);
    }
    if (object.profileName != null) {
      jsonGenerator.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonGenerator.writeFieldName("salary");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO_SALARYDTO__JSONOBJECTMAPPER.serialize(object.salary, jsonGenerator, true);
    }
    if (object.segment != null) {
      jsonGenerator.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonGenerator.writeFieldName("segment_label_value");
      OBJECT__JSONOBJECTMAPPER.serialize(object.segmentLabelValue, jsonGenerator, true);
    }
    if (object.startDate != null) {
      jsonGenerator.writeFieldName("start_date");
      OBJECT__JSONOBJECTMAPPER.serialize(object.startDate, jsonGenerator, true);
    }
    if (object.startDate1 != null) {
      jsonGenerator.writeFieldName("start_date1");
      OBJECT__JSONOBJECTMAPPER.serialize(object.startDate1, jsonGenerator, true);
    }
    if (object.startDate2 != null) {
      jsonGenerator.writeFieldName("start_date2");
      OBJECT__JSONOBJECTMAPPER.serialize(object.startDate2, jsonGenerator, true);
    }
    if (object.startDateComparisonFormat != null) {
      jsonGenerator.writeFieldName("start_date_comparison_format");
      OBJECT__JSONOBJECTMAPPER.serialize(object.startDateComparisonFormat, jsonGenerator, true);
    }
    if (object.stipend != null) {
      jsonGenerator.writeFieldName("stipend");
      OBJECT__JSONOBJECTMAPPER.serialize(object.stipend, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // These three booleans are written on every call, whatever their values, each under a key that
    // adds the to_ prefix to the Java field name.
    jsonGenerator.writeBooleanField("to_show_card_message", object.showCardMessage);
    jsonGenerator.writeBooleanField("to_show_extra_label", object.showExtraLabel);
    jsonGenerator.writeBooleanField("to_show_in_search", object.showInSearch);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // The last field before the closing brace, and always written because it is a primitive
    // boolean.
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    // Closes the object only when this call opened it, so the start and end calls always stay
    // paired for a given writeStartAndEnd.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
