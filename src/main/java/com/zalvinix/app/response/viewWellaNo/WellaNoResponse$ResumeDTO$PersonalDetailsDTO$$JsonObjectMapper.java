/*
 * Maps the personal details section of a resume between JSON and PersonalDetailsDTO with Jackson's
 * streaming API under LoganSquare. parse steps through the keys of one object and passes each
 * value to parseField. The two city objects go to their own mappers, and languages is read as an
 * array whose elements go to the language mapper; all three mappers are held in static fields.
 * serialize mirrors this: it omits null strings, objects and the list, writes every int and
 * boolean, and writes only the non-null elements of languages.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO> {
  /**
   * The three nested mappers are resolved through LoganSquare when the class loads and reused for
   * all parsing and writing.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO> CURRENTCITYARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO> LANGUAGESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO.class);

  /**
   * Returns null when the current value is not an object, so an enclosing mapper stores null for
   * that key.
   */
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO();
    // Advances only a fresh parser; when called from an enclosing mapper, the parser already sits
    // on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, and skipChildren steps over an array so the enclosing loop
    // stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array that an unknown key left unread, so the next nextToken
      // returns a key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Each recognised key sets one member; other keys leave the instance unchanged and are skipped
   * by parse.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country_code".equals(fieldName)) {
      instance.countryCode = (jsonParser.getValueAsString(null));
    } else if ("current_city".equals(fieldName)) {
      instance.currentCity = (jsonParser.getValueAsString(null));
    } else if ("current_city_array".equals(fieldName)) {
      // A null or non-object current_city_array sets the member to null, because the nested parse
      // returns null.
      instance.currentCityArray = (CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("current_city_location_id".equals(fieldName)) {
      // getValueAsInt turns "15" into 15 and gives 0 for null or non-numeric text, like the other
      // int ids below.
      instance.currentCityLocationId = (jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.email = (jsonParser.getValueAsString(null));
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = (jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.id = (jsonParser.getValueAsInt());
    } else if ("is_complete".equals(fieldName)) {
      // The flags become false when the value is null or cannot be converted.
      instance.complete = (jsonParser.getValueAsBoolean());
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.personalDetailsComplete = (jsonParser.getValueAsBoolean());
    } else if ("languages".equals(fieldName)) {
      // Only a JSON array builds a list; null or any other value sets languages to null, so []
      // gives an empty list while null gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO> list1 = new ArrayList<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO>();
        // Each nextToken moves onto an element, and the language mapper consumes that whole
        // element, ending on its END_OBJECT, so the next call reaches the following element or
        // END_ARRAY. A null element is added as null because that mapper returns null for it.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list1.add(LANGUAGESDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.languages = list1;
      } else {
        instance.languages = null;
      }
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = (jsonParser.getValueAsString(null));
    } else if ("mother_tongue".equals(fieldName)) {
      instance.motherTongue = (jsonParser.getValueAsString(null));
    } else if ("mother_tongue_id".equals(fieldName)) {
      instance.motherTongueId = (jsonParser.getValueAsInt());
    } else if ("phone_primary".equals(fieldName)) {
      instance.phonePrimary = (jsonParser.getValueAsString(null));
    } else if ("preferred_language".equals(fieldName)) {
      instance.preferredLanguage = (jsonParser.getValueAsString(null));
    } else if ("salutation".equals(fieldName)) {
      instance.salutation = (jsonParser.getValueAsString(null));
    } else if ("second_city_of_residence".equals(fieldName)) {
      instance.secondCityOfResidence = (jsonParser.getValueAsString(null));
    } else if ("second_city_of_residence_array".equals(fieldName)) {
      instance.secondCityOfResidenceArray = (SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("second_city_of_residence_location_id".equals(fieldName)) {
      // Unlike the current city id, this id is kept as a string: a numeric 42 in the input becomes
      // "42" and is written back quoted.
      instance.secondCityOfResidenceLocationId = (jsonParser.getValueAsString(null));
    } else if ("user_id".equals(fieldName)) {
      instance.userId = (jsonParser.getValueAsInt());
    }
  }

  /**
   * With writeStartAndEnd false, the caller supplies the enclosing braces.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String c;
    c = object.countryCode;
    if (c != null) {
      jsonWriter.writeStringField("country_code", c);
    }
    c = object.currentCity;
    if (c != null) {
      jsonWriter.writeStringField("current_city", c);
    }
    // Each nested city object is written by its own mapper, with its own braces, after the key.
    if (object.currentCityArray != null) {
      jsonWriter.writeFieldName("current_city_array");
      CURRENTCITYARRAYDTO__JSONOBJECTMAPPER.serialize(object.currentCityArray, jsonWriter, true);
    }
    // Ints and booleans are written unconditionally because they cannot be null.
    jsonWriter.writeNumberField("current_city_location_id", object.currentCityLocationId);
    c = object.email;
    if (c != null) {
      jsonWriter.writeStringField("email", c);
    }
    c = object.firstName;
    if (c != null) {
      jsonWriter.writeStringField("first_name", c);
    }
    jsonWriter.writeNumberField("id", object.id);
    jsonWriter.writeBooleanField("is_complete", object.complete);
    jsonWriter.writeBooleanField("is_personal_details_complete", object.personalDetailsComplete);
    // A null list omits the key, while an empty list writes languages as [].
    List<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO> list = object.languages;
    if (list != null) {
      jsonWriter.writeFieldName("languages");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO object1 : list) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-element array and
        // parses back without the null.
        if (object1 != null) {
          LANGUAGESDTO__JSONOBJECTMAPPER.serialize(object1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    c = object.lastName;
    if (c != null) {
      jsonWriter.writeStringField("last_name", c);
    }
    c = object.motherTongue;
    if (c != null) {
      jsonWriter.writeStringField("mother_tongue", c);
    }
    jsonWriter.writeNumberField("mother_tongue_id", object.motherTongueId);
    c = object.phonePrimary;
    if (c != null) {
      jsonWriter.writeStringField("phone_primary", c);
    }
    c = object.preferredLanguage;
    if (c != null) {
      jsonWriter.writeStringField("preferred_language", c);
    }
    c = object.salutation;
    if (c != null) {
      jsonWriter.writeStringField("salutation", c);
    }
    c = object.secondCityOfResidence;
    if (c != null) {
      jsonWriter.writeStringField("second_city_of_residence", c);
    }
    if (object.secondCityOfResidenceArray != null) {
      jsonWriter.writeFieldName("second_city_of_residence_array");
      SECONDCITYOFRESIDENCEARRAYDTO__JSONOBJECTMAPPER.serialize(object.secondCityOfResidenceArray, jsonWriter, true);
    }
    c = object.secondCityOfResidenceLocationId;
    if (c != null) {
      jsonWriter.writeStringField("second_city_of_residence_location_id", c);
    }
    jsonWriter.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
