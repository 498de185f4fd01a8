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

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps InternshipDTO. Unlike the top-level mapper it has no parent, so keys not listed in
 * parseField are ignored.
 */
public final class ApplicationResponse$InternshipDTO$$JsonObjectMapper extends JsonMapper<InternshipDTO> {
  private static final JsonMapper<AdditionalInfosDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdditionalInfosDTO.class);
  private static final JsonMapper<EarlyApplicantDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(EarlyApplicantDTO.class);
  private static final JsonMapper<InternchallengeDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InternchallengeDTO.class);
  private static final JsonMapper<PrefilledCustomResumeDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrefilledCustomResumeDTO.class);

  @Override
  public InternshipDTO parse(g_2 jsonParser) throws IOException {
    // On non-object input the instance is discarded and null is returned, which leaves
    // ApplicationResponse.internship null.
    InternshipDTO instance = new InternshipDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass reads one key and hands its value to parseField.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(InternshipDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("additional_infos".equals(fieldName)) {
      instance.additionalInfos = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("availability_string".equals(fieldName)) {
      instance.availabilityString = jsonParser.k0(null);
    } else if ("availability_string_placeholder".equals(fieldName)) {
      instance.availabilityStringPlaceholder = jsonParser.k0(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    } else if ("company_url".equals(fieldName)) {
      instance.companyUrl = jsonParser.k0(null);
    } else if ("early_applicant".equals(fieldName)) {
      instance.earlyApplicant = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internchallenge".equals(fieldName)) {
      instance.internchallenge = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_student_experienced".equals(fieldName)) {
      instance.isStudentExperienced = jsonParser.z();
    } else if ("job_id".equals(fieldName)) {
      instance.jobId = jsonParser.L();
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.k0(null);
    } else if ("location".equals(fieldName)) {
      // Only an array fills the list. Any other value, including JSON null, sets location to null
      // rather than to an empty list.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        // Elements are appended in input order. An empty array yields an empty, non-null list.
        while (jsonParser.q0() != j_2.END_ARRAY) {
          String temp1 = jsonParser.k0(null);
          collection1.add(temp1);
        }
        instance.location = collection1;
      } else {
        instance.location = null;
      }
    } else if ("location_string".equals(fieldName)) {
      instance.locationString = jsonParser.k0(null);
    } else if ("posted_by".equals(fieldName)) {
      instance.postedBy = jsonParser.L();
    } else if ("prefilled_custom_resume".equals(fieldName)) {
      instance.prefilledCustomResume = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    } else if ("work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.z();
    }
  }

  @Override
  public void serialize(InternshipDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Nested objects are written only when set, so an absent additional_infos stays absent on
    // output.
    if (object.additionalInfos != null) {
      jsonGenerator.k("additional_infos");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO__JSONOBJECTMAPPER.serialize(object.additionalInfos, jsonGenerator, true);
    }
    String lvalueavailabilityString = object.availabilityString;
    if (lvalueavailabilityString != null) {
      jsonGenerator.O("availability_string", lvalueavailabilityString);
    }
    String lvalueavailabilityStringPlaceholder = object.availabilityStringPlaceholder;
    if (lvalueavailabilityStringPlaceholder != null) {
      jsonGenerator.O("availability_string_placeholder", lvalueavailabilityStringPlaceholder);
    }
    String lvaluecompanyName = object.companyName;
    if (lvaluecompanyName != null) {
      jsonGenerator.O("company_name", lvaluecompanyName);
    }
    String lvaluecompanyUrl = object.companyUrl;
    if (lvaluecompanyUrl != null) {
      jsonGenerator.O("company_url", lvaluecompanyUrl);
    }
    if (object.earlyApplicant != null) {
      jsonGenerator.k("early_applicant");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_EARLYAPPLICANTDTO__JSONOBJECTMAPPER.serialize(object.earlyApplicant, jsonGenerator, true);
    }
    if (object.internchallenge != null) {
      jsonGenerator.k("internchallenge");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_INTERNCHALLENGEDTO__JSONOBJECTMAPPER.serialize(object.internchallenge, jsonGenerator, true);
    }
    // Always written, so input without is_student_experienced serializes back as false. job_id and
    // posted_by likewise come back as 0.
    jsonGenerator.f("is_student_experienced", object.isStudentExperienced);
    jsonGenerator.E("job_id", object.jobId);
    String lvaluejobTitle = object.jobTitle;
    if (lvaluejobTitle != null) {
      jsonGenerator.O("job_title", lvaluejobTitle);
    }
    List<String> lvaluelocation = object.location;
    if (lvaluelocation != null) {
      jsonGenerator.k("location");
      jsonGenerator.G();
      for (String lvaluelocationElement : lvaluelocation) {
        // Null entries are dropped on output. A list of ["a", null, "b"] is written as ["a", "b"],
        // and re-parsing gives two items, not three.
        if (lvaluelocationElement != null) {
          jsonGenerator.N(lvaluelocationElement);
        }
      }
      jsonGenerator.i();
    }
    String lvaluelocationString = object.locationString;
    if (lvaluelocationString != null) {
      jsonGenerator.O("location_string", lvaluelocationString);
    }
    jsonGenerator.E("posted_by", object.postedBy);
    if (object.prefilledCustomResume != null) {
      jsonGenerator.k("prefilled_custom_resume");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_PREFILLEDCUSTOMRESUMEDTO__JSONOBJECTMAPPER.serialize(object.prefilledCustomResume, jsonGenerator, true);
    }
    String lvaluetitle = object.title;
    if (lvaluetitle != null) {
      jsonGenerator.O("title", lvaluetitle);
    }
    String lvalueurl = object.url;
    if (lvalueurl != null) {
      jsonGenerator.O("url", lvalueurl);
    }
    jsonGenerator.f("work_from_home", object.workFromHome);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
