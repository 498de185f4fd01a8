package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps StudentTrainingsDataDTO to and from JSON. The keys tested in parseField must match the keys
 * written in serialize, or a serialized object will not parse back into the same fields.
 */
public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Looked up once when the class loads and reused for the nested "location" object when both
   * parsing and serializing.
   */
  private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);

  @Override
  public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value that is not an object, including JSON null, returns null rather than an empty
    // instance. A caller's nested field therefore stays null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Runs once per key until END_OBJECT. Keys may come in any order, and a repeated key
    // overwrites the earlier value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key that matches no branch is ignored, so extra keys from the server do not make parsing
    // fail.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.k0(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_editable".equals(fieldName)) {
      instance.isEditable = jsonParser.z();
    } else if ("is_on_going".equals(fieldName)) {
      instance.isOnGoing = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      // The nested value must itself be an object. Any other shape leaves location null.
      instance.location = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.k0(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.k0(null);
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so an enclosing mapper can place
   * them inside an object it has already opened. Nested mappers below are called with true.
   */
  @Override
  public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are left out rather than written as null, so they read back as null.
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    if (object.displayLocation != null) {
      jsonGenerator.O("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonGenerator.O("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.O("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonGenerator.O("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonGenerator.O("experience_type", object.experienceType);
    }
    // id and the three flags are written every time, even if the parsed JSON never contained them.
    jsonGenerator.E("id", object.id);
    jsonGenerator.f("is_editable", object.isEditable);
    jsonGenerator.f("is_on_going", object.isOnGoing);
    jsonGenerator.f("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      jsonGenerator.k("location");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.startDate != null) {
      jsonGenerator.O("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.O("start_date_display", object.startDateDisplay);
    }
    if (object.training != null) {
      jsonGenerator.O("training", object.training);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
