/*
 * Converts a work sample's personal details between JSON and PersonalDetailsDTO. parse steps into
 * the object and passes each field to parseField, which reads strings, ints and booleans directly.
 * The two city objects go to their own CurrentCityArrayDTO and SecondCityOfResidenceArrayDTO
 * mappers, looked up once into static fields. serialize writes the same names, skipping null
 * references but always writing the numeric ids and the two completion flags.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$PersonalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO> {
  /**
   * Both nested mappers are resolved when this class loads, so they are ready before the first
   * parse or serialize.
   */
  private static final JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO.class);
  private static final JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO.class);
  

  /**
   * Leaves the parser on this object's closing brace, so a caller that owns an outer object can
   * continue with its next field.
   */
  @Override
  public GetWorkSampleResponse.PersonalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PersonalDetailsDTO instance = new GetWorkSampleResponse.PersonalDetailsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than the start of an object, including JSON null, makes the result null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this step, an unread nested value under an unknown name would make the next
      // nextToken land inside that value and treat its contents as this object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PersonalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively through String.equals, so a field spelled
    // differently is ignored.
    if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    } else if ("current_city".equals(fieldName)) {
      instance.currentCity = jsonParser.getValueAsString(null);
    } else if ("current_city_array".equals(fieldName)) {
      // The nested mapper reads the whole city object and returns null when the value is not an
      // object, so this field can be null even though its name was present.
      instance.currentCityArray = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("current_city_location_id".equals(fieldName)) {
      // Read as an int, so "42" gives 42, while a missing or non-numeric value leaves 0.
      instance.currentCityLocationId = jsonParser.getValueAsInt();
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_complete".equals(fieldName)) {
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
      instance.secondCityOfResidenceArray = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("second_city_of_residence_location_id".equals(fieldName)) {
      // Unlike the current-city id, this one stays text: a JSON 42 becomes the string "42" and is
      // later written back quoted.
      instance.secondCityOfResidenceLocationId = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  /**
   * Writes text fields only when non-null, and writes nested city objects through their own
   * mappers after their field names.
   */
  @Override
  public void serialize(GetWorkSampleResponse.PersonalDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.countryCode != null) {
      jsonGenerator.writeStringField("country_code", object.countryCode);
    }
    if (object.currentCity != null) {
      jsonGenerator.writeStringField("current_city", object.currentCity);
    }
    if (object.currentCityArray != null) {
      jsonGenerator.writeFieldName("current_city_array");
      // Passing true makes the nested mapper write the braces around the city object.
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.serialize(object.currentCityArray, jsonGenerator, true);
    }
    // Written even when the value was never set, in which case it comes out as 0.
    jsonGenerator.writeNumberField("current_city_location_id", object.currentCityLocationId);
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    jsonGenerator.writeNumberField("id", object.id);
    // Both flags are always written, so an absent flag appears as false on output.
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
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_PERSONALDETAILSDTO_SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.serialize(object.secondCityOfResidenceArray, jsonGenerator, true);
    }
    // Written with writeStringField, so the value keeps its quotes on output.
    if (object.secondCityOfResidenceLocationId != null) {
      jsonGenerator.writeStringField("second_city_of_residence_location_id", object.secondCityOfResidenceLocationId);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
