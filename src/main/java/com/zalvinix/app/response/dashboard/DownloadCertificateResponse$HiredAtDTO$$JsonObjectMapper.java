package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Reads and writes the hired_at object. It has no parent mapper, so keys other than date, timezone
 * and timezone_type are ignored.
 */
public final class DownloadCertificateResponse$HiredAtDTO$$JsonObjectMapper extends JsonMapper<DownloadCertificateResponse.HiredAtDTO> {
  @Override
  public DownloadCertificateResponse.HiredAtDTO parse(g_2 jsonParser) throws IOException {
    DownloadCertificateResponse.HiredAtDTO instance = new DownloadCertificateResponse.HiredAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, such as JSON null, gives null.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadCertificateResponse.HiredAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(DownloadCertificateResponse.HiredAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.O("timezone", object.timezone);
    }
    // Always written. A missing timezone_type is read as 0 and written back as 0.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
