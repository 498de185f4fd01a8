/*
 * Reads and writes the premium dialog payload: prices, headings and messages as strings, a list of
 * offerings, a loosely typed application_id, plus int and boolean flags. parse checks for an
 * opening object, then loops over the fields calling parseField, which dispatches on the exact
 * key; parse skips whatever a branch leaves unread. serialize emits the same keys in a fixed
 * order, writing the int and boolean properties with no null check and leaving out null
 * references. application_id goes through a LoganSquare mapper for Object that is kept in a static
 * field and used both when reading and when writing.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$PremiumModalDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PremiumModalDataDTO> {
  /**
   * Looked up once from LoganSquare when the class loads, then reused for every read and write of
   * application_id.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * Returns null, after skipping the value, unless the current token (after one advance on a fresh
   * parser) is START_OBJECT; otherwise it returns a new, filled instance.
   */
  @Override
  public GetResumeDetailResponse.PremiumModalDataDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PremiumModalDataDTO instance = new GetResumeDetailResponse.PremiumModalDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and dispatches it. skipChildren then moves past
    // any object or array value that the chosen branch did not consume.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PremiumModalDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // If the key is absent, amountToShow keeps its initial value. getValueAsInt turns a decimal
    // such as 499.9 into 499, parses numeric text such as "499", and gives 0 for null or
    // non-numeric text.
    if ("amount_to_show".equals(fieldName)) {
      instance.amountToShow = jsonParser.getValueAsInt();
      return;
    }
    // The value may be any JSON type, so it is passed to the shared Object mapper instead of being
    // converted here.
    if ("application_id".equals(fieldName)) {
      instance.applicationId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("cc_avenue_redirect".equals(fieldName)) {
      instance.ccAvenueRedirect = jsonParser.getValueAsString(null);
      return;
    }
    if ("description_heading".equals(fieldName)) {
      instance.descriptionHeading = jsonParser.getValueAsString(null);
      return;
    }
    if ("footer_heading".equals(fieldName)) {
      instance.footerHeading = jsonParser.getValueAsString(null);
      return;
    }
    if ("heading_text".equals(fieldName)) {
      instance.headingText = jsonParser.getValueAsString(null);
      return;
    }
    if ("heading_text_highlight_value".equals(fieldName)) {
      instance.headingTextHighlightValue = jsonParser.getValueAsString(null);
      return;
    }
    // getValueAsBoolean gives true for JSON true, the string "true" or a non-zero integer, and
    // false for false, 0, null and most other input, so a payload sending 1 turns the flag on.
    if ("is_ccavenue_available".equals(fieldName)) {
      instance.isCcavenueAvailable = jsonParser.getValueAsBoolean();
      return;
    }
    // is_ios is read as an int, not a boolean, so it goes back out as a number: 1 stays 1 and a
    // JSON true becomes 1.
    if ("is_ios".equals(fieldName)) {
      instance.isIos = jsonParser.getValueAsInt();
      return;
    }
    if ("is_limited_offer".equals(fieldName)) {
      instance.isLimitedOffer = jsonParser.getValueAsBoolean();
      return;
    }
    if ("is_setu_available".equals(fieldName)) {
      instance.isSetuAvailable = jsonParser.getValueAsBoolean();
      return;
    }
    if ("modal_heading".equals(fieldName)) {
      instance.modalHeading = jsonParser.getValueAsString(null);
      return;
    }
    if ("offer_price".equals(fieldName)) {
      instance.offerPrice = jsonParser.getValueAsString(null);
      return;
    }
    if ("offer_text".equals(fieldName)) {
      instance.offerText = jsonParser.getValueAsString(null);
      return;
    }
    // Only a JSON array builds a list, and [] gives an empty list. A null or any other value sets
    // offerings to null. Each element is read as text, so a null element is added as null and the
    // number 5 as "5".
    if ("offerings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> offerings = new ArrayList<String>();
        for ( ; jsonParser.nextToken() != JsonToken.END_ARRAY; ) {
          offerings.add(jsonParser.getValueAsString(null));
        }
        instance.offerings = offerings;
      } else {
        instance.offerings = null;
      }
      return;
    }
    if ("payment_services_unavailable_message".equals(fieldName)) {
      instance.paymentServicesUnavailableMessage = jsonParser.getValueAsString(null);
      return;
    }
    if ("payment_success_message".equals(fieldName)) {
      instance.paymentSuccessMessage = jsonParser.getValueAsString(null);
      return;
    }
    if ("premium_feature".equals(fieldName)) {
      instance.premiumFeature = jsonParser.getValueAsString(null);
      return;
    }
    if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
      return;
    }
    if ("strike_price".equals(fieldName)) {
      instance.strikePrice = jsonParser.getValueAsString(null);
      return;
    }
    if ("to_show_initial_screen".equals(fieldName)) {
      instance.toShowInitialScreen = jsonParser.getValueAsBoolean();
      return;
    }
  }

  /**
   * amount_to_show, is_ios and the four boolean keys are written with no null check, so they
   * always appear, carrying their initial values when the parsed input lacked them.
   */
  @Override
  public void serialize(GetResumeDetailResponse.PremiumModalDataDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("amount_to_show", instance.amountToShow);
    // The field name is written first, then the nested value with writeStartAndEnd true, so an
    // object value gets its own braces.
    if (instance.applicationId != null) {
      jsonWriter.writeFieldName("application_id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(instance.applicationId, jsonWriter, true);
    }
    if (instance.ccAvenueRedirect != null) {
      jsonWriter.writeStringField("cc_avenue_redirect", instance.ccAvenueRedirect);
    }
    if (instance.descriptionHeading != null) {
      jsonWriter.writeStringField("description_heading", instance.descriptionHeading);
    }
    if (instance.footerHeading != null) {
      jsonWriter.writeStringField("footer_heading", instance.footerHeading);
    }
    if (instance.headingText != null) {
      jsonWriter.writeStringField("heading_text", instance.headingText);
    }
    if (instance.headingTextHighlightValue != null) {
      jsonWriter.writeStringField("heading_text_highlight_value", instance.headingTextHighlightValue);
    }
    jsonWriter.writeBooleanField("is_ccavenue_available", instance.isCcavenueAvailable);
    jsonWriter.writeNumberField("is_ios", instance.isIos);
    jsonWriter.writeBooleanField("is_limited_offer", instance.isLimitedOffer);
    jsonWriter.writeBooleanField("is_setu_available", instance.isSetuAvailable);
    if (instance.modalHeading != null) {
      jsonWriter.writeStringField("modal_heading", instance.modalHeading);
    }
    if (instance.offerPrice != null) {
      jsonWriter.writeStringField("offer_price", instance.offerPrice);
    }
    if (instance.offerText != null) {
      jsonWriter.writeStringField("offer_text", instance.offerText);
    }
    // Null elements are left out rather than written as JSON null, so a list of "a" and null is
    // written as ["a"], and an empty list as [].
    if (instance.offerings != null) {
      jsonWriter.writeFieldName("offerings");
      jsonWriter.writeStartArray();
      for (String _item : instance.offerings) {
        if (_item != null) {
          jsonWriter.writeString(_item);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (instance.paymentServicesUnavailableMessage != null) {
      jsonWriter.writeStringField("payment_services_unavailable_message", instance.paymentServicesUnavailableMessage);
    }
    if (instance.paymentSuccessMessage != null) {
      jsonWriter.writeStringField("payment_success_message", instance.paymentSuccessMessage);
    }
    if (instance.premiumFeature != null) {
      jsonWriter.writeStringField("premium_feature", instance.premiumFeature);
    }
    if (instance.source != null) {
      jsonWriter.writeStringField("source", instance.source);
    }
    if (instance.strikePrice != null) {
      jsonWriter.writeStringField("strike_price", instance.strikePrice);
    }
    jsonWriter.writeBooleanField("to_show_initial_screen", instance.toShowInitialScreen);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
