package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes one job experience entry. Its keys, field slots and write order match the
 * internship mapper exactly, so a change to one belongs in both to keep the two entry types alike.
 */
public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesJobDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO> {
  /**
   * Resolved once at class load and shared by every parse and serialize call.
   */
  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything that is not an object, a JSON null included, returns null rather than an empty
    // instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The key name is read first, then parseField consumes its value, once per key until
    // END_OBJECT.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.h = jsonParser.k0(null);
    } else if ("display_location".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.k = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.m = jsonParser.k0(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // A missing id or flag leaves the constructor's value in place.
      instance.b = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      instance.i = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.g = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      instance.f = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.j = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.l = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the caller owns the enclosing braces and must write them around
    // this call.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String description = object.h;
    if (description != null) {
      jsonGenerator.O("description", description);
    }
    String displayLocation = object.a;
    if (displayLocation != null) {
      jsonGenerator.O("display_location", displayLocation);
    }
    String endDate = object.k;
    if (endDate != null) {
      jsonGenerator.O("end_date", endDate);
    }
    String endDateDisplay = object.m;
    if (endDateDisplay != null) {
      jsonGenerator.O("end_date_display", endDateDisplay);
    }
    String experienceOrganization = object.d;
    if (experienceOrganization != null) {
      jsonGenerator.O("experience_organization", experienceOrganization);
    }
    String experienceType = object.c;
    if (experienceType != null) {
      jsonGenerator.O("experience_type", experienceType);
    }
    // The id and both flags are always emitted, unlike the strings, which are skipped when null.
    jsonGenerator.E("id", object.b);
    jsonGenerator.f("is_on_going", object.i);
    jsonGenerator.f("is_work_from_home", object.g);
    // The key is written here, and the nested mapper is told to write its own braces.
    if (object.f != null) {
      jsonGenerator.k("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.f, jsonGenerator, true);
    }
    String profile = object.e;
    if (profile != null) {
      jsonGenerator.O("profile", profile);
    }
    String startDate = object.j;
    if (startDate != null) {
      jsonGenerator.O("start_date", startDate);
    }
    String startDateDisplay = object.l;
    if (startDateDisplay != null) {
      jsonGenerator.O("start_date_display", startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
