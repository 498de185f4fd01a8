/*
 * Reads and writes the hired_at object of a certificate response. parse steps through the object's
 * keys, parseField fills date, timezone and timezone_type, and serialize writes them back. With no
 * superclass mapper to fall back on, unknown keys are dropped.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DownloadCertificateResponse$HiredAtDTO$$JsonObjectMapper extends JsonMapper<DownloadCertificateResponse.HiredAtDTO> {
  @Override
  public DownloadCertificateResponse.HiredAtDTO parse(JsonParser jsonParser) throws IOException {
    DownloadCertificateResponse.HiredAtDTO instance = new DownloadCertificateResponse.HiredAtDTO();
    // Only a parser that has not yet been advanced is moved forward. When called from the
    // certificate mapper, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object value, such as "hired_at": null, returns null, which leaves hiredAt
    // null on the response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array held by an ignored key, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadCertificateResponse.HiredAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these three fall through with no effect.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // A missing timezone_type stays 0, and a non-numeric one also becomes 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(DownloadCertificateResponse.HiredAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    // timezone_type is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
