/*
 * Converts the specialization content object between JSON and its fields: plain strings, two
 * string lists, a list of bullet point objects and two nested objects. parse loops over the
 * object's name/value pairs and passes each to parseField, which dispatches on the exact key.
 * Nested objects and bullet point entries go to mappers looked up from LoganSquare. serialize
 * writes each non-null field back under the key it was read from, in a fixed order that does not
 * depend on the input's key order.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ApplicationSubmitResponse$SpecializationContentDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO> {
  /**
   * The three nested mappers are resolved once, at class initialisation, and reused by every call.
   * All parsing and writing of checkboxes, success_modal and bullet_points entries goes through
   * them.
   */
  private static final JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_SUCCESSMODALDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_CHECKBOXESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SpecializationContentDTO.CheckboxesDTO.class);
  private static final JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_BULLETPOINTSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO.class);

  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO();
    // A parser that has not been advanced has no current token yet, so it is moved to the first
    // one. A nested call already sits on its value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a string or any other non-object yields null. An array is skipped whole so the
    // caller's next token follows it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at this object's END_OBJECT. Nested objects are consumed by their own mappers,
    // which stop on their own closing token, so they never end this loop early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips object or array values of unrecognised keys. After array branches and nested
      // mappers the parser rests on a closing token, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The three numbered bullet strings are separate scalar keys and are independent of the
    // bullet_points array. A number here is stored as its text, and null, an object or an array
    // gives null.
    if ("bullet_point_1".equals(fieldName)) {
      instance.bulletPoint1 = jsonParser.getValueAsString(null);
    }
    else if ("bullet_point_2".equals(fieldName)) {
      instance.bulletPoint2 = jsonParser.getValueAsString(null);
    }
    else if ("bullet_point_3".equals(fieldName)) {
      instance.bulletPoint3 = jsonParser.getValueAsString(null);
    }
    else if ("bullet_points".equals(fieldName)) {
      // Each element is handed to the bullet point mapper while the parser sits on its
      // START_OBJECT. A JSON null element becomes a null entry, so [{"text":"a"}, null] gives two
      // entries. A non-array value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO> collection1 = new ArrayList<ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_BULLETPOINTSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.bulletPoints = collection1;
      } else {
        instance.bulletPoints = null;
      }
    }
    else if ("checkboxes".equals(fieldName)) {
      // The nested parse returns null for anything that is not an object, so "checkboxes": null or
      // "checkboxes": "x" leaves the field null. An array value is skipped by the nested parse
      // itself, which leaves the parser on its END_ARRAY so the loop continues with the next key.
      instance.checkboxes = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_CHECKBOXESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("companies_banner_mobile_url".equals(fieldName)) {
      instance.companiesBannerMobileUrl = jsonParser.getValueAsString(null);
    }
    else if ("companies_banner_url".equals(fieldName)) {
      instance.companiesBannerUrl = jsonParser.getValueAsString(null);
    }
    else if ("course_fee_discounted".equals(fieldName)) {
      // Fees are kept as strings, so 4999 in the JSON becomes "4999" and is later written back as
      // a JSON string rather than a number.
      instance.courseFeeDiscounted = jsonParser.getValueAsString(null);
    }
    else if ("course_fee_original".equals(fieldName)) {
      instance.courseFeeOriginal = jsonParser.getValueAsString(null);
    }
    else if ("degree_options".equals(fieldName)) {
      // Only an array fills the list; elements pass through getValueAsString, so [1, "BSc"] gives
      // "1", "BSc". Any other value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.degreeOptions = collection1;
      } else {
        instance.degreeOptions = null;
      }
    }
    else if ("emi".equals(fieldName)) {
      instance.emi = jsonParser.getValueAsString(null);
    }
    else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    }
    else if ("rating".equals(fieldName)) {
      // rating is read as text like the other scalars, so 4.5 is stored as "4.5".
      instance.rating = jsonParser.getValueAsString(null);
    }
    else if ("skills".equals(fieldName)) {
      // Same list rule as degree_options: [] gives an empty list and a non-array value gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.skills = collection1;
      } else {
        instance.skills = null;
      }
    }
    else if ("subheading".equals(fieldName)) {
      instance.subheading = jsonParser.getValueAsString(null);
    }
    else if ("success_modal".equals(fieldName)) {
      // Parsed by the nested mapper with the same rules as checkboxes: a non-object value gives
      // null.
      instance.successModal = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_SUCCESSMODALDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has opened the object and these keys are written
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lcbullet_point_1 = instance.bulletPoint1;
    if (lcbullet_point_1 != null) {
      jsonGenerator.writeStringField("bullet_point_1", lcbullet_point_1);
    }
    String lcbullet_point_2 = instance.bulletPoint2;
    if (lcbullet_point_2 != null) {
      jsonGenerator.writeStringField("bullet_point_2", lcbullet_point_2);
    }
    String lcbullet_point_3 = instance.bulletPoint3;
    if (lcbullet_point_3 != null) {
      jsonGenerator.writeStringField("bullet_point_3", lcbullet_point_3);
    }
    List<ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO> lcbullet_points = instance.bulletPoints;
    // A null list omits the key. Null entries are skipped, so a list of one item and one null
    // writes a single-element array.
    if (lcbullet_points != null) {
      jsonGenerator.writeFieldName("bullet_points");
      jsonGenerator.writeStartArray();
      for (ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO item: lcbullet_points) {
        if (item != null) {
          COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_BULLETPOINTSDTO__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The nested mapper is called with true, so the object gets its own braces after the field
    // name. A null field omits the key.
    if (instance.checkboxes != null) {
      jsonGenerator.writeFieldName("checkboxes");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_CHECKBOXESDTO__JSONOBJECTMAPPER.serialize(instance.checkboxes, jsonGenerator, true);
    }
    String lccompanies_banner_mobile_url = instance.companiesBannerMobileUrl;
    if (lccompanies_banner_mobile_url != null) {
      jsonGenerator.writeStringField("companies_banner_mobile_url", lccompanies_banner_mobile_url);
    }
    String lccompanies_banner_url = instance.companiesBannerUrl;
    if (lccompanies_banner_url != null) {
      jsonGenerator.writeStringField("companies_banner_url", lccompanies_banner_url);
    }
    String lccourse_fee_discounted = instance.courseFeeDiscounted;
    if (lccourse_fee_discounted != null) {
      jsonGenerator.writeStringField("course_fee_discounted", lccourse_fee_discounted);
    }
    String lccourse_fee_original = instance.courseFeeOriginal;
    if (lccourse_fee_original != null) {
      jsonGenerator.writeStringField("course_fee_original", lccourse_fee_original);
    }
    List<String> lcdegree_options = instance.degreeOptions;
    // Null strings in the list are not written, so the output array can be shorter than the stored
    // list.
    if (lcdegree_options != null) {
      jsonGenerator.writeFieldName("degree_options");
      jsonGenerator.writeStartArray();
      for (String item: lcdegree_options) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String lcemi = instance.emi;
    if (lcemi != null) {
      jsonGenerator.writeStringField("emi", lcemi);
    }
    String lcemployment_type = instance.employmentType;
    if (lcemployment_type != null) {
      jsonGenerator.writeStringField("employment_type", lcemployment_type);
    }
    String lcheading = instance.heading;
    if (lcheading != null) {
      jsonGenerator.writeStringField("heading", lcheading);
    }
    String lcphone = instance.phone;
    if (lcphone != null) {
      jsonGenerator.writeStringField("phone", lcphone);
    }
    String lcrating = instance.rating;
    if (lcrating != null) {
      jsonGenerator.writeStringField("rating", lcrating);
    }
    List<String> lcskills = instance.skills;
    // Same rule as degree_options: a null list omits the key and null elements are dropped.
    if (lcskills != null) {
      jsonGenerator.writeFieldName("skills");
      jsonGenerator.writeStartArray();
      for (String item: lcskills) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String lcsubheading = instance.subheading;
    if (lcsubheading != null) {
      jsonGenerator.writeStringField("subheading", lcsubheading);
    }
    // The nested mapper is called with true so the value is a complete object. A null modal omits
    // the key.
    if (instance.successModal != null) {
      jsonGenerator.writeFieldName("success_modal");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SPECIALIZATIONCONTENTDTO_SUCCESSMODALDTO__JSONOBJECTMAPPER.serialize(instance.successModal, jsonGenerator, true);
    }
    String lctype = instance.type;
    if (lctype != null) {
      jsonGenerator.writeStringField("type", lctype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
