package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps PreferenesDTO, which has one flag and one optional text key.
 */
public final class GetWorkSampleResponse$PreferenesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PreferenesDTO> {
  @Override
  public GetWorkSampleResponse.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PreferenesDTO object = new GetWorkSampleResponse.PreferenesDTO();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PreferenesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    if ("is_complete".equals(fieldName)) {
      object.a = jsonParser.z();
    } else if ("preference_type".equals(fieldName)) {
      object.b = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PreferenesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // is_complete is written even when the input lacked it. preference_type is dropped when null.
    jsonWriter.f("is_complete", object.a);
    if (object.b != null) {
      jsonWriter.O("preference_type", object.b);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
