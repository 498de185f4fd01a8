/*
 * Reads and writes BundleDataDTO, whose only mapped key is fragmentName. parse confirms an object,
 * reads each field name, steps to its value, lets parseField copy the recognised key and skips the
 * rest. serialize writes fragmentName only when it is non-null and adds braces only when
 * writeStartAndEnd is true. The notification mapper passes true after writing the bundle_data key.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InitialArchivedApplicationsDataResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO> {
  @Override
  public InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO instance = new InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO();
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
      // When an unrecognised key holds an object or array, the whole value is skipped so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fragmentName".equals(fieldName)) {
      // A number is kept as its text, and JSON null gives null.
      instance.fragmentName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InitialArchivedApplicationsDataResponse.NotificationDTO.BundleDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.fragmentName != null) {
      jsonGenerator.writeStringField("fragmentName", object.fragmentName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
