package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class GetSchoolInitialDataResponse$$JsonObjectMapper extends JsonMapper<GetSchoolInitialDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetSchoolInitialDataResponse parse(JsonParser jsonParser) throws IOException {
    GetSchoolInitialDataResponse instance = new GetSchoolInitialDataResponse();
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
  public void parseField(GetSchoolInitialDataResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("boards".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.k0(null);
          collection1.add(item1);
        }
        instance.boards = collection1;
      } else {
        instance.boards = null;
      }
    } else if ("schools".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.k0(null);
          collection1.add(item1);
        }
        instance.schools = collection1;
      } else {
        instance.schools = null;
      }
    } else if ("streams".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.k0(null);
          collection1.add(item1);
        }
        instance.streams = collection1;
      } else {
        instance.streams = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetSchoolInitialDataResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    List<String> lslist1 = object.boards;
    if (lslist1 != null) {
      jsonWriter.k("boards");
      jsonWriter.G();
      for (String lslistitem1 : lslist1) {
        if (lslistitem1 != null) {
          jsonWriter.N(lslistitem1);
        }
      }
      jsonWriter.i();
    }
    List<String> lslist2 = object.schools;
    if (lslist2 != null) {
      jsonWriter.k("schools");
      jsonWriter.G();
      for (String lslistitem2 : lslist2) {
        if (lslistitem2 != null) {
          jsonWriter.N(lslistitem2);
        }
      }
      jsonWriter.i();
    }
    List<String> lslist3 = object.streams;
    if (lslist3 != null) {
      jsonWriter.k("streams");
      jsonWriter.G();
      for (String lslistitem3 : lslist3) {
        if (lslistitem3 != null) {
          jsonWriter.N(lslistitem3);
        }
      }
      jsonWriter.i();
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
