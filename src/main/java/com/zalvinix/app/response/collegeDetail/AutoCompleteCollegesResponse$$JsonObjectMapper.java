package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Any key other than colleges or result is handed to the BaseResponse mapper, both when reading
 * and when writing.
 */
public final class AutoCompleteCollegesResponse$$JsonObjectMapper extends JsonMapper<AutoCompleteCollegesResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AutoCompleteCollegesResponse parse(JsonParser jsonParser) throws IOException {
    AutoCompleteCollegesResponse instance = new AutoCompleteCollegesResponse();
    if (jsonParser.k()  == null) {
      jsonParser.q0();
    }
    // A top-level value that is not an object gives null, not an empty response, so callers must
    // check for null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Keys are matched exactly and are case-sensitive. They may arrive in any order.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(AutoCompleteCollegesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("colleges".equals(fieldName)) {
      // A JSON null or scalar here sets the list to null. A repeated "colleges" key overwrites any
      // array read earlier.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.k0(null);
          collection.add(item1);
        }
        instance.colleges = collection;
      } else {
        instance.colleges = null;
      }
    } else if ("result".equals(fieldName)) {
      // The JSON key is "result", but it fills the field named results.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.k0(null);
          collection.add(item1);
        }
        instance.results = collection;
      } else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AutoCompleteCollegesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    ArrayList<String> list1 = object.colleges;
    if (list1 != null) {
      jsonGenerator.k("colleges");
      jsonGenerator.G();

      for (String list1Item : list1) {
        // Null entries are dropped on output, so a list can shrink when written. For example ["A",
        // null, "B"] is written as a two-item array.
        if (list1Item != null) {
          jsonGenerator.N(list1Item);
        }
      }

      jsonGenerator.i();
    }

    ArrayList<String> list2 = object.results;
    if (list2 != null) {
      jsonGenerator.k("result");
      jsonGenerator.G();

      for (String list2Item : list2) {
        if (list2Item != null) {
          jsonGenerator.N(list2Item);
        }
      }

      jsonGenerator.i();
    }

    // Base fields are written into the object already opened here, so the base mapper is told not
    // to open or close one of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
