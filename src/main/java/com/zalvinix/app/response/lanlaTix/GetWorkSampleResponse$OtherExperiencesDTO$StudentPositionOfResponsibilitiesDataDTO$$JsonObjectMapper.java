package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import json.JsonGenerator;
import json.JsonParser;
import json.JsonToken;

/**
 * Maps one position-of-responsibility entry, which holds a description and an id.
 */
public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> {


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything but an object is skipped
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
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    // id is written on every call with no presence check, so an input that lacked id still
    // produces one on output, holding whatever value the field had.
    jsonGenerator.E("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
