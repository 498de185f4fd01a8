/*
 * Converts the onboarding personal-details JSON object to and from
 * GetPersonalDetailsOnBoardingResponse. Each nested object goes to its own mapper, and any key not
 * matched here goes to the BaseResponse mapper. parse walks the object one key at a time and hands
 * each value to parseField, which writes straight into the response's public fields. serialize
 * writes the fields back in alphabetical key order, then lets the parent mapper append its own
 * fields inside the same object. The mapper instances are static and resolved once through
 * LoganSquare.mapperFor when the class loads, so every parse and serialize call on this class
 * shares them.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse> {
  /**
   * Mapper for the BaseResponse fields. parseField falls back to it for keys this class does not
   * match. serialize calls it with writeStartAndEnd false so its fields join this object instead
   * of opening a new one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * One mapper per nested type. Each is asked to parse only while the parser sits on that key's
   * value, and each is told to serialize with its own braces so the nested value becomes a
   * complete object.
   */
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_PROFILEPICTUREDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.ProfilePictureDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.GenderDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_GENDERDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.GenderDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_INPUTFIELDSTOSHOWDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_POPULARCOURSESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.HeadingDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_HEADINGDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.HeadingDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.LanguagesDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_LANGUAGESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.LanguagesDTO.class);
  private static final JsonMapper<GetPersonalDetailsOnBoardingResponse.CurrentCityDTO> COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_CURRENTCITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetPersonalDetailsOnBoardingResponse.CurrentCityDTO.class);

  /**
   * Returns null rather than an instance when the value is not an object. For a JSON null,
   * skipChildren does nothing; for an array, it skips the whole array. Either way the caller's
   * parser stays positioned just after this value.
   */
  @Override
  public GetPersonalDetailsOnBoardingResponse parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse instance = new GetPersonalDetailsOnBoardingResponse();
    // A fresh parser has no current token yet, so it is advanced once. A parser handed over by an
    // enclosing mapper already sits on the value and is not moved here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: the name is read, the parser moves onto its value, and parseField
    // consumes it. The loop stops at this object's own closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The key name is only available while the parser is on the FIELD_NAME token, so it has to
      // be read before nextToken moves onto the value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField may leave the parser on the start of an object or array it did not read, for
      // example with an unmatched key. In that case skipChildren jumps to the matching end, so the
      // next nextToken lands on the following key. After a value that was read completely, the
      // parser sits on an end or scalar token and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Branches on the exact, case-sensitive JSON key, using the names from the response class's
   * JsonField annotations. Each value is read from the parser's current token only.
   */
  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applying_to_info".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null and for an object or array value. For a
      // number or boolean it yields the value's text.
      instance.applyingToInfo = jsonParser.getValueAsString(null);
    } else if ("buttonTextToDisplay".equals(fieldName)) {
      instance.buttonTextToDisplay = jsonParser.getValueAsString(null);
    } else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    } else if ("current_city".equals(fieldName)) {
      // The nested mapper starts on the value itself, so a JSON null or a non-object value leaves
      // currentCity null.
      instance.currentCity = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_CURRENTCITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("detail_source".equals(fieldName)) {
      instance.detailSource = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_GENDERDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_HEADINGDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("input_fields_to_show".equals(fieldName)) {
      instance.inputFieldsToShow = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_INPUTFIELDSTOSHOWDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_from_application".equals(fieldName)) {
      // getValueAsBoolean gives false for a JSON null and true for true or any non-zero integer,
      // so 1 and true both set the flag.
      instance.fromApplication = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.personalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_woman_returning_to_work".equals(fieldName)) {
      instance.womanReturningToWork = jsonParser.getValueAsBoolean();
    } else if ("languages".equals(fieldName)) {
      instance.languages = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_LANGUAGESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("phone_primary".equals(fieldName)) {
      instance.phonePrimary = jsonParser.getValueAsString(null);
    } else if ("popular_courses".equals(fieldName)) {
      // Only a JSON array produces a list; null or any other value type sets the field to null. An
      // empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO> collection1 = new ArrayList<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the course mapper. An element that is null, or is not an
          // object, comes back null and is stored as a null entry in the list.
          GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO item1 = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_POPULARCOURSESDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.popularCourses = collection1;
      } else {
        instance.popularCourses = null;
      }
    } else if ("profile_picture".equals(fieldName)) {
      instance.profilePicture = COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_PROFILEPICTUREDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("progress_percentage".equals(fieldName)) {
      // A progress_percentage sent as the number 75 is stored as the string "75".
      instance.progressPercentage = jsonParser.getValueAsString(null);
    } else if ("referral".equals(fieldName)) {
      instance.referral = jsonParser.getValueAsString(null);
    } else if ("school_standards".equals(fieldName)) {
      // Elements are read as text, and a JSON null element becomes a null entry, so ["8", null] is
      // stored as a two-entry list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item2 = jsonParser.getValueAsString(null);
          collection2.add(item2);
        }
        instance.schoolStandards = collection2;
      } else {
        instance.schoolStandards = null;
      }
    } else if ("submit_cta_text".equals(fieldName)) {
      instance.submitCtaText = jsonParser.getValueAsString(null);
    } else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.reconfirmPersonalDetails = jsonParser.getValueAsBoolean();
    } else if ("to_show_reconfirm_flow".equals(fieldName)) {
      instance.showReconfirmFlow = jsonParser.getValueAsBoolean();
    } else if ("types_to_show".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item3 = jsonParser.getValueAsString(null);
          collection3.add(item3);
        }
        instance.typesToShow = collection3;
      } else {
        instance.typesToShow = null;
      }
    } else if ("user_id".equals(fieldName)) {
      // getValueAsInt returns 0 for a JSON null, so a null user_id and an absent one both leave
      // userId at 0.
      instance.userId = jsonParser.getValueAsInt();
    } else if ("work_experiences".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection4 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item4 = jsonParser.getValueAsString(null);
          collection4.add(item4);
        }
        instance.workExperiences = collection4;
      } else {
        instance.workExperiences = null;
      }
    } else {
      // Keys not listed above are passed to the BaseResponse mapper; how keys unknown to it are
      // treated is decided there.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd controls only the surrounding braces, which lets a caller embed these fields
   * in an object it has already opened.
   */
  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out entirely rather than written as JSON null. Parsing the output
    // back therefore leaves those fields null either way.
    if (object.applyingToInfo != null) {
      jsonGenerator.writeStringField("applying_to_info", object.applyingToInfo);
    }
    if (object.buttonTextToDisplay != null) {
      jsonGenerator.writeStringField("buttonTextToDisplay", object.buttonTextToDisplay);
    }
    if (object.countryCode != null) {
      jsonGenerator.writeStringField("country_code", object.countryCode);
    }
    if (object.currentCity != null) {
      jsonGenerator.writeFieldName("current_city");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_CURRENTCITYDTO__JSONOBJECTMAPPER.serialize(object.currentCity, jsonGenerator, true);
    }
    if (object.detailSource != null) {
      jsonGenerator.writeStringField("detail_source", object.detailSource);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    if (object.gender != null) {
      jsonGenerator.writeFieldName("gender");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_GENDERDTO__JSONOBJECTMAPPER.serialize(object.gender, jsonGenerator, true);
    }
    if (object.heading != null) {
      jsonGenerator.writeFieldName("heading");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_HEADINGDTO__JSONOBJECTMAPPER.serialize(object.heading, jsonGenerator, true);
    }
    if (object.inputFieldsToShow != null) {
      jsonGenerator.writeFieldName("input_fields_to_show");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_INPUTFIELDSTOSHOWDTO__JSONOBJECTMAPPER.serialize(object.inputFieldsToShow, jsonGenerator, true);
    }
    // Boolean fields are primitives and are written unconditionally. A flag that was absent from
    // the parsed input is therefore emitted as an explicit false.
    jsonGenerator.writeBooleanField("is_from_application", object.fromApplication);
    jsonGenerator.writeBooleanField("is_personal_details_complete", object.personalDetailsComplete);
    jsonGenerator.writeBooleanField("is_woman_returning_to_work", object.womanReturningToWork);
    if (object.languages != null) {
      jsonGenerator.writeFieldName("languages");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_LANGUAGESDTO__JSONOBJECTMAPPER.serialize(object.languages, jsonGenerator, true);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("last_name", object.lastName);
    }
    if (object.phonePrimary != null) {
      jsonGenerator.writeStringField("phone_primary", object.phonePrimary);
    }
    // The list is read into a local once. A null list omits the key, while an empty list writes
    // [].
    List<GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO> lorg_x4_collection1 = object.popularCourses;
    if (lorg_x4_collection1 != null) {
      jsonGenerator.writeFieldName("popular_courses");
      jsonGenerator.writeStartArray();
      for (GetPersonalDetailsOnBoardingResponse.PopularCoursesDTO lorg_x4_collection1_entry1 : lorg_x4_collection1) {
        // Null entries are dropped, so a list parsed as [course, null] is written back as a
        // one-element array and does not round-trip unchanged.
        if (lorg_x4_collection1_entry1 != null) {
          COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_POPULARCOURSESDTO__JSONOBJECTMAPPER.serialize(lorg_x4_collection1_entry1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.profilePicture != null) {
      jsonGenerator.writeFieldName("profile_picture");
      COM_ZALVINIX_APP_RESPONSE_PERSONALDETAILSONBOARDING_GETPERSONALDETAILSONBOARDINGRESPONSE_PROFILEPICTUREDTO__JSONOBJECTMAPPER.serialize(object.profilePicture, jsonGenerator, true);
    }
    if (object.progressPercentage != null) {
      jsonGenerator.writeStringField("progress_percentage", object.progressPercentage);
    }
    if (object.referral != null) {
      jsonGenerator.writeStringField("referral", object.referral);
    }
    List<String> lorg_x4_collection2 = object.schoolStandards;
    if (lorg_x4_collection2 != null) {
      jsonGenerator.writeFieldName("school_standards");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection2_entry1 : lorg_x4_collection2) {
        if (lorg_x4_collection2_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection2_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.submitCtaText != null) {
      jsonGenerator.writeStringField("submit_cta_text", object.submitCtaText);
    }
    // Written unconditionally like the other flags, and placed here to keep the keys in
    // alphabetical order.
    jsonGenerator.writeBooleanField("to_reconfirm_personal_details", object.reconfirmPersonalDetails);
    jsonGenerator.writeBooleanField("to_show_reconfirm_flow", object.showReconfirmFlow);
    List<String> lorg_x4_collection3 = object.typesToShow;
    if (lorg_x4_collection3 != null) {
      jsonGenerator.writeFieldName("types_to_show");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection3_entry1 : lorg_x4_collection3) {
        if (lorg_x4_collection3_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection3_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // userId is written even when it is 0 only because the key was missing from the input.
    jsonGenerator.writeNumberField("user_id", object.userId);
    List<String> lorg_x4_collection4 = object.workExperiences;
    if (lorg_x4_collection4 != null) {
      jsonGenerator.writeFieldName("work_experiences");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection4_entry1 : lorg_x4_collection4) {
        if (lorg_x4_collection4_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection4_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Parent fields are written after this class's own fields and before the closing brace.
    // Passing false stops the parent from opening a second object here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
