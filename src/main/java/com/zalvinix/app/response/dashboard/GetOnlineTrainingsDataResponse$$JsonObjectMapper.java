package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Only the url key is handled here. Every other key is passed to the BaseResponse mapper.
 */
public final class GetOnlineTrainingsDataResponse$$JsonObjectMapper extends JsonMapper<GetOnlineTrainingsDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetOnlineTrainingsDataResponse parse(g_2 jsonParser) throws IOException {
    GetOnlineTrainingsDataResponse instance = new GetOnlineTrainingsDataResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value makes parse return null.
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
  public void parseField(GetOnlineTrainingsDataResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetOnlineTrainingsDataResponse object, d_2 jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null url is left out rather than written as JSON null.
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    // Parent fields are written into the same object, after url.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
