/*
 * Converts a JSON object with "message" and "to_show" keys to and from an
 * ApplicationStatusMessageDTO using Jackson's streaming parser and generator. parse walks the
 * object's fields and hands each value to parseField, which fills the matching property and
 * ignores unknown keys. serialize writes the same keys back.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$InternshipsMetaDTO$ApplicationStatusMessageDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO> {
  @Override
  public GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO instance = new GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a string, yields null. If the value is
    // an array, skipChildren discards all of it so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField did not read, so the next nextToken lands
      // on a field name or END_OBJECT. After a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // Written on every call, unlike message, which is left out when null.
    jsonGenerator.writeBooleanField("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
