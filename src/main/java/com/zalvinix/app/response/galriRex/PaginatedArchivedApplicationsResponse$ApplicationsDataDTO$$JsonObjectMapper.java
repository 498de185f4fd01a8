/*
 * Reads and writes one element of the applications_data array, an ApplicationsDataDTO, through
 * Jackson's streaming API for LoganSquare. parse steps through the element's keys, and parseField
 * copies each value into the matching public field. Three nested values go to the
 * BcsTrainingsDataDTO, BottomSheetDataDTO and JobSkillTrainingsDTO mappers. Keys that no branch
 * matches are left alone, and parse skips their values. serialize writes keys in alphabetical
 * order, leaves out null strings, objects and lists, and always writes the boolean fields.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$ApplicationsDataDTO$$JsonObjectMapper
    extends JsonMapper<ApplicationsDataDTO> {

  /**
   * The nested mappers are fetched once at class initialization and reused for every element of
   * every page.
   */
  private static final JsonMapper<BcsTrainingsDataDTO> bcsTrainingsDataDtoMapper =
      LoganSquare.mapperFor(BcsTrainingsDataDTO.class);

  private static final JsonMapper<JobSkillTrainingsDTO> jobSkillTrainingsDtoMapper =
      LoganSquare.mapperFor(JobSkillTrainingsDTO.class);

  private static final JsonMapper<BottomSheetDataDTO> bottomSheetDataDtoMapper =
      LoganSquare.mapperFor(BottomSheetDataDTO.class);

  @Override
  public ApplicationsDataDTO parse(JsonParser parser) throws IOException {
    ApplicationsDataDTO instance = new ApplicationsDataDTO();
    // The parser advances only when there is no current token. This lets the method work both on a
    // fresh parser and from the outer list loop, where the parser already rests on the element's
    // START_OBJECT.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // An element that is not an object, such as JSON null, returns null, and the outer list keeps
    // it as a null entry.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // After each field, skipChildren discards any nested object or array that parseField did not
    // consume, such as an unmatched key whose value is an object. This keeps the loop aligned on
    // key names.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationsDataDTO instance, String fieldName, JsonParser parser) throws IOException {
    // getValueAsString(null) returns null for a JSON null, an object or an array. For other scalar
    // values it returns their text.
    if ("applied_at".equals(fieldName)) {
      instance.appliedAt = parser.getValueAsString(null);
    } else if ("trainings_web_link".equals(fieldName)) {
      instance.trainingsWebLink = parser.getValueAsString(null);
    } else if ("internship_type".equals(fieldName)) {
      instance.internshipType = parser.getValueAsString(null);
    } else if ("employer_status".equals(fieldName)) {
      instance.employerStatus = parser.getValueAsString(null);
    } else if ("job_skill_trainings".equals(fieldName)) {
      // A value that is not an array, including null, sets the list to null rather than to an
      // empty list. An empty array gives an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JobSkillTrainingsDTO> collection0 = new ArrayList<JobSkillTrainingsDTO>();
        // Each element goes to the element mapper while the parser sits on its first token. Null
        // elements are added to the list as null.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          JobSkillTrainingsDTO object14 = jobSkillTrainingsDtoMapper.parse(parser);
          collection0.add(object14);
        }
        instance.jobSkillTrainings = collection0;
        return;
      }
      instance.jobSkillTrainings = null;
    } else if ("internship_status".equals(fieldName)) {
      instance.internshipStatus = parser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = parser.getValueAsString(null);
    } else if ("internship_expire_date".equals(fieldName)) {
      instance.internshipExpireDate = parser.getValueAsString(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = parser.getValueAsString(null);
    } else if ("profile".equals(fieldName)) {
      instance.profile = parser.getValueAsString(null);
    } else if ("apply_by".equals(fieldName)) {
      instance.applyBy = parser.getValueAsString(null);
    } else if ("is_bcs_training_purchased".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, including null.
      instance.bcsTrainingPurchased = parser.getValueAsBoolean();
    } else if ("is_expired".equals(fieldName)) {
      instance.expired = parser.getValueAsBoolean();
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = parser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = parser.getValueAsString(null);
    } else if ("rowId".equals(fieldName)) {
      instance.rowId = parser.getValueAsString(null);
    } else if ("segment".equals(fieldName)) {
      instance.segment = parser.getValueAsString(null);
    } else if ("unique_key".equals(fieldName)) {
      instance.uniqueKey = parser.getValueAsString(null);
    } else if ("to_show_tooltip".equals(fieldName)) {
      instance.showTooltip = parser.getValueAsBoolean();
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = parser.getValueAsString(null);
    } else if ("is_internchallenge".equals(fieldName)) {
      instance.internchallenge = parser.getValueAsBoolean();
    } else if ("application_count".equals(fieldName)) {
      // Read as text, so a numeric application_count of 3 is stored as the string "3".
      instance.applicationCount = parser.getValueAsString(null);
    } else if ("segment_tooltip".equals(fieldName)) {
      instance.segmentTooltip = parser.getValueAsString(null);
    } else if ("msg_tooltip".equals(fieldName)) {
      instance.msgTooltip = parser.getValueAsString(null);
    } else if ("internship_type_tooltip".equals(fieldName)) {
      instance.internshipTypeTooltip = parser.getValueAsString(null);
    } else if ("download_certificate_url".equals(fieldName)) {
      instance.downloadCertificateUrl = parser.getValueAsString(null);
    } else if ("job_url".equals(fieldName)) {
      instance.jobUrl = parser.getValueAsString(null);
    } else if ("bottom_sheet_data".equals(fieldName)) {
      // The nested mapper consumes the whole object and leaves the parser on its END_OBJECT, so
      // the skipChildren that follows does nothing. A JSON null leaves the field null.
      instance.bottomSheetData = bottomSheetDataDtoMapper.parse(parser);
    } else if ("label".equals(fieldName)) {
      instance.label = parser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = parser.getValueAsString(null);
    } else if ("download_certificate".equals(fieldName)) {
      instance.downloadCertificate = parser.getValueAsBoolean();
    } else if ("bcs_trainings_data".equals(fieldName)) {
      instance.bcsTrainingsData = bcsTrainingsDataDtoMapper.parse(parser);
    } else if ("to_flush".equals(fieldName)) {
      instance.toFlush = parser.getValueAsBoolean();
    } else if ("internship_url".equals(fieldName)) {
      instance.internshipUrl = parser.getValueAsString(null);
    } else if ("created_at".equals(fieldName)) {
      // There is no else branch. Unmatched keys change nothing here, and parse then skips their
      // values, so extra keys do not stop parsing.
      instance.createdAt = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationsDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller must already have opened an object for these
    // keys. The mappers in this package that call this one pass true.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Keys are written in alphabetical order, not in the order parseField checks them. Null
    // strings are left out entirely rather than written as JSON null.
    if (object.applicationCount != null) {
      generator.writeStringField("application_count", object.applicationCount);
    }
    if (object.applicationStatus != null) {
      generator.writeStringField("application_status", object.applicationStatus);
    }
    if (object.appliedAt != null) {
      generator.writeStringField("applied_at", object.appliedAt);
    }
    if (object.applyBy != null) {
      generator.writeStringField("apply_by", object.applyBy);
    }
    if (object.bcsTrainingsData != null) {
      generator.writeFieldName("bcs_trainings_data");
      bcsTrainingsDataDtoMapper.serialize(object.bcsTrainingsData, generator, true);
    }
    if (object.bottomSheetData != null) {
      generator.writeFieldName("bottom_sheet_data");
      bottomSheetDataDtoMapper.serialize(object.bottomSheetData, generator, true);
    }
    if (object.companyLogo != null) {
      generator.writeStringField("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      generator.writeStringField("company_name", object.companyName);
    }
    if (object.createdAt != null) {
      generator.writeStringField("created_at", object.createdAt);
    }
    // Booleans are written whether or not they were set, so a key missing from the input comes
    // back out as false.
    generator.writeBooleanField("download_certificate", object.downloadCertificate);
    if (object.downloadCertificateUrl != null) {
      generator.writeStringField("download_certificate_url", object.downloadCertificateUrl);
    }
    if (object.employerStatus != null) {
      generator.writeStringField("employer_status", object.employerStatus);
    }
    if (object.employmentType != null) {
      generator.writeStringField("employment_type", object.employmentType);
    }
    if (object.id != null) {
      generator.writeStringField("id", object.id);
    }
    if (object.internshipExpireDate != null) {
      generator.writeStringField("internship_expire_date", object.internshipExpireDate);
    }
    if (object.internshipStatus != null) {
      generator.writeStringField("internship_status", object.internshipStatus);
    }
    if (object.internshipType != null) {
      generator.writeStringField("internship_type", object.internshipType);
    }
    if (object.internshipTypeTooltip != null) {
      generator.writeStringField("internship_type_tooltip", object.internshipTypeTooltip);
    }
    if (object.internshipUrl != null) {
      generator.writeStringField("internship_url", object.internshipUrl);
    }
    generator.writeBooleanField("is_bcs_training_purchased", object.bcsTrainingPurchased);
    generator.writeBooleanField("is_expired", object.expired);
    generator.writeBooleanField("is_internchallenge", object.internchallenge);
    // A null list leaves the key out, while an empty list writes an empty array. So the difference
    // between a null value and an empty array in the input survives a round trip.
    List<JobSkillTrainingsDTO> collection0 = object.jobSkillTrainings;
    if (collection0 != null) {
      generator.writeFieldName("job_skill_trainings");
      generator.writeStartArray();
      for (JobSkillTrainingsDTO object1 : collection0) {
        // Null entries are skipped, so a list that held nulls after parsing is written back
        // shorter.
        if (object1 != null) {
          jobSkillTrainingsDtoMapper.serialize(object1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (object.jobTitle != null) {
      generator.writeStringField("job_title", object.jobTitle);
    }
    if (object.jobUrl != null) {
      generator.writeStringField("job_url", object.jobUrl);
    }
    if (object.label != null) {
      generator.writeStringField("label", object.label);
    }
    if (object.msgTooltip != null) {
      generator.writeStringField("msg_tooltip", object.msgTooltip);
    }
    if (object.profile != null) {
      generator.writeStringField("profile", object.profile);
    }
    if (object.rowId != null) {
      generator.writeStringField("rowId", object.rowId);
    }
    if (object.segment != null) {
      generator.writeStringField("segment", object.segment);
    }
    if (object.segmentTooltip != null) {
      generator.writeStringField("segment_tooltip", object.segmentTooltip);
    }
    generator.writeBooleanField("to_flush", object.toFlush);
    generator.writeBooleanField("to_show_tooltip", object.showTooltip);
    if (object.trainingsWebLink != null) {
      generator.writeStringField("trainings_web_link", object.trainingsWebLink);
    }
    if (object.uniqueKey != null) {
      generator.writeStringField("unique_key", object.uniqueKey);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
