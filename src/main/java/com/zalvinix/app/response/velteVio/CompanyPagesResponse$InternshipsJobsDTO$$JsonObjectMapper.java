/*
 * Maps one entry of internships_jobs, InternshipsJobsDTO, which holds a heading string and a data
 * array. The data entries reuse the InternshipJobDataDTO type from GetHomePageResponse, and its
 * mapper is fetched once through LoganSquare. parse drives the key loop, and parseField builds the
 * data list element by element through that shared mapper. serialize writes data first and then
 * heading, skipping null values.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$InternshipsJobsDTO$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse.InternshipsJobsDTO> {
  /**
   * Shared with the home-page response type, so any change to InternshipJobDataDTO's JSON shape
   * also changes what this list accepts and writes.
   */
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_INTERNSHIPSJOBSDTO_INTERNSHIPJOBDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO.class);

  @Override
  public CompanyPagesResponse.InternshipsJobsDTO parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse.InternshipsJobsDTO instance = new CompanyPagesResponse.InternshipsJobsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element of internships_jobs is consumed and becomes null, and the outer parser
    // adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the remaining tokens of any value parseField did not fully consume, keeping the
      // parser on the boundary between keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse.InternshipsJobsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array produces a list. For example, "data": [] gives an empty list, while "data":
      // null gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> collection1 = new ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed by the shared mapper, which returns null for a non-object
          // element, and that null is kept in the list.
          GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO result1 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_INTERNSHIPSJOBSDTO_INTERNSHIPJOBDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(result1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      // heading keeps a number or boolean in text form, and becomes null for a JSON null, object
      // or array.
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse.InternshipsJobsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    java.util.List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> ldata = object.data;
    if (ldata != null) {
      jsonWriter.writeFieldName("data");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO element : ldata) {
        // Null elements are skipped, so the written array can hold fewer items than the list.
        if (element != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_INTERNSHIPSJOBSDTO_INTERNSHIPJOBDATADTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    String lheading = object.heading;
    if (lheading != null) {
      jsonWriter.writeStringField("heading", lheading);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
