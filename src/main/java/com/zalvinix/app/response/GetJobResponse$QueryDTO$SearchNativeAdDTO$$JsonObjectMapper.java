/*
 * Converts a SearchNativeAdDTO to and from a JSON object with an ad type, two template strings and
 * a display flag. parse moves to the opening brace and hands each key's value to parseField, which
 * sets the matching property and ignores the rest. serialize writes the strings back only when
 * non-null, and the flag on every call.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$QueryDTO$SearchNativeAdDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.QueryDTO.SearchNativeAdDTO> {
  @Override
  public GetJobResponse.QueryDTO.SearchNativeAdDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.QueryDTO.SearchNativeAdDTO instance = new GetJobResponse.QueryDTO.SearchNativeAdDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null, so callers must handle a missing instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of an object or array under an unrecognised key. After a scalar value
      // it has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.QueryDTO.SearchNativeAdDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ad_type".equals(fieldName)) {
      instance.adType = jsonParser.getValueAsString(null);
    } else if ("jos_native_ad_template_app".equals(fieldName)) {
      instance.josNativeAdTemplateApp = jsonParser.getValueAsString(null);
    } else if ("second_native_ad_template_app".equals(fieldName)) {
      instance.secondNativeAdTemplateApp = jsonParser.getValueAsString(null);
    } else if ("to_show_jos_native_ad".equals(fieldName)) {
      // getValueAsBoolean yields true for JSON true, a non-zero integer or the string "true". It
      // yields false for everything else, including null.
      instance.toShowJosNativeAd = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobResponse.QueryDTO.SearchNativeAdDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.adType != null) {
      jsonGenerator.writeStringField("ad_type", object.adType);
    }
    if (object.josNativeAdTemplateApp != null) {
      jsonGenerator.writeStringField("jos_native_ad_template_app", object.josNativeAdTemplateApp);
    }
    if (object.secondNativeAdTemplateApp != null) {
      jsonGenerator.writeStringField("second_native_ad_template_app", object.secondNativeAdTemplateApp);
    }
    // The flag is always written, so the output always contains to_show_jos_native_ad.
    jsonGenerator.writeBooleanField("to_show_jos_native_ad", object.toShowJosNativeAd);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
