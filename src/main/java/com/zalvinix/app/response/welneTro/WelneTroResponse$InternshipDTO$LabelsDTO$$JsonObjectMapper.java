package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for one element of the labels array. All three fields are lists of strings.
 */
public final class WelneTroResponse$InternshipDTO$LabelsDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO.LabelsDTO> {
  @Override
  public WelneTroResponse.InternshipDTO.LabelsDTO parse(JsonParser jsonParser)
      throws IOException {
    WelneTroResponse.InternshipDTO.LabelsDTO instance = new WelneTroResponse.InternshipDTO.LabelsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object element returns null, and that null is added to the labels list.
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
  public void parseField(WelneTroResponse.InternshipDTO.LabelsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // For each key, a non-array value leaves the field null and an empty array gives an empty
    // list.
    if ("label_app".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Elements are added in array order.
          collection1.add(jsonParser.k0(null));
        }
        instance.labelApp = collection1;
      } else {
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.k0(null));
        }
        instance.labelMobile = collection2;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection3.add(jsonParser.k0(null));
        }
        instance.labelValue = collection3;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(WelneTroResponse.InternshipDTO.LabelsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The InternshipDTO mapper calls this with true, so each label is written as its own object.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> lslist = object.labelApp;
    if (lslist != null) {
      jsonGenerator.k("label_app");
      jsonGenerator.G();
      // Null entries are skipped, so a list ["a", null, "b"] is written as ["a", "b"].
      for (String lsElement : lslist) {
        if (lsElement != null) {
          jsonGenerator.N(lsElement);
        }
      }
      jsonGenerator.i();
    }
    List<String> lslist2 = object.labelMobile;
    if (lslist2 != null) {
      jsonGenerator.k("label_mobile");
      jsonGenerator.G();
      for (String lsElement2 : lslist2) {
        if (lsElement2 != null) {
          jsonGenerator.N(lsElement2);
        }
      }
      jsonGenerator.i();
    }
    List<String> lslist3 = object.labelValue;
    if (lslist3 != null) {
      jsonGenerator.k("label_value");
      jsonGenerator.G();
      for (String lsElement3 : lslist3) {
        if (lsElement3 != null) {
          jsonGenerator.N(lsElement3);
        }
      }
      jsonGenerator.i();
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
