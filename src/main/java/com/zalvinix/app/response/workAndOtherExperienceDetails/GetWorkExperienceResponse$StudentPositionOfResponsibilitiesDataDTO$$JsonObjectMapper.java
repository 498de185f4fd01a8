/*
 * Reads and writes one StudentPositionOfResponsibilitiesDataDTO element of the
 * student_position_of_responsibilities_data array. parse returns null for anything that is not an
 * object, which is how a JSON null in that array becomes a null list entry; each field name goes
 * to parseField and unread nested values are skipped. Only description and id are recognized.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkExperienceResponse$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO> {

  @Override
  public GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO instance = new GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key id fills positionId; getValueAsInt yields 0 for null or non-numeric text, so
      // {"id": null} and a missing id both leave 0.
      instance.positionId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
    }
    // Always written, even when 0, because positionId is a primitive int.
    jsonWriter.writeNumberField("id", object.positionId);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
