/*
 * Declares the certificate download response and its two nested DTOs. Each public field is bound
 * by @JsonField to the JSON key that the matching $$JsonObjectMapper class reads and writes. A
 * field whose key is absent keeps its Java default: null for strings, lists and objects, 0 for
 * ints and false for booleans.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class DownloadCertificateResponse extends BaseResponse {
  @JsonField(name = "app_unique_key")
  public String appUniqueKey;
  @JsonField(name = "application_id")
  public String applicationId;
  @JsonField(name = "college")
  public String college;
  @JsonField(name = "company_name")
  public String companyName;
  @JsonField(name = "download_certificate_instruction")
  public String downloadCertificateInstruction;
  @JsonField(name = "download_url")
  public String downloadUrl;
  @JsonField(name = "employment_type")
  public String employmentType;
  @JsonField(name = "first_name")
  public String firstName;
  /**
   * Null when the key is absent or its value is not an object.
   */
  @JsonField(name = "hired_at")
  public HiredAtDTO hiredAt;
  @JsonField(name = "internship_profile")
  public String internshipProfile;
  /**
   * Unlike the boolean flags next to it, this key is read and written as an int, with JSON true
   * read as 1.
   */
  @JsonField(name = "isCertificateDownloadAvailable")
  public int certificateDownloadAvailable;
  @JsonField(name = "is_certificate_owner")
  public boolean certificateOwner;
  @JsonField(name = "is_student_certificate_details_filled")
  public boolean isStudentCertificateDetailsFilled;
  @JsonField(name = "job_title")
  public String jobTitle;
  /**
   * Null when the key is absent or its value is not an array. Entries are null for array elements
   * that were not objects.
   */
  @JsonField(name = "junk_email_domain_names")
  public List<JunkEmailDomainNamesDTO> junkEmailDomainNames;
  @JsonField(name = "last_name")
  public String lastName;
  @JsonField(name = "to_show_family_share_page")
  public boolean showFamilySharePage;
  @JsonField(name = "to_show_share_options")
  public boolean showShareOptions;

  @JsonObject
  public static class HiredAtDTO {
    @JsonField(name = "date")
    public String date;
    @JsonField(name = "timezone")
    public String timezone;
    @JsonField(name = "timezone_type")
    public int timezoneType;
  }

  @JsonObject
  public static class JunkEmailDomainNamesDTO {
    @JsonField(name = "approved_domain_name")
    public String approvedDomainName;
    @JsonField(name = "junk_domain_name")
    public String junkDomainName;
  }
}
