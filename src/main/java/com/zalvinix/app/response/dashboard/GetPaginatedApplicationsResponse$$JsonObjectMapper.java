package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * LoganSquare mapper for the page response. It handles this class's own keys and passes every
 * other key, including BaseResponse fields, to the parent mapper.
 */
public final class GetPaginatedApplicationsResponse$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse> {
  /**
   * Nested mappers are looked up once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ApplicationsDataDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO> connectBannerDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ConnectBannerDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.IsProNudgeDataDTO> isProNudgeDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.IsProNudgeDataDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAdsDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.TrainingsAdsDTO.class);

  private static final JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO> notificationDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.NotificationDTO.class);

  /**
   * Returns null, not an empty instance, when the current value is not a JSON object, for example
   * a JSON null or an array. Callers must handle that.
   */
  @Override
  public GetPaginatedApplicationsResponse parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse instance = new GetPaginatedApplicationsResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Reads key and value pairs until the END_OBJECT of this object. A repeated key overwrites the
    // earlier value, and for lists the whole list is replaced.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetPaginatedApplicationsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applications_data".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null rather than keeping an
      // earlier value.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsDataList = new ArrayList<GetPaginatedApplicationsResponse.ApplicationsDataDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list length
          // matches the JSON array length.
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
      instance.connectBannerPosition = jsonParser.L();
    } else if ("current_page_number".equals(fieldName)) {
      instance.currentPageNumber = jsonParser.L();
    } else if ("is_complete_application_data".equals(fieldName)) {
      instance.isCompleteApplicationData = jsonParser.z();
    } else if ("is_elegible_for_is_pro".equals(fieldName)) {
      instance.isEligibleForIsPro = jsonParser.z();
    } else if ("is_from_parser".equals(fieldName)) {
      instance.isFromParser = jsonParser.z();
    } else if ("is_pro_nudge_data".equals(fieldName)) {
      instance.isProNudgeData = isProNudgeDataDtoMapper.parse(jsonParser);
    } else if ("is_pro_student".equals(fieldName)) {
      instance.isProStudent = jsonParser.z();
    } else if ("notification".equals(fieldName)) {
      instance.notification = notificationDtoMapper.parse(jsonParser);
    } else if ("recommended_trainings_heading".equals(fieldName)) {
      instance.recommendedTrainingsHeading = jsonParser.k0(null);
    } else if ("to_show_notification_message_on_dashboard".equals(fieldName)) {
      instance.toShowNotificationMessageOnDashboard = jsonParser.z();
    } else if ("total_email_credit".equals(fieldName)) {
      instance.totalEmailCredit = jsonParser.L();
    } else if ("total_pages".equals(fieldName)) {
      instance.totalPages = jsonParser.L();
    } else if ("trainings_ads".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAdsList = new ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          GetPaginatedApplicationsResponse.TrainingsAdsDTO object = trainingsAdsDtoMapper.parse(jsonParser);
          trainingsAdsList.add(object);
        }
        instance.trainingsAds = trainingsAdsList;
      } else {
        instance.trainingsAds = null;
      }
    } else if ("trainings_ads_position".equals(fieldName)) {
      instance.trainingsAdsPosition = jsonParser.L();
    } else if ("unlock_email_credit_left".equals(fieldName)) {
      instance.unlockEmailCreditLeft = jsonParser.L();
    } else if ("unlocked_email_count".equals(fieldName)) {
      instance.unlockedEmailCount = jsonParser.L();
    } else {
      // Any key without its own branch above ends up here. A new field needs a branch before this
      // else, or it is handed to BaseResponse and lost.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Null references are omitted, while ints and booleans are always written. A round trip
   * therefore turns an absent number into an explicit 0 and an absent flag into false.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    List<GetPaginatedApplicationsResponse.ApplicationsDataDTO> applicationsData = object.applicationsData;
    if (applicationsData != null) {
      jsonWriter.k("applications_data");
      jsonWriter.G();
      for (GetPaginatedApplicationsResponse.ApplicationsDataDTO element : applicationsData) {
        // Null entries are skipped, so a list that held nulls after parsing comes back shorter.
        if (element != null) {
          applicationsDataDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.i();
    }

    if (object.connectBanner != null) {
      jsonWriter.k("connect_banner");
      connectBannerDtoMapper.serialize(object.connectBanner, jsonWriter, true);
    }

    jsonWriter.E("connect_banner_position", object.connectBannerPosition);
    jsonWriter.E("current_page_number", object.currentPageNumber);
    jsonWriter.f("is_complete_application_data", object.isCompleteApplicationData);
    jsonWriter.f("is_elegible_for_is_pro", object.isEligibleForIsPro);
    jsonWriter.f("is_from_parser", object.isFromParser);
    if (object.isProNudgeData != null) {
      jsonWriter.k("is_pro_nudge_data");
      isProNudgeDataDtoMapper.serialize(object.isProNudgeData, jsonWriter, true);
    }

    jsonWriter.f("is_pro_student", object.isProStudent);
    if (object.notification != null) {
      jsonWriter.k("notification");
      notificationDtoMapper.serialize(object.notification, jsonWriter, true);
    }

    String recommendedTrainingsHeading = object.recommendedTrainingsHeading;
    if (recommendedTrainingsHeading != null) {
      jsonWriter.O("recommended_trainings_heading", recommendedTrainingsHeading);
    }
    jsonWriter.f("to_show_notification_message_on_dashboard", object.toShowNotificationMessageOnDashboard);
    jsonWriter.E("total_email_credit", object.totalEmailCredit);
    jsonWriter.E("total_pages", object.totalPages);
    List<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingsAds = object.trainingsAds;
    if (trainingsAds != null) {
      jsonWriter.k("trainings_ads");
      jsonWriter.G();
      for (GetPaginatedApplicationsResponse.TrainingsAdsDTO element : trainingsAds) {
        if (element != null) {
          trainingsAdsDtoMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.i();
    }

    jsonWriter.E("trainings_ads_position", object.trainingsAdsPosition);
    jsonWriter.E("unlock_email_credit_left", object.unlockEmailCreditLeft);
    jsonWriter.E("unlocked_email_count", object.unlockedEmailCount);
    // Base fields go into the same object, after this class's own keys. Passing false stops the
    // parent from opening a second object.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
