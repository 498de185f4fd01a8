/*
 * Converts a CompanyPagesResponse to and from JSON using Jackson's streaming tokens. This class
 * handles the company_info object and the internships_jobs array itself and passes every other key
 * to the BaseResponse mapper. parse walks the object key by key and sends each value to
 * parseField. serialize writes this class's two keys and then lets the parent mapper append its
 * own fields inside the same braces. The nested mappers are looked up once through LoganSquare and
 * shared by all calls.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse> {
  /**
   * Unknown keys in parseField and the inherited fields in serialize both go through this mapper,
   * so BaseResponse fields sit in the same JSON object as company_info and internships_jobs.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<CompanyPagesResponse.InternshipsJobsDTO> COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyPagesResponse.InternshipsJobsDTO.class);
  private static final JsonMapper<CompanyPagesResponse.CompanyInfoDTO> COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyPagesResponse.CompanyInfoDTO.class);

  @Override
  public CompanyPagesResponse parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse instance = new CompanyPagesResponse();
    // A fresh parser has no current token, so one step is needed to reach the opening brace. A
    // parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or a number, is skipped as a whole and yields
    // null rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of a value it did not consume, this skips the
      // whole subtree, so the next nextToken lands on the following key. After a fully read value
      // it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company_info".equals(fieldName)) {
      instance.companyInfo = COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internships_jobs".equals(fieldName)) {
      // Only a real array fills the list. For example, "internships_jobs": [] gives an empty list,
      // while "internships_jobs": null or a scalar gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CompanyPagesResponse.InternshipsJobsDTO> collection1 = new ArrayList<CompanyPagesResponse.InternshipsJobsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back as null from the element mapper and is
          // still added, so the list can hold null entries.
          CompanyPagesResponse.InternshipsJobsDTO result1 = COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(result1);
        }
        instance.internshipsJobs = collection1;
      } else {
        instance.internshipsJobs = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out of the output entirely rather than written as JSON null.
    if (object.companyInfo != null) {
      jsonWriter.writeFieldName("company_info");
      COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_COMPANYINFODTO__JSONOBJECTMAPPER.serialize(object.companyInfo, jsonWriter, true);
    }
    java.util.List<CompanyPagesResponse.InternshipsJobsDTO> llist = object.internshipsJobs;
    if (llist != null) {
      jsonWriter.writeFieldName("internships_jobs");
      jsonWriter.writeStartArray();
      for (CompanyPagesResponse.InternshipsJobsDTO element : llist) {
        // Null entries are dropped, so a list of three with one null writes a two-element array.
        if (element != null) {
          COM_ZALVINIX_APP_RESPONSE_VELTEVIO_COMPANYPAGESRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Passing false makes the parent write only its fields and no braces, because this method
    // already opened the object and closes it below.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
