package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class DeleteLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<DeleteLanlaTixAdditionalDetailsResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public DeleteLanlaTixAdditionalDetailsResponse parse(g_2 jsonParser) throws IOException {
    DeleteLanlaTixAdditionalDetailsResponse instance = new DeleteLanlaTixAdditionalDetailsResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object returns null instead of an empty instance.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(DeleteLanlaTixAdditionalDetailsResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    // Only id is read here. Every other key goes to the BaseResponse mapper.
    if ("id".equals(fieldName)) {
      instance.sampleId = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DeleteLanlaTixAdditionalDetailsResponse object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // A null sampleId leaves the id key out of the output instead of writing null.
    if (object.sampleId != null) {
      jsonWriter.O("id", object.sampleId);
    }
    // The false flag adds BaseResponse fields to this object without opening or closing another
    // one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
