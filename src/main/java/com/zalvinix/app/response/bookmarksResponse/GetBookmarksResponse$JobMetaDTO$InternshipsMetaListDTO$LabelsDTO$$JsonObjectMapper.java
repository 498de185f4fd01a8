package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for one labels entry. All three keys are string lists and follow the same rules, and
 * unknown keys are ignored.
 */
public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("label_app".equals(fieldName)) {
      // An array gives a list, and an empty array gives an empty list. JSON null or any other
      // value sets labelApp to null. If the key repeats, the last occurrence wins.
      if (jsonParser.k() == j_2.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          list.add(jsonParser.k0(null));
        }
        instance.labelApp = list;
      } else {
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      // Same rules as label_app.
      if (jsonParser.k() == j_2.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          list.add(jsonParser.k0(null));
        }
        instance.labelMobile = list;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      // Same rules as label_app.
      if (jsonParser.k() == j_2.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          list.add(jsonParser.k0(null));
        }
        instance.labelValue = list;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null list is left out entirely, while an empty list is written as an empty array. The two
    // cases therefore stay distinct on output.
    java.util.List<String> llabelApp = object.labelApp;
    if (llabelApp != null) {
      jsonGenerator.k("label_app");
      jsonGenerator.G();
      for (String labelapp : llabelApp) {
        // Null items are skipped, so the written array can be shorter than the list.
        if (labelapp != null) {
          jsonGenerator.N(labelapp);
        }
      }
      jsonGenerator.i();
    }
    java.util.List<String> llabelMobile = object.labelMobile;
    if (llabelMobile != null) {
      jsonGenerator.k("label_mobile");
      jsonGenerator.G();
      for (String labelmobile : llabelMobile) {
        if (labelmobile != null) {
          jsonGenerator.N(labelmobile);
        }
      }
      jsonGenerator.i();
    }
    java.util.List<String> llabelValue = object.labelValue;
    if (llabelValue != null) {
      jsonGenerator.k("label_value");
      jsonGenerator.G();
      for (String labelvalue : llabelValue) {
        if (labelvalue != null) {
          jsonGenerator.N(labelvalue);
        }
      }
      jsonGenerator.i();
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
