/*
 * Converts DownloadCertificateResponse objects to and from JSON as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse walks the top-level object key by key and hands
 * each value to parseField. parseField fills the matching field, delegates hired_at and each
 * junk_email_domain_names element to the nested DTO mappers, and passes every other key to the
 * BaseResponse mapper. serialize writes this class's keys first, then has the BaseResponse mapper
 * add its keys inside the same object. All three helper mappers are looked up once and shared as
 * static fields.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DownloadCertificateResponse$$JsonObjectMapper extends JsonMapper<DownloadCertificateResponse> {
  /**
   * Superclass mapper. parseField falls back to it for keys this class does not handle, and
   * serialize calls it with writeStartAndEnd false so that its keys join this object rather than a
   * nested one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mappers for the two nested DTO types, resolved once through LoganSquare and reused on every
   * parse and serialize call.
   */
  private static final JsonMapper<DownloadCertificateResponse.JunkEmailDomainNamesDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DownloadCertificateResponse.JunkEmailDomainNamesDTO.class);
  private static final JsonMapper<DownloadCertificateResponse.HiredAtDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_HIREDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DownloadCertificateResponse.HiredAtDTO.class);

  @Override
  public DownloadCertificateResponse parse(JsonParser jsonParser) throws IOException {
    DownloadCertificateResponse instance = new DownloadCertificateResponse();
    // A parser that has not been advanced has no current token yet, so step onto the first one. A
    // parser a caller already positioned, as in the array loop below, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, yields null. skipChildren
    // moves past a whole array or object so the caller's parser stays in step, and it does nothing
    // for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass, nextToken lands on a FIELD_NAME and the name is read. A second nextToken then
    // moves onto the value that parseField reads. The loop stops at the END_OBJECT that matches
    // the opening brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the START_OBJECT or START_ARRAY of a value it did not
      // consume, this skips to the matching end so the next pass begins at the next key. An
      // example is an unknown key whose value is an object. After a nested mapper has consumed a
      // value, the parser sits on an END token and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadCertificateResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Strings are read with getValueAsString(null). A JSON null, an object or an array leaves the
    // field null, while a number or boolean comes back as its text, so 42 is stored as "42".
    if ("app_unique_key".equals(fieldName)) {
      instance.appUniqueKey = jsonParser.getValueAsString(null);
    } else if ("application_id".equals(fieldName)) {
      instance.applicationId = jsonParser.getValueAsString(null);
    } else if ("college".equals(fieldName)) {
      instance.college = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("download_certificate_instruction".equals(fieldName)) {
      instance.downloadCertificateInstruction = jsonParser.getValueAsString(null);
    } else if ("download_url".equals(fieldName)) {
      instance.downloadUrl = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("hired_at".equals(fieldName)) {
      // The nested mapper consumes the whole hired_at object, and it returns null when the value
      // is not an object.
      instance.hiredAt = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_HIREDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_profile".equals(fieldName)) {
      instance.internshipProfile = jsonParser.getValueAsString(null);
    } else if ("isCertificateDownloadAvailable".equals(fieldName)) {
      // This key is stored as an int. getValueAsInt turns JSON true into 1, false into 0 and a
      // numeric string such as "1" into 1. Anything it cannot convert becomes 0.
      instance.certificateDownloadAvailable = jsonParser.getValueAsInt();
    } else if ("is_certificate_owner".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true and for a nonzero integer, so 1 reads as true
      // and 0 as false. A JSON null reads as false.
      instance.certificateOwner = jsonParser.getValueAsBoolean();
    } else if ("is_student_certificate_details_filled".equals(fieldName)) {
      instance.isStudentCertificateDetailsFilled = jsonParser.getValueAsBoolean();
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("junk_email_domain_names".equals(fieldName)) {
      // Only an array fills the list. Any other value, including null, sets the field to null, and
      // an object value is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DownloadCertificateResponse.JunkEmailDomainNamesDTO> collection1 = new ArrayList<DownloadCertificateResponse.JunkEmailDomainNamesDTO>();
        // Each nextToken moves onto the next element's first token, and the nested mapper reads up
        // to that element's END_OBJECT, so the loop ends on END_ARRAY. An element that is not an
        // object becomes a null entry: [{...}, null] gives a two-item list whose second item is
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DownloadCertificateResponse.JunkEmailDomainNamesDTO item1 = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.junkEmailDomainNames = collection1;
      } else {
        instance.junkEmailDomainNames = null;
      }
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("to_show_family_share_page".equals(fieldName)) {
      instance.showFamilySharePage = jsonParser.getValueAsBoolean();
    } else if ("to_show_share_options".equals(fieldName)) {
      instance.showShareOptions = jsonParser.getValueAsBoolean();
    } else {
      // Every other key goes to the BaseResponse mapper. If that leaves the parser on an opening
      // token, parse skips the rest of the value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DownloadCertificateResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass true for a standalone object. Callers that embed these keys in an object they opened
    // themselves pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and objects are omitted rather than written as JSON null, so parsing the output
    // back still leaves them null.
    if (object.appUniqueKey != null) {
      jsonGenerator.writeStringField("app_unique_key", object.appUniqueKey);
    }
    if (object.applicationId != null) {
      jsonGenerator.writeStringField("application_id", object.applicationId);
    }
    if (object.college != null) {
      jsonGenerator.writeStringField("college", object.college);
    }
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    if (object.downloadCertificateInstruction != null) {
      jsonGenerator.writeStringField("download_certificate_instruction", object.downloadCertificateInstruction);
    }
    if (object.downloadUrl != null) {
      jsonGenerator.writeStringField("download_url", object.downloadUrl);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    if (object.hiredAt != null) {
      jsonGenerator.writeFieldName("hired_at");
      COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_HIREDATDTO__JSONOBJECTMAPPER.serialize(object.hiredAt, jsonGenerator, true);
    }
    if (object.internshipProfile != null) {
      jsonGenerator.writeStringField("internship_profile", object.internshipProfile);
    }
    // Primitive fields are always written, so a key that was absent on input (leaving 0 or false)
    // comes back out as an explicit 0 or false.
    jsonGenerator.writeNumberField("isCertificateDownloadAvailable", object.certificateDownloadAvailable);
    jsonGenerator.writeBooleanField("is_certificate_owner", object.certificateOwner);
    jsonGenerator.writeBooleanField("is_student_certificate_details_filled", object.isStudentCertificateDetailsFilled);
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("job_title", object.jobTitle);
    }
    List<DownloadCertificateResponse.JunkEmailDomainNamesDTO> lista = object.junkEmailDomainNames;
    if (lista != null) {
      jsonGenerator.writeFieldName("junk_email_domain_names");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a list parsed from [{...}, null] serializes as a one-element
      // array and does not round-trip exactly.
      for (DownloadCertificateResponse.JunkEmailDomainNamesDTO junkEmailDomainNamesDTOElement : lista) {
        if (junkEmailDomainNamesDTOElement != null) {
          COM_ZALVINIX_APP_RESPONSE_DASHBOARD_DOWNLOADCERTIFICATERESPONSE_JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER.serialize(junkEmailDomainNamesDTOElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("last_name", object.lastName);
    }
    jsonGenerator.writeBooleanField("to_show_family_share_page", object.showFamilySharePage);
    jsonGenerator.writeBooleanField("to_show_share_options", object.showShareOptions);
    // Superclass keys come after this class's keys and inside the same braces, because false stops
    // the parent mapper from opening its own object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
