package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class DesignationAutocompleteResponse$ResultDTO$$JsonObjectMapper extends JsonMapper<DesignationAutocompleteResponse.ResultDTO> {
  @Override
  public DesignationAutocompleteResponse.ResultDTO parse(g_2 jsonParser) throws IOException {
    DesignationAutocompleteResponse.ResultDTO instance = new DesignationAutocompleteResponse.ResultDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object returns null here, which leaves the enclosing result field
    // null.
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
  public void parseField(DesignationAutocompleteResponse.ResultDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys other than profile and title are ignored, because ResultDTO has no parent mapper to
    // pass them to.
    if ("profile".equals(fieldName)) {
      // A non-array value sets the list to null instead of keeping an earlier value.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          String item1;
          item1 = jsonParser.k0(null);
          // Items are added without a null check, so the parsed list can hold nulls.
          collection1.add(item1);
        }
        instance.profile = collection1;
      } else {
        instance.profile = null;
      }
    } else if ("title".equals(fieldName)) {
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          String item0;
          item0 = jsonParser.k0(null);
          collection0.add(item0);
        }
        instance.title = collection0;
      } else {
        instance.title = null;
      }
    }
  }

  @Override
  public void serialize(DesignationAutocompleteResponse.ResultDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    List<String> lslocalprofile = object.profile;
    // A null list leaves out the key entirely. An empty list writes an empty array.
    if (lslocalprofile != null) {
      jsonWriter.k("profile");
      jsonWriter.G();
      for (String lslocalprofileElement : lslocalprofile) {
        // Null entries are skipped, so a list holding "a" and null writes only "a".
        if (lslocalprofileElement != null) {
          jsonWriter.N(lslocalprofileElement);
        }
      }
      jsonWriter.i();
    }
    List<String> lslocaltitle = object.title;
    if (lslocaltitle != null) {
      jsonWriter.k("title");
      jsonWriter.G();
      for (String lslocaltitleElement : lslocaltitle) {
        if (lslocaltitleElement != null) {
          jsonWriter.N(lslocaltitleElement);
        }
      }
      jsonWriter.i();
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
