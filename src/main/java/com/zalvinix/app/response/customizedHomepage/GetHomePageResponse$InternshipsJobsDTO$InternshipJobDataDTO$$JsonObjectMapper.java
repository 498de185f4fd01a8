/*
 * Maps one internship or job card between JSON and its object. parse reads the object key by key
 * and sends each value to parseField. parseField compares the key with a fixed set of names and
 * stores text fields and two booleans, is_actively_hiring and is_last_card, and it ignores unknown
 * keys. serialize writes the fields back in a fixed order. It omits null strings but writes both
 * booleans every time.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$InternshipsJobsDTO$InternshipJobDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> {
  @Override
  public GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO instance = new GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO();
    // A parser that has not yet been advanced has no current token, so one step brings it to the
    // opening brace. A parser already on a list element is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null in a card list, gives null. skipChildren moves past an
    // array value so the caller can continue.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array under a key that parseField does not know is skipped to its end, so
      // the loop never reads its inner keys as the card's own.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("card_url".equals(fieldName)) {
      // Every text field uses getValueAsString(null), which turns scalars into text, so salary
      // 5000 becomes "5000". null, an object or an array gives null, and for an object or array
      // the loop then skips its content.
      instance.cardUrl = jsonParser.getValueAsString(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("fragment".equals(fieldName)) {
      instance.fragment = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("is_actively_hiring".equals(fieldName)) {
      // getValueAsBoolean gives true for true and for a nonzero integer such as 1. null, false and
      // 0 all give false, so a missing or null flag reads the same as false.
      instance.isActivelyHiring = jsonParser.getValueAsBoolean();
    } else if ("is_last_card".equals(fieldName)) {
      instance.isLastCard = jsonParser.getValueAsBoolean();
    } else if ("job_label".equals(fieldName)) {
      instance.jobLabel = jsonParser.getValueAsString(null);
    } else if ("last_card_url".equals(fieldName)) {
      instance.lastCardUrl = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    } else if ("referral".equals(fieldName)) {
      instance.referral = jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    } else if ("subtitle".equals(fieldName)) {
      instance.subtitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the fields are written into an object that the caller opened and must
    // close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.cardUrl != null) {
      jsonGenerator.writeStringField("card_url", object.cardUrl);
    }
    if (object.companyLogo != null) {
      jsonGenerator.writeStringField("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonGenerator.writeStringField("company_name", object.companyName);
    }
    if (object.ctaText != null) {
      jsonGenerator.writeStringField("cta_text", object.ctaText);
    }
    if (object.duration != null) {
      jsonGenerator.writeStringField("duration", object.duration);
    }
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employment_type", object.employmentType);
    }
    if (object.fragment != null) {
      jsonGenerator.writeStringField("fragment", object.fragment);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("image_url", object.imageUrl);
    }
    // Both booleans are written with no check, so they appear in the output even when the parsed
    // JSON had neither key.
    jsonGenerator.writeBooleanField("is_actively_hiring", object.isActivelyHiring);
    jsonGenerator.writeBooleanField("is_last_card", object.isLastCard);
    if (object.jobLabel != null) {
      jsonGenerator.writeStringField("job_label", object.jobLabel);
    }
    if (object.lastCardUrl != null) {
      jsonGenerator.writeStringField("last_card_url", object.lastCardUrl);
    }
    if (object.location != null) {
      jsonGenerator.writeStringField("location", object.location);
    }
    if (object.referral != null) {
      jsonGenerator.writeStringField("referral", object.referral);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (object.subtitle != null) {
      jsonGenerator.writeStringField("subtitle", object.subtitle);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // A repeated key while parsing keeps only its last value, so each key is written at most once
    // here.
    if (object.viewAllUrl != null) {
      jsonGenerator.writeStringField("view_all_url", object.viewAllUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
