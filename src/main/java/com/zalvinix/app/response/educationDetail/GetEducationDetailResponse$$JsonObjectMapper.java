/*
 * Converts the education-detail JSON object into a GetEducationDetailResponse and back, using
 * Jackson's streaming parser and generator under LoganSquare's JsonMapper contract. parse checks
 * for an opening brace and hands each key and its value to parseField. parseField fills the
 * matching field, sends nested objects and list elements to the three DTO mappers held in static
 * fields, and passes any key it does not know to the BaseResponse mapper. serialize writes this
 * class's keys first, then lets the BaseResponse mapper add its own keys to the same object.
 */
package com.zalvinix.app.response.educationDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetEducationDetailResponse$$JsonObjectMapper
  extends JsonMapper<GetEducationDetailResponse>
{
  /**
   * These are looked up once when the class loads and are reused by every call: the first reads
   * the ralteZoHeaderMessage object and the third reads each element of
   * student_education_details_data.
   */
  private static final JsonMapper<GetEducationDetailResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetEducationDetailResponse.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<GetEducationDetailResponse.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetEducationDetailResponse.LastUpdatedAtDTO.class);
  private static final JsonMapper<GetEducationDetailResponse.StudentEducationDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetEducationDetailResponse.StudentEducationDetailsDataDTO.class);
  /**
   * Covers the keys declared on BaseResponse, both when parseField falls through and when
   * serialize adds the inherited fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  
  @Override
  public GetEducationDetailResponse parse(JsonParser parser)
    throws IOException
  {
    GetEducationDetailResponse response = new GetEducationDetailResponse();
    // A new parser has no current token yet, so it steps once onto the first token; a parser a
    // caller has already positioned, as for a nested value, is left where it is.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Anything but an opening brace, such as JSON null, a string or an array, yields null;
    // skipChildren passes a whole array so the caller's parser stays in step, and does nothing for
    // a scalar.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the key is read, then the parser steps onto its
    // value.
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(response, fieldName, parser);
      // If parseField left the parser on an object or array it did not read, as for an unknown
      // key, this jumps to the matching end so the next key is read correctly; after a nested
      // mapper has read up to the closing token it does nothing.
      parser.skipChildren();
    }
    return response;
  }
  
  @Override
  public void parseField(GetEducationDetailResponse response, String fieldName, JsonParser parser)
    throws IOException
  {
    // Keys must match the JsonField names exactly. buttonTextToDisplay and
    // ralteZoHeaderMessage are camelCase, while the rest use snake_case.
    if ("buttonTextToDisplay".equals(fieldName))
    {
      // getValueAsString gives text for any scalar and null for JSON null or a nested structure,
      // so a number 5 here becomes "5".
      response.buttonTextToDisplay = parser.getValueAsString(null);
      return;
    }
    if ("header".equals(fieldName))
    {
      response.header = parser.getValueAsString(null);
      return;
    }
    if ("ralteZoHeaderMessage".equals(fieldName))
    {
      response.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(parser);
      return;
    }
    if ("is_complete".equals(fieldName))
    {
      // getBooleanValue throws unless the token is true or false; an absent key leaves the field
      // false.
      response.isComplete = parser.getBooleanValue();
      return;
    }
    if ("is_diploma_details_available".equals(fieldName))
    {
      response.isDiplomaDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("is_pg_details_available".equals(fieldName))
    {
      response.isPgDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("is_phd_details_available".equals(fieldName))
    {
      response.isPhdDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("is_secondary_details_available".equals(fieldName))
    {
      response.isSecondaryDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("is_senior_secondary_details_available".equals(fieldName))
    {
      response.isSeniorSecondaryDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("is_ug_details_available".equals(fieldName))
    {
      response.isUgDetailsAvailable = parser.getBooleanValue();
      return;
    }
    if ("last_updated_at".equals(fieldName))
    {
      response.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(parser);
      return;
    }
    if ("profile_msg".equals(fieldName))
    {
      response.profileMsg = parser.getValueAsString(null);
      return;
    }
    if ("profile_status".equals(fieldName))
    {
      response.profileStatus = parser.getValueAsString(null);
      return;
    }
    if ("student_education_details_data".equals(fieldName))
    {
      // Only a JSON array fills the list, and each nextToken lands on the first token of the next
      // element.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        ArrayList<GetEducationDetailResponse.StudentEducationDetailsDataDTO> list = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY)
        {
          // A non-object element such as null comes back as null and is still added, so [{...},
          // null] gives a list of size 2.
          list.add(COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER.parse(parser));
        }
        response.studentEducationDetailsData = list;
        return;
      }
      // Any other value, including null or a lone object, leaves the list null; parse then skips a
      // lone object.
      response.studentEducationDetailsData = null;
      return;
    }
    parentObjectMapper.parseField(response, fieldName, parser);
  }
  
  @Override
  public void serialize(GetEducationDetailResponse response, JsonGenerator generator, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Strings and nested objects are written only when non-null, so unset fields are left out
    // rather than written as null.
    if (response.buttonTextToDisplay != null) {
      generator.writeStringField("buttonTextToDisplay", response.buttonTextToDisplay);
    }
    if (response.header != null) {
      generator.writeStringField("header", response.header);
    }
    if (response.internshipDetailHeaderMessage != null)
    {
      generator.writeFieldName("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(response.internshipDetailHeaderMessage, generator, true);
    }
    // The seven primitive flags are always written, and are false when never set.
    generator.writeBooleanField("is_complete", response.isComplete);
    generator.writeBooleanField("is_diploma_details_available", response.isDiplomaDetailsAvailable);
    generator.writeBooleanField("is_pg_details_available", response.isPgDetailsAvailable);
    generator.writeBooleanField("is_phd_details_available", response.isPhdDetailsAvailable);
    generator.writeBooleanField("is_secondary_details_available", response.isSecondaryDetailsAvailable);
    generator.writeBooleanField("is_senior_secondary_details_available", response.isSeniorSecondaryDetailsAvailable);
    generator.writeBooleanField("is_ug_details_available", response.isUgDetailsAvailable);
    if (response.lastUpdatedAt != null)
    {
      generator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(response.lastUpdatedAt, generator, true);
    }
    if (response.profileMsg != null) {
      generator.writeStringField("profile_msg", response.profileMsg);
    }
    if (response.profileStatus != null) {
      generator.writeStringField("profile_status", response.profileStatus);
    }
    List<GetEducationDetailResponse.StudentEducationDetailsDataDTO> list = response.studentEducationDetailsData;
    if (list != null)
    {
      generator.writeFieldName("student_education_details_data");
      generator.writeStartArray();
      Iterator<GetEducationDetailResponse.StudentEducationDetailsDataDTO> iterator = list.iterator();
      while (iterator.hasNext())
      {
        GetEducationDetailResponse.StudentEducationDetailsDataDTO detailsData = iterator.next();
        // Null entries are skipped, so a list read from [{...}, null] is written back as a
        // one-element array.
        if (detailsData != null) {
          COM_ZALVINIX_APP_RESPONSE_EDUCATIONDETAIL_GETEDUCATIONDETAILRESPONSE_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER.serialize(detailsData, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // Passing false writes the BaseResponse fields into this same object, after this class's keys,
    // with no extra braces.
    parentObjectMapper.serialize(response, generator, false);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
