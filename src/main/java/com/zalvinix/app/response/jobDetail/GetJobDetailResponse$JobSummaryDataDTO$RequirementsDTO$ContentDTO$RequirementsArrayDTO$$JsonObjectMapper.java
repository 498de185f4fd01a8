package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps RequirementsArrayDTO to and from an object with "content" and "to_show" keys. Any other key
 * is ignored.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$ContentDTO$RequirementsArrayDTO$$JsonObjectMapper extends JsonMapper<RequirementsArrayDTO> {
  @Override
  public RequirementsArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any token other than START_OBJECT makes parse return null, so callers must handle a null
    // DTO.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(RequirementsArrayDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A non-array value such as JSON null sets content to null, while [] gives an empty list, so
      // null and empty stay distinct.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item;
          item = jsonParser.k0(null);
          collection.add(item);
        }
        instance.content = collection;
      } else {
        instance.content = null;
      }
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(RequirementsArrayDTO instance, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> collection = instance.content;
    // A null list leaves the "content" key out entirely rather than writing null.
    if (collection != null) {
      jsonGenerator.k("content");
      jsonGenerator.G();
      for (String element : collection) {
        // Null elements are skipped, so ["a", null] is written as ["a"].
        if (element != null) {
          jsonGenerator.N(element);
        }
      }
      jsonGenerator.i();
    }
    // to_show is always written, whether or not it was ever parsed.
    jsonGenerator.f("to_show", instance.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
