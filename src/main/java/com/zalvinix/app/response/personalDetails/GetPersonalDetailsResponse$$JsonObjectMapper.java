/*
 * Reads and writes the JSON for a personal-details response with Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse walks one JSON object and hands
 * each member to parseField. parseField stores recognised keys on the response, builds the two
 * city maps inline, and passes the header message and student education objects to their own
 * mappers; every other key goes to the BaseResponse mapper. serialize writes the same keys back,
 * skips null references, and lets the BaseResponse mapper add its fields last inside the same
 * object. The mappers held in static fields are looked up once and shared by all calls.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class GetPersonalDetailsResponse$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse> {
    /**
     * Mapper for the base class. parseField falls back to it for keys this class does not name,
     * and serialize calls it last so the inherited fields land in the same JSON object.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    /**
     * Parses and writes the nested ralteZoHeaderMessage object. It returns null when that key
     * holds anything other than an object.
     */
    private static final JsonMapper<GetPersonalDetailsResponse.RalteZoHeaderMessageDTO> internshipDetailHeaderMessageDTOMapper = LoganSquare.mapperFor(GetPersonalDetailsResponse.RalteZoHeaderMessageDTO.class);
    private static final JsonMapper<GetPersonalDetailsResponse.StudentEducationDTO> studentEducationDTOMapper = LoganSquare.mapperFor(GetPersonalDetailsResponse.StudentEducationDTO.class);
    /**
     * Handles is_from_application, which is declared as Object so its JSON value is not tied to
     * one Java type; LoganSquare's Object mapper decides the shape of what it returns.
     */
    private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse getPersonalDetailsResponse = new GetPersonalDetailsResponse();
        // A parser that has not been advanced yet has no current token, so this steps onto the
        // first one. When a parent mapper calls this method, the parser already sits on
        // START_OBJECT and does not move.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as JSON null, a string or an array, yields null
        // rather than an empty response. skipChildren moves past an array's contents and does
        // nothing for a scalar, so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token: it takes the name, steps onto the value and lets
        // parseField consume it. The trailing skipChildren only acts when the parser is still on
        // an unconsumed START_OBJECT or START_ARRAY, as with an unknown key that holds an object.
        // It skips to the matching end, so the next nextToken lands on the following field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(getPersonalDetailsResponse, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return getPersonalDetailsResponse;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse getPersonalDetailsResponse, String fieldName, JsonParser jsonParser) throws IOException {
        Object value;
        if ("buttonTextToDisplay".equals(fieldName)) {
            getPersonalDetailsResponse.buttonText = jsonParser.getValueAsString(null);
        } else if ("country_code".equals(fieldName)) {
            getPersonalDetailsResponse.countryCode = jsonParser.getValueAsString(null);
        } else if ("current_city".equals(fieldName)) {
            getPersonalDetailsResponse.currentCity = jsonParser.getValueAsString(null);
        } else if ("current_city_array".equals(fieldName)) {
            // Only a JSON object fills the map. Each member name becomes a key via getText, and
            // its value is stored as text, with JSON null kept as a null entry, so
            // {"a":"x","b":null} gives a=x and b=null. The early return leaves the parser on the
            // map's END_OBJECT, where the caller's skipChildren does nothing.
            if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                HashMap currentCityMap = new HashMap();
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    String key = jsonParser.getText();
                    jsonParser.nextToken();
                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        value = jsonParser.getValueAsString(null);
                    } else {
                        value = null;
                    }
                    currentCityMap.put(key, value);
                }
                getPersonalDetailsResponse.currentCityArray = currentCityMap;
                return;
            }
            // Reached for any non-object value, such as null or an array, and clears the field.
            // The caller's skipChildren then skips an array's contents.
            getPersonalDetailsResponse.currentCityArray = null;
        } else if ("current_city_location_id".equals(fieldName)) {
            // An absent key leaves the int at 0, and a value getValueAsInt cannot read also gives
            // 0, so a stored 0 cannot be told apart from a missing value.
            getPersonalDetailsResponse.currentCityLocationId = jsonParser.getValueAsInt();
        } else if ("email".equals(fieldName)) {
            getPersonalDetailsResponse.email = jsonParser.getValueAsString(null);
        } else if ("first_name".equals(fieldName)) {
            getPersonalDetailsResponse.firstName = jsonParser.getValueAsString(null);
        } else if ("gender".equals(fieldName)) {
            getPersonalDetailsResponse.gender = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // The JSON "id" key fills profileId, which is kept separate from user_id below.
            getPersonalDetailsResponse.profileId = jsonParser.getValueAsInt();
        } else if ("ralteZoHeaderMessage".equals(fieldName)) {
            getPersonalDetailsResponse.internshipDetailHeader = internshipDetailHeaderMessageDTOMapper.parse(jsonParser);
        } else if ("is_complete".equals(fieldName)) {
            getPersonalDetailsResponse.isComplete = jsonParser.getValueAsBoolean();
        } else if ("is_from_application".equals(fieldName)) {
            // Stored as whatever the Object mapper produces, so code that reads isFromApplication
            // has to check its runtime type.
            getPersonalDetailsResponse.isFromApplication = objectMapper.parse(jsonParser);
        } else if ("is_personal_details_complete".equals(fieldName)) {
            getPersonalDetailsResponse.isPersonalDetailsComplete = jsonParser.getValueAsBoolean();
        } else if ("last_name".equals(fieldName)) {
            getPersonalDetailsResponse.lastName = jsonParser.getValueAsString(null);
        } else if ("phone_primary".equals(fieldName)) {
            getPersonalDetailsResponse.primaryPhone = jsonParser.getValueAsString(null);
        } else if ("profile_msg".equals(fieldName)) {
            getPersonalDetailsResponse.profileMessage = jsonParser.getValueAsString(null);
        } else if ("profile_picture_link".equals(fieldName)) {
            getPersonalDetailsResponse.profilePictureLink = jsonParser.getValueAsString(null);
        } else if ("profile_picture_name".equals(fieldName)) {
            getPersonalDetailsResponse.profilePictureName = jsonParser.getValueAsString(null);
        } else if ("profile_status".equals(fieldName)) {
            getPersonalDetailsResponse.profileStatus = jsonParser.getValueAsString(null);
        } else if ("redirectToEdicationOnSubmission".equals(fieldName)) {
            // The key is matched with this exact spelling, and serialize writes the same spelling
            // back.
            getPersonalDetailsResponse.redirectToEducationOnSubmission = jsonParser.getValueAsInt();
        } else if ("salutation".equals(fieldName)) {
            getPersonalDetailsResponse.salutation = jsonParser.getValueAsString(null);
        } else if ("second_city_of_residence".equals(fieldName)) {
            getPersonalDetailsResponse.secondCityOfResidence = jsonParser.getValueAsString(null);
        } else if ("second_city_of_residence_array".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                HashMap secondCityMap = new HashMap();
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    String key = jsonParser.getText();
                    jsonParser.nextToken();
                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        value = jsonParser.getValueAsString(null);
                    } else {
                        value = null;
                    }
                    secondCityMap.put(key, value);
                }
                getPersonalDetailsResponse.secondCityOfResidenceArray = secondCityMap;
                return;
            }
            getPersonalDetailsResponse.secondCityOfResidenceArray = null;
        } else if ("second_city_of_residence_location_id".equals(fieldName)) {
            // Unlike current_city_location_id, this id is kept as text. A JSON number 17 is stored
            // as "17" and later written back as a string.
            getPersonalDetailsResponse.secondCityOfResidenceLocationId = jsonParser.getValueAsString(null);
        } else if ("student_education".equals(fieldName)) {
            getPersonalDetailsResponse.studentEducation = studentEducationDTOMapper.parse(jsonParser);
        } else if ("user_id".equals(fieldName)) {
            getPersonalDetailsResponse.userId = jsonParser.getValueAsInt();
        } else {
            // Every key not listed above is offered to the BaseResponse mapper, which is how
            // inherited fields are filled from the same object. A key that matches a branch above
            // never reaches it.
            parentObjectMapper.parseField(getPersonalDetailsResponse, fieldName, jsonParser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse getPersonalDetailsResponse, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String buttonText = getPersonalDetailsResponse.buttonText;
        if (buttonText != null) {
            jsonGenerator.writeStringField("buttonTextToDisplay", buttonText);
        }
        String countryCode = getPersonalDetailsResponse.countryCode;
        if (countryCode != null) {
            jsonGenerator.writeStringField("country_code", countryCode);
        }
        String currentCity = getPersonalDetailsResponse.currentCity;
        if (currentCity != null) {
            jsonGenerator.writeStringField("current_city", currentCity);
        }
        Map<String, String> currentCityArray = getPersonalDetailsResponse.currentCityArray;
        if (currentCityArray != null) {
            // The map is written as a nested object in its iteration order, which a HashMap does
            // not fix. Null values become JSON null, matching how parseField reads them.
            jsonGenerator.writeFieldName("current_city_array");
            jsonGenerator.writeStartObject();
            for (java.util.Map.Entry<String, String> entry : currentCityArray.entrySet()) {
                jsonGenerator.writeFieldName(entry.getKey().toString());
                if (entry.getValue() != null) {
                    jsonGenerator.writeString(entry.getValue());
                } else {
                    jsonGenerator.writeNull();
                }
            }
            jsonGenerator.writeEndObject();
        }
        // Primitive fields have no null state, so these keys are always emitted.
        jsonGenerator.writeNumberField("current_city_location_id", getPersonalDetailsResponse.currentCityLocationId);
        String email = getPersonalDetailsResponse.email;
        if (email != null) {
            jsonGenerator.writeStringField("email", email);
        }
        String firstName = getPersonalDetailsResponse.firstName;
        if (firstName != null) {
            jsonGenerator.writeStringField("first_name", firstName);
        }
        String gender = getPersonalDetailsResponse.gender;
        if (gender != null) {
            jsonGenerator.writeStringField("gender", gender);
        }
        jsonGenerator.writeNumberField("id", getPersonalDetailsResponse.profileId);
        if (getPersonalDetailsResponse.internshipDetailHeader != null) {
            jsonGenerator.writeFieldName("ralteZoHeaderMessage");
            // Passing true makes the nested mapper write its own braces, which is needed because
            // only the key has been written so far.
            internshipDetailHeaderMessageDTOMapper.serialize(getPersonalDetailsResponse.internshipDetailHeader, jsonGenerator, true);
        }
        jsonGenerator.writeBooleanField("is_complete", getPersonalDetailsResponse.isComplete);
        Object isFromApplication = getPersonalDetailsResponse.isFromApplication;
        if (isFromApplication != null) {
            jsonGenerator.writeFieldName("is_from_application");
            objectMapper.serialize(isFromApplication, jsonGenerator, true);
        }
        jsonGenerator.writeBooleanField("is_personal_details_complete", getPersonalDetailsResponse.isPersonalDetailsComplete);
        String lastName = getPersonalDetailsResponse.lastName;
        if (lastName != null) {
            jsonGenerator.writeStringField("last_name", lastName);
        }
        String primaryPhone = getPersonalDetailsResponse.primaryPhone;
        if (primaryPhone != null) {
            jsonGenerator.writeStringField("phone_primary", primaryPhone);
        }
        String profileMessage = getPersonalDetailsResponse.profileMessage;
        if (profileMessage != null) {
            jsonGenerator.writeStringField("profile_msg", profileMessage);
        }
        String profilePictureLink = getPersonalDetailsResponse.profilePictureLink;
        if (profilePictureLink != null) {
            jsonGenerator.writeStringField("profile_picture_link", profilePictureLink);
        }
        String profilePictureName = getPersonalDetailsResponse.profilePictureName;
        if (profilePictureName != null) {
            jsonGenerator.writeStringField("profile_picture_name", profilePictureName);
        }
        String profileStatus = getPersonalDetailsResponse.profileStatus;
        if (profileStatus != null) {
            jsonGenerator.writeStringField("profile_status", profileStatus);
        }
        jsonGenerator.writeNumberField("redirectToEdicationOnSubmission", getPersonalDetailsResponse.redirectToEducationOnSubmission);
        String salutation = getPersonalDetailsResponse.salutation;
        if (salutation != null) {
            jsonGenerator.writeStringField("salutation", salutation);
        }
        String secondCityOfResidence = getPersonalDetailsResponse.secondCityOfResidence;
        if (secondCityOfResidence != null) {
            jsonGenerator.writeStringField("second_city_of_residence", secondCityOfResidence);
        }
        Map<String, String> secondCityOfResidenceArray = getPersonalDetailsResponse.secondCityOfResidenceArray;
        if (secondCityOfResidenceArray != null) {
            jsonGenerator.writeFieldName("second_city_of_residence_array");
            jsonGenerator.writeStartObject();
            for (java.util.Map.Entry<String, String> entry : secondCityOfResidenceArray.entrySet()) {
                jsonGenerator.writeFieldName(entry.getKey().toString());
                if (entry.getValue() != null) {
                    jsonGenerator.writeString(entry.getValue());
                } else {
                    jsonGenerator.writeNull();
                }
            }
            jsonGenerator.writeEndObject();
        }
        String secondCityOfResidenceLocationId = getPersonalDetailsResponse.secondCityOfResidenceLocationId;
        if (secondCityOfResidenceLocationId != null) {
            jsonGenerator.writeStringField("second_city_of_residence_location_id", secondCityOfResidenceLocationId);
        }
        if (getPersonalDetailsResponse.studentEducation != null) {
            jsonGenerator.writeFieldName("student_education");
            studentEducationDTOMapper.serialize(getPersonalDetailsResponse.studentEducation, jsonGenerator, true);
        }
        jsonGenerator.writeNumberField("user_id", getPersonalDetailsResponse.userId);
        // Called with false so the base fields go into the object opened above rather than a
        // second one. It has to run before the closing writeEndObject.
        parentObjectMapper.serialize(getPersonalDetailsResponse, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
