package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps PersonalDetailsDTO, using three nested mappers for its object-valued keys.
 */
public final class GetResumeDetailResponse$PersonalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO> {
  /**
   * Each nested type has its own mapper, looked up once when the class loads.
   */
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityDTO.class);

  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null instead of a partly filled instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Keys are read in any order until END_OBJECT. Unknown keys fall through parseField unchanged.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.k0(null);
    } else if ("current_city".equals(fieldName)) {
      // current_city and current_city_array are separate keys with separate types. Both can be
      // present, and neither one fills in the other.
      instance.currentCity = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("current_city_array".equals(fieldName)) {
      // The value must be a JSON object. A JSON array or any other token leaves currentCityArray
      // null.
      instance.currentCityArray = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("current_city_location_id".equals(fieldName)) {
      // This key is read like id and user_id. second_city_of_residence_location_id is read like
      // the nullable fields instead, and serialize mirrors the difference.
      instance.currentCityLocationId = jsonParser.L();
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.k0(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_complete".equals(fieldName)) {
      instance.isComplete = jsonParser.z();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.isPersonalDetailsComplete = jsonParser.z();
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.k0(null);
    } else if ("phone_primary".equals(fieldName)) {
      instance.phonePrimary = jsonParser.k0(null);
    } else if ("salutation".equals(fieldName)) {
      instance.salutation = jsonParser.k0(null);
    } else if ("second_city_of_residence".equals(fieldName)) {
      // This is a plain field, unlike current_city, which has its own object mapper.
      instance.secondCityOfResidence = jsonParser.k0(null);
    } else if ("second_city_of_residence_array".equals(fieldName)) {
      instance.secondCityOfResidenceArray = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("second_city_of_residence_location_id".equals(fieldName)) {
      instance.secondCityOfResidenceLocationId = jsonParser.k0(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.L();
    }
  }

  /**
   * When writeStartAndEnd is false, the caller supplies the enclosing object. Nested objects are
   * always written with their own start and end.
   */
  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.countryCode != null) {
      jsonGenerator.O("country_code", object.countryCode);
    }
    if (object.currentCity != null) {
      // The key is written first, then the nested mapper writes the complete object as its value.
      jsonGenerator.k("current_city");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYDTO__JSONOBJECTMAPPER.serialize(object.currentCity, jsonGenerator, true);
    }
    if (object.currentCityArray != null) {
      jsonGenerator.k("current_city_array");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.serialize(object.currentCityArray, jsonGenerator, true);
    }
    // Always written, even if the parsed JSON lacked the key. second_city_of_residence_location_id
    // is written only when non-null.
    jsonGenerator.E("current_city_location_id", object.currentCityLocationId);
    if (object.email != null) {
      jsonGenerator.O("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.O("first_name", object.firstName);
    }
    jsonGenerator.E("id", object.id);
    jsonGenerator.f("is_complete", object.isComplete);
    jsonGenerator.f("is_personal_details_complete", object.isPersonalDetailsComplete);
    if (object.lastName != null) {
      jsonGenerator.O("last_name", object.lastName);
    }
    if (object.phonePrimary != null) {
      jsonGenerator.O("phone_primary", object.phonePrimary);
    }
    if (object.salutation != null) {
      jsonGenerator.O("salutation", object.salutation);
    }
    if (object.secondCityOfResidence != null) {
      jsonGenerator.O("second_city_of_residence", object.secondCityOfResidence);
    }
    if (object.secondCityOfResidenceArray != null) {
      jsonGenerator.k("second_city_of_residence_array");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.serialize(object.secondCityOfResidenceArray, jsonGenerator, true);
    }
    if (object.secondCityOfResidenceLocationId != null) {
      jsonGenerator.O("second_city_of_residence_location_id", object.secondCityOfResidenceLocationId);
    }
    jsonGenerator.E("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
