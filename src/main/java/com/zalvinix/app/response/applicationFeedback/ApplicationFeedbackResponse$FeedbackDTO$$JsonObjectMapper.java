package com.zalvinix.app.response.applicationFeedback;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the strengths and gaps lists. Both follow the same read and write rules.
 */
public final class ApplicationFeedbackResponse$FeedbackDTO$$JsonObjectMapper extends JsonMapper<ApplicationFeedbackResponse.FeedbackDTO> {
  @Override
  public ApplicationFeedbackResponse.FeedbackDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationFeedbackResponse.FeedbackDTO instance = new ApplicationFeedbackResponse.FeedbackDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(ApplicationFeedbackResponse.FeedbackDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gaps".equals(fieldName)) {
      // A non-array value, including JSON null, sets gaps to null. An empty array gives an empty
      // list, not null.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Elements keep their input order.
          collection.add(jsonParser.k0(null));
        }
        instance.gaps = collection;
      } else {
        instance.gaps = null;
      }
    } else if ("strengths".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.k0(null));
        }
        instance.strengths = collection;
      } else {
        instance.strengths = null;
      }
    }
  }

  @Override
  public void serialize(ApplicationFeedbackResponse.FeedbackDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> lslocalgaps = object.gaps;
    // A null list omits the key, but an empty list writes [].
    if (lslocalgaps != null) {
      jsonGenerator.k("gaps");
      jsonGenerator.G();
      for (String lslocal : lslocalgaps) {
        // Null elements are skipped, so ["a", null, "b"] is written as ["a","b"] and the list
        // shrinks on a round trip.
        if (lslocal != null) {
          jsonGenerator.N(lslocal);
        }
      }
      jsonGenerator.i();
    }
    List<String> lslocalstrengths = object.strengths;
    if (lslocalstrengths != null) {
      jsonGenerator.k("strengths");
      jsonGenerator.G();
      for (String lslocal : lslocalstrengths) {
        if (lslocal != null) {
          jsonGenerator.N(lslocal);
        }
      }
      jsonGenerator.i();
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
