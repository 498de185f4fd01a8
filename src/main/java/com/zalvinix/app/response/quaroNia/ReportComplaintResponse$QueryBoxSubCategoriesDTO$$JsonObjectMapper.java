/*
 * Reads and writes the query box sub-category object, which holds two lists, internship and job,
 * of entries with id, type and sub_category. parseField builds each list by calling the matching
 * element mapper for every array item. serialize writes each non-null list as a JSON array through
 * the same element mappers. Both element mappers are fetched once into static fields.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$QueryBoxSubCategoriesDTO$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO> {
  private static final JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO> internshipDtoMapper = LoganSquare.mapperFor(ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO.class);
  private static final JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO> jobDtoMapper = LoganSquare.mapperFor(ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO.class);

  @Override
  public ReportComplaintResponse.QueryBoxSubCategoriesDTO parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse.QueryBoxSubCategoriesDTO instance = new ReportComplaintResponse.QueryBoxSubCategoriesDTO();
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
      // Skips a nested value under any key other than internship and job. After a list is read,
      // the parser is on END_ARRAY and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportComplaintResponse.QueryBoxSubCategoriesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("internship".equals(fieldName)) {
      // Only an array is accepted. Any other value, including null or an object, sets the list to
      // null, and an object value is then skipped by the loop in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO> collection1 = new ArrayList<ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO>();
        // Each step moves onto the next element's first token. The element mapper reads through
        // that element's end, so the next step lands on the following element or on END_ARRAY. For
        // example, [{"id":1},null] yields a list of two: the entry and null, since the mapper
        // returns null for a non-object element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(internshipDtoMapper.parse(jsonParser));
        }
        // An empty array gives an empty list, not null, and is written back as [].
        instance.internship = collection1;
      } else {
        instance.internship = null;
      }
    } else if ("job".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO> collection1 = new ArrayList<ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jobDtoMapper.parse(jsonParser));
        }
        instance.job = collection1;
      } else {
        instance.job = null;
      }
    }
  }

  @Override
  public void serialize(ReportComplaintResponse.QueryBoxSubCategoriesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO> list1 = object.internship;
    if (list1 != null) {
      jsonWriter.writeFieldName("internship");
      jsonWriter.writeStartArray();
      for (ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO element1 : list1) {
        // Null elements are dropped on output, so the two-item list from [{"id":1},null] is
        // written back as a one-item array.
        if (element1 != null) {
          internshipDtoMapper.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO> list2 = object.job;
    if (list2 != null) {
      jsonWriter.writeFieldName("job");
      jsonWriter.writeStartArray();
      for (ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO element1 : list2) {
        if (element1 != null) {
          jobDtoMapper.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
