/*
 * Maps a GetElroVanResponse to and from JSON using Jackson's streaming parser and generator. parse
 * walks the top-level object one key at a time and hands each value to parseField. parseField
 * fills the matching field, sends nested objects and object arrays to the DTO mappers, and passes
 * any key it does not know to the BaseResponse mapper. serialize writes this class's non-null
 * fields and both booleans, then the parent's fields, all inside one JSON object. The four mappers
 * are looked up once, when the class loads, and are shared by every call.
 */
package com.zalvinix.app.response.elroVan;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

public final class GetElroVanResponse$$JsonObjectMapper extends JsonMapper<GetElroVanResponse> {
  /**
   * BaseResponse's mapper fills and writes the inherited fields, so one JSON object can carry both
   * this class's keys and the parent's keys.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * The nested mappers parse from the parser's current token and stop on that value's closing
   * token, so parseField can use them mid-stream.
   */
  private static final JsonMapper<GetElroVanResponse.JunkEmailDomainNamesDTO> JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetElroVanResponse.JunkEmailDomainNamesDTO.class);
  private static final JsonMapper<GetElroVanResponse.FamilyDetailsDTO> FAMILYDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetElroVanResponse.FamilyDetailsDTO.class);
  private static final JsonMapper<GetElroVanResponse.ErrorThrownDTO> ERRORTHROWNDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetElroVanResponse.ErrorThrownDTO.class);

  @Override
  public GetElroVanResponse parse(JsonParser jsonParser) throws IOException {
    GetElroVanResponse instance = new GetElroVanResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one; when this is
    // called nested, the parser already sits on START_OBJECT and is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and ends on the last token of that field's value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, which is the token parseField expects to be current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, for example an unknown key the parent
      // ignores, this jumps to its closing token so the next nextToken lands on a key; on scalars
      // or closing tokens it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetElroVanResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The array is read element by element until END_ARRAY; any other value, including JSON null,
    // sets the list to null rather than an empty list.
    if ("bullets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is kept as a null entry, so ["a", null] parses to a list of size
          // 2.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.bullets = collection1;
      } else {
        instance.bullets = null;
      }
    } else if ("certificate_image_url".equals(fieldName)) {
      instance.certificateImageUrl = jsonParser.getValueAsString(null);
    } else if ("college".equals(fieldName)) {
      instance.college = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("errorThrown".equals(fieldName)) {
      // The nested mapper reads the object and returns null when the value is not an object.
      instance.errorThrown7 = ERRORTHROWNDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("family_details".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetElroVanResponse.FamilyDetailsDTO> collection1 = new ArrayList<GetElroVanResponse.FamilyDetailsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element's parse starts on that element's first token; a null element comes back
          // as null and is still added to the list.
          collection1.add(FAMILYDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.familyDetails = collection1;
      } else {
        instance.familyDetails = null;
      }
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("get_bullet_heading".equals(fieldName)) {
      instance.bulletHeading = jsonParser.getValueAsString(null);
    } else if ("get_bullet_sub_heading".equals(fieldName)) {
      instance.bulletSubHeading = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("internship_profile".equals(fieldName)) {
      instance.internshipProfile = jsonParser.getValueAsString(null);
    } else if ("junk_email_domain_names".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetElroVanResponse.JunkEmailDomainNamesDTO> collection1 = new ArrayList<GetElroVanResponse.JunkEmailDomainNamesDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.junkEmailDomainNames = collection1;
      } else {
        instance.junkEmailDomainNames = null;
      }
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("link_to_share".equals(fieldName)) {
      instance.linkToShare = jsonParser.getValueAsString(null);
    } else if ("student_email".equals(fieldName)) {
      instance.studentEmail = jsonParser.getValueAsString(null);
    } else if ("success_heading".equals(fieldName)) {
      instance.successHeading = jsonParser.getValueAsString(null);
    } else if ("to_enable_family_sharing".equals(fieldName)) {
      // JSON true gives true, and a value that cannot be read as a boolean gives false, so a
      // missing or null flag stays false.
      instance.enableFamilySharing = jsonParser.getValueAsBoolean();
    } else if ("to_show_edit_details".equals(fieldName)) {
      instance.showEditDetails = jsonParser.getValueAsBoolean();
    } else if ("unlock_certificate_text".equals(fieldName)) {
      instance.unlockCertificateText = jsonParser.getValueAsString(null);
    } else {
      // Keys not listed here go to the parent mapper, which ignores any key it does not know.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetElroVanResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Nested callers pass false when they have already opened the object, so only the outermost
    // call writes the braces.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out entirely instead of being written as JSON null.
    if (object.bullets != null) {
      jsonWriter.writeFieldName("bullets");
      jsonWriter.writeStartArray();
      for (String element : object.bullets) {
        // Null elements are dropped, so a parsed list [a, null, b] is written back as ["a","b"]
        // and does not round-trip unchanged.
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.certificateImageUrl != null) {
      jsonWriter.writeStringField("certificate_image_url", object.certificateImageUrl);
    }
    if (object.college != null) {
      jsonWriter.writeStringField("college", object.college);
    }
    if (object.companyName != null) {
      jsonWriter.writeStringField("company_name", object.companyName);
    }
    if (object.errorThrown7 != null) {
      jsonWriter.writeFieldName("errorThrown");
      // true is passed because the nested value needs its own braces after the key.
      ERRORTHROWNDTO__JSONOBJECTMAPPER.serialize(object.errorThrown7, jsonWriter, true);
    }
    if (object.familyDetails != null) {
      jsonWriter.writeFieldName("family_details");
      jsonWriter.writeStartArray();
      for (GetElroVanResponse.FamilyDetailsDTO element : object.familyDetails) {
        if (element != null) {
          FAMILYDETAILSDTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.firstName != null) {
      jsonWriter.writeStringField("first_name", object.firstName);
    }
    if (object.bulletHeading != null) {
      jsonWriter.writeStringField("get_bullet_heading", object.bulletHeading);
    }
    if (object.bulletSubHeading != null) {
      jsonWriter.writeStringField("get_bullet_sub_heading", object.bulletSubHeading);
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    if (object.internshipProfile != null) {
      jsonWriter.writeStringField("internship_profile", object.internshipProfile);
    }
    if (object.junkEmailDomainNames != null) {
      jsonWriter.writeFieldName("junk_email_domain_names");
      jsonWriter.writeStartArray();
      for (GetElroVanResponse.JunkEmailDomainNamesDTO element : object.junkEmailDomainNames) {
        if (element != null) {
          JUNKEMAILDOMAINNAMESDTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.lastName != null) {
      jsonWriter.writeStringField("last_name", object.lastName);
    }
    if (object.linkToShare != null) {
      jsonWriter.writeStringField("link_to_share", object.linkToShare);
    }
    if (object.studentEmail != null) {
      jsonWriter.writeStringField("student_email", object.studentEmail);
    }
    if (object.successHeading != null) {
      jsonWriter.writeStringField("success_heading", object.successHeading);
    }
    // Primitive flags have no null state, so both are always written, false included.
    jsonWriter.writeBooleanField("to_enable_family_sharing", object.enableFamilySharing);
    jsonWriter.writeBooleanField("to_show_edit_details", object.showEditDetails);
    if (object.unlockCertificateText != null) {
      jsonWriter.writeStringField("unlock_certificate_text", object.unlockCertificateText);
    }
  // false makes the parent write its fields into this object, after this class's keys, without a
  // second pair of braces.
  parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
