/*
 * Maps a person's details object between JSON and its DTO. parse loops over the object's keys and
 * routes each through parseField. Three nested values (current_city, current_city_array and
 * second_city_of_residence_array) go to separate mappers looked up once in static fields, and the
 * rest are read as strings, ints or booleans. serialize writes keys in alphabetical order,
 * skipping null references but always emitting the int and boolean fields. The location ids differ
 * in type: current_city_location_id is an int, while second_city_of_residence_location_id is a
 * string.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$PersonalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO> {
  /**
   * All three mappers are resolved once at class initialisation and reused by every call.
   */
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO.class);

  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO();
    // Advances only for a fresh parser; when this mapper is nested, the parser is already on the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null or a stray scalar, produces a null result instead of an
    // empty DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed after string or number reads of keys whose value is actually an object or array,
      // and for unknown keys, so that the loop's next token is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    } else if ("current_city".equals(fieldName)) {
      // current_city_array is read as a single object by its mapper, like current_city. A JSON
      // array here is skipped by that mapper and leaves the field null.
      instance.currentCity = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("current_city_array".equals(fieldName)) {
      instance.currentCityArray = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("current_city_location_id".equals(fieldName)) {
      // Read as an int: a string "42" becomes 42, and a non-numeric string or null gives 0.
      instance.currentCityLocationId = jsonParser.getValueAsInt();
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_complete".equals(fieldName)) {
      // Both completion flags use getValueAsBoolean, so 1 or "true" count as true and null counts
      // as false.
      instance.isComplete = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.isPersonalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("phone_primary".equals(fieldName)) {
      instance.phonePrimary = jsonParser.getValueAsString(null);
    } else if ("salutation".equals(fieldName)) {
      instance.salutation = jsonParser.getValueAsString(null);
    } else if ("second_city_of_residence".equals(fieldName)) {
      instance.secondCityOfResidence = jsonParser.getValueAsString(null);
    } else if ("second_city_of_residence_array".equals(fieldName)) {
      instance.secondCityOfResidenceArray = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("second_city_of_residence_location_id".equals(fieldName)) {
      // Kept as text, unlike current_city_location_id, so a number 42 is stored as "42".
      instance.secondCityOfResidenceLocationId = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.countryCode != null) {
      jsonGenerator.writeStringField("country_code", object.countryCode);
    }
    if (object.currentCity != null) {
      jsonGenerator.writeFieldName("current_city");
      // true makes the city mapper write its own braces after the field name.
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER.serialize(object.currentCity, jsonGenerator, true);
    }
    if (object.currentCityArray != null) {
      jsonGenerator.writeFieldName("current_city_array");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.serialize(object.currentCityArray, jsonGenerator, true);
    }
    // Written without a null check, like id, user_id and the two flags, so these keys appear in
    // every serialised object.
    jsonGenerator.writeNumberField("current_city_location_id", object.currentCityLocationId);
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_complete", object.isComplete);
    jsonGenerator.writeBooleanField("is_personal_details_complete", object.isPersonalDetailsComplete);
    if (object.lastName != null) {
      jsonGenerator.writeStringField("last_name", object.lastName);
    }
    if (object.phonePrimary != null) {
      jsonGenerator.writeStringField("phone_primary", object.phonePrimary);
    }
    if (object.salutation != null) {
      jsonGenerator.writeStringField("salutation", object.salutation);
    }
    if (object.secondCityOfResidence != null) {
      jsonGenerator.writeStringField("second_city_of_residence", object.secondCityOfResidence);
    }
    if (object.secondCityOfResidenceArray != null) {
      jsonGenerator.writeFieldName("second_city_of_residence_array");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.serialize(object.secondCityOfResidenceArray, jsonGenerator, true);
    }
    if (object.secondCityOfResidenceLocationId != null) {
      jsonGenerator.writeStringField("second_city_of_residence_location_id", object.secondCityOfResidenceLocationId);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
