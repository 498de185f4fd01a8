/*
 * Maps the feedback response, which extends BaseResponse. parseField handles application_id and
 * feedback itself and passes every other key to the BaseResponse mapper, so the base fields are
 * filled in the same pass over the object. serialize writes this class's fields and then has the
 * base mapper append its fields without braces, producing one flat object. The nested feedback
 * object is read and written by the FeedbackDTO mapper held in a static field.
 */
package com.zalvinix.app.response.applicationFeedback;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationFeedbackResponse$$JsonObjectMapper extends JsonMapper<ApplicationFeedbackResponse> {
  /**
   * Looked up once when this class is initialised and reused for every parse and serialize call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ApplicationFeedbackResponse.FeedbackDTO> feedbackDtoMapper = LoganSquare.mapperFor(ApplicationFeedbackResponse.FeedbackDTO.class);

  @Override
  public ApplicationFeedbackResponse parse(JsonParser jsonParser) throws IOException {
    ApplicationFeedbackResponse instance = new ApplicationFeedbackResponse();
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
  public void parseField(ApplicationFeedbackResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_id".equals(fieldName)) {
      // getValueAsInt returns 0 for null or for text that is not a number, and parses numeric
      // text, so "12" gives 12 and "abc" gives 0.
      instance.applicationId = jsonParser.getValueAsInt();
    } else if ("feedback".equals(fieldName)) {
      // The sub-mapper starts on the value's START_OBJECT and stops on its END_OBJECT, where
      // parse's skipChildren has nothing left to skip. A JSON null here stores null.
      instance.feedback = feedbackDtoMapper.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ApplicationFeedbackResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Because application_id is a primitive, it is always written, as 0 when the input lacked it.
    jsonGenerator.writeNumberField("application_id", object.applicationId);
    if (object.feedback != null) {
      jsonGenerator.writeFieldName("feedback");
      feedbackDtoMapper.serialize(object.feedback, jsonGenerator, true);
    }
    // Passing false keeps the base fields inside the object opened above instead of starting a
    // second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
