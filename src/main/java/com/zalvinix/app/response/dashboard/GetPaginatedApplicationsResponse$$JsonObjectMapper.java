/*
 * Converts the paged dashboard payload between JSON and GetPaginatedApplicationsResponse using
 * Jackson's streaming parser and generator. parse checks for an opening brace, then walks the
 * object key by key and hands each value to parseField. parseField either fills a field directly
 * or passes the value to one of the nested DTO mappers held in the static fields, and it sends
 * keys it does not list to the BaseResponse mapper. serialize writes the same keys in the same
 * order, then lets the BaseResponse mapper add its fields before the object is closed. The class
 * keeps no mutable state of its own.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse> {
  /**
   * Mapper for the superclass. parseField sends it every key not matched here, and serialize calls
   * it with writeStartAndEnd false so the inherited fields go into this object rather than into a
   * separate one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Each nested mapper is looked up once through LoganSquare.mapperFor when the class loads, then
   * reused for every element and nested object of its type.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ApplicationsDataDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO> connectBannerDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ConnectBannerDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO> isProNudgeDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAdsDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.TrainingsAdsDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO> notificationDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.NotificationDTO.class);

  /**
   * Returns null rather than an instance when the value is not a JSON object, such as a literal
   * null or an array; an array is first skipped to its end so the caller's parser stays aligned.
   * At the start of a stream the current token is still null, so the first nextToken steps onto
   * the opening brace. On an empty stream the token stays null and the result is null.
   */
  @Override
  public GetPaginatedApplicationsResponse parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse instance = new GetPaginatedApplicationsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass begins on a FIELD_NAME token and the loop stops at the matching END_OBJECT, so {}
    // yields an instance with every field at its default: 0, false or null.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, such as an unmatched key
      // holding an object, so the next nextToken lands on the following key. After a nested mapper
      // has consumed its object this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * The parser is already on the value when this is called. A key that appears twice overwrites
   * the earlier value.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applications_data".equals(fieldName)) {
      // Anything other than an array, including null, sets the list to null, while [] gives an
      // empty list, so the two cases stay distinguishable after parsing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsDataList = new ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO>();
        // Each nextToken steps onto one element. The element mapper returns null for non-object
        // entries such as null or 5, and those nulls are added to the list as they are.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPaginatedApplicationsResponse.ApplicationsDataDTO object = applicationsDataDtoMapper.parse(jsonParser);
          applicationsDataList.add(object);
        }
        instance.applicationsData = applicationsDataList;
      } else {
        instance.applicationsData = null;
      }
    } else if ("connect_banner".equals(fieldName)) {
      instance.connectBanner = connectBannerDtoMapper.parse(jsonParser);
    } else if ("connect_banner_position".equals(fieldName)) {
      // getValueAsInt reads a number, turns numeric text such as "3" into 3, and yields 0 for null
      // or for text it cannot parse.
      instance.connectBannerPosition = jsonParser.getValueAsInt();
    } else if ("current_page_number".equals(fieldName)) {
      instance.currentPageNumber = jsonParser.getValueAsInt();
    } else if ("is_complete_application_data".equals(fieldName)) {
      // getValueAsBoolean yields false for null and for values it cannot read as a boolean.
      instance.isCompleteApplicationData = jsonParser.getValueAsBoolean();
    } else if ("is_elegible_for_is_pro".equals(fieldName)) {
      // The JSON key is spelled is_elegible_for_is_pro here and in serialize, unlike the field
      // name; both strings must stay identical for the value to round-trip.
      instance.isEligibleForIsPro = jsonParser.getValueAsBoolean();
    } else if ("is_from_parser".equals(fieldName)) {
      instance.isFromParser = jsonParser.getValueAsBoolean();
    } else if ("is_pro_nudge_data".equals(fieldName)) {
      instance.isProNudgeData = isProNudgeDataDtoMapper.parse(jsonParser);
    } else if ("is_pro_student".equals(fieldName)) {
      instance.isProStudent = jsonParser.getValueAsBoolean();
    } else if ("notification".equals(fieldName)) {
      instance.notification = notificationDtoMapper.parse(jsonParser);
    } else if ("recommended_trainings_heading".equals(fieldName)) {
      instance.recommendedTrainingsHeading = jsonParser.getValueAsString(null);
    } else if ("to_show_notification_message_on_dashboard".equals(fieldName)) {
      instance.toShowNotificationMessageOnDashboard = jsonParser.getValueAsBoolean();
    } else if ("total_email_credit".equals(fieldName)) {
      instance.totalEmailCredit = jsonParser.getValueAsInt();
    } else if ("total_pages".equals(fieldName)) {
      instance.totalPages = jsonParser.getValueAsInt();
    } else if ("trainings_ads".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAdsList = new ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPaginatedApplicationsResponse.TrainingsAdsDTO object = trainingsAdsDtoMapper.parse(jsonParser);
          trainingsAdsList.add(object);
        }
        instance.trainingsAds = trainingsAdsList;
      } else {
        instance.trainingsAds = null;
      }
    } else if ("trainings_ads_position".equals(fieldName)) {
      instance.trainingsAdsPosition = jsonParser.getValueAsInt();
    } else if ("unlock_email_credit_left".equals(fieldName)) {
      instance.unlockEmailCreditLeft = jsonParser.getValueAsInt();
    } else if ("unlocked_email_count".equals(fieldName)) {
      instance.unlockedEmailCount = jsonParser.getValueAsInt();
    } else {
      // Every key not matched above reaches the BaseResponse mapper with the parser still on its
      // value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can embed them in an
   * object it opened itself. Object, list and string fields are written only when non-null, but
   * int and boolean fields always are, so a response parsed from {} writes back
   * "connect_banner_position":0, "current_page_number":0 and so on.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsData = object.applicationsData;
    if (applicationsData != null) {
      jsonWriter.writeFieldName("applications_data");
      jsonWriter.writeStartArray();
      for (GetPaginatedApplicationsResponse.ApplicationsDataDTO element : applicationsData) {
        // Null elements are dropped, so a list parsed from [null, {}] writes back as a one-element
        // array.
        if (element != null) {
          applicationsDataDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (object.connectBanner != null) {
      jsonWriter.writeFieldName("connect_banner");
      connectBannerDtoMapper.serialize(object.connectBanner, jsonWriter, true);
    }

    jsonWriter.writeNumberField("connect_banner_position", object.connectBannerPosition);
    jsonWriter.writeNumberField("current_page_number", object.currentPageNumber);
    jsonWriter.writeBooleanField("is_complete_application_data", object.isCompleteApplicationData);
    jsonWriter.writeBooleanField("is_elegible_for_is_pro", object.isEligibleForIsPro);
    jsonWriter.writeBooleanField("is_from_parser", object.isFromParser);
    if (object.isProNudgeData != null) {
      jsonWriter.writeFieldName("is_pro_nudge_data");
      isProNudgeDataDtoMapper.serialize(object.isProNudgeData, jsonWriter, true);
    }

    jsonWriter.writeBooleanField("is_pro_student", object.isProStudent);
    if (object.notification != null) {
      jsonWriter.writeFieldName("notification");
      notificationDtoMapper.serialize(object.notification, jsonWriter, true);
    }

    String recommendedTrainingsHeading = object.recommendedTrainingsHeading;
    if (recommendedTrainingsHeading != null) {
      jsonWriter.writeStringField("recommended_trainings_heading", recommendedTrainingsHeading);
    }
    jsonWriter.writeBooleanField("to_show_notification_message_on_dashboard", object.toShowNotificationMessageOnDashboard);
    jsonWriter.writeNumberField("total_email_credit", object.totalEmailCredit);
    jsonWriter.writeNumberField("total_pages", object.totalPages);
    List<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAds = object.trainingsAds;
    if (trainingsAds != null) {
      jsonWriter.writeFieldName("trainings_ads");
      jsonWriter.writeStartArray();
      for (GetPaginatedApplicationsResponse.TrainingsAdsDTO element : trainingsAds) {
        if (element != null) {
          trainingsAdsDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    jsonWriter.writeNumberField("trainings_ads_position", object.trainingsAdsPosition);
    jsonWriter.writeNumberField("unlock_email_credit_left", object.unlockEmailCreditLeft);
    jsonWriter.writeNumberField("unlocked_email_count", object.unlockedEmailCount);
    // Runs before writeEndObject so the inherited fields end up inside this object's braces.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
