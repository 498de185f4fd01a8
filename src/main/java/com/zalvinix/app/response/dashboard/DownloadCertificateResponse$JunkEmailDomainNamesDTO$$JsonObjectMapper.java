/*
 * Reads and writes one entry of the junk_email_domain_names array, a pair of approved_domain_name
 * and junk_domain_name strings. parse walks the entry's keys, and parseField keeps only these two,
 * ignoring the rest. serialize writes whichever of the two is non-null.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DownloadCertificateResponse$JunkEmailDomainNamesDTO$$JsonObjectMapper extends JsonMapper<DownloadCertificateResponse.JunkEmailDomainNamesDTO> {
  @Override
  public DownloadCertificateResponse.JunkEmailDomainNamesDTO parse(JsonParser jsonParser) throws IOException {
    DownloadCertificateResponse.JunkEmailDomainNamesDTO instance = new DownloadCertificateResponse.JunkEmailDomainNamesDTO();
    // Inside the array loop the parser already sits on the element, so it is advanced only when no
    // token has been read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element returns null here, and the array loop in the certificate response
    // mapper stores that null as a list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards any nested value under an ignored key so the next pass starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadCertificateResponse.JunkEmailDomainNamesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null or a non-scalar value leaves either string null.
    if ("approved_domain_name".equals(fieldName)) {
      instance.approvedDomainName = jsonParser.getValueAsString(null);
    } else if ("junk_domain_name".equals(fieldName)) {
      instance.junkDomainName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DownloadCertificateResponse.JunkEmailDomainNamesDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are optional on output, so an entry with neither set is written as {}.
    if (object.approvedDomainName != null) {
      jsonGenerator.writeStringField("approved_domain_name", object.approvedDomainName);
    }
    if (object.junkDomainName != null) {
      jsonGenerator.writeStringField("junk_domain_name", object.junkDomainName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
