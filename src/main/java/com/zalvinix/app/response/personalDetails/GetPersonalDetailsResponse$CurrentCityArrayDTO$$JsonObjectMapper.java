/*
 * Reads and writes the JSON for one CurrentCityArrayDTO location object with Jackson's streaming
 * API. parse checks for an object, then loops over its members and hands each to parseField, which
 * fills the matching property and ignores any key it does not list. lat, lng and the two
 * sublocality levels are declared as Object and go through LoganSquare's Object mapper in both
 * directions. location_id is an int, and the remaining properties are strings. serialize writes
 * the same keys and leaves out null references.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetPersonalDetailsResponse$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse.CurrentCityArrayDTO> {
    /**
     * Shared Object mapper for the four loosely typed properties. Their JSON values are kept in
     * whatever form that mapper builds rather than forced into one Java type.
     */
    private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse.CurrentCityArrayDTO currentCityArrayDTO = new GetPersonalDetailsResponse.CurrentCityArrayDTO();
        // Steps onto the first token when the parser has not been advanced yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value is skipped and null is returned, so a JSON null for the location
        // gives no object at all.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(currentCityArrayDTO, fieldName, jsonParser);
            // parseField ignores unknown keys. If such a key holds an object or array, this moves
            // past it so the loop keeps landing on field names.
            jsonParser.skipChildren();
        }
        return currentCityArrayDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.CurrentCityArrayDTO currentCityArrayDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("administrative_area_level_1".equals(fieldName)) {
            currentCityArrayDTO.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
        } else if ("administrative_area_level_2".equals(fieldName)) {
            currentCityArrayDTO.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
        } else if ("country".equals(fieldName)) {
            currentCityArrayDTO.country = jsonParser.getValueAsString(null);
        } else if ("lat".equals(fieldName)) {
            currentCityArrayDTO.latitude = objectMapper.parse(jsonParser);
        } else if ("lng".equals(fieldName)) {
            currentCityArrayDTO.longitude = objectMapper.parse(jsonParser);
        } else if ("locality".equals(fieldName)) {
            currentCityArrayDTO.locality = jsonParser.getValueAsString(null);
        } else if ("location_id".equals(fieldName)) {
            currentCityArrayDTO.locationId = jsonParser.getValueAsInt();
        } else if ("sublocality_level_1".equals(fieldName)) {
            currentCityArrayDTO.sublocalityLevel1 = objectMapper.parse(jsonParser);
        } else if ("sublocality_level_2".equals(fieldName)) {
            currentCityArrayDTO.sublocalityLevel2 = objectMapper.parse(jsonParser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.CurrentCityArrayDTO currentCityArrayDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String administrativeAreaLevel1 = currentCityArrayDTO.administrativeAreaLevel1;
        if (administrativeAreaLevel1 != null) {
            jsonGenerator.writeStringField("administrative_area_level_1", administrativeAreaLevel1);
        }
        String administrativeAreaLevel2 = currentCityArrayDTO.administrativeAreaLevel2;
        if (administrativeAreaLevel2 != null) {
            jsonGenerator.writeStringField("administrative_area_level_2", administrativeAreaLevel2);
        }
        String country = currentCityArrayDTO.country;
        if (country != null) {
            jsonGenerator.writeStringField("country", country);
        }
        Object latitude = currentCityArrayDTO.latitude;
        // Null values are filtered out here, so the Object mapper is only ever handed an actual
        // value.
        if (latitude != null) {
            jsonGenerator.writeFieldName("lat");
            objectMapper.serialize(latitude, jsonGenerator, true);
        }
        Object longitude = currentCityArrayDTO.longitude;
        if (longitude != null) {
            jsonGenerator.writeFieldName("lng");
            objectMapper.serialize(longitude, jsonGenerator, true);
        }
        String locality = currentCityArrayDTO.locality;
        if (locality != null) {
            jsonGenerator.writeStringField("locality", locality);
        }
        // location_id is a primitive and is always written, as 0 when the input JSON lacked it.
        jsonGenerator.writeNumberField("location_id", currentCityArrayDTO.locationId);
        Object sublocalityLevel1 = currentCityArrayDTO.sublocalityLevel1;
        if (sublocalityLevel1 != null) {
            jsonGenerator.writeFieldName("sublocality_level_1");
            objectMapper.serialize(sublocalityLevel1, jsonGenerator, true);
        }
        Object sublocalityLevel2 = currentCityArrayDTO.sublocalityLevel2;
        if (sublocalityLevel2 != null) {
            jsonGenerator.writeFieldName("sublocality_level_2");
            objectMapper.serialize(sublocalityLevel2, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
