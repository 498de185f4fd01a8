/*
 * Maps the input_fields_to_show object, three boolean flags, for the personal details response
 * mapper. Unknown keys are ignored and their values skipped.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$InputFieldsToShowDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO instance = new GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object value makes the whole object null, so callers see null rather than
    // three false flags.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips object or array values of keys other than the three flags.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("education".equals(fieldName)) {
      // getValueAsBoolean gives false for null and true for true or a non-zero integer. An absent
      // key keeps the default false.
      instance.education = jsonParser.getValueAsBoolean();
    } else if ("experience_and_ctc".equals(fieldName)) {
      instance.experienceAndCtc = jsonParser.getValueAsBoolean();
    } else if ("profile_type".equals(fieldName)) {
      instance.profileType = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.InputFieldsToShowDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // All three flags are written every time, so serializing a parsed object that was missing keys
    // produces explicit false values.
    jsonGenerator.writeBooleanField("education", object.education);
    jsonGenerator.writeBooleanField("experience_and_ctc", object.experienceAndCtc);
    jsonGenerator.writeBooleanField("profile_type", object.profileType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
