package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes one internship experience entry. The nested location object goes to its own
 * mapper rather than being read inline.
 */
public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call on this
   * mapper.
   */
  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that does not open an object, a JSON null included, gives null rather than an empty
    // instance, so callers must check the result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass handles one key. The key name is taken before the value is reached, and parseField
    // runs on that value before the loop moves on.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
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
      // If id or either flag is absent from the input, the field keeps whatever the constructor
      // gave it.
      instance.b = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      instance.i = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.g = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      instance.f = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.j = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.l = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so the caller must already have
    // opened an object and must close it.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String description = object.h;
    // Null strings are left out entirely rather than written as JSON null.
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
    // The id and both flags are written every time, so output can carry keys the parsed input
    // never had.
    jsonGenerator.E("id", object.b);
    jsonGenerator.f("is_on_going", object.i);
    jsonGenerator.f("is_work_from_home", object.g);
    // The key is written here, and the nested mapper gets true so it opens and closes the location
    // object itself.
    if (object.f != null) {
      jsonGenerator.k("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.f, jsonGenerator, true);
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
