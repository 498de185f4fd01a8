/*
 * Converts between JSON and PaginatedArchivedApplicationsResponse objects for LoganSquare, using
 * Jackson's streaming parser and generator. parse walks the top-level object one key at a time and
 * hands each value to parseField. parseField fills the matching public field, passes list elements
 * and the notification object to the nested DTO mappers, and sends any key it does not match to
 * the BaseResponse mapper. serialize writes this class's keys first, then lets the BaseResponse
 * mapper add its keys to the same open object, so the braces are written only here.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.NotificationDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$$JsonObjectMapper
    extends JsonMapper<PaginatedArchivedApplicationsResponse> {

  /**
   * Each mapper is looked up once when the class is initialized and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<BaseResponse> baseResponseMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<ApplicationsDataDTO> applicationsDataDtoMapper = LoganSquare.mapperFor(ApplicationsDataDTO.class);

  private static final JsonMapper<NotificationDTO> notificationDtoMapper = LoganSquare.mapperFor(NotificationDTO.class);

  @Override
  public PaginatedArchivedApplicationsResponse parse(JsonParser parser) throws IOException {
    PaginatedArchivedApplicationsResponse instance = new PaginatedArchivedApplicationsResponse();
    // A fresh parser has no current token yet, so it is moved once onto the first token. A parser
    // that is already positioned, as in a list loop, is left where it is.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Any value other than an object, such as JSON null, yields null. skipChildren passes over an
    // array value so the caller's position stays consistent.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Each round reads a key and moves onto its value. After parseField, skipChildren skips any
    // object or array the handler left unread, so the next nextToken lands on the following key.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaginatedArchivedApplicationsResponse instance, String fieldName, JsonParser parser) throws IOException {
    // A value that is not an array, for example null, makes the list null. Elements that are JSON
    // null come back from the element mapper as null and are kept in the list.
    if ("applications_data".equals(fieldName)) {
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ApplicationsDataDTO> collection0 = new ArrayList<ApplicationsDataDTO>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          ApplicationsDataDTO object2 = applicationsDataDtoMapper.parse(parser);
          collection0.add(object2);
        }
        instance.applicationsData = collection0;
        return;
      }
      instance.applicationsData = null;
    } else if ("current_page_number".equals(fieldName)) {
      instance.currentPageNumber = parser.getValueAsInt();
    } else if ("is_complete_application_data".equals(fieldName)) {
      instance.completeApplicationData = parser.getValueAsBoolean();
    } else if ("notification".equals(fieldName)) {
      instance.notification = notificationDtoMapper.parse(parser);
    } else if ("to_show_notification_message_on_dashboard".equals(fieldName)) {
      instance.showNotificationMessageOnDashboard = parser.getValueAsBoolean();
    } else if ("total_pages".equals(fieldName)) {
      instance.totalPages = parser.getValueAsInt();
    } else {
      // Keys not matched above fill BaseResponse's fields from the same object. If a key repeats,
      // the later value overwrites the earlier one.
      baseResponseMapper.parseField(instance, fieldName, parser);
    }
  }

  @Override
  public void serialize(PaginatedArchivedApplicationsResponse object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<ApplicationsDataDTO> collection0 = object.applicationsData;
    if (collection0 != null) {
      generator.writeFieldName("applications_data");
      generator.writeStartArray();
      for (ApplicationsDataDTO object1 : collection0) {
        // Null entries are skipped, so a parsed list of [{...}, null] is written back with one
        // element.
        if (object1 != null) {
          applicationsDataDtoMapper.serialize(object1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // Primitive fields are always written, so a response read without current_page_number is
    // written back with 0.
    generator.writeNumberField("current_page_number", object.currentPageNumber);
    generator.writeBooleanField("is_complete_application_data", object.completeApplicationData);
    if (object.notification != null) {
      generator.writeFieldName("notification");
      notificationDtoMapper.serialize(object.notification, generator, true);
    }
    generator.writeBooleanField("to_show_notification_message_on_dashboard", object.showNotificationMessageOnDashboard);
    generator.writeNumberField("total_pages", object.totalPages);
    // Passing false keeps BaseResponse from opening or closing its own object, so its keys join
    // this one before the closing brace.
    baseResponseMapper.serialize(object, generator, false);
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
