package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one training entry under the work-sample response's other experiences to and from JSON
 * through LoganSquare. JSON keys must match the snake_case names below exactly.
 */
public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Mapper for fields whose JSON type is left open. It is fetched once when the class loads and
   * shared by every call.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);
  

  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO();
    // A parser with no current token gets one q0 call first, so the START_OBJECT test below sees a
    // real token.
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than an object, JSON null included, returns null rather than an empty
    // instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The loop runs once per key until END_OBJECT. The name is read before the value, and r0 runs
    // after every field, known or not.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys leave the instance unchanged. A key seen twice keeps its last value.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("display_location".equals(fieldName)) {
      // display_location is read as an untyped value, so it keeps whatever JSON shape the server
      // sends.
      instance.displayLocation = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      instance.isOnGoing = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      instance.location = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.k0(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    if (object.displayLocation != null) {
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.displayLocation, jsonGenerator, true);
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
    // id and the two flags have no null check, so these keys appear in every output, even when the
    // input lacked them.
    jsonGenerator.E("id", object.id);
    jsonGenerator.f("is_on_going", object.isOnGoing);
    jsonGenerator.f("is_work_from_home", object.isWorkFromHome);
    // The key is written here because the nested mapper is asked to write only the braced body.
    if (object.location != null) {
      jsonGenerator.k("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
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
    // Braces are written only when the caller asks for them, so these fields can go into an object
    // the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
