/*
 * Reads and writes a SecondCityOfResidenceArrayDTO location object with Jackson's streaming API,
 * keeping every property as a String, including the coordinates and the id. parse requires a JSON
 * object, returns null for anything else, and passes each member to parseField, which ignores
 * unlisted keys. serialize writes each non-null property back as a JSON string, in the fixed order
 * of its checks.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetPersonalDetailsResponse$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO secondCityOfResidenceArrayDTO = new GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO();
        // Steps onto the first token when the parser has not been advanced yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object gives null, and skipChildren passes over an array's
        // contents.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(secondCityOfResidenceArrayDTO, fieldName, jsonParser);
            // Moves past an object or array held by a key that parseField ignored, so the next
            // loop turn starts at a field name.
            jsonParser.skipChildren();
        }
        return secondCityOfResidenceArrayDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO secondCityOfResidenceArrayDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("administrative_area_level_1".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
        } else if ("administrative_area_level_2".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
        } else if ("country".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.country = jsonParser.getValueAsString(null);
        } else if ("lat".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.latitude = jsonParser.getValueAsString(null);
        } else if ("lng".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.longitude = jsonParser.getValueAsString(null);
        } else if ("locality".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.locality = jsonParser.getValueAsString(null);
        } else if ("location_id".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.locationId = jsonParser.getValueAsString(null);
        } else if ("sublocality_level_1".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.sublocalityLevel1 = jsonParser.getValueAsString(null);
        } else if ("sublocality_level_2".equals(fieldName)) {
            secondCityOfResidenceArrayDTO.sublocalityLevel2 = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.SecondCityOfResidenceArrayDTO secondCityOfResidenceArrayDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String administrativeAreaLevel1 = secondCityOfResidenceArrayDTO.administrativeAreaLevel1;
        if (administrativeAreaLevel1 != null) {
            jsonGenerator.writeStringField("administrative_area_level_1", administrativeAreaLevel1);
        }
        String administrativeAreaLevel2 = secondCityOfResidenceArrayDTO.administrativeAreaLevel2;
        if (administrativeAreaLevel2 != null) {
            jsonGenerator.writeStringField("administrative_area_level_2", administrativeAreaLevel2);
        }
        String country = secondCityOfResidenceArrayDTO.country;
        if (country != null) {
            jsonGenerator.writeStringField("country", country);
        }
        String latitude = secondCityOfResidenceArrayDTO.latitude;
        if (latitude != null) {
            // Coordinates are written back as strings, so a lat parsed from the number 12.5 comes
            // out as "12.5", not 12.5.
            jsonGenerator.writeStringField("lat", latitude);
        }
        String longitude = secondCityOfResidenceArrayDTO.longitude;
        if (longitude != null) {
            jsonGenerator.writeStringField("lng", longitude);
        }
        String locality = secondCityOfResidenceArrayDTO.locality;
        if (locality != null) {
            jsonGenerator.writeStringField("locality", locality);
        }
        String locationId = secondCityOfResidenceArrayDTO.locationId;
        if (locationId != null) {
            // Here location_id is a string, unlike the int in CurrentCityArrayDTO, so it is
            // omitted when null instead of written as 0.
            jsonGenerator.writeStringField("location_id", locationId);
        }
        String sublocalityLevel1 = secondCityOfResidenceArrayDTO.sublocalityLevel1;
        if (sublocalityLevel1 != null) {
            jsonGenerator.writeStringField("sublocality_level_1", sublocalityLevel1);
        }
        String sublocalityLevel2 = secondCityOfResidenceArrayDTO.sublocalityLevel2;
        if (sublocalityLevel2 != null) {
            jsonGenerator.writeStringField("sublocality_level_2", sublocalityLevel2);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
