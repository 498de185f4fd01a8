/*
 * Maps one job entry of student_experiences_job_data between JSON and
 * StudentExperiencesJobDataDTO. parse steps through the object's keys, and parseField copies each
 * known key into its field. The nested location object goes to the LocationDTO mapper fetched once
 * from LoganSquare, and unknown keys are dropped. serialize writes the same keys back, leaving out
 * null strings and a null location but always writing the id and the two flags.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AddOrUpdateExperienceDetailsResponse$StudentExperiencesJobDataDTO$$JsonObjectMapper extends JsonMapper<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO> {
  /**
   * Looked up once at class load and shared by parse and serialize for the location key.
   */
  private static final JsonMapper<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO> locationDTOMapper = LoganSquare.mapperFor(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO.class);

  @Override
  public AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO parse(JsonParser jsonParser) throws IOException {
    AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO instance = new AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Elements of the parent list that are not objects come back as null from here and are still
    // added to that list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a location value the parser already sits on its closing brace, so this skip does
      // nothing. It matters only for an object or array under a key parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    }
    else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.getValueAsString(null);
    }
    else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    }
    else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    }
    else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.getValueAsString(null);
    }
    else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // The JSON key id fills experienceId. getValueAsInt yields 0 for null or non-numeric text,
      // the same as an absent key.
      instance.experienceId = jsonParser.getValueAsInt();
    }
    else if ("is_on_going".equals(fieldName)) {
      // The flags take JSON true, a non-zero integer or the text "true" as true. Any other value,
      // or a missing key, leaves false.
      instance.isOnGoing = jsonParser.getValueAsBoolean();
    }
    else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    }
    else if ("location".equals(fieldName)) {
      // A null or non-object location stores null rather than an empty LocationDTO.
      instance.location = locationDTOMapper.parse(jsonParser);
    }
    else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    }
    else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
    else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
    }
    if (object.displayLocation != null) {
      jsonWriter.writeStringField("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonWriter.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonWriter.writeStringField("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonWriter.writeStringField("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonWriter.writeStringField("experience_type", object.experienceType);
    }
    // id and both flags are always written, so an entry parsed without them serializes with id 0
    // and false flags.
    jsonWriter.writeNumberField("id", object.experienceId);
    jsonWriter.writeBooleanField("is_on_going", object.isOnGoing);
    jsonWriter.writeBooleanField("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      jsonWriter.writeFieldName("location");
      // Passing true makes the location mapper write its own braces right after the field name.
      locationDTOMapper.serialize(object.location, jsonWriter, true);
    }
    if (object.profile != null) {
      jsonWriter.writeStringField("profile", object.profile);
    }
    if (object.startDate != null) {
      jsonWriter.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonWriter.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
