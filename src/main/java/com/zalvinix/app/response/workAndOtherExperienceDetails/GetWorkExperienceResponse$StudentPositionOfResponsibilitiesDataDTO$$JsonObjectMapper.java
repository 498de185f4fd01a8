package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one position-of-responsibility entry. The outer mapper calls it once per array element.
 */
public final class GetWorkExperienceResponse$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO> {

  @Override
  public GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO instance = new GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object elements give null, which the outer loop still adds to the list.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key "id" feeds positionId. If either side is renamed, the key string must stay
      // "id".
      instance.positionId = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.StudentPositionOfResponsibilitiesDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.description != null) {
      jsonWriter.O("description", object.description);
    }
    // id is always written, so an entry parsed without an id is written with "id" set to 0.
    jsonWriter.E("id", object.positionId);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
