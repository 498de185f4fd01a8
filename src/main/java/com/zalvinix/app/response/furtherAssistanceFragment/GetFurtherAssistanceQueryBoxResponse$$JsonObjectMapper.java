/*
 * Converts the query-box response between JSON and its Java model, using Jackson's streaming
 * parser and generator under LoganSquare's JsonMapper contract. parse checks that the parser is on
 * an object, then loops over its fields and hands each value to parseField. parseField fills one
 * model field per known JSON name and forwards any other name to the BaseResponse mapper. The
 * nested object and the list elements go to the mappers for the inner model classes, which are
 * held in static fields and looked up once. serialize writes the same names back, leaves out null
 * references, and lets the BaseResponse mapper append its own fields inside the same object before
 * it is closed.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, only static final mappers, so all per-call state lives in the parser,
 * generator and model passed in.
 */
public final class GetFurtherAssistanceQueryBoxResponse$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse> {
  /**
   * Reads and writes the inherited BaseResponse fields. parseField falls back to it for
   * unrecognised names, and serialize calls it last so that those fields land in the same JSON
   * object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Mapper for the single nested query_box_sub_categories object. It and the two list-element
   * mappers below are obtained from LoganSquare when this class is initialised and are reused for
   * every call.
   */
  private static final JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.class);

  private static final JsonMapper<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_SUBJECTDROPDOWNARRAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO.class);

  private static final JsonMapper<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_STUDENTINTERNSHIPSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO.class);

  @Override
  public GetFurtherAssistanceQueryBoxResponse parse(JsonParser jsonParser) throws IOException {
    // The model is created before the token check and is simply dropped when the input turns out
    // not to be an object.
    GetFurtherAssistanceQueryBoxResponse instance = new GetFurtherAssistanceQueryBoxResponse();
    // A null current token means the parser has not been advanced yet, as on a top-level call.
    // When this is reached from an enclosing parseField, the parser already sits on the value, so
    // no token is consumed here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value yields null. JSON null gives null directly; for an array, skipChildren
    // moves past its closing bracket so the enclosing loop resumes at the next field rather than
    // inside the array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read before the second nextToken moves
    // onto the value that parseField expects to be current.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, the current token is a scalar, the end token of a value it consumed, or
      // the start of an object or array nobody read. skipChildren only acts in that last case,
      // jumping to its end so the next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetFurtherAssistanceQueryBoxResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively, so a key such as "Title" falls through to
    // the BaseResponse mapper instead of filling title.
    if ("complaint_query_id".equals(fieldName)) {
      // getValueAsInt coerces rather than failing: both 12 and "12" give 12, while null or "abc"
      // give 0.
      instance.complaintQueryId = jsonParser.getValueAsInt();
    } else if ("complaint_query_label".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null and for an object or array value,
      // which the loop in parse then skips; a number such as 5 becomes "5".
      instance.complaintQueryLabel = jsonParser.getValueAsString(null);
    } else if ("footer_contact_details".equals(fieldName)) {
      instance.footerContactDetails = jsonParser.getValueAsString(null);
    } else if ("footer_helper_text".equals(fieldName)) {
      instance.footerHelperText = jsonParser.getValueAsString(null);
    } else if ("internship_form_label".equals(fieldName)) {
      instance.internshipFormLabel = jsonParser.getValueAsString(null);
    } else if ("internship_form_placeholder".equals(fieldName)) {
      instance.internshipFormPlaceholder = jsonParser.getValueAsString(null);
    } else if ("internship_query_ids".equals(fieldName)) {
      // Only an array fills the list. Any other value, including JSON null, sets the field to
      // null, while [] gives an empty list, so users of the field meet both states.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          // Null entries are kept in place, so [3, null, "7"] becomes [3, null, 7].
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item1 = null;
          } else {
            item1 = jsonParser.getValueAsInt();
          }
          collection1.add(item1);
        }
        instance.internshipQueryIds = collection1;
      } else {
        instance.internshipQueryIds = null;
      }
    } else if ("internship_query_labels".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each entry goes through getValueAsString, so null entries stay null and numeric
          // entries become their text form.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.internshipQueryLabels = collection1;
      } else {
        instance.internshipQueryLabels = null;
      }
    } else if ("is_guest".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for the string "true" or for a non-zero integer
      // such as 1, and false for false, 0 or null.
      instance.isGuest = jsonParser.getValueAsBoolean();
    } else if ("is_student".equals(fieldName)) {
      instance.isStudent = jsonParser.getValueAsBoolean();
    } else if ("login_required_msg".equals(fieldName)) {
      instance.loginRequiredMsg = jsonParser.getValueAsString(null);
    } else if ("query_box_sub_categories".equals(fieldName)) {
      // The nested mapper consumes the whole object and stops on its closing brace; a non-object
      // value such as null leaves the field null.
      instance.queryBoxSubCategories = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_internships".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO> collection1 = new ArrayList<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for any non-object entry, so [{...}, null] yields a
          // two-item list whose second item is null.
          GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO item1 = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_STUDENTINTERNSHIPSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.studentInternships = collection1;
      } else {
        instance.studentInternships = null;
      }
    } else if ("subject_dropdown_array".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO> collection1 = new ArrayList<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO item1 = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_SUBJECTDROPDOWNARRAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.subjectDropdownArray = collection1;
      } else {
        instance.subjectDropdownArray = null;
      }
    } else if ("subject_dropdown_form_label".equals(fieldName)) {
      instance.subjectDropdownFormLabel = jsonParser.getValueAsString(null);
    } else if ("subject_dropdown_form_placeholder".equals(fieldName)) {
      instance.subjectDropdownFormPlaceholder = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else {
      // Unmatched names go to the BaseResponse mapper, which is how the inherited fields get
      // filled. If that mapper ignores a name, the skipChildren in parse still steps over its
      // value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetFurtherAssistanceQueryBoxResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Callers pass false when they have already opened the object, as this method does when it
    // calls the parent mapper below.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Primitive fields are always written, so a response that lacked complaint_query_id is written
    // back with 0.
    jsonWriter.writeNumberField("complaint_query_id", object.complaintQueryId);
    // A null string is left out entirely rather than written as JSON null; the same holds for
    // every reference field below.
    if (object.complaintQueryLabel != null) {
      jsonWriter.writeStringField("complaint_query_label", object.complaintQueryLabel);
    }
    if (object.footerContactDetails != null) {
      jsonWriter.writeStringField("footer_contact_details", object.footerContactDetails);
    }
    if (object.footerHelperText != null) {
      jsonWriter.writeStringField("footer_helper_text", object.footerHelperText);
    }
    if (object.internshipFormLabel != null) {
      jsonWriter.writeStringField("internship_form_label", object.internshipFormLabel);
    }
    if (object.internshipFormPlaceholder != null) {
      jsonWriter.writeStringField("internship_form_placeholder", object.internshipFormPlaceholder);
    }
    List<Integer> lista = object.internshipQueryIds;
    // The list is written only when non-null, and null entries are dropped: [3, null, 7] is
    // written as [3,7], and an empty list is written as [].
    if (lista != null) {
      jsonWriter.writeFieldName("internship_query_ids");
      jsonWriter.writeStartArray();
      for (Integer element1 : lista) {
        if (element1 != null) {
          jsonWriter.writeNumber(element1);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> lista2 = object.internshipQueryLabels;
    if (lista2 != null) {
      jsonWriter.writeFieldName("internship_query_labels");
      jsonWriter.writeStartArray();
      for (String element1 : lista2) {
        if (element1 != null) {
          jsonWriter.writeString(element1);
        }
      }
      jsonWriter.writeEndArray();
    }
    jsonWriter.writeBooleanField("is_guest", object.isGuest);
    jsonWriter.writeBooleanField("is_student", object.isStudent);
    if (object.loginRequiredMsg != null) {
      jsonWriter.writeStringField("login_required_msg", object.loginRequiredMsg);
    }
    // true makes the nested mapper emit its own braces, since a complete object must follow the
    // field name.
    if (object.queryBoxSubCategories != null) {
      jsonWriter.writeFieldName("query_box_sub_categories");
      COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO__JSONOBJECTMAPPER.serialize(object.queryBoxSubCategories, jsonWriter, true);
    }
    List<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO> lista3 = object.studentInternships;
    if (lista3 != null) {
      jsonWriter.writeFieldName("student_internships");
      jsonWriter.writeStartArray();
      for (GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO element1 : lista3) {
        // Null elements are skipped here as well, so a list parsed with null entries is written
        // back shorter.
        if (element1 != null) {
          COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_STUDENTINTERNSHIPSDTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO> lista4 = object.subjectDropdownArray;
    if (lista4 != null) {
      jsonWriter.writeFieldName("subject_dropdown_array");
      jsonWriter.writeStartArray();
      for (GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO element1 : lista4) {
        if (element1 != null) {
          COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_SUBJECTDROPDOWNARRAYDTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.subjectDropdownFormLabel != null) {
      jsonWriter.writeStringField("subject_dropdown_form_label", object.subjectDropdownFormLabel);
    }
    if (object.subjectDropdownFormPlaceholder != null) {
      jsonWriter.writeStringField("subject_dropdown_form_placeholder", object.subjectDropdownFormPlaceholder);
    }
    if (object.title != null) {
      jsonWriter.writeStringField("title", object.title);
    }
    // Passing false makes the BaseResponse mapper add its fields to this still-open object. It
    // must run before writeEndObject, or those fields would fall outside the object.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
