/*
 * Converts one training entry of a work sample between JSON and a StudentTrainingsDataDTO, using
 * the Jackson streaming API through LoganSquare. parse positions the parser on the object and
 * hands each field to parseField, which fills the matching DTO field and ignores unknown names.
 * The nested location object goes through the LocationDTO mapper, and display_location goes
 * through the generic Object mapper; both mappers sit in static fields shared by every call.
 * serialize writes the same JSON names back, leaving out null references but always writing the
 * primitive fields.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Generic mapper for untyped values, fetched once when the class loads, so display_location is
   * read and written without being converted to a fixed type.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  /**
   * Mapper for the nested location object; its parse and serialize handle the inner braces, so
   * this class writes only the field name.
   */
  private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);
  

  /**
   * Returns null rather than an instance when the current value is not a JSON object. For a JSON
   * null or an array, the value is skipped whole first, so the caller's parser stays in step.
   */
  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one; a parser already inside an enclosing document is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and the loop ends at the brace that closes this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, such as one under an unknown
      // name. After a scalar, or after a value a nested mapper consumed, nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A repeated name overwrites the earlier value, and unmatched names leave the instance
   * untouched.
   */
  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and gives the text of
      // a number or boolean, so 5 becomes "5".
      instance.description = jsonParser.getValueAsString(null);
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A quoted number such as "12" is parsed to 12; a missing or unreadable id stays 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // A nonzero number or the string "true" reads as true; null and other values read as false.
      instance.isOnGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      instance.location = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller that has already opened
   * the object can add them inside it.
   */
  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out, so after a round trip they stay absent instead of appearing as
    // JSON null.
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.displayLocation != null) {
      jsonGenerator.writeFieldName("display_location");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.displayLocation, jsonGenerator, true);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.writeStringField("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonGenerator.writeStringField("experience_organization", object.experienceOrganization);
    }
    // Primitives are always written, so an id that was missing when parsed comes back as 0 and
    // both flags come back as false.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_on_going", object.isOnGoing);
    jsonGenerator.writeBooleanField("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (object.training != null) {
      jsonGenerator.writeStringField("training", object.training);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
