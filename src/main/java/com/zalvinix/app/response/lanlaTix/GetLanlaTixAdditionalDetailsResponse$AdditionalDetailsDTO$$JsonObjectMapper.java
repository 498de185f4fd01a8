/*
 * Reads and writes one element of the additional_details array as an AdditionalDetailsDTO. parse
 * checks for an object, then loops over its keys and calls parseField for each one. parseField
 * sets description, id and last_updated_at, the last through the nested LastUpdatedAtDTO mapper,
 * and ignores anything else. serialize writes the same three keys, leaving out null ones except
 * the int id.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> {
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO instance = new GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null array element reaches this check as VALUE_NULL, so null is returned to the list
    // loop in the response mapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an ignored key when that value is an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is an int here, unlike the String id read with getValueAsString(null) in
      // StudentAdditionalDetailsDataDTO.
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String s = object.description;
    if (s != null) {
      jsonGenerator.writeStringField("description", s);
    }
    // id is a primitive, so it is always written. An element whose JSON lacked id is written back
    // with "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
