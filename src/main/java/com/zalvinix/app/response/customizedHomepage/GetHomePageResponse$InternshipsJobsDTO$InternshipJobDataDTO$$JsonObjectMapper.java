package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonParser;
import x4.JsonToken;
import x4.JsonGenerator;

/**
 * Maps one internship or job card. Unknown keys are ignored, and when a key repeats, the later
 * value wins.
 */
public final class GetHomePageResponse$InternshipsJobsDTO$InternshipJobDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> {
  @Override
  public GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO instance = new GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input gives null, and the section mapper adds that null to its card list as is.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("card_url".equals(fieldName)) {
      instance.cardUrl = jsonParser.k0(null);
    } else if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.k0(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.k0(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("fragment".equals(fieldName)) {
      instance.fragment = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.k0(null);
    } else if ("is_actively_hiring".equals(fieldName)) {
      instance.isActivelyHiring = jsonParser.z();
    } else if ("is_last_card".equals(fieldName)) {
      instance.isLastCard = jsonParser.z();
    } else if ("job_label".equals(fieldName)) {
      instance.jobLabel = jsonParser.k0(null);
    } else if ("last_card_url".equals(fieldName)) {
      instance.lastCardUrl = jsonParser.k0(null);
    } else if ("location".equals(fieldName)) {
      instance.location = jsonParser.k0(null);
    } else if ("referral".equals(fieldName)) {
      instance.referral = jsonParser.k0(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.k0(null);
    } else if ("subtitle".equals(fieldName)) {
      instance.subtitle = jsonParser.k0(null);
    } else if ("subtitle".equals(fieldName)) {
      // never reached: the branch above already takes this key
      instance.subtitle2 = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.k0(null);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, into an object the caller has opened
   * and will close.
   */
  @Override
  public void serialize(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.cardUrl != null) {
      jsonGenerator.O("card_url", object.cardUrl);
    }
    if (object.companyLogo != null) {
      jsonGenerator.O("company_logo", object.companyLogo);
    }
    if (object.companyName != null) {
      jsonGenerator.O("company_name", object.companyName);
    }
    if (object.ctaText != null) {
      jsonGenerator.O("cta_text", object.ctaText);
    }
    if (object.duration != null) {
      jsonGenerator.O("duration", object.duration);
    }
    if (object.employmentType != null) {
      jsonGenerator.O("employment_type", object.employmentType);
    }
    if (object.fragment != null) {
      jsonGenerator.O("fragment", object.fragment);
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (object.imageUrl != null) {
      jsonGenerator.O("image_url", object.imageUrl);
    }
    // The two flags are written on every call with no null check. String fields, by contrast, are
    // left out when null.
    jsonGenerator.f("is_actively_hiring", object.isActivelyHiring);
    jsonGenerator.f("is_last_card", object.isLastCard);
    if (object.jobLabel != null) {
      jsonGenerator.O("job_label", object.jobLabel);
    }
    if (object.lastCardUrl != null) {
      jsonGenerator.O("last_card_url", object.lastCardUrl);
    }
    if (object.location != null) {
      jsonGenerator.O("location", object.location);
    }
    if (object.referral != null) {
      jsonGenerator.O("referral", object.referral);
    }
    if (object.salary != null) {
      jsonGenerator.O("salary", object.salary);
    }
    if (object.subtitle != null) {
      jsonGenerator.O("subtitle", object.subtitle);
    }
    if (object.subtitle2 != null) {
      jsonGenerator.O("subtitle", object.subtitle2);
    }
    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (object.viewAllUrl != null) {
      jsonGenerator.O("view_all_url", object.viewAllUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
