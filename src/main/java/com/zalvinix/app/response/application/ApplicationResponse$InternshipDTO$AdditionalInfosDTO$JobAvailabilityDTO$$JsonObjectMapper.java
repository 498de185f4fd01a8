/*
 * Converts between a JSON object and a JobAvailabilityDTO holding question, placeholder,
 * helper_text and a numeric id. parse loops over the keys and parseField fills the four known
 * ones, skipping any others. serialize writes the strings only when non-null and always writes id.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.JobAvailabilityDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$JobAvailabilityDTO$$JsonObjectMapper extends JsonMapper<JobAvailabilityDTO> {

  /**
   * Returns null when job_availability is not an object, so the parent keeps a null
   * jobAvailability.
   */
  @Override
  public JobAvailabilityDTO parse(JsonParser jsonParser) throws IOException {
    JobAvailabilityDTO instance = new JobAvailabilityDTO();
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
  public void parseField(JobAvailabilityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is an int. A numeric string such as "12" is parsed to 12, while null or an unparsable
      // value gives 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.getValueAsString(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes the object's fields in the order helper_text, id, placeholder, question.
   */
  @Override
  public void serialize(JobAvailabilityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.writeStringField("helper_text", lvaluehelperText);
    }
    // Written even when 0, so every serialized entry has an id key.
    jsonGenerator.writeNumberField("id", object.id);
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.writeStringField("placeholder", lvalueplaceholder);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.writeStringField("question", lvaluequestion);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
