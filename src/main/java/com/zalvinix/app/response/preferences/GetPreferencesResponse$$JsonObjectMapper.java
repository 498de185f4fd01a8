/*
 * Turns a JSON object into a GetPreferencesResponse and writes one back out, using the LoganSquare
 * JsonMapper contract on a Jackson streaming parser and generator. parse walks the object's keys
 * and hands each one to parseField. parseField fills the matching field, hands nested objects to
 * the sub-mappers held in the static fields, and passes any other key to the BaseResponse mapper.
 * serialize writes this class's keys and then lets the BaseResponse mapper add its own keys to the
 * same object. As a result, parent and child fields share one flat JSON object in both directions.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse> {
  /**
   * Handles the keys declared on BaseResponse. Both the fallback branch of parseField and the last
   * step of serialize go through it, which keeps inherited fields in the same JSON object as this
   * class's own.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  
  /**
   * Static and final, so each nested-type mapper is looked up once when the class initializes and
   * is then reused for every parse and serialize call.
   */
  private static final JsonMapper<GetPreferencesResponse.HeadingDTO> HEADING_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.HeadingDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.FuturePlanDTO> FUTURE_PLAN_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.FuturePlanDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.PreferenceTypeDTO> PREFERENCE_TYPE_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.PreferenceTypeDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.CategoryDTO> CATEGORY_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.CategoryDTO.class);
  
  /**
   * Shared by unique_key and user_id, both typed Object, so this class does not force those two
   * values to a string or a number.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);
  
  private static final JsonMapper<GetPreferencesResponse.LocationDTO> LOCATION_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.LocationDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.SearchFiltersDTO> SEARCH_FILTERS_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.SearchFiltersDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.ModeDTO> MODE_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.ModeDTO.class);

  @Override
  public GetPreferencesResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, but a non-object input still returns null
    // rather than this empty response.
    GetPreferencesResponse instance = new GetPreferencesResponse();
    // A fresh parser has no current token yet. Advancing once lets the same method work at the top
    // level and also when a caller has already put the parser on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, a string or an array, yields null.
    // skipChildren moves past an array so the caller's parser is not left inside it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves onto the value,
    // and parseField consumes that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField has read a nested object or array, the parser sits on its closing token
      // and skipChildren does nothing. When a key was ignored, the parser is still on the opening
      // token, and skipChildren jumps the whole unread value so the next nextToken reaches the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively. If a key repeats in the input, the later value
   * overwrites the earlier one.
   */
  @Override
  public void parseField(GetPreferencesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category".equals(fieldName)) {
      // A JSON null here reaches the nested parse as a non-object token, so category becomes null
      // rather than an empty CategoryDTO.
      instance.category = CATEGORY_DTO_MAPPER.parse(jsonParser);
    } else if ("form_type".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and the
      // text form for other scalars, so 42 is stored as "42" and true as "true".
      instance.formType = jsonParser.getValueAsString(null);
    } else if ("future_plan".equals(fieldName)) {
      instance.futurePlan = FUTURE_PLAN_DTO_MAPPER.parse(jsonParser);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = HEADING_DTO_MAPPER.parse(jsonParser);
    } else if ("is_from_application".equals(fieldName)) {
      // getValueAsBoolean gives false for absent, null or unrecognized values, and true for JSON
      // true, a nonzero integer, or the string "true".
      instance.isFromApplication = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.isPersonalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_preferences_filled".equals(fieldName)) {
      instance.isPreferencesFilled = jsonParser.getValueAsBoolean();
    } else if ("show_preferences".equals(fieldName)) {
      instance.showPreferences = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      instance.location = LOCATION_DTO_MAPPER.parse(jsonParser);
    } else if ("mode".equals(fieldName)) {
      instance.mode = MODE_DTO_MAPPER.parse(jsonParser);
    } else if ("nextButtonValue".equals(fieldName)) {
      instance.nextButtonValue = jsonParser.getValueAsString(null);
    } else if ("preference_type".equals(fieldName)) {
      instance.preferenceType = PREFERENCE_TYPE_DTO_MAPPER.parse(jsonParser);
    } else if ("progress_percentage".equals(fieldName)) {
      // getValueAsInt falls back to 0 for null or non-numeric text and parses numeric strings, so
      // "40" is stored as 40.
      instance.progressPercentage = jsonParser.getValueAsInt();
    } else if ("redirect_url".equals(fieldName)) {
      instance.redirectUrl = jsonParser.getValueAsString(null);
    } else if ("referral".equals(fieldName)) {
      instance.referral = jsonParser.getValueAsString(null);
    } else if ("role".equals(fieldName)) {
      instance.role = jsonParser.getValueAsString(null);
    } else if ("search_filters".equals(fieldName)) {
      instance.searchFilters = SEARCH_FILTERS_DTO_MAPPER.parse(jsonParser);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    } else if ("submit_cta_text".equals(fieldName)) {
      instance.submitCtaText = jsonParser.getValueAsString(null);
    } else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.getValueAsBoolean();
    } else if ("to_show_reconfirm_flow".equals(fieldName)) {
      instance.toShowReconfirmFlow = jsonParser.getValueAsBoolean();
    } else if ("to_show_update_later_button".equals(fieldName)) {
      instance.toShowUpdateLaterButton = jsonParser.getValueAsBoolean();
    } else if ("unique_key".equals(fieldName)) {
      instance.uniqueKey = OBJECT_MAPPER.parse(jsonParser);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = OBJECT_MAPPER.parse(jsonParser);
    }
    else {
      // Any key not matched above is passed, with the parser still on its value, to the
      // BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd is true when this object stands alone. It is false when a caller is writing
   * these keys into an object it has already opened.
   */
  @Override
  public void serialize(GetPreferencesResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Reference fields are written only when non-null, so a null nested DTO or string is left out
    // rather than written as JSON null. Each nested DTO is written as a complete object after its
    // key.
    if (object.category != null) {
      jsonWriter.writeFieldName("category");
      CATEGORY_DTO_MAPPER.serialize(object.category, jsonWriter, true);
    }
    if (object.formType != null) {
      jsonWriter.writeStringField("form_type", object.formType);
    }
    if (object.futurePlan != null) {
      jsonWriter.writeFieldName("future_plan");
      FUTURE_PLAN_DTO_MAPPER.serialize(object.futurePlan, jsonWriter, true);
    }
    if (object.header != null) {
      jsonWriter.writeStringField("header", object.header);
    }
    if (object.heading != null) {
      jsonWriter.writeFieldName("heading");
      HEADING_DTO_MAPPER.serialize(object.heading, jsonWriter, true);
    }
    // Primitive booleans have no null state, so these four keys are always written. A response
    // parsed without them goes back out with false for each.
    jsonWriter.writeBooleanField("is_from_application", object.isFromApplication);
    jsonWriter.writeBooleanField("is_personal_details_complete", object.isPersonalDetailsComplete);
    jsonWriter.writeBooleanField("is_preferences_filled", object.isPreferencesFilled);
    jsonWriter.writeBooleanField("show_preferences", object.showPreferences);
    if (object.location != null) {
      jsonWriter.writeFieldName("location");
      LOCATION_DTO_MAPPER.serialize(object.location, jsonWriter, true);
    }
    if (object.mode != null) {
      jsonWriter.writeFieldName("mode");
      MODE_DTO_MAPPER.serialize(object.mode, jsonWriter, true);
    }
    if (object.nextButtonValue != null) {
      jsonWriter.writeStringField("nextButtonValue", object.nextButtonValue);
    }
    if (object.preferenceType != null) {
      jsonWriter.writeFieldName("preference_type");
      PREFERENCE_TYPE_DTO_MAPPER.serialize(object.preferenceType, jsonWriter, true);
    }
    // Always written, as 0 when the input had no progress_percentage.
    jsonWriter.writeNumberField("progress_percentage", object.progressPercentage);
    if (object.redirectUrl != null) {
      jsonWriter.writeStringField("redirect_url", object.redirectUrl);
    }
    if (object.referral != null) {
      jsonWriter.writeStringField("referral", object.referral);
    }
    if (object.role != null) {
      jsonWriter.writeStringField("role", object.role);
    }
    if (object.searchFilters != null) {
      jsonWriter.writeFieldName("search_filters");
      SEARCH_FILTERS_DTO_MAPPER.serialize(object.searchFilters, jsonWriter, true);
    }
    if (object.source != null) {
      jsonWriter.writeStringField("source", object.source);
    }
    if (object.submitCtaText != null) {
      jsonWriter.writeStringField("submit_cta_text", object.submitCtaText);
    }
    jsonWriter.writeBooleanField("to_reconfirm_preferences", object.toReconfirmPreferences);
    jsonWriter.writeBooleanField("to_show_reconfirm_flow", object.toShowReconfirmFlow);
    jsonWriter.writeBooleanField("to_show_update_later_button", object.toShowUpdateLaterButton);
    if (object.uniqueKey != null) {
      jsonWriter.writeFieldName("unique_key");
      OBJECT_MAPPER.serialize(object.uniqueKey, jsonWriter, true);
    }
    if (object.userId != null) {
      jsonWriter.writeFieldName("user_id");
      OBJECT_MAPPER.serialize(object.userId, jsonWriter, true);
    }
    // Called with false so the inherited keys go into the object opened above rather than a nested
    // one. It must come before the closing brace is written.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
