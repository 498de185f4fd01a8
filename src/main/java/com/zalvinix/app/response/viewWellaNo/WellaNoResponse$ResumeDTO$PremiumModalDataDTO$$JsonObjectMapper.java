/*
 * Maps a JSON object of premium-offer display data, such as headings, prices, offer text,
 * payment-availability flags and a list of offerings, to and from its DTO. parse enters the object
 * and passes each value to parseField, which converts it with Jackson's getValueAs* calls, builds
 * a String list for offerings and hands application_id to a shared Object mapper. serialize writes
 * the keys in alphabetical order; strings, the list and application_id are skipped when null,
 * while amount_to_show, is_ios, the boolean flags and to_show_initial_screen are written on every
 * call.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PremiumModalDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PremiumModalDataDTO> {
  /**
   * Looked up once through LoganSquare.mapperFor when the class initializes and reused by every
   * parse and serialize of application_id, so that value keeps whatever form this mapper gives it
   * instead of one fixed Java type.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public WellaNoResponse.ResumeDTO.PremiumModalDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PremiumModalDataDTO instance = new WellaNoResponse.ResumeDTO.PremiumModalDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PremiumModalDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount_to_show".equals(fieldName)) {
      // getValueAsInt() converts text such as "250" to 250 and gives 0 for JSON null or text like
      // "abc"; a missing key leaves the field untouched.
      instance.amountToShow = jsonParser.getValueAsInt();
    } else if ("application_id".equals(fieldName)) {
      // serialize hands the value back to the same mapper, so reading and writing application_id
      // match only while both sides use it.
      instance.applicationId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("cc_avenue_redirect".equals(fieldName)) {
      instance.ccAvenueRedirect = jsonParser.getValueAsString(null);
    } else if ("description_heading".equals(fieldName)) {
      instance.descriptionHeading = jsonParser.getValueAsString(null);
    } else if ("footer_heading".equals(fieldName)) {
      instance.footerHeading = jsonParser.getValueAsString(null);
    } else if ("heading_text".equals(fieldName)) {
      instance.headingText = jsonParser.getValueAsString(null);
    } else if ("heading_text_highlight_value".equals(fieldName)) {
      instance.headingTextHighlightValue = jsonParser.getValueAsString(null);
    } else if ("is_ccavenue_available".equals(fieldName)) {
      // The is_ flags are read with getValueAsBoolean() and written with writeBooleanField(), except is_ios, which uses getValueAsInt() and
      // writeNumberField(). Keep each read paired with its write if a type changes.
      instance.ccavenueAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_ios".equals(fieldName)) {
      instance.iosFlag = jsonParser.getValueAsInt();
    } else if ("is_limited_offer".equals(fieldName)) {
      instance.limitedOffer = jsonParser.getValueAsBoolean();
    } else if ("is_setu_available".equals(fieldName)) {
      instance.setuAvailable = jsonParser.getValueAsBoolean();
    } else if ("modal_heading".equals(fieldName)) {
      instance.modalHeading = jsonParser.getValueAsString(null);
    } else if ("offer_price".equals(fieldName)) {
      instance.offerPrice = jsonParser.getValueAsString(null);
    } else if ("offer_text".equals(fieldName)) {
      instance.offerText = jsonParser.getValueAsString(null);
    } else if ("offerings".equals(fieldName)) {
      // Any non-array value, including JSON null or a single string, sets offerings to null rather
      // than a one-item list, so "offerings":"x" is dropped.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        // The loop stops with the parser on END_ARRAY, where the skipChildren call in parse has
        // nothing left to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is added as null, so ["a",null] gives a list of two items.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        // A fresh list replaces any earlier one, so if offerings appears twice only the last array
        // is kept.
        instance.offerings = collection1;
      } else {
        instance.offerings = null;
      }
    } else if ("payment_services_unavailable_message".equals(fieldName)) {
      instance.paymentServicesUnavailableMessage = jsonParser.getValueAsString(null);
    } else if ("payment_success_message".equals(fieldName)) {
      instance.paymentSuccessMessage = jsonParser.getValueAsString(null);
    } else if ("premium_feature".equals(fieldName)) {
      instance.premiumFeature = jsonParser.getValueAsString(null);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    } else if ("strike_price".equals(fieldName)) {
      instance.strikePrice = jsonParser.getValueAsString(null);
    } else if ("to_show_initial_screen".equals(fieldName)) {
      // getValueAsBoolean() yields true for JSON true, the text "true" and non-zero integers, and
      // false for false, 0, null or anything it cannot convert.
      instance.showInitialScreen = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PremiumModalDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written with no null check, so the key always appears, even when the parsed input never
    // contained it.
    jsonGenerator.writeNumberField("amount_to_show", object.amountToShow);
    if (object.applicationId!= null) {
      // The key is written first and the Object mapper then writes only the value; without
      // writeFieldName the generator would receive a value with no name inside the object.
      jsonGenerator.writeFieldName("application_id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.applicationId, jsonGenerator, true);
    }
    if (object.ccAvenueRedirect!= null) {
      jsonGenerator.writeStringField("cc_avenue_redirect", object.ccAvenueRedirect);
    }
    if (object.descriptionHeading!= null) {
      jsonGenerator.writeStringField("description_heading", object.descriptionHeading);
    }
    if (object.footerHeading!= null) {
      jsonGenerator.writeStringField("footer_heading", object.footerHeading);
    }
    if (object.headingText!= null) {
      jsonGenerator.writeStringField("heading_text", object.headingText);
    }
    if (object.headingTextHighlightValue!= null) {
      jsonGenerator.writeStringField("heading_text_highlight_value", object.headingTextHighlightValue);
    }
    jsonGenerator.writeBooleanField("is_ccavenue_available", object.ccavenueAvailable);
    jsonGenerator.writeNumberField("is_ios", object.iosFlag);
    jsonGenerator.writeBooleanField("is_limited_offer", object.limitedOffer);
    jsonGenerator.writeBooleanField("is_setu_available", object.setuAvailable);
    if (object.modalHeading!= null) {
      jsonGenerator.writeStringField("modal_heading", object.modalHeading);
    }
    if (object.offerPrice!= null) {
      jsonGenerator.writeStringField("offer_price", object.offerPrice);
    }
    if (object.offerText!= null) {
      jsonGenerator.writeStringField("offer_text", object.offerText);
    }
    List<String> offerings = object.offerings;
    if (offerings!= null) {
      jsonGenerator.writeFieldName("offerings");
      jsonGenerator.writeStartArray();
      for (String offering : offerings) {
        // Null elements are skipped here, so a list parsed from ["a",null,"b"] is written back as
        // ["a","b"] and its size can shrink across a round trip.
        if (offering != null) {
          jsonGenerator.writeString(offering);
        }
      }
      // An empty list still writes "offerings":[]; only a null list omits the key.
      jsonGenerator.writeEndArray();
    }
    if (object.paymentServicesUnavailableMessage!= null) {
      jsonGenerator.writeStringField("payment_services_unavailable_message", object.paymentServicesUnavailableMessage);
    }
    if (object.paymentSuccessMessage!= null) {
      jsonGenerator.writeStringField("payment_success_message", object.paymentSuccessMessage);
    }
    if (object.premiumFeature!= null) {
      jsonGenerator.writeStringField("premium_feature", object.premiumFeature);
    }
    if (object.source!= null) {
      jsonGenerator.writeStringField("source", object.source);
    }
    if (object.strikePrice!= null) {
      jsonGenerator.writeStringField("strike_price", object.strikePrice);
    }
    jsonGenerator.writeBooleanField("to_show_initial_screen", object.showInitialScreen);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
