/*
 * Converts between JSON objects and RalteZoResponse.InternshipMetaDTO for LoganSquare, using
 * Jackson's streaming JsonParser and JsonGenerator. parse walks one JSON object key by key and
 * hands each value to parseField, which stores it in the matching field and ignores keys it does
 * not list. Nested objects and arrays of objects go to the LabelsDTO, StipendDTO, LocationsDTO and
 * ExpiresAtDTO mappers held in static fields, which parse and serialize share. serialize writes
 * the fields back under the same keys. It leaves out null strings, lists and nested objects, but
 * writes every boolean and int field.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no per-instance state; the only state shared between calls is the four static child
 * mappers below.
 */
public final class RalteZoResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO> {
  /**
   * Each child mapper is looked up from LoganSquare's registry once, when this class is
   * initialized. It is then reused for every nested expires_at, stipend, labels and locations
   * value, in both parsing and serializing.
   */
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.LabelsDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.StipendDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.LocationsDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.LocationsDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO.class);

  @Override
  public RalteZoResponse.InternshipMetaDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token checks, so on non-object input it is simply
    // discarded and null is returned.
    RalteZoResponse.InternshipMetaDTO instance = new RalteZoResponse.InternshipMetaDTO();
    // A parser handed in fresh has no current token yet, so it is advanced to the first one. When
    // a parent mapper calls parse, the parser already sits on this value's first token and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object gives null. skipChildren passes over a whole array so the
    // caller resumes after it, and does nothing for a scalar such as JSON null or a string.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn starts on a FIELD_NAME token: the name is read, the parser steps onto the value,
    // and parseField consumes it. The trailing skipChildren skips an object or array that
    // parseField left unread, for example an unknown key whose value is {"a":1}. After a consumed
    // array or nested object the parser sits on an END token, and skipChildren leaves it there.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the text form of other scalars, so
      // a number 12 becomes "12". It returns null for JSON null and for an object or array value.
      instance.applicationCappingMessage = (jsonParser.getValueAsString(null));
    } else if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = (jsonParser.getValueAsString(null));
    } else if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = (jsonParser.getValueAsString(null));
    } else if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = (jsonParser.getValueAsString(null));
    } else if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = (jsonParser.getValueAsString(null));
    } else if ("campaign_name".equals(fieldName)) {
      instance.campaignName = (jsonParser.getValueAsString(null));
    } else if ("campaign_names".equals(fieldName)) {
      // List fields are built only from a JSON array; any other value, null included, sets the
      // list to null, while [] gives an empty list. Elements are read with getValueAsString, so a
      // JSON null element is kept as a null entry. The loop ends with the parser on END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = (jsonParser.getValueAsString(null));
          collection1.add(item1);
        }
        instance.campaignNames = collection1;
      } else {
        instance.campaignNames = null;
      }
    } else if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = (jsonParser.getValueAsString(null));
    } else if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = (jsonParser.getValueAsString(null));
    } else if ("closed_at".equals(fieldName)) {
      instance.closedAt = (jsonParser.getValueAsString(null));
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = (jsonParser.getValueAsString(null));
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = (jsonParser.getValueAsString(null));
    } else if ("duration".equals(fieldName)) {
      instance.duration = (jsonParser.getValueAsString(null));
    } else if ("eligible_for_b2b_apply_now".equals(fieldName)) {
      // getValueAsBoolean yields true for JSON true, a nonzero integer or the string "true". It
      // yields false for anything else, including null.
      instance.eligibleForB2bApplyNow = jsonParser.getValueAsBoolean();
    } else if ("eligible_for_easy_apply".equals(fieldName)) {
      instance.eligibleForEasyApply = jsonParser.getValueAsBoolean();
    } else if ("employer_name".equals(fieldName)) {
      instance.employerName = (jsonParser.getValueAsString(null));
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = (jsonParser.getValueAsString(null));
    } else if ("experience".equals(fieldName)) {
      instance.experience = (jsonParser.getValueAsString(null));
    } else if ("expires_at".equals(fieldName)) {
      // The parser is already on the value, so the child mapper reads it from there without
      // advancing first.
      instance.expiresAt = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = (jsonParser.getValueAsString(null));
    } else if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = (jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt converts numeric strings to ints and yields 0 for JSON null and other values
      // with no numeric form.
      instance.id = jsonParser.getValueAsInt();
    } else if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = (jsonParser.getValueAsString(null));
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
      // is_internchallenge is read as an int rather than a boolean, and serialize writes it back
      // as a number. A JSON true or false therefore arrives here as 1 or 0.
      instance.isInternchallenge = jsonParser.getValueAsInt();
    } else if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
    } else if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.getValueAsBoolean();
    } else if ("is_premium".equals(fieldName)) {
      instance.isPremium = jsonParser.getValueAsBoolean();
    } else if ("is_premium_internship".equals(fieldName)) {
      instance.isPremiumInternship = jsonParser.getValueAsBoolean();
    } else if ("job_segments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item2 = (jsonParser.getValueAsString(null));
          collection2.add(item2);
        }
        instance.jobSegments = collection2;
      } else {
        instance.jobSegments = null;
      }
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = (jsonParser.getValueAsString(null));
    } else if ("labels".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO> collection3 = new ArrayList<RalteZoResponse.InternshipMetaDTO.LabelsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed by the LabelsDTO mapper starting on that element's first token.
          // Whatever it returns, null included, is added to the list.
          RalteZoResponse.InternshipMetaDTO.LabelsDTO item3 = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(item3);
        }
        instance.labels = collection3;
      } else {
        instance.labels = null;
      }
    } else if ("labels_app".equals(fieldName)) {
      instance.labelsApp = (jsonParser.getValueAsString(null));
    } else if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item4 = (jsonParser.getValueAsString(null));
          collection4.add(item4);
        }
        instance.labelsAppInCard = collection4;
      } else {
        instance.labelsAppInCard = null;
      }
    } else if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item5 = (jsonParser.getValueAsString(null));
          collection5.add(item5);
        }
        instance.locationNames = collection5;
      } else {
        instance.locationNames = null;
      }
    } else if ("locations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RalteZoResponse.InternshipMetaDTO.LocationsDTO> collection6 = new ArrayList<RalteZoResponse.InternshipMetaDTO.LocationsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Same element-by-element delegation as labels, using the LocationsDTO mapper.
          RalteZoResponse.InternshipMetaDTO.LocationsDTO item6 = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection6.add(item6);
        }
        instance.locations = collection6;
      } else {
        instance.locations = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = (jsonParser.getValueAsString(null));
    } else if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection7 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item7 = (jsonParser.getValueAsString(null));
          collection7.add(item7);
        }
        instance.overrideMetaDetails = collection7;
      } else {
        instance.overrideMetaDetails = null;
      }
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("posted_by_label".equals(fieldName)) {
      instance.postedByLabel = (jsonParser.getValueAsString(null));
    } else if ("posted_by_label_type".equals(fieldName)) {
      instance.postedByLabelType = (jsonParser.getValueAsString(null));
    } else if ("posted_on".equals(fieldName)) {
      instance.postedOn = (jsonParser.getValueAsString(null));
    } else if ("postedOnDateTime".equals(fieldName)) {
      instance.postedOnDateTime = (jsonParser.getValueAsString(null));
    } else if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = (jsonParser.getValueAsString(null));
    } else if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = (jsonParser.getValueAsString(null));
    } else if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = (jsonParser.getValueAsString(null));
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = (jsonParser.getValueAsString(null));
    } else if ("salary".equals(fieldName)) {
      instance.salary = (jsonParser.getValueAsString(null));
    } else if ("segment".equals(fieldName)) {
      instance.segment = (jsonParser.getValueAsString(null));
    } else if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = (jsonParser.getValueAsString(null));
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = (jsonParser.getValueAsString(null));
    } else if ("start_date1".equals(fieldName)) {
      instance.startDate1 = (jsonParser.getValueAsString(null));
    } else if ("start_date2".equals(fieldName)) {
      instance.startDate2 = (jsonParser.getValueAsString(null));
    } else if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = (jsonParser.getValueAsString(null));
    } else if ("stipend".equals(fieldName)) {
      // The nested stipend object is parsed by the StipendDTO mapper from the current value token.
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = (jsonParser.getValueAsString(null));
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_extra_label".equals(fieldName)) {
      instance.toShowExtraLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_in_search".equals(fieldName)) {
      instance.toShowInSearch = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = (jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.url = (jsonParser.getValueAsString(null));
    } else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null string field is left out entirely rather than written as "key": null. Because
    // parseField sets nothing for an absent key, parsing that output leaves the field at its
    // starting value.
    if (object.applicationCappingMessage != null) {
      jsonGenerator.writeStringField("application_capping_message", object.applicationCappingMessage);
    }
    if (object.applicationDeadline != null) {
      jsonGenerator.writeStringField("application_deadline", object.applicationDeadline);
    }
    if (object.campaignEarlyAccessStartDateTime != null) {
      jsonGenerator.writeStringField("campaign_early_access_start_date_time", object.campaignEarlyAccessStartDateTime);
    }
    if (object.campaignEndDateTime != null) {
      jsonGenerator.writeStringField("campaign_end_date_time", object.campaignEndDateTime);
    }
    if (object.campaignLaunchDateTime != null) {
      jsonGenerator.writeStringField("campaign_launch_date_time", object.campaignLaunchDateTime);
    }
    if (object.campaignName != null) {
      jsonGenerator.writeStringField("campaign_name", object.campaignName);
    }
    // A null list omits the key, and an empty list writes []. Null elements are dropped:
    // campaignNames of ["a", null, "b"] is written as ["a","b"], so a parse-then-serialize round
    // trip can shorten a list.
    List<String> list1 = object.campaignNames;
    if (list1 != null) {
      jsonGenerator.writeFieldName("campaign_names");
      jsonGenerator.writeStartArray();
      for (String stringitem1 : list1) {
        if (stringitem1 != null) {
          jsonGenerator.writeString(stringitem1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.campaignStartDateTime != null) {
      jsonGenerator.writeStringField("campaign_start_date_time", object.campaignStartDateTime);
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
    if (object.duration != null) {
      jsonGenerator.writeStringField("duration", object.duration);
    }
    // Booleans are written even when false, because a primitive field has no absent state to skip.
    jsonGenerator.writeBooleanField("eligible_for_b2b_apply_now", object.eligibleForB2bApplyNow);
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
    // The key is written first, then the ExpiresAtDTO mapper writes the object as its value,
    // braces included.
    if (object.expiresAt != null) {
      jsonGenerator.writeFieldName("expires_at");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_EXPIRESATDTO__JSONOBJECTMAPPER.serialize(object.expiresAt, jsonGenerator, true);
    }
    if (object.expiringIn != null) {
      jsonGenerator.writeStringField("expiring_in", object.expiringIn);
    }
    if (object.extraLabelValue != null) {
      jsonGenerator.writeStringField("extra_label_value", object.extraLabelValue);
    }
    // id is written unconditionally, so a DTO parsed from JSON without an id key serializes
    // whatever the field held before parsing.
    jsonGenerator.writeNumberField("id", object.id);

    if (object.internshipTypeLabelValue != null) {
      jsonGenerator.writeStringField("internship_type_label_value", object.internshipTypeLabelValue);
    }
    jsonGenerator.writeBooleanField("is_active", object.isActive);
    jsonGenerator.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    // Written as a number to match the int read in parseField.
    jsonGenerator.writeNumberField("is_internchallenge", object.isInternchallenge);

    jsonGenerator.writeBooleanField("is_ppo", object.isPpo);
    jsonGenerator.writeBooleanField("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    jsonGenerator.writeBooleanField("is_premium", object.isPremium);
    jsonGenerator.writeBooleanField("is_premium_internship", object.isPremiumInternship);

    List<String> list2 = object.jobSegments;
    if (list2 != null) {
      jsonGenerator.writeFieldName("job_segments");
      jsonGenerator.writeStartArray();
      for (String stringitem2 : list2) {
        if (stringitem2 != null) {
          jsonGenerator.writeString(stringitem2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("job_title", object.jobTitle);
    }
    List<RalteZoResponse.InternshipMetaDTO.LabelsDTO> list3 = object.labels;
    if (list3 != null) {
      jsonGenerator.writeFieldName("labels");
      jsonGenerator.writeStartArray();
      // Null entries in labels are skipped, so the written array can be shorter than the list.
      for (RalteZoResponse.InternshipMetaDTO.LabelsDTO objectitem3 : list3) {
        if (objectitem3 != null) {
          COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(objectitem3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.labelsApp != null) {
      jsonGenerator.writeStringField("labels_app", object.labelsApp);
    }
    List<String> list4 = object.labelsAppInCard;
    if (list4 != null) {
      jsonGenerator.writeFieldName("labels_app_in_card");
      jsonGenerator.writeStartArray();
      for (String stringitem4 : list4) {
        if (stringitem4 != null) {
          jsonGenerator.writeString(stringitem4);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> list5 = object.locationNames;
    if (list5 != null) {
      jsonGenerator.writeFieldName("location_names");
      jsonGenerator.writeStartArray();
      for (String stringitem5 : list5) {
        if (stringitem5 != null) {
          jsonGenerator.writeString(stringitem5);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<RalteZoResponse.InternshipMetaDTO.LocationsDTO> list6 = object.locations;
    if (list6 != null) {
      jsonGenerator.writeFieldName("locations");
      jsonGenerator.writeStartArray();
      for (RalteZoResponse.InternshipMetaDTO.LocationsDTO objectitem6 : list6) {
        if (objectitem6 != null) {
          COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_LOCATIONSDTO__JSONOBJECTMAPPER.serialize(objectitem6, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    List<String> list7 = object.overrideMetaDetails;
    if (list7 != null) {
      jsonGenerator.writeFieldName("override_meta_details");
      jsonGenerator.writeStartArray();
      for (String stringitem7 : list7) {
        if (stringitem7 != null) {
          jsonGenerator.writeString(stringitem7);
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
      // Same camelCase key that parseField accepts.
      jsonGenerator.writeStringField("postedOnDateTime", object.postedOnDateTime);
    }
    if (object.ppoLabelValue != null) {
      jsonGenerator.writeStringField("ppo_label_value", object.ppoLabelValue);
    }
    if (object.ppoSalary != null) {
      jsonGenerator.writeStringField("ppo_salary", object.ppoSalary);
    }
    if (object.ppoSalary2 != null) {
      jsonGenerator.writeStringField("ppo_salary2", object.ppoSalary2);
    }
    if (object.profileName != null) {
      jsonGenerator.writeStringField("profile_name", object.profileName);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.segment != null) {
      jsonGenerator.writeStringField("segment", object.segment);
    }
    if (object.segmentLabelValue != null) {
      jsonGenerator.writeStringField("segment_label_value", object.segmentLabelValue);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDate1 != null) {
      jsonGenerator.writeStringField("start_date1", object.startDate1);
    }
    if (object.startDate2 != null) {
      jsonGenerator.writeStringField("start_date2", object.startDate2);
    }
    if (object.startDateComparisonFormat != null) {
      jsonGenerator.writeStringField("start_date_comparison_format", object.startDateComparisonFormat);
    }
    if (object.stipend != null) {
      jsonGenerator.writeFieldName("stipend");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonGenerator, true);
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
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    // Closes the object only when this call opened it, keeping braces balanced for callers that
    // pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
