/*
 * Reads and writes one element of the student_education_details_data array as a
 * StudentEducationDetailsDataDTO. For each element, the parent mapper calls parse with the parser
 * already on the element's first token. parse loops over the keys and passes each value to
 * parseField, which stores every one of the nineteen keys as a String, whatever its JSON type.
 * serialize writes back only the fields that are non-null, as string values. Keys this mapper does
 * not know are dropped, so they are neither kept nor written back.
 */
package com.zalvinix.app.response.educationDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetEducationDetailResponse$StudentEducationDetailsDataDTO$$JsonObjectMapper
  extends JsonMapper<GetEducationDetailResponse.StudentEducationDetailsDataDTO>
{
  @Override
  public GetEducationDetailResponse.StudentEducationDetailsDataDTO parse(JsonParser parser)
    throws IOException
  {
    // Uses the public no-argument constructor; parse returns a fresh instance per element, so list
    // entries never share state.
    GetEducationDetailResponse.StudentEducationDetailsDataDTO detailsData = new GetEducationDetailResponse.StudentEducationDetailsDataDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // An element that is not an object, such as null or a number, yields null, and the parent adds
    // that null to its list.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(detailsData, fieldName, parser);
      // Steps over any object or array value that parseField did not read, so the loop's next
      // nextToken lands on the next key or the closing brace.
      parser.skipChildren();
    }
    return detailsData;
  }
  
  @Override
  public void parseField(GetEducationDetailResponse.StudentEducationDetailsDataDTO detailsData, String fieldName, JsonParser parser)
    throws IOException
  {
    // getValueAsString gives text for any scalar, so a numeric id 42 is stored as "42"; a JSON
    // null or a nested object gives null.
    if ("board".equals(fieldName))
    {
      detailsData.board = parser.getValueAsString(null);
      return;
    }
    if ("college".equals(fieldName))
    {
      detailsData.college = parser.getValueAsString(null);
      return;
    }
    if ("college_details_last_updated".equals(fieldName))
    {
      detailsData.collegeDetailsLastUpdated = parser.getValueAsString(null);
      return;
    }
    if ("degree".equals(fieldName))
    {
      detailsData.degree = parser.getValueAsString(null);
      return;
    }
    if ("degree_id".equals(fieldName))
    {
      detailsData.degreeId = parser.getValueAsString(null);
      return;
    }
    if ("degree_status".equals(fieldName))
    {
      detailsData.degreeStatus = parser.getValueAsString(null);
      return;
    }
    if ("degree_type".equals(fieldName))
    {
      detailsData.degreeType = parser.getValueAsString(null);
      return;
    }
    if ("education_type".equals(fieldName))
    {
      detailsData.educationType = parser.getValueAsString(null);
      return;
    }
    // Years are kept as text, so both 2019 and "2019" become "2019", and serialize always writes
    // them back quoted.
    if ("end_year".equals(fieldName))
    {
      detailsData.endYear = parser.getValueAsString(null);
      return;
    }
    if ("id".equals(fieldName))
    {
      detailsData.id = parser.getValueAsString(null);
      return;
    }
    if ("institute_id".equals(fieldName))
    {
      detailsData.instituteId = parser.getValueAsString(null);
      return;
    }
    // is_pursuing is a String, not a boolean, so JSON true becomes "true" and is written back as
    // the string "true".
    if ("is_pursuing".equals(fieldName))
    {
      detailsData.isPursuing = parser.getValueAsString(null);
      return;
    }
    if ("performance".equals(fieldName))
    {
      detailsData.performance = parser.getValueAsString(null);
      return;
    }
    if ("performance_scale".equals(fieldName))
    {
      detailsData.performanceScale = parser.getValueAsString(null);
      return;
    }
    if ("school".equals(fieldName))
    {
      detailsData.school = parser.getValueAsString(null);
      return;
    }
    if ("start_year".equals(fieldName))
    {
      detailsData.startYear = parser.getValueAsString(null);
      return;
    }
    if ("stream".equals(fieldName))
    {
      detailsData.stream = parser.getValueAsString(null);
      return;
    }
    if ("stream_id".equals(fieldName))
    {
      detailsData.streamId = parser.getValueAsString(null);
      return;
    }
    // An unmatched key does not reach any other mapper: it is ignored, and its value is skipped by
    // parse.
    if ("type".equals(fieldName)) {
      detailsData.type = parser.getValueAsString(null);
    }
  }
  
  @Override
  public void serialize(GetEducationDetailResponse.StudentEducationDetailsDataDTO detailsData, JsonGenerator generator, boolean writeStartAndEnd)
    throws IOException
  {
    // The parent mapper passes true for each array element, so every element is written as its own
    // braced object.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null fields are left out, so an element with every field null is written as {}.
    if (detailsData.board != null) {
      generator.writeStringField("board", detailsData.board);
    }
    if (detailsData.college != null) {
      generator.writeStringField("college", detailsData.college);
    }
    if (detailsData.collegeDetailsLastUpdated != null) {
      generator.writeStringField("college_details_last_updated", detailsData.collegeDetailsLastUpdated);
    }
    if (detailsData.degree != null) {
      generator.writeStringField("degree", detailsData.degree);
    }
    if (detailsData.degreeId != null) {
      generator.writeStringField("degree_id", detailsData.degreeId);
    }
    if (detailsData.degreeStatus != null) {
      generator.writeStringField("degree_status", detailsData.degreeStatus);
    }
    if (detailsData.degreeType != null) {
      generator.writeStringField("degree_type", detailsData.degreeType);
    }
    if (detailsData.educationType != null) {
      generator.writeStringField("education_type", detailsData.educationType);
    }
    if (detailsData.endYear != null) {
      generator.writeStringField("end_year", detailsData.endYear);
    }
    if (detailsData.id != null) {
      generator.writeStringField("id", detailsData.id);
    }
    if (detailsData.instituteId != null) {
      generator.writeStringField("institute_id", detailsData.instituteId);
    }
    if (detailsData.isPursuing != null) {
      generator.writeStringField("is_pursuing", detailsData.isPursuing);
    }
    if (detailsData.performance != null) {
      generator.writeStringField("performance", detailsData.performance);
    }
    if (detailsData.performanceScale != null) {
      generator.writeStringField("performance_scale", detailsData.performanceScale);
    }
    if (detailsData.school != null) {
      generator.writeStringField("school", detailsData.school);
    }
    if (detailsData.startYear != null) {
      generator.writeStringField("start_year", detailsData.startYear);
    }
    if (detailsData.stream != null) {
      generator.writeStringField("stream", detailsData.stream);
    }
    if (detailsData.streamId != null) {
      generator.writeStringField("stream_id", detailsData.streamId);
    }
    if (detailsData.type != null) {
      generator.writeStringField("type", detailsData.type);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
