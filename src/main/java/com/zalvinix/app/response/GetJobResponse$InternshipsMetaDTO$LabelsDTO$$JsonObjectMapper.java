/*
 * Maps a LabelsDTO to and from a JSON object holding three string arrays, "label_app",
 * "label_mobile" and "label_value". parse steps through the object's keys and passes each value to
 * parseField, which builds a fresh ArrayList for each array. serialize writes each non-null list
 * back as a JSON array. A value that is not an array sets the matching list to null, and unknown
 * keys are skipped.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetJobResponse$InternshipsMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.InternshipsMetaDTO.LabelsDTO> {
  @Override
  public GetJobResponse.InternshipsMetaDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.InternshipsMetaDTO.LabelsDTO instance = new GetJobResponse.InternshipsMetaDTO.LabelsDTO();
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
      // When parseField has read an array, the current token is END_ARRAY and this call does
      // nothing. It only matters for unknown keys whose value is an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.InternshipsMetaDTO.LabelsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label_app".equals(fieldName)) {
      // parse has already moved onto the value, so START_ARRAY here means an array follows. Each
      // nextToken in the loop steps to one element until END_ARRAY is reached.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<String> collection1 = new ArrayList<String>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      String temp1;
      // A JSON null element is stored as a null entry in the list.
      temp1 = jsonParser.getValueAsString(null);

      collection1.add(temp1);
      }
      instance.labelApp = collection1;
    } else {
      // Any non-array value, including JSON null or a single string, sets the list to null rather
      // than wrapping it in a list.
      instance.labelApp = null;
    }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<String> collection2 = new ArrayList<String>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      String temp2;
      temp2 = jsonParser.getValueAsString(null);

      collection2.add(temp2);
      }
      instance.labelMobile = collection2;
    } else {
      instance.labelMobile = null;
    }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<String> collection3 = new ArrayList<String>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      String temp3;
      temp3 = jsonParser.getValueAsString(null);

      collection3.add(temp3);
      }
      instance.labelValue = collection3;
    } else {
      instance.labelValue = null;
    }
    }
  }

  @Override
  public void serialize(GetJobResponse.InternshipsMetaDTO.LabelsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    {
      List<String> lslabelApp = object.labelApp;

      // A null list leaves the key out entirely, while an empty list is written as "label_app":
      // [].
      if (lslabelApp != null) {
        jsonGenerator.writeFieldName("label_app");
        jsonGenerator.writeStartArray();

        // Null entries are dropped on output, so a list parsed from ["a", null, "b"] is written
        // back as ["a","b"].
        for (String t1 : lslabelApp) {
          if (t1 != null) {
            jsonGenerator.writeString(t1);
          }
        }

        jsonGenerator.writeEndArray();
      }
    }
    {
      List<String> lslabelMobile = object.labelMobile;

      if (lslabelMobile != null) {
        jsonGenerator.writeFieldName("label_mobile");
        jsonGenerator.writeStartArray();

        for (String t2 : lslabelMobile) {
          if (t2 != null) {
            jsonGenerator.writeString(t2);
          }
        }

        jsonGenerator.writeEndArray();
      }
    }
    {
      List<String> lslabelValue = object.labelValue;

      if (lslabelValue != null) {
        jsonGenerator.writeFieldName("label_value");
        jsonGenerator.writeStartArray();

        for (String t3 : lslabelValue) {
          if (t3 != null) {
            jsonGenerator.writeString(t3);
          }
        }

        jsonGenerator.writeEndArray();
      }
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
