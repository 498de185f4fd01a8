/*
 * Converts the internships-and-jobs section between JSON and its object. parse walks the keys and
 * hands each value to parseField. parseField stores heading and view_all_url as text, builds the
 * data list by passing each element to the job-card mapper, and passes sub_heading to the
 * sub-heading mapper. serialize writes the same keys back through the same two mappers and leaves
 * out null fields. Both mappers are fetched from LoganSquare once, when the class loads, and held
 * in static fields.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$InternshipsJobsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.InternshipsJobsDTO> {
  /**
   * Used for each element of the data list when parsing and when writing.
   */
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> INTERNSHIP_JOB_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO.class);
  /**
   * Used for the single nested sub_heading object in both directions.
   */
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO> SUB_HEADING_DTO_MAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.SubHeadingDTO.class);

  @Override
  public GetHomePageResponse.InternshipsJobsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.InternshipsJobsDTO instance = new GetHomePageResponse.InternshipsJobsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object section, including JSON null, gives null, and skipChildren steps over an array
    // so the caller's position stays valid.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any object or array that parseField left unread, such as one under an unknown
      // key, so the next nextToken returns a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.InternshipsJobsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // "data": [] gives an empty list. null or a non-array value such as {} gives null, and parse
      // then skips over the object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> collection = new ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper reads from the current start token. An element that is not an
          // object, such as "x", is stored as a null entry.
          collection.add(INTERNSHIP_JOB_DATA_DTO_MAPPER.parse(jsonParser));
        }
        instance.data = collection;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      // A sub_heading that is not an object gives null.
      instance.subHeading = SUB_HEADING_DTO_MAPPER.parse(jsonParser);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.InternshipsJobsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list writes no data key at all, while an empty list writes "data": [].
    List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> lst = object.data;
    if (lst != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO internshipJobDataDTO : lst) {
        // Null elements are skipped, so a list with a null entry between two cards is written as a
        // two-element array.
        if (internshipJobDataDTO != null) {
          INTERNSHIP_JOB_DATA_DTO_MAPPER.serialize(internshipJobDataDTO, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.subHeading != null) {
      jsonGenerator.writeFieldName("sub_heading");
      // true makes the nested mapper write its own braces after the key written just above.
      SUB_HEADING_DTO_MAPPER.serialize(object.subHeading, jsonGenerator, true);
    }
    if (object.viewAllUrl != null) {
      jsonGenerator.writeStringField("view_all_url", object.viewAllUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
