/*
 * Converts between a JSON object and an InternshipDTO, using the same key loop as the other
 * mappers in this package. parse steps through the keys and parseField stores each known one.
 * additional_infos, early_applicant, internchallenge and prefilled_custom_resume are delegated to
 * their own mappers, held in static fields. location is read as an array of strings. Unlike the
 * top-level mapper there is no superclass mapper, so unknown keys are dropped. serialize writes
 * the same keys back, omitting null strings, lists and objects but always writing the primitive
 * fields.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.EarlyApplicantDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.InternchallengeDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.PrefilledCustomResumeDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$$JsonObjectMapper extends JsonMapper<InternshipDTO> {
  /**
   * One shared mapper per nested type, resolved from LoganSquare when the class is initialised.
   */
  private static final JsonMapper<AdditionalInfosDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdditionalInfosDTO.class);
  private static final JsonMapper<EarlyApplicantDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(EarlyApplicantDTO.class);
  private static final JsonMapper<InternchallengeDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternchallengeDTO.class);
  private static final JsonMapper<PrefilledCustomResumeDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrefilledCustomResumeDTO.class);

  /**
   * Returns null when the value is not an object, so a JSON null or a scalar under "internship"
   * leaves the parent's field null.
   */
  @Override
  public InternshipDTO parse(JsonParser jsonParser) throws IOException {
    InternshipDTO instance = new InternshipDTO();
    // Pulls the first token only when the parser has not started, as happens when this mapper is
    // the entry point rather than called from a parent.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value, lets parseField consume it, and skips any
    // object or array that parseField left untouched. The parser is thus always back on a key or
    // on END_OBJECT when the loop tests again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * There is no else branch: an unknown key is ignored here, and parse's skipChildren then steps
   * over its value if it is an object or array.
   */
  @Override
  public void parseField(InternshipDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_infos".equals(fieldName)) {
      instance.additionalInfos = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("availability_string".equals(fieldName)) {
      instance.availabilityString = jsonParser.getValueAsString(null);
    } else if ("availability_string_placeholder".equals(fieldName)) {
      instance.availabilityStringPlaceholder = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.getValueAsString(null);
    } else if ("early_applicant".equals(fieldName)) {
      instance.earlyApplicant = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internchallenge".equals(fieldName)) {
      instance.internchallenge = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_student_experienced".equals(fieldName)) {
      instance.isStudentExperienced = jsonParser.getValueAsBoolean();
    } else if ("job_id".equals(fieldName)) {
      // jobId and postedBy are ints. A numeric string such as "42" is parsed to 42, and a null or
      // unparsable value gives 0.
      instance.jobId = jsonParser.getValueAsInt();
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      // Only an array fills the list. Any other value, including a single string, sets location to
      // null rather than a one-item list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        // Elements are read until the matching END_ARRAY. A JSON null element is stored as null,
        // and a nested object or array element also comes back as null from getValueAsString. For
        // example ["Delhi", null, 5] becomes a three-item list of "Delhi", null and "5".
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String temp1 = jsonParser.getValueAsString(null);
          collection1.add(temp1);
        }
        instance.location = collection1;
      } else {
        // Also reached for an explicit JSON null, so "location": null and a scalar location give
        // the same result.
        instance.location = null;
      }
    } else if ("location_string".equals(fieldName)) {
      instance.locationString = jsonParser.getValueAsString(null);
    } else if ("application_info".equals(fieldName)) {
      instance.applicationInfo = jsonParser.getValueAsString(null);
    } else if ("posted_by".equals(fieldName)) {
      instance.postedBy = jsonParser.getValueAsInt();
    } else if ("prefilled_custom_resume".equals(fieldName)) {
      instance.prefilledCustomResume = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * Output keys follow the same names parseField accepts, so the result parses back into an equal
   * set of the fields written.
   */
  @Override
  public void serialize(InternshipDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.additionalInfos != null) {
      jsonGenerator.writeFieldName("additional_infos");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER.serialize(object.additionalInfos, jsonGenerator, true);
    }
    String lvalueavailabilityString = object.availabilityString;
    if (lvalueavailabilityString != null) {
      jsonGenerator.writeStringField("availability_string", lvalueavailabilityString);
    }
    String lvalueavailabilityStringPlaceholder = object.availabilityStringPlaceholder;
    if (lvalueavailabilityStringPlaceholder != null) {
      jsonGenerator.writeStringField("availability_string_placeholder", lvalueavailabilityStringPlaceholder);
    }
    String lvaluecompanyName = object.companyName;
    if (lvaluecompanyName != null) {
      jsonGenerator.writeStringField("company_name", lvaluecompanyName);
    }
    String lvaluecompanyUrl = object.companyUrl;
    if (lvaluecompanyUrl != null) {
      jsonGenerator.writeStringField("company_url", lvaluecompanyUrl);
    }
    if (object.earlyApplicant != null) {
      jsonGenerator.writeFieldName("early_applicant");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER.serialize(object.earlyApplicant, jsonGenerator, true);
    }
    if (object.internchallenge != null) {
      jsonGenerator.writeFieldName("internchallenge");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.serialize(object.internchallenge, jsonGenerator, true);
    }
    // Booleans and ints are written unconditionally, so is_student_experienced, job_id, posted_by
    // and work_from_home appear even when they hold false or 0.
    jsonGenerator.writeBooleanField("is_student_experienced", object.isStudentExperienced);
    jsonGenerator.writeNumberField("job_id", object.jobId);
    String lvaluejobTitle = object.jobTitle;
    if (lvaluejobTitle != null) {
      jsonGenerator.writeStringField("job_title", lvaluejobTitle);
    }
    // A null list writes no key at all, while an empty list writes "location": [].
    List<String> lvaluelocation = object.location;
    if (lvaluelocation != null) {
      jsonGenerator.writeFieldName("location");
      jsonGenerator.writeStartArray();
      for (String lvaluelocationElement : lvaluelocation) {
        // Null elements are left out, so a list of "A", null, "B" is written as ["A","B"] and
        // reads back with two items, not three.
        if (lvaluelocationElement != null) {
          jsonGenerator.writeString(lvaluelocationElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String lvaluelocationString = object.locationString;
    if (lvaluelocationString != null) {
      jsonGenerator.writeStringField("location_string", lvaluelocationString);
    }
    // Reads the field directly instead of through a local, with the same rule: the key is omitted
    // when the value is null.
    if (object.applicationInfo != null) {
      jsonGenerator.writeStringField("application_info", object.applicationInfo);
    }
    // posted_by is written as a number whatever it holds; reading back a missing key would give
    // the same 0.
    jsonGenerator.writeNumberField("posted_by", object.postedBy);
    if (object.prefilledCustomResume != null) {
      jsonGenerator.writeFieldName("prefilled_custom_resume");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER.serialize(object.prefilledCustomResume, jsonGenerator, true);
    }
    String lvaluetitle = object.title;
    if (lvaluetitle != null) {
      jsonGenerator.writeStringField("title", lvaluetitle);
    }
    String lvalueurl = object.url;
    if (lvalueurl != null) {
      jsonGenerator.writeStringField("url", lvalueurl);
    }
    // Closed only when this call opened the object, matching the start above.
    jsonGenerator.writeBooleanField("work_from_home", object.workFromHome);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
