package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Reads and writes one junk_email_domain_names entry, a pair of domain name strings. Unrecognised
 * keys are ignored since there is no parent mapper.
 */
public final class DownloadCertificateResponse$JunkEmailDomainNamesDTO$$JsonObjectMapper extends JsonMapper<DownloadCertificateResponse.JunkEmailDomainNamesDTO> {
  @Override
  public DownloadCertificateResponse.JunkEmailDomainNamesDTO parse(g_2 jsonParser) throws IOException {
    DownloadCertificateResponse.JunkEmailDomainNamesDTO instance = new DownloadCertificateResponse.JunkEmailDomainNamesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for a non-object element, and the list parser still adds that null.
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
  public void parseField(DownloadCertificateResponse.JunkEmailDomainNamesDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("approved_domain_name".equals(fieldName)) {
      instance.approvedDomainName = jsonParser.k0(null);
    } else if ("junk_domain_name".equals(fieldName)) {
      instance.junkDomainName = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(DownloadCertificateResponse.JunkEmailDomainNamesDTO object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Either name may be null and is then left out, so an entry can be written as an empty object.
    if (object.approvedDomainName != null) {
      jsonGenerator.O("approved_domain_name", object.approvedDomainName);
    }
    if (object.junkDomainName != null) {
      jsonGenerator.O("junk_domain_name", object.junkDomainName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
