/*
 * Reads and writes one element of the student_additional_details_data array: description, a string
 * id, and a last_updated_at object handled by its own LastUpdatedAtDTO mapper. parse loops over
 * the object's keys and calls parseField for each one, and parseField ignores unknown keys.
 * serialize writes each field only when it is non-null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$StudentAdditionalDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> {
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO instance = new GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element in the array reaches this check and returns null, which the response
    // mapper then stores as a null list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is read as text, so a numeric id such as 17 is stored as "17" and written back as a
      // JSON string, not a number.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String s = object.description;
    if (s != null) {
      jsonGenerator.writeStringField("description", s);
    }
    // A missing id stays null here and produces no id key on output.
    String s2 = object.id;
    if (s2 != null) {
      jsonGenerator.writeStringField("id", s2);
    }
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
