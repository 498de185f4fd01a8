/*
 * Maps InternshipsMetaDTO to and from JSON with Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse checks for an opening object and feeds each key to parseField.
 * parseField is a chain of exact name comparisons that stores text as strings, flags as booleans,
 * three keys as ints and string arrays as lists, and it hands the labels array and the stipend
 * value to two nested mappers. serialize writes the fields back under the same JSON names in a
 * fixed order. It leaves out null strings, null lists and a null stipend, but writes the boolean
 * and int fields unconditionally.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationSubmitResponse$SimilarInternshipMetasDTO$InternshipsMetaDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO> {
  /**
   * Both nested mappers are fetched from LoganSquare once per class load and reused in both
   * directions: this one for each labels element, the next for the stipend value.
   */
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.StipendDTO.class);

  @Override
  public ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO instance = new ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO();
    // A parser that has not been advanced has no current token, so it is stepped onto the first
    // one. A parser positioned by an enclosing mapper, such as the map loop one level up, is
    // already on this value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped whole and returns null instead of an empty
    // DTO. For example, a null entry in the parent map never reaches here, while a string entry
    // does and comes back null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and dispatches it. skipChildren then discards an
    // object or array that parseField did not read, which is how unknown keys are ignored. After a
    // list has been read, the parser already sits on END_ARRAY, where skipChildren is a no-op.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_capping_message".equals(fieldName)) {
      // getValueAsString(null) returns a string's text or the textual form of a number or boolean
      // (3 becomes "3", true becomes "true"), and null for JSON null. The string fields below read
      // their values the same way.
      instance.applicationCappingMessage = jsonParser.getValueAsString(null);
      return;
    }
    if ("application_deadline".equals(fieldName)) {
      instance.applicationDeadline = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_early_access_start_date_time".equals(fieldName)) {
      instance.campaignEarlyAccessStartDateTime = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_end_date_time".equals(fieldName)) {
      instance.campaignEndDateTime = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_launch_date_time".equals(fieldName)) {
      instance.campaignLaunchDateTime = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_name".equals(fieldName)) {
      instance.campaignName = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_names".equals(fieldName)) {
      // Each element follows the string rule, so a null element is kept as a null entry. A
      // non-array value, including JSON null, sets the list to null. job_segments,
      // labels_app_in_card, location_names, locations and override_meta_details are read the same
      // way.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.campaignNames = collection1;
      } else {
        instance.campaignNames = null;
      }
      return;
    }
    if ("campaign_start_date_time".equals(fieldName)) {
      instance.campaignStartDateTime = jsonParser.getValueAsString(null);
      return;
    }
    if ("campaign_url".equals(fieldName)) {
      instance.campaignUrl = jsonParser.getValueAsString(null);
      return;
    }
    if ("closed_at".equals(fieldName)) {
      instance.closedAt = jsonParser.getValueAsString(null);
      return;
    }
    if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
      return;
    }
    if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
      return;
    }
    if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
      return;
    }
    if ("employer_name".equals(fieldName)) {
      instance.employerName = jsonParser.getValueAsString(null);
      return;
    }
    if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
      return;
    }
    if ("experience".equals(fieldName)) {
      instance.experience = jsonParser.getValueAsString(null);
      return;
    }
    if ("expires_at".equals(fieldName)) {
      instance.expiresAt = jsonParser.getValueAsString(null);
      return;
    }
    if ("expiring_in".equals(fieldName)) {
      instance.expiringIn = jsonParser.getValueAsString(null);
      return;
    }
    if ("extra_label_value".equals(fieldName)) {
      instance.extraLabelValue = jsonParser.getValueAsString(null);
      return;
    }
    // The JSON key "id" fills internshipId. getValueAsInt turns the string "42" into 42, truncates
    // 4.9 to 4, and gives 0 for null or non-numeric text.
    if ("id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsInt();
      return;
    }
    if ("internship_type_label_value".equals(fieldName)) {
      instance.internshipTypeLabelValue = jsonParser.getValueAsString(null);
      return;
    }
    if ("is_active".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for null, 0 or any other text. Every flag below follows this rule, so a JSON null
      // flag is stored as false.
      instance.isActive = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_application_capping_enabled".equals(fieldName)) {
      instance.isApplicationCappingEnabled = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_covid_wfh_selected".equals(fieldName)) {
      instance.isCovidWfhSelected = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_extra_label_black".equals(fieldName)) {
      instance.isExtraLabelBlack = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_internchallenge".equals(fieldName)) {
      // Stored as an int rather than a boolean: JSON true becomes 1, false becomes 0, and a number
      // is kept as an int. serialize writes it back as a number, not as true or false.
      instance.isInternchallenge = jsonParser.getValueAsInt();
      return;
    }
    if ("is_ppo".equals(fieldName)) {
      instance.isPpo = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_ppo_salary_disclosed".equals(fieldName)) {
      instance.isPpoSalaryDisclosed = jsonParser.getValueAsBoolean();
      return;
    }
    if ("job_segments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.jobSegments = collection1;
      } else {
        instance.jobSegments = null;
      }
      return;
    }
    if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
      return;
    }
    if ("labels".equals(fieldName)) {
      // Each element, object or not, goes to the labels mapper while the parser sits on that
      // element's first token. Whatever the mapper returns, null included, is appended. A
      // non-array value sets labelsDTOList to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO> collection1 = new ArrayList<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO tmp1;
          tmp1=COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(tmp1);
        }
        instance.labelsDTOList = collection1;
      } else {
        instance.labelsDTOList = null;
      }
      return;
    }
    if ("labels_app".equals(fieldName)) {
      instance.labelsApp = jsonParser.getValueAsString(null);
      return;
    }
    if ("labels_app_in_card".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.labelsAppInCard = collection1;
      } else {
        instance.labelsAppInCard = null;
      }
      return;
    }
    if ("location_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.locationNames = collection1;
      } else {
        instance.locationNames = null;
      }
      return;
    }
    if ("locations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.locations = collection1;
      } else {
        instance.locations = null;
      }
      return;
    }
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
      return;
    }
    if ("override_meta_details".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String tmp1;
          tmp1=jsonParser.getValueAsString(null);
          collection1.add(tmp1);
        }
        instance.overrideMetaDetails = collection1;
      } else {
        instance.overrideMetaDetails = null;
      }
      return;
    }
    if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
      return;
    }
    if ("posted_on".equals(fieldName)) {
      instance.postedOn = jsonParser.getValueAsString(null);
      return;
    }
    // The only camel-case key, read as an int by the same getValueAsInt rule as id, so a numeric
    // string is converted and JSON null gives 0.
    if ("postedOnDateTime".equals(fieldName)) {
      instance.postedOnDateTime = jsonParser.getValueAsInt();
      return;
    }
    if ("ppo_label_value".equals(fieldName)) {
      instance.ppoLabelValue = jsonParser.getValueAsString(null);
      return;
    }
    if ("ppo_salary".equals(fieldName)) {
      instance.ppoSalary = jsonParser.getValueAsString(null);
      return;
    }
    if ("ppo_salary2".equals(fieldName)) {
      instance.ppoSalary2 = jsonParser.getValueAsString(null);
      return;
    }
    if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
      return;
    }
    if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
      return;
    }
    if ("segment".equals(fieldName)) {
      instance.segment = jsonParser.getValueAsString(null);
      return;
    }
    if ("segment_label_value".equals(fieldName)) {
      instance.segmentLabelValue = jsonParser.getValueAsString(null);
      return;
    }
    if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
      return;
    }
    if ("start_date1".equals(fieldName)) {
      instance.startDate1 = jsonParser.getValueAsString(null);
      return;
    }
    if ("start_date2".equals(fieldName)) {
      instance.startDate2 = jsonParser.getValueAsString(null);
      return;
    }
    if ("start_date_comparison_format".equals(fieldName)) {
      instance.startDateComparisonFormat = jsonParser.getValueAsString(null);
      return;
    }
    if ("stipend".equals(fieldName)) {
      // The stipend mapper receives the parser on the value's first token, and its result replaces
      // stipend whatever the value's shape.
      instance.stipend = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
      return;
    }
    if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.getValueAsBoolean();
      return;
    }
    if ("to_show_extra_label".equals(fieldName)) {
      instance.toShowExtraLabel = jsonParser.getValueAsBoolean();
      return;
    }
    if ("to_show_in_search".equals(fieldName)) {
      instance.toShowInSearch = jsonParser.getValueAsBoolean();
      return;
    }
    if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
      return;
    }
    if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
      return;
    }
    if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
      return;
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // Passing false lets a caller write these fields into an object it has already opened. The
      // nested calls below pass true because they open their own objects.
      jsonGenerator.writeStartObject();
    }
    String sstlocal;
    // A null string is omitted rather than written as JSON null, so parsing the output never
    // assigns that field. The other string fields below use the same null-check pattern.
    sstlocal=object.applicationCappingMessage;
    if (sstlocal != null) {
      jsonGenerator.writeStringField("application_capping_message",sstlocal);
    }
    String sstlocal1;
    sstlocal1=object.applicationDeadline;
    if (sstlocal1 != null) {
      jsonGenerator.writeStringField("application_deadline",sstlocal1);
    }
    String sstlocal2;
    sstlocal2=object.campaignEarlyAccessStartDateTime;
    if (sstlocal2 != null) {
      jsonGenerator.writeStringField("campaign_early_access_start_date_time",sstlocal2);
    }
    String sstlocal3;
    sstlocal3=object.campaignEndDateTime;
    if (sstlocal3 != null) {
      jsonGenerator.writeStringField("campaign_end_date_time",sstlocal3);
    }
    String sstlocal4;
    sstlocal4=object.campaignLaunchDateTime;
    if (sstlocal4 != null) {
      jsonGenerator.writeStringField("campaign_launch_date_time",sstlocal4);
    }
    String sstlocal5;
    sstlocal5=object.campaignName;
    if (sstlocal5 != null) {
      jsonGenerator.writeStringField("campaign_name",sstlocal5);
    }
    // Null elements are skipped on write, so a parsed list ["a", null] comes back out as ["a"].
    // This applies to every string list below.
    List<String> lslocal = object.campaignNames;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("campaign_names");
      jsonGenerator.writeStartArray();
      for (String item6 : lslocal) {
        if (item6 != null) {
          jsonGenerator.writeString(item6);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String sstlocal6;
    sstlocal6=object.campaignStartDateTime;
    if (sstlocal6 != null) {
      jsonGenerator.writeStringField("campaign_start_date_time",sstlocal6);
    }
    String sstlocal7;
    sstlocal7=object.campaignUrl;
    if (sstlocal7 != null) {
      jsonGenerator.writeStringField("campaign_url",sstlocal7);
    }
    String sstlocal8;
    sstlocal8=object.closedAt;
    if (sstlocal8 != null) {
      jsonGenerator.writeStringField("closed_at",sstlocal8);
    }
    String sstlocal9;
    sstlocal9=object.companyLogo;
    if (sstlocal9 != null) {
      jsonGenerator.writeStringField("company_logo",sstlocal9);
    }
    String sstlocal10;
    sstlocal10=object.companyName;
    if (sstlocal10 != null) {
      jsonGenerator.writeStringField("company_name",sstlocal10);
    }
    String sstlocal11;
    sstlocal11=object.duration;
    if (sstlocal11 != null) {
      jsonGenerator.writeStringField("duration",sstlocal11);
    }
    String sstlocal12;
    sstlocal12=object.employerName;
    if (sstlocal12 != null) {
      jsonGenerator.writeStringField("employer_name",sstlocal12);
    }
    String sstlocal13;
    sstlocal13=object.employmentType;
    if (sstlocal13 != null) {
      jsonGenerator.writeStringField("employment_type",sstlocal13);
    }
    String sstlocal14;
    sstlocal14=object.experience;
    if (sstlocal14 != null) {
      jsonGenerator.writeStringField("experience",sstlocal14);
    }
    String sstlocal15;
    sstlocal15=object.expiresAt;
    if (sstlocal15 != null) {
      jsonGenerator.writeStringField("expires_at",sstlocal15);
    }
    String sstlocal16;
    sstlocal16=object.expiringIn;
    if (sstlocal16 != null) {
      jsonGenerator.writeStringField("expiring_in",sstlocal16);
    }
    String sstlocal17;
    sstlocal17=object.extraLabelValue;
    if (sstlocal17 != null) {
      jsonGenerator.writeStringField("extra_label_value",sstlocal17);
    }
    // The number and boolean fields have no null check and are written on every call. internshipId
    // goes out under "id" to match what parseField reads.
    jsonGenerator.writeNumberField("id", object.internshipId);
    String sstlocal18;
    sstlocal18=object.internshipTypeLabelValue;
    if (sstlocal18 != null) {
      jsonGenerator.writeStringField("internship_type_label_value",sstlocal18);
    }
    jsonGenerator.writeBooleanField("is_active", object.isActive);
    jsonGenerator.writeBooleanField("is_application_capping_enabled", object.isApplicationCappingEnabled);
    jsonGenerator.writeBooleanField("is_covid_wfh_selected", object.isCovidWfhSelected);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_extra_label_black", object.isExtraLabelBlack);
    // Written with writeNumberField to mirror the int read in parseField, so a value of 1
    // round-trips as 1 rather than true.
    jsonGenerator.writeNumberField("is_internchallenge", object.isInternchallenge);
    jsonGenerator.writeBooleanField("is_ppo", object.isPpo);
    jsonGenerator.writeBooleanField("is_ppo_salary_disclosed", object.isPpoSalaryDisclosed);
    List<String> lslocal1 = object.jobSegments;
    if (lslocal1 != null) {
      jsonGenerator.writeFieldName("job_segments");
      jsonGenerator.writeStartArray();
      for (String item7 : lslocal1) {
        if (item7 != null) {
          jsonGenerator.writeString(item7);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String sstlocal19;
    sstlocal19=object.jobTitle;
    if (sstlocal19 != null) {
      jsonGenerator.writeStringField("job_title",sstlocal19);
    }
    List<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO> lslocal2 = object.labelsDTOList;
    if (lslocal2 != null) {
      jsonGenerator.writeFieldName("labels");
      jsonGenerator.writeStartArray();
      // Null labels are skipped. Each non-null label is written as a complete object by the nested
      // mapper, which opens and closes it because writeStartAndEnd is true.
      for (ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO item12 : lslocal2) {
        if (item12 != null) {
          COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_LABELSDTO__JSONOBJECTMAPPER.serialize(item12, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String sstlocal20;
    sstlocal20=object.labelsApp;
    if (sstlocal20 != null) {
      jsonGenerator.writeStringField("labels_app",sstlocal20);
    }
    List<String> lslocal3 = object.labelsAppInCard;
    if (lslocal3 != null) {
      jsonGenerator.writeFieldName("labels_app_in_card");
      jsonGenerator.writeStartArray();
      for (String item13 : lslocal3) {
        if (item13 != null) {
          jsonGenerator.writeString(item13);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslocal4 = object.locationNames;
    if (lslocal4 != null) {
      jsonGenerator.writeFieldName("location_names");
      jsonGenerator.writeStartArray();
      for (String item14 : lslocal4) {
        if (item14 != null) {
          jsonGenerator.writeString(item14);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslocal5 = object.locations;
    if (lslocal5 != null) {
      jsonGenerator.writeFieldName("locations");
      jsonGenerator.writeStartArray();
      for (String item15 : lslocal5) {
        if (item15 != null) {
          jsonGenerator.writeString(item15);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String sstlocal21;
    sstlocal21=object.message;
    if (sstlocal21 != null) {
      jsonGenerator.writeStringField("message",sstlocal21);
    }
    List<String> lslocal6 = object.overrideMetaDetails;
    if (lslocal6 != null) {
      jsonGenerator.writeFieldName("override_meta_details");
      jsonGenerator.writeStartArray();
      for (String item18 : lslocal6) {
        if (item18 != null) {
          jsonGenerator.writeString(item18);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("part_time", object.partTime);
    String sstlocal22;
    sstlocal22=object.postedOn;
    if (sstlocal22 != null) {
      jsonGenerator.writeStringField("posted_on",sstlocal22);
    }
    // The camel-case key must stay identical to the one parseField matches, or a written value
    // would not be read back.
    jsonGenerator.writeNumberField("postedOnDateTime", object.postedOnDateTime);
    String sstlocal23;
    sstlocal23=object.ppoLabelValue;
    if (sstlocal23 != null) {
      jsonGenerator.writeStringField("ppo_label_value",sstlocal23);
    }
    String sstlocal24;
    sstlocal24=object.ppoSalary;
    if (sstlocal24 != null) {
      jsonGenerator.writeStringField("ppo_salary",sstlocal24);
    }
    String sstlocal25;
    sstlocal25=object.ppoSalary2;
    if (sstlocal25 != null) {
      jsonGenerator.writeStringField("ppo_salary2",sstlocal25);
    }
    String sstlocal26;
    sstlocal26=object.profileName;
    if (sstlocal26 != null) {
      jsonGenerator.writeStringField("profile_name",sstlocal26);
    }
    String sstlocal27;
    sstlocal27=object.salary;
    if (sstlocal27 != null) {
      jsonGenerator.writeStringField("salary",sstlocal27);
    }
    String sstlocal28;
    sstlocal28=object.segment;
    if (sstlocal28 != null) {
      jsonGenerator.writeStringField("segment",sstlocal28);
    }
    String sstlocal29;
    sstlocal29=object.segmentLabelValue;
    if (sstlocal29 != null) {
      jsonGenerator.writeStringField("segment_label_value",sstlocal29);
    }
    String sstlocal30;
    sstlocal30=object.startDate;
    if (sstlocal30 != null) {
      jsonGenerator.writeStringField("start_date",sstlocal30);
    }
    String sstlocal31;
    sstlocal31=object.startDate1;
    if (sstlocal31 != null) {
      jsonGenerator.writeStringField("start_date1",sstlocal31);
    }
    String sstlocal32;
    sstlocal32=object.startDate2;
    if (sstlocal32 != null) {
      jsonGenerator.writeStringField("start_date2",sstlocal32);
    }
    String sstlocal33;
    sstlocal33=object.startDateComparisonFormat;
    if (sstlocal33 != null) {
      jsonGenerator.writeStringField("start_date_comparison_format",sstlocal33);
    }
    // Stipend is omitted entirely when null. Otherwise its key is written here, and the nested
    // serializer writes the object body with its own braces.
    if (object.stipend != null) {
      jsonGenerator.writeFieldName("stipend");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPMETASDTO_INTERNSHIPSMETADTO_STIPENDDTO__JSONOBJECTMAPPER.serialize(object.stipend, jsonGenerator, true);
    }
    String sstlocal34;
    sstlocal34=object.title;
    if (sstlocal34 != null) {
      jsonGenerator.writeStringField("title",sstlocal34);
    }
    // These three display flags are written unconditionally, like the other booleans.
    jsonGenerator.writeBooleanField("to_show_card_message", object.toShowCardMessage);
    jsonGenerator.writeBooleanField("to_show_extra_label", object.toShowExtraLabel);
    jsonGenerator.writeBooleanField("to_show_in_search", object.toShowInSearch);
    String sstlocal35;
    sstlocal35=object.type;
    if (sstlocal35 != null) {
      jsonGenerator.writeStringField("type",sstlocal35);
    }
    String sstlocal36;
    sstlocal36=object.url;
    if (sstlocal36 != null) {
      jsonGenerator.writeStringField("url",sstlocal36);
    }
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    // The object is closed only if this call opened it, so an embedding caller stays responsible
    // for its own closing brace.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
