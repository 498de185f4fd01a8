/*
 * Converts a position-of-responsibility record, made of a text description and a numeric id,
 * between JSON and its DTO. parse reads the object key by key through parseField. serialize writes
 * description only when it is non-null and writes id in every case.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> {


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under a key that parseField ignores, so its contents are
      // not mistaken for this record's keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A string id such as "17" is converted to 17; a null, non-numeric or structured value
      // becomes 0 instead of raising an error.
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    // The id has no null check, so it appears in every serialized record, including those whose
    // input had no id key.
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
