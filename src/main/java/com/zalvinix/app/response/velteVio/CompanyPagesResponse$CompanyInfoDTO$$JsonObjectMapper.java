/*
 * Reads and writes the company_info object, CompanyPagesResponse.CompanyInfoDTO. Plain string keys
 * are copied directly, and the two string-list keys are built element by element. about_us,
 * highlights entries and share_links are delegated to their own LoganSquare mappers. parse drives
 * the key loop and parseField fills one field per key. serialize writes non-null fields back in a
 * fixed key order, whatever order they arrived in.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$CompanyInfoDTO$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse.CompanyInfoDTO> {
  private static final JsonMapper<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO> COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO.class);
  private static final JsonMapper<CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO> COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_ABOUTUSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO.class);
  private static final JsonMapper<CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO> COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_SHARELINKDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO.class);

  @Override
  public CompanyPagesResponse.CompanyInfoDTO parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse.CompanyInfoDTO instance = new CompanyPagesResponse.CompanyInfoDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is consumed and null is returned, so the caller's companyInfo becomes
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any value that parseField ignored or only partly read, such as an unrecognised
      // key holding an object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse.CompanyInfoDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("about_us".equals(fieldName)) {
      // The nested mapper returns null when about_us is not an object, for example "about_us": ""
      // leaves aboutUs null.
      instance.aboutUs = COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_ABOUTUSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("company_website_url".equals(fieldName)) {
      // getValueAsString(null) returns string text, gives number and boolean values in text form,
      // and returns null for JSON null, objects and arrays. The same rule holds for location, logo
      // and name below.
      instance.companyWebsiteUrl = jsonParser.getValueAsString(null);
    } else if ("highlights".equals(fieldName)) {
      // A JSON null or scalar here sets highlights to null. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO> collection1 = new ArrayList<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO result1 = COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(result1);
        }
        instance.highlights = collection1;
      } else {
        instance.highlights = null;
      }
    } else if ("industries".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null entry becomes a null string in the list, so ["IT", null] yields two
          // entries.
          String result1 = jsonParser.getValueAsString(null);
          collection1.add(result1);
        }
        instance.industries = collection1;
      } else {
        instance.industries = null;
      }
    } else if ("location".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("share_links".equals(fieldName)) {
      // Keys matching none of these branches are ignored here, and the parse loop then skips their
      // values.
      instance.shareLinks = COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_SHARELINKDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse.CompanyInfoDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Each nested object is written with its own braces, passing true, because it appears as the
    // value of a named field.
    if (object.aboutUs != null) {
      jsonWriter.writeFieldName("about_us");
      COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_ABOUTUSDTO__JSONOBJECTMAPPER.serialize(object.aboutUs, jsonWriter, true);
    }
    String lcompanyWebsiteUrl = object.companyWebsiteUrl;
    if (lcompanyWebsiteUrl != null) {
      jsonWriter.writeStringField("company_website_url", lcompanyWebsiteUrl);
    }
    // Null list entries are skipped when writing, so the output array can be shorter than the
    // list.
    java.util.List<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO> llist = object.highlights;
    if (llist != null) {
      jsonWriter.writeFieldName("highlights");
      jsonWriter.writeStartArray();
      for (CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO element : llist) {
        if (element != null) {
          COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    java.util.List<String> llist1 = object.industries;
    if (llist1 != null) {
      jsonWriter.writeFieldName("industries");
      jsonWriter.writeStartArray();
      for (String element : llist1) {
        if (element != null) {
          // Null strings are dropped, so a list of ["IT", null] is written as ["IT"].
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    String llocation = object.location;
    if (llocation != null) {
      jsonWriter.writeStringField("location", llocation);
    }
    String llogo = object.logo;
    if (llogo != null) {
      jsonWriter.writeStringField("logo", llogo);
    }
    String lname = object.name;
    if (lname != null) {
      jsonWriter.writeStringField("name", lname);
    }
    if (object.shareLinks != null) {
      jsonWriter.writeFieldName("share_links");
      COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO_SHARELINKDTO__JSONOBJECTMAPPER.serialize(object.shareLinks, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
