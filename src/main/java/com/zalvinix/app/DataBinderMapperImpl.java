/*
 * Maps layout resource ids to binding objects for the data-binding library and back. A static
 * table turns each of 186 R.layout ids into a local id from 1 to 186. getDataBinder looks a layout
 * up in that table and checks that the root view has a tag. It then splits the local id into
 * blocks of fifty and hands it to one of four helper methods, whose switch checks the exact tag
 * text and builds the paired binding. getLayoutId runs the other way, from a tag string through
 * reflection on R.layout back to a layout id, and accepts the id only if the table holds it. The
 * constants, the put calls and the switch cases must stay in step, since a local id with no case
 * in its helper makes the lookup return null.
 */
package com.zalvinix.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LocationsSheetBinding;
import app.databinding.LevelSelectBinding;
import app.databinding.EducationExperienceTypeBindingImpl;
import app.databinding.WorkAdditionalDetailsBinding;
import app.databinding.SkillAnalysisBinding;
import app.databinding.FragmentArchivedApplicationsBinding;
import app.databinding.AssignmentSubmissionBinding;
import app.databinding.BookmarkListBindingImpl;
import app.databinding.AdditionalDetailsBinding;
import app.databinding.ChatConversationsBinding;
import app.databinding.CompanyDetailsBinding;
import app.databinding.DashboardApplicationsBindingImpl;
import app.databinding.FragmentEasyApplyApplicationBinding;
import app.databinding.InternshipDetailsBinding;
import app.databinding.EmailVerifyBinding;
import app.databinding.CollegeDetailsFormBinding;
import app.databinding.SchoolDetailsBindingImpl;
import app.databinding.EducationBindingImpl;
import app.databinding.EmailFormBinding;
import app.databinding.ComplaintFormBinding;
import app.databinding.LoginBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.HelpCenterFaqBinding;
import app.databinding.CategoryAddBinding;
import app.databinding.HomepageBinding;
import app.databinding.LandingPageBindingImpl;
import app.databinding.CategoryDropdownBinding;
import app.databinding.HomeBinding;
import app.databinding.EligibilityFormBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.CityFilterBindingImpl;
import app.databinding.InterviewDateTimeBinding;
import app.databinding.ProFaqBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.SearchFiltersBinding;
import app.databinding.JobSearchResultsBinding;
import app.databinding.LanguagesBinding;
import app.databinding.LoginBinding2;
import app.databinding.MoreOptionsBindingImpl;
import app.databinding.RecyclerErrorBinding;
import app.databinding.JobListBinding;
import app.databinding.RecyclerShimmerBinding;
import app.databinding.ExperienceDescriptionBinding;
import app.databinding.ExperienceDetailsBindingImpl;
import app.databinding.ExperienceDetailsBinding3;
import app.databinding.PersonalDetailsBinding;
import app.databinding.PersonalDetailsBindingImpl;
import app.databinding.PgcModalBindingImpl;
import app.databinding.SearchBackBinding;
import app.databinding.PreferencesFormBinding;
import app.databinding.CategoriesBinding;
import app.databinding.RegisterFormBindingImpl;
import app.databinding.ComplaintsBinding;
import app.databinding.ApplicationFormBinding;
import app.databinding.CertificateShareBinding;
import app.databinding.MemberFormBinding;
import app.databinding.InternshipListBindingImpl;
import app.databinding.JobSearchSuccessBinding;
import app.databinding.SkillListBinding;
import app.databinding.SkillLevelBindingImpl;
import app.databinding.SkillDetailsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.ViewApplicationBinding;
import app.databinding.ExperienceBindingImpl;
import app.databinding.ExperienceDetailsBinding;
import app.databinding.WorkSamplesAdditionalDetailBinding;
import app.databinding.WorkSampleBinding;
import app.databinding.ArchivedAlertBinding;
import app.databinding.FilterHeaderBindingImpl;
import app.databinding.InternshipItemBinding;
import app.databinding.InternshipCardBinding2;
import app.databinding.ItemButtonBindingImpl;
import app.databinding.ProfileImageBinding;
import app.databinding.ConversationCardBinding;
import app.databinding.CompanyItemBinding;
import app.databinding.AboutSectionBinding;
import app.databinding.ResumeAttachmentBindingImpl;
import app.databinding.BannerShimmerBinding;
import app.databinding.BannerBinding2;
import app.databinding.ApplicationItemBinding2;
import app.databinding.TrainingsAdBinding;
import app.databinding.CompanyCardBindingImpl;
import app.databinding.EducationDetailsContainerBinding;
import app.databinding.EducationDetailsBinding;
import app.databinding.EmploymentBindingImpl;
import app.databinding.AvailabilityBinding;
import app.databinding.AdditionalDetailItemBinding2;
import app.databinding.SkillItemBinding2;
import app.databinding.FilterBinding;
import app.databinding.StatsBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.HelpCenterCardBinding;
import app.databinding.FilterHeaderBinding;
import app.databinding.FaqItemBinding;
import app.databinding.CategoryCheckBindingImpl;
import app.databinding.CategoryFlowBinding;
import app.databinding.BannerBinding4;
import app.databinding.CertificationCardBindingImpl;
import app.databinding.EmploymentCardBinding;
import app.databinding.EventItemBinding;
import app.databinding.BannerBinding5;
import app.databinding.SpecializationCardBinding;
import app.databinding.JobDeadlineItemBinding;
import app.databinding.TrainingImageBinding;
import app.databinding.BannerLoaderBinding;
import app.databinding.CheckLabelBinding;
import app.databinding.InternshipCardBinding;
import app.databinding.FilterItemBinding;
import app.databinding.InternshipsJobsBinding;
import app.databinding.InternshipJobsBinding;
import app.databinding.InternshipCardBindingImpl;
import app.databinding.ProBannerBinding;
import app.databinding.EmailContactBinding;
import app.databinding.AiToolsBinding;
import app.databinding.LockedFeaturesBinding;
import app.databinding.JobCardBinding2;
import app.databinding.EndMessageBinding;
import app.databinding.EndMessageBinding2;
import app.databinding.CheckItemBinding;
import app.databinding.IconTitleBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ButtonMessageItemBinding;
import app.databinding.NoApplicationsBinding;
import app.databinding.OtherExperienceBindingImpl;
import app.databinding.OtherExperienceBinding;
import app.databinding.CheckableCardBinding2;
import app.databinding.LoadingItemBinding;
import app.databinding.RecommendedSkillsBinding;
import app.databinding.PreferenceItemBinding;
import app.databinding.RemoveMemberFormBinding;
import app.databinding.SimilarCategoriesBinding;
import app.databinding.SpecializationCardBindingImpl;
import app.databinding.SpecializationBinding;
import app.databinding.SpecializationItemBinding;
import app.databinding.StudentPlacedCardBinding;
import app.databinding.PromoCardBinding;
import app.databinding.FlowTitleBindingImpl;
import app.databinding.TrainingsAdBinding2;
import app.databinding.WebViewItemBinding;
import app.databinding.WorkExperienceBinding;
import app.databinding.FilePreviewBindingImpl;
import app.databinding.SectionDetailsBinding;
import app.databinding.CoverLetterNudgeBinding2;
import app.databinding.HiringInfoBinding;
import app.databinding.SuggestionsBindingImpl;
import app.databinding.ResumeBinding;
import app.databinding.AddDetailsBinding;
import app.databinding.BannerBinding3;
import app.databinding.ApplyButtonBinding;
import app.databinding.InternshipCardBinding3;
import app.databinding.HiringInfoBinding2;
import app.databinding.HeadingItemBinding;
import app.databinding.SalaryDetailsBinding;
import app.databinding.ApplicantsBindingImpl;
import app.databinding.FlowLayoutBinding4;
import app.databinding.SocialMediaLinkBinding;
import app.databinding.StudentMessageBinding;
import app.databinding.SubHeadingBindingImpl;
import app.databinding.TextOnlyBinding2;
import app.databinding.FlowLayoutBinding2;
import app.databinding.WebViewBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.AdditionalDetailItemBinding;
import app.databinding.ApplicationFooterBinding;
import app.databinding.SingleButtonBinding2;
import app.databinding.SeparatorBinding;
import app.databinding.EducationItemBindingImpl;
import app.databinding.ExperienceItemBinding2;
import app.databinding.HeadingEditBinding;
import app.databinding.TipBinding;
import app.databinding.MissingExperienceBindingImpl;
import app.databinding.TextOnlyAltBinding;
import app.databinding.ProfileDetailItemBinding;
import app.databinding.OtherExperienceItemBinding;
import app.databinding.GoToApplicationBinding;
import app.databinding.SkillItemBinding;
import app.databinding.TipBinding2;
import app.databinding.TrainingHeadingBinding;
import app.databinding.TrainingItemBinding;
import app.databinding.WorkSampleBindingImpl;
import app.databinding.EmploymentItemBinding;
import app.databinding.EducationItemBinding;
import app.databinding.PorItemBinding;
import app.databinding.OtherExperienceItemBindingImpl;
import app.databinding.ExperienceItemBinding;

/**
 * Extends DataBinderMapper so the library can ask this class for bindings by layout id or by tag.
 * It holds no instance fields, only the static table, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 upward with no gap or repeat, and getDataBinder relies on that: (id - 1)
   * / 50 picks the helper, so ids 1 through 50 reach the first one. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and 0 is read as "not ours".
   */
  private static final int LAYOUT_BOTTOMSHEETLOCATIONS = 1;
  private static final int LAYOUT_BOTTOMSHEETSKILLSLEVEL = 2;
  private static final int LAYOUT_CONTAINERITEMEDUCATIONEXPERIENCETYPELIST = 3;
  private static final int LAYOUT_FRAGMENTADDWORKADDITIONALDETAILS = 4;
  private static final int LAYOUT_FRAGMENTAPPLICATIONFEEDBACK = 5;
  private static final int LAYOUT_FRAGMENTARCHIVEDAPPLICATIONS = 6;
  private static final int LAYOUT_FRAGMENTASSIGNMENTSUBMISSION = 7;
  private static final int LAYOUT_FRAGMENTBOOKMARKLIST = 8;
  private static final int LAYOUT_FRAGMENTCAREEROBJECTIVE = 9;
  private static final int LAYOUT_FRAGMENTCHATCONVERSATIONS = 10;
  private static final int LAYOUT_FRAGMENTCOMPANYPAGES = 11;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 12;
  private static final int LAYOUT_FRAGMENTEASYAPPLYAPPLICATION = 13;
  private static final int LAYOUT_FRAGMENTEASYAPPLYDETAILSPAGE = 14;
  private static final int LAYOUT_FRAGMENTEDITEMAIL = 15;
  private static final int LAYOUT_FRAGMENTEDUCATIONDETAILCOLLEGE = 16;
  private static final int LAYOUT_FRAGMENTEDUCATIONDETAILSCHOOL = 17;
  private static final int LAYOUT_FRAGMENTEDUCATIONDETAILS = 18;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 19;
  private static final int LAYOUT_FRAGMENTFURTHERASSISTANCE = 20;
  private static final int LAYOUT_FRAGMENTGOOGLESIGNUP = 21;
  private static final int LAYOUT_FRAGMENTHELPCENTER = 22;
  private static final int LAYOUT_FRAGMENTHELPCENTERFAQ = 23;
  private static final int LAYOUT_FRAGMENTHELPCENTERSUBCATEGORY = 24;
  private static final int LAYOUT_FRAGMENTHOME = 25;
  private static final int LAYOUT_FRAGMENTHOMEPAGELOGGEDOUT = 26;
  private static final int LAYOUT_FRAGMENTHOMEPAGESEARCH = 27;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 28;
  private static final int LAYOUT_FRAGMENTINTERNSHIPAPPLICATION = 29;
  private static final int LAYOUT_FRAGMENTINTERNSHIPCATEGORYFILTER = 30;
  private static final int LAYOUT_FRAGMENTINTERNSHIPCITYFILTER = 31;
  private static final int LAYOUT_FRAGMENTINTERVIEWRESCHEDULE = 32;
  private static final int LAYOUT_FRAGMENTISPRO = 33;
  private static final int LAYOUT_FRAGMENTISPROPAYMENT = 34;
  private static final int LAYOUT_FRAGMENTJOBFILTERS = 35;
  private static final int LAYOUT_FRAGMENTJOBS = 36;
  private static final int LAYOUT_FRAGMENTLANGUAGES = 37;
  private static final int LAYOUT_FRAGMENTLOGIN = 38;
  private static final int LAYOUT_FRAGMENTMOREOPTIONS = 39;
  private static final int LAYOUT_FRAGMENTNEWINTERNSHIPDETAIL = 40;
  private static final int LAYOUT_FRAGMENTNEWJOBDETAIL = 41;
  private static final int LAYOUT_FRAGMENTNEWRESUME = 42;
  private static final int LAYOUT_FRAGMENTOTHEREXPERIENCEPOSITIONOFRESPONSIBILITY = 43;
  private static final int LAYOUT_FRAGMENTOTHEREXPERIENCEPROJECTS = 44;
  private static final int LAYOUT_FRAGMENTOTHEREXPERIENCETRAININGDETAILS = 45;
  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 46;
  private static final int LAYOUT_FRAGMENTPERSONALDETAILSONBOARDING = 47;
  private static final int LAYOUT_FRAGMENTPGCMODAL = 48;
  private static final int LAYOUT_FRAGMENTPGCPOSTSUBMISSION = 49;
  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case has to sit in
   * getDataBinderForIds1To50.
   */
  private static final int LAYOUT_FRAGMENTPREFERENCES = 50;
  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. Moving a constant across such a boundary means
   * moving its case to the other helper as well, or the lookup falls to a default and returns
   * null.
   */
  private static final int LAYOUT_FRAGMENTPREFERENCESCATAGORY = 51;
  private static final int LAYOUT_FRAGMENTREGISTRATION = 52;
  private static final int LAYOUT_FRAGMENTREPORTCOMPLAINT = 53;
  private static final int LAYOUT_FRAGMENTSEQUENTIALAPPLY = 54;
  private static final int LAYOUT_FRAGMENTSHARECERTIFICATE = 55;
  private static final int LAYOUT_FRAGMENTSHAREWITHFAMILY = 56;
  private static final int LAYOUT_FRAGMENTSIMILARINTERNSHIPLIST = 57;
  private static final int LAYOUT_FRAGMENTSIMILARJOBLIST = 58;
  private static final int LAYOUT_FRAGMENTSKILLFILTER = 59;
  private static final int LAYOUT_FRAGMENTSKILLLEVELDETAILS = 60;
  private static final int LAYOUT_FRAGMENTSKILLS = 61;
  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 62;
  private static final int LAYOUT_FRAGMENTVERIFYOTP = 63;
  private static final int LAYOUT_FRAGMENTVIEWAPPLIEDAPPLICATION = 64;
  private static final int LAYOUT_FRAGMENTWORKANDOTHEREXPERIENCEDETAILS = 65;
  private static final int LAYOUT_FRAGMENTWORKEXPERIENCEINTERNSHIPJOBDETAILS = 66;
  private static final int LAYOUT_FRAGMENTWORKSAMPLES = 67;
  private static final int LAYOUT_FRAGMENTWORKSAMPLESADDITIONALDETAIL = 68;
  /**
   * Local 69 is the first item layout. It still groups with the fragments before it, because (69 -
   * 1) / 50 = 1, so its case sits in the second helper.
   */
  private static final int LAYOUT_ITEMALERTINFORMATIONBOXARCHIVEDAPPLICATIONS = 69;
  private static final int LAYOUT_ITEMAPPLIEDFILTERSCHIP = 70;
  private static final int LAYOUT_ITEMARCHIVEDLIST = 71;
  private static final int LAYOUT_ITEMBOOKMARKLIST = 72;
  private static final int LAYOUT_ITEMBUTTON = 73;
  private static final int LAYOUT_ITEMCAROUSELFOOTERHOMEPAGE = 74;
  private static final int LAYOUT_ITEMCHATCONVERSATIONSLIST = 75;
  private static final int LAYOUT_ITEMCOMPANY = 76;
  private static final int LAYOUT_ITEMCOMPANYPAGESHIGHLIGHTS = 77;
  private static final int LAYOUT_ITEMCUSTOMRESUMEUPLOAD = 78;
  private static final int LAYOUT_ITEMDASHBOARDBANNER = 79;
  private static final int LAYOUT_ITEMDASHBOARDCONNECTBANNER = 80;
  private static final int LAYOUT_ITEMDASHBOARDLIST = 81;
  private static final int LAYOUT_ITEMDASHBOARDTRAININGSADSECTION = 82;
  private static final int LAYOUT_ITEMEASYAPPLYTOPDETAILS = 83;
  private static final int LAYOUT_ITEMEDUCATIONDETAILSLIST = 84;
  private static final int LAYOUT_ITEMEDUCATIONPERSONALDETAILS = 85;
  private static final int LAYOUT_ITEMEMPLOYMENTCONTAINERHOMEPAGE = 86;
  private static final int LAYOUT_ITEMEXPERIENCEDCANDIATEAPPLICATION = 87;
  private static final int LAYOUT_ITEMFILLEDADDITIONALDETAILSLIST = 88;
  private static final int LAYOUT_ITEMFILLEDSKILLLEVEL = 89;
  private static final int LAYOUT_ITEMFILTERSCATEGORYCITYCHIP = 90;
  private static final int LAYOUT_ITEMFOOTERSTATSHOMEPAGE = 91;
  private static final int LAYOUT_ITEMFRAUDMESSAGEDASHBOARD = 92;
  private static final int LAYOUT_ITEMHELPCENTERCATEGORIES = 93;
  private static final int LAYOUT_ITEMHELPCENTERCOMPLAINT = 94;
  private static final int LAYOUT_ITEMHELPCENTERFAQ = 95;
  private static final int LAYOUT_ITEMHELPCENTERSUBCATEGORY = 96;
  private static final int LAYOUT_ITEMHOMESEARCHFLYT = 97;
  private static final int LAYOUT_ITEMHOMEPAGEBANNER = 98;
  private static final int LAYOUT_ITEMHOMEPAGECERTIFICATIONS = 99;
  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMHOMEPAGEEMPLOYMENT = 100;
  /**
   * 101 starts the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOMEPAGEINTERVIEW = 101;
  private static final int LAYOUT_ITEMHOMEPAGEOFFLINECOURSES = 102;
  private static final int LAYOUT_ITEMHOMEPAGESPECIALIZATION = 103;
  private static final int LAYOUT_ITEMHOMEPAGETODOLIST = 104;
  private static final int LAYOUT_ITEMHOMEPAGETRAINING = 105;
  private static final int LAYOUT_ITEMHOMEPAGETRENDING = 106;
  private static final int LAYOUT_ITEMICONANDTEXT = 107;
  private static final int LAYOUT_ITEMINTERNSHIPBASICINFO = 108;
  private static final int LAYOUT_ITEMINTERNSHIPFILTERLIST = 109;
  private static final int LAYOUT_ITEMINTERNSHIPJOBCOMPANYPAGES = 110;
  private static final int LAYOUT_ITEMINTERNSHIPJOBHOMEPAGE = 111;
  private static final int LAYOUT_ITEMINTERNSHIPLIST = 112;
  private static final int LAYOUT_ITEMISPROBANNER = 113;
  private static final int LAYOUT_ITEMISPROCOPYEMAILIDCARD = 114;
  private static final int LAYOUT_ITEMISPROINMYAPPLICATIONSCARD = 115;
  private static final int LAYOUT_ITEMISPROLOCKEDCARD = 116;
  private static final int LAYOUT_ITEMJOBLIST = 117;
  private static final int LAYOUT_ITEMJOBSENDMESSAGE = 118;
  private static final int LAYOUT_ITEMJOBSSEPARATORMESSAGE = 119;
  private static final int LAYOUT_ITEMLOCATIONCHKBOX = 120;
  private static final int LAYOUT_ITEMMOREOPTIONSLIST = 121;
  private static final int LAYOUT_ITEMNATIVEADINTERNSHIPLIST = 122;
  private static final int LAYOUT_ITEMNEXTADDMORE = 123;
  private static final int LAYOUT_ITEMNORECENTAPPLICATION = 124;
  private static final int LAYOUT_ITEMOTHEREXPERIENCEPOSTIONOFRESPONSIBILITYDETAILSLIST = 125;
  private static final int LAYOUT_ITEMOTHEREXPERIENCETRAININGPROJECTDETAILSLIST = 126;
  private static final int LAYOUT_ITEMPOPULARCATEGORY = 127;
  private static final int LAYOUT_ITEMPROGRESSBAR = 128;
  private static final int LAYOUT_ITEMRESUMEADDRECOMMENDEDSKILS = 129;
  private static final int LAYOUT_ITEMROWTYPEWITHADDMORE = 130;
  private static final int LAYOUT_ITEMSHAREWITHFAMILYCONTACT = 131;
  private static final int LAYOUT_ITEMSIMILARCATEGORIES = 132;
  private static final int LAYOUT_ITEMSPECIALIZATIONCARD = 133;
  private static final int LAYOUT_ITEMSPECIALIZATIONHOMEPAGE = 134;
  private static final int LAYOUT_ITEMSPECIALIZATIONSUBHEADINGHOMEPAGE = 135;
  private static final int LAYOUT_ITEMSTUDENTREVIEW = 136;
  private static final int LAYOUT_ITEMSTUDYSECTIONHOMEPAGE = 137;
  private static final int LAYOUT_ITEMTITLEFLOWLYT = 138;
  private static final int LAYOUT_ITEMTRAININGSAD = 139;
  /**
   * item_webview gets 140 and row_detail_webview gets 162. Their cases return different classes,
   * so these two constants must not be swapped.
   */
  private static final int LAYOUT_ITEMWEBVIEW = 140;
  private static final int LAYOUT_ITEMWORKEXPERIENCEDETAILSLIST = 141;
  private static final int LAYOUT_LAYOUTASSIGNMENTSUBMISSIONATTACHMENT = 142;
  private static final int LAYOUT_LAYOUTCERTIFICATE = 143;
  private static final int LAYOUT_LAYOUTCOVERLETTERNUDGE = 144;
  private static final int LAYOUT_LAYOUTEMPLOYERACTIVITY = 145;
  private static final int LAYOUT_LAYOUTPOPUPMENUSUGGESTIONS = 146;
  private static final int LAYOUT_LAYOUTRESUMEVIEWAPPLICATION = 147;
  private static final int LAYOUT_ROWADDRESUMEDETAILS = 148;
  private static final int LAYOUT_ROWBANNERIMAGE = 149;
  /**
   * 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWDETAILAPPLYBUTTON = 150;
  /**
   * 151 opens the fourth block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ROWDETAILBASICINFO = 151;
  private static final int LAYOUT_ROWDETAILEMPLOYERACTIVITY = 152;
  private static final int LAYOUT_ROWDETAILHEADING = 153;
  private static final int LAYOUT_ROWDETAILSALARYINFO = 154;
  private static final int LAYOUT_ROWDETAILSHAREANDBOOKMARK = 155;
  private static final int LAYOUT_ROWDETAILSKILLS = 156;
  private static final int LAYOUT_ROWDETAILSOCIALMEDIA = 157;
  private static final int LAYOUT_ROWDETAILSTUDENTMESSAGE = 158;
  private static final int LAYOUT_ROWDETAILSUBHEADING = 159;
  private static final int LAYOUT_ROWDETAILTEXT = 160;
  private static final int LAYOUT_ROWDETAILTRAININGLINKS = 161;
  private static final int LAYOUT_ROWDETAILWEBVIEW = 162;
  private static final int LAYOUT_ROWDOWNLOADRESUMEBUTTON = 163;
  private static final int LAYOUT_ROWRESUMEADDITIONALDETAIL = 164;
  private static final int LAYOUT_ROWRESUMEAPPLYBTN = 165;
  private static final int LAYOUT_ROWRESUMEBROWSEINTERNSHIPBUTTON = 166;
  private static final int LAYOUT_ROWRESUMEDIVIDER = 167;
  private static final int LAYOUT_ROWRESUMEEDUCATIONDETAIL = 168;
  private static final int LAYOUT_ROWRESUMEEXPERIENCEDETAIL = 169;
  private static final int LAYOUT_ROWRESUMEHEADING = 170;
  private static final int LAYOUT_ROWRESUMEITEMTIP = 171;
  private static final int LAYOUT_ROWRESUMELOWEXP = 172;
  private static final int LAYOUT_ROWRESUMENOTICEINFO = 173;
  private static final int LAYOUT_ROWRESUMEPERSONALDETAIL = 174;
  private static final int LAYOUT_ROWRESUMEPORDETAIL = 175;
  private static final int LAYOUT_ROWRESUMEPROCEEDTOAPPLICATION = 176;
  private static final int LAYOUT_ROWRESUMESKILLDETAIL = 177;
  private static final int LAYOUT_ROWRESUMETIP = 178;
  private static final int LAYOUT_ROWRESUMETRAININGBADGE = 179;
  private static final int LAYOUT_ROWRESUMETRAININGDETAIL = 180;
  private static final int LAYOUT_ROWRESUMEWORKSAMPLE = 181;
  private static final int LAYOUT_SHIMMERITEMHOMEPAGEEMPLOYMENT = 182;
  private static final int LAYOUT_SUBITEMEDUCATIONDETAILS = 183;
  private static final int LAYOUT_SUBITEMPORDETAILS = 184;
  private static final int LAYOUT_SUBITEMTRAININGPROJECTDETAILS = 185;
  /**
   * 186 is the highest id, and (186 - 1) / 50 = 3. A new layout would take 187, which gives (187 -
   * 1) / 50 = 3 as well, so its case would go in the last helper. That helper's name would then no
   * longer state its range.
   */
  private static final int LAYOUT_SUBITEMWORKEXPERIENCEDETAILS = 186;

  /**
   * Keyed by R.layout id and valued by local id. The capacity of 186 equals the number of put
   * calls below, so the array need not grow while it is filled. A key that was never put reads
   * back as 0, and every lookup in this class treats 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(186);

  static {
    // The table is filled once, when the class is first initialised and before any method can read
    // it. Each put pairs one layout resource with one local constant. A second put with the same
    // key would replace the first.
    layoutIds.put(R.layout.bottom_sheet_locations, LAYOUT_BOTTOMSHEETLOCATIONS);
    layoutIds.put(R.layout.bottom_sheet_skills_level, LAYOUT_BOTTOMSHEETSKILLSLEVEL);
    layoutIds.put(R.layout.container_item_education_experience_type_list, LAYOUT_CONTAINERITEMEDUCATIONEXPERIENCETYPELIST);
    layoutIds.put(R.layout.fragment_add_work_additional_details, LAYOUT_FRAGMENTADDWORKADDITIONALDETAILS);
    layoutIds.put(R.layout.fragment_application_feedback, LAYOUT_FRAGMENTAPPLICATIONFEEDBACK);
    layoutIds.put(R.layout.fragment_archived_applications, LAYOUT_FRAGMENTARCHIVEDAPPLICATIONS);
    layoutIds.put(R.layout.fragment_assignment_submission, LAYOUT_FRAGMENTASSIGNMENTSUBMISSION);
    layoutIds.put(R.layout.fragment_bookmark_list, LAYOUT_FRAGMENTBOOKMARKLIST);
    layoutIds.put(R.layout.fragment_career_objective, LAYOUT_FRAGMENTCAREEROBJECTIVE);
    layoutIds.put(R.layout.fragment_chat_conversations, LAYOUT_FRAGMENTCHATCONVERSATIONS);
    layoutIds.put(R.layout.fragment_company_pages, LAYOUT_FRAGMENTCOMPANYPAGES);
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_easy_apply_application, LAYOUT_FRAGMENTEASYAPPLYAPPLICATION);
    layoutIds.put(R.layout.fragment_easy_apply_details_page, LAYOUT_FRAGMENTEASYAPPLYDETAILSPAGE);
    layoutIds.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    layoutIds.put(R.layout.fragment_education_detail_college, LAYOUT_FRAGMENTEDUCATIONDETAILCOLLEGE);
    layoutIds.put(R.layout.fragment_education_detail_school, LAYOUT_FRAGMENTEDUCATIONDETAILSCHOOL);
    layoutIds.put(R.layout.fragment_education_details, LAYOUT_FRAGMENTEDUCATIONDETAILS);
    layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_further_assistance, LAYOUT_FRAGMENTFURTHERASSISTANCE);
    layoutIds.put(R.layout.fragment_google_sign_up, LAYOUT_FRAGMENTGOOGLESIGNUP);
    layoutIds.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    layoutIds.put(R.layout.fragment_help_center_faq, LAYOUT_FRAGMENTHELPCENTERFAQ);
    layoutIds.put(R.layout.fragment_help_center_sub_category, LAYOUT_FRAGMENTHELPCENTERSUBCATEGORY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_page_logged_out, LAYOUT_FRAGMENTHOMEPAGELOGGEDOUT);
    layoutIds.put(R.layout.fragment_home_page_search, LAYOUT_FRAGMENTHOMEPAGESEARCH);
    // fragment_home (25) and fragment_homepage (28) are separate resources with separate ids, so
    // each has its own entry and its own case.
    layoutIds.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIds.put(R.layout.fragment_internship_application, LAYOUT_FRAGMENTINTERNSHIPAPPLICATION);
    layoutIds.put(R.layout.fragment_internship_category_filter, LAYOUT_FRAGMENTINTERNSHIPCATEGORYFILTER);
    layoutIds.put(R.layout.fragment_internship_city_filter, LAYOUT_FRAGMENTINTERNSHIPCITYFILTER);
    layoutIds.put(R.layout.fragment_interview_reschedule, LAYOUT_FRAGMENTINTERVIEWRESCHEDULE);
    layoutIds.put(R.layout.fragment_is_pro, LAYOUT_FRAGMENTISPRO);
    layoutIds.put(R.layout.fragment_is_pro_payment, LAYOUT_FRAGMENTISPROPAYMENT);
    layoutIds.put(R.layout.fragment_job_filters, LAYOUT_FRAGMENTJOBFILTERS);
    layoutIds.put(R.layout.fragment_jobs, LAYOUT_FRAGMENTJOBS);
    layoutIds.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_more_options, LAYOUT_FRAGMENTMOREOPTIONS);
    layoutIds.put(R.layout.fragment_new_internship_detail, LAYOUT_FRAGMENTNEWINTERNSHIPDETAIL);
    layoutIds.put(R.layout.fragment_new_job_detail, LAYOUT_FRAGMENTNEWJOBDETAIL);
    layoutIds.put(R.layout.fragment_new_resume, LAYOUT_FRAGMENTNEWRESUME);
    layoutIds.put(R.layout.fragment_other_experience_position_of_responsibility, LAYOUT_FRAGMENTOTHEREXPERIENCEPOSITIONOFRESPONSIBILITY);
    layoutIds.put(R.layout.fragment_other_experience_projects, LAYOUT_FRAGMENTOTHEREXPERIENCEPROJECTS);
    layoutIds.put(R.layout.fragment_other_experience_training_details, LAYOUT_FRAGMENTOTHEREXPERIENCETRAININGDETAILS);
    layoutIds.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    // The personal details screen and its onboarding variant are two resources, 46 and 47. A put
    // for one can't stand in for the other.
    layoutIds.put(R.layout.fragment_personal_details_onboarding, LAYOUT_FRAGMENTPERSONALDETAILSONBOARDING);
    layoutIds.put(R.layout.fragment_pgc_modal, LAYOUT_FRAGMENTPGCMODAL);
    layoutIds.put(R.layout.fragment_pgc_post_submission, LAYOUT_FRAGMENTPGCPOSTSUBMISSION);
    layoutIds.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    layoutIds.put(R.layout.fragment_preferences_catagory, LAYOUT_FRAGMENTPREFERENCESCATAGORY);
    layoutIds.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    layoutIds.put(R.layout.fragment_report_complaint, LAYOUT_FRAGMENTREPORTCOMPLAINT);
    layoutIds.put(R.layout.fragment_sequential_apply, LAYOUT_FRAGMENTSEQUENTIALAPPLY);
    layoutIds.put(R.layout.fragment_share_certificate, LAYOUT_FRAGMENTSHARECERTIFICATE);
    layoutIds.put(R.layout.fragment_share_with_family, LAYOUT_FRAGMENTSHAREWITHFAMILY);
    layoutIds.put(R.layout.fragment_similar_internship_list, LAYOUT_FRAGMENTSIMILARINTERNSHIPLIST);
    layoutIds.put(R.layout.fragment_similar_job_list, LAYOUT_FRAGMENTSIMILARJOBLIST);
    layoutIds.put(R.layout.fragment_skill_filter, LAYOUT_FRAGMENTSKILLFILTER);
    layoutIds.put(R.layout.fragment_skill_level_details, LAYOUT_FRAGMENTSKILLLEVELDETAILS);
    layoutIds.put(R.layout.fragment_skills, LAYOUT_FRAGMENTSKILLS);
    layoutIds.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    layoutIds.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    layoutIds.put(R.layout.fragment_view_applied_application, LAYOUT_FRAGMENTVIEWAPPLIEDAPPLICATION);
    layoutIds.put(R.layout.fragment_work_and_other_experience_details, LAYOUT_FRAGMENTWORKANDOTHEREXPERIENCEDETAILS);
    layoutIds.put(R.layout.fragment_work_experience_internship_job_details, LAYOUT_FRAGMENTWORKEXPERIENCEINTERNSHIPJOBDETAILS);
    layoutIds.put(R.layout.fragment_work_samples, LAYOUT_FRAGMENTWORKSAMPLES);
    layoutIds.put(R.layout.fragment_work_samples_additional_detail, LAYOUT_FRAGMENTWORKSAMPLESADDITIONALDETAIL);
    // From here on the keys are item layouts. SparseIntArray keeps its keys sorted, so the order
    // of these puts doesn't matter, but each value must match a switch case in the helper its
    // block selects.
    layoutIds.put(R.layout.item_alert_information_box_archived_applications, LAYOUT_ITEMALERTINFORMATIONBOXARCHIVEDAPPLICATIONS);
    layoutIds.put(R.layout.item_applied_filters_chip, LAYOUT_ITEMAPPLIEDFILTERSCHIP);
    layoutIds.put(R.layout.item_archived_list, LAYOUT_ITEMARCHIVEDLIST);
    layoutIds.put(R.layout.item_bookmark_list, LAYOUT_ITEMBOOKMARKLIST);
    layoutIds.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    layoutIds.put(R.layout.item_carousel_footer_homepage, LAYOUT_ITEMCAROUSELFOOTERHOMEPAGE);
    layoutIds.put(R.layout.item_chat_conversations_list, LAYOUT_ITEMCHATCONVERSATIONSLIST);
    layoutIds.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    layoutIds.put(R.layout.item_company_pages_highlights, LAYOUT_ITEMCOMPANYPAGESHIGHLIGHTS);
    layoutIds.put(R.layout.item_custom_resume_upload, LAYOUT_ITEMCUSTOMRESUMEUPLOAD);
    layoutIds.put(R.layout.item_dashboard_banner, LAYOUT_ITEMDASHBOARDBANNER);
    layoutIds.put(R.layout.item_dashboard_connect_banner, LAYOUT_ITEMDASHBOARDCONNECTBANNER);
    layoutIds.put(R.layout.item_dashboard_list, LAYOUT_ITEMDASHBOARDLIST);
    layoutIds.put(R.layout.item_dashboard_trainings_ad_section, LAYOUT_ITEMDASHBOARDTRAININGSADSECTION);
    layoutIds.put(R.layout.item_easy_apply_top_details, LAYOUT_ITEMEASYAPPLYTOPDETAILS);
    layoutIds.put(R.layout.item_education_details_list, LAYOUT_ITEMEDUCATIONDETAILSLIST);
    layoutIds.put(R.layout.item_education_personal_details, LAYOUT_ITEMEDUCATIONPERSONALDETAILS);
    layoutIds.put(R.layout.item_employment_container_homepage, LAYOUT_ITEMEMPLOYMENTCONTAINERHOMEPAGE);
    layoutIds.put(R.layout.item_experienced_candiate_application, LAYOUT_ITEMEXPERIENCEDCANDIATEAPPLICATION);
    layoutIds.put(R.layout.item_filled_additional_details_list, LAYOUT_ITEMFILLEDADDITIONALDETAILSLIST);
    layoutIds.put(R.layout.item_filled_skill_level, LAYOUT_ITEMFILLEDSKILLLEVEL);
    layoutIds.put(R.layout.item_filters_category_city_chip, LAYOUT_ITEMFILTERSCATEGORYCITYCHIP);
    layoutIds.put(R.layout.item_footer_stats_homepage, LAYOUT_ITEMFOOTERSTATSHOMEPAGE);
    layoutIds.put(R.layout.item_fraud_message_dashboard, LAYOUT_ITEMFRAUDMESSAGEDASHBOARD);
    layoutIds.put(R.layout.item_help_center_categories, LAYOUT_ITEMHELPCENTERCATEGORIES);
    layoutIds.put(R.layout.item_help_center_complaint, LAYOUT_ITEMHELPCENTERCOMPLAINT);
    layoutIds.put(R.layout.item_help_center_faq, LAYOUT_ITEMHELPCENTERFAQ);
    layoutIds.put(R.layout.item_help_center_sub_category, LAYOUT_ITEMHELPCENTERSUBCATEGORY);
    layoutIds.put(R.layout.item_home_search_flyt, LAYOUT_ITEMHOMESEARCHFLYT);
    layoutIds.put(R.layout.item_homepage_banner, LAYOUT_ITEMHOMEPAGEBANNER);
    layoutIds.put(R.layout.item_homepage_certifications, LAYOUT_ITEMHOMEPAGECERTIFICATIONS);
    layoutIds.put(R.layout.item_homepage_employment, LAYOUT_ITEMHOMEPAGEEMPLOYMENT);
    layoutIds.put(R.layout.item_homepage_interview, LAYOUT_ITEMHOMEPAGEINTERVIEW);
    layoutIds.put(R.layout.item_homepage_offline_courses, LAYOUT_ITEMHOMEPAGEOFFLINECOURSES);
    layoutIds.put(R.layout.item_homepage_specialization, LAYOUT_ITEMHOMEPAGESPECIALIZATION);
    layoutIds.put(R.layout.item_homepage_todo_list, LAYOUT_ITEMHOMEPAGETODOLIST);
    layoutIds.put(R.layout.item_homepage_training, LAYOUT_ITEMHOMEPAGETRAINING);
    layoutIds.put(R.layout.item_homepage_trending, LAYOUT_ITEMHOMEPAGETRENDING);
    layoutIds.put(R.layout.item_icon_and_text, LAYOUT_ITEMICONANDTEXT);
    layoutIds.put(R.layout.item_internship_basic_info, LAYOUT_ITEMINTERNSHIPBASICINFO);
    layoutIds.put(R.layout.item_internship_filter_list, LAYOUT_ITEMINTERNSHIPFILTERLIST);
    layoutIds.put(R.layout.item_internship_job_company_pages, LAYOUT_ITEMINTERNSHIPJOBCOMPANYPAGES);
    layoutIds.put(R.layout.item_internship_job_homepage, LAYOUT_ITEMINTERNSHIPJOBHOMEPAGE);
    layoutIds.put(R.layout.item_internship_list, LAYOUT_ITEMINTERNSHIPLIST);
    layoutIds.put(R.layout.item_is_pro_banner, LAYOUT_ITEMISPROBANNER);
    layoutIds.put(R.layout.item_is_pro_copy_email_id_card, LAYOUT_ITEMISPROCOPYEMAILIDCARD);
    layoutIds.put(R.layout.item_is_pro_in_my_applications_card, LAYOUT_ITEMISPROINMYAPPLICATIONSCARD);
    layoutIds.put(R.layout.item_is_pro_locked_card, LAYOUT_ITEMISPROLOCKEDCARD);
    layoutIds.put(R.layout.item_job_list, LAYOUT_ITEMJOBLIST);
    layoutIds.put(R.layout.item_jobs_end_message, LAYOUT_ITEMJOBSENDMESSAGE);
    layoutIds.put(R.layout.item_jobs_separator_message, LAYOUT_ITEMJOBSSEPARATORMESSAGE);
    layoutIds.put(R.layout.item_location_chk_box, LAYOUT_ITEMLOCATIONCHKBOX);
    layoutIds.put(R.layout.item_more_options_list, LAYOUT_ITEMMOREOPTIONSLIST);
    layoutIds.put(R.layout.item_native_ad_internship_list, LAYOUT_ITEMNATIVEADINTERNSHIPLIST);
    layoutIds.put(R.layout.item_next_add_more, LAYOUT_ITEMNEXTADDMORE);
    layoutIds.put(R.layout.item_no_recent_application, LAYOUT_ITEMNORECENTAPPLICATION);
    // The resource name is used exactly as spelled, because getLayoutId reaches this key by
    // reflecting on the field of that same name.
    layoutIds.put(R.layout.item_other_experience_postion_of_responsibility_details_list, LAYOUT_ITEMOTHEREXPERIENCEPOSTIONOFRESPONSIBILITYDETAILSLIST);
    layoutIds.put(R.layout.item_other_experience_training_project_details_list, LAYOUT_ITEMOTHEREXPERIENCETRAININGPROJECTDETAILSLIST);
    layoutIds.put(R.layout.item_popular_category, LAYOUT_ITEMPOPULARCATEGORY);
    layoutIds.put(R.layout.item_progressbar, LAYOUT_ITEMPROGRESSBAR);
    layoutIds.put(R.layout.item_resume_add_recommended_skils, LAYOUT_ITEMRESUMEADDRECOMMENDEDSKILS);
    layoutIds.put(R.layout.item_row_type_with_add_more, LAYOUT_ITEMROWTYPEWITHADDMORE);
    layoutIds.put(R.layout.item_share_with_family_contact, LAYOUT_ITEMSHAREWITHFAMILYCONTACT);
    layoutIds.put(R.layout.item_similar_categories, LAYOUT_ITEMSIMILARCATEGORIES);
    layoutIds.put(R.layout.item_specialization_card, LAYOUT_ITEMSPECIALIZATIONCARD);
    layoutIds.put(R.layout.item_specialization_home_page, LAYOUT_ITEMSPECIALIZATIONHOMEPAGE);
    layoutIds.put(R.layout.item_specialization_subheading_homepage, LAYOUT_ITEMSPECIALIZATIONSUBHEADINGHOMEPAGE);
    layoutIds.put(R.layout.item_student_review, LAYOUT_ITEMSTUDENTREVIEW);
    layoutIds.put(R.layout.item_study_section_homepage, LAYOUT_ITEMSTUDYSECTIONHOMEPAGE);
    layoutIds.put(R.layout.item_title_flow_lyt, LAYOUT_ITEMTITLEFLOWLYT);
    layoutIds.put(R.layout.item_trainings_ad, LAYOUT_ITEMTRAININGSAD);
    layoutIds.put(R.layout.item_webview, LAYOUT_ITEMWEBVIEW);
    layoutIds.put(R.layout.item_work_experience_details_list, LAYOUT_ITEMWORKEXPERIENCEDETAILSLIST);
    // Locals 142 to 147 are the layout_ resources. All six fall in the third block, 101 to 150.
    layoutIds.put(R.layout.layout_assignment_submission_attachment, LAYOUT_LAYOUTASSIGNMENTSUBMISSIONATTACHMENT);
    layoutIds.put(R.layout.layout_certificate, LAYOUT_LAYOUTCERTIFICATE);
    layoutIds.put(R.layout.layout_cover_letter_nudge, LAYOUT_LAYOUTCOVERLETTERNUDGE);
    layoutIds.put(R.layout.layout_employer_activity, LAYOUT_LAYOUTEMPLOYERACTIVITY);
    layoutIds.put(R.layout.layout_popup_menu_suggestions, LAYOUT_LAYOUTPOPUPMENUSUGGESTIONS);
    layoutIds.put(R.layout.layout_resume_view_application, LAYOUT_LAYOUTRESUMEVIEWAPPLICATION);
    // Local 148 starts the row_ resources, which continue through 181.
    layoutIds.put(R.layout.row_add_resume_details, LAYOUT_ROWADDRESUMEDETAILS);
    layoutIds.put(R.layout.row_banner_image, LAYOUT_ROWBANNERIMAGE);
    layoutIds.put(R.layout.row_detail_apply_button, LAYOUT_ROWDETAILAPPLYBUTTON);
    layoutIds.put(R.layout.row_detail_basic_info, LAYOUT_ROWDETAILBASICINFO);
    layoutIds.put(R.layout.row_detail_employer_activity, LAYOUT_ROWDETAILEMPLOYERACTIVITY);
    layoutIds.put(R.layout.row_detail_heading, LAYOUT_ROWDETAILHEADING);
    layoutIds.put(R.layout.row_detail_salary_info, LAYOUT_ROWDETAILSALARYINFO);
    layoutIds.put(R.layout.row_detail_share_and_bookmark, LAYOUT_ROWDETAILSHAREANDBOOKMARK);
    layoutIds.put(R.layout.row_detail_skills, LAYOUT_ROWDETAILSKILLS);
    layoutIds.put(R.layout.row_detail_social_media, LAYOUT_ROWDETAILSOCIALMEDIA);
    layoutIds.put(R.layout.row_detail_student_message, LAYOUT_ROWDETAILSTUDENTMESSAGE);
    layoutIds.put(R.layout.row_detail_sub_heading, LAYOUT_ROWDETAILSUBHEADING);
    layoutIds.put(R.layout.row_detail_text, LAYOUT_ROWDETAILTEXT);
    layoutIds.put(R.layout.row_detail_training_links, LAYOUT_ROWDETAILTRAININGLINKS);
    layoutIds.put(R.layout.row_detail_webview, LAYOUT_ROWDETAILWEBVIEW);
    layoutIds.put(R.layout.row_download_resume_button, LAYOUT_ROWDOWNLOADRESUMEBUTTON);
    layoutIds.put(R.layout.row_resume_additional_detail, LAYOUT_ROWRESUMEADDITIONALDETAIL);
    layoutIds.put(R.layout.row_resume_apply_btn, LAYOUT_ROWRESUMEAPPLYBTN);
    layoutIds.put(R.layout.row_resume_browse_internship_button, LAYOUT_ROWRESUMEBROWSEINTERNSHIPBUTTON);
    layoutIds.put(R.layout.row_resume_divider, LAYOUT_ROWRESUMEDIVIDER);
    layoutIds.put(R.layout.row_resume_education_detail, LAYOUT_ROWRESUMEEDUCATIONDETAIL);
    layoutIds.put(R.layout.row_resume_experience_detail, LAYOUT_ROWRESUMEEXPERIENCEDETAIL);
    layoutIds.put(R.layout.row_resume_heading, LAYOUT_ROWRESUMEHEADING);
    layoutIds.put(R.layout.row_resume_item_tip, LAYOUT_ROWRESUMEITEMTIP);
    layoutIds.put(R.layout.row_resume_low_exp, LAYOUT_ROWRESUMELOWEXP);
    layoutIds.put(R.layout.row_resume_notice_info, LAYOUT_ROWRESUMENOTICEINFO);
    layoutIds.put(R.layout.row_resume_personal_detail, LAYOUT_ROWRESUMEPERSONALDETAIL);
    layoutIds.put(R.layout.row_resume_por_detail, LAYOUT_ROWRESUMEPORDETAIL);
    layoutIds.put(R.layout.row_resume_proceed_to_application, LAYOUT_ROWRESUMEPROCEEDTOAPPLICATION);
    layoutIds.put(R.layout.row_resume_skill_detail, LAYOUT_ROWRESUMESKILLDETAIL);
    layoutIds.put(R.layout.row_resume_tip, LAYOUT_ROWRESUMETIP);
    layoutIds.put(R.layout.row_resume_training_badge, LAYOUT_ROWRESUMETRAININGBADGE);
    layoutIds.put(R.layout.row_resume_training_detail, LAYOUT_ROWRESUMETRAININGDETAIL);
    layoutIds.put(R.layout.row_resume_work_sample, LAYOUT_ROWRESUMEWORKSAMPLE);
    // 182 is the one shimmer layout in the table; its case is in the last helper.
    layoutIds.put(R.layout.shimmer_item_homepage_employment, LAYOUT_SHIMMERITEMHOMEPAGEEMPLOYMENT);
    layoutIds.put(R.layout.sub_item_education_details, LAYOUT_SUBITEMEDUCATIONDETAILS);
    layoutIds.put(R.layout.sub_item_por_details, LAYOUT_SUBITEMPORDETAILS);
    layoutIds.put(R.layout.sub_item_training_project_details, LAYOUT_SUBITEMTRAININGPROJECTDETAILS);
    // The last put, local 186. The count of puts, 186, is the same as the capacity given above.
    layoutIds.put(R.layout.sub_item_work_experience_details, LAYOUT_SUBITEMWORKEXPERIENCEDETAILS);
  }

  /**
   * Returns the layout id for a root tag "layout/<name>_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not shaped as "layout/<name>_0", returns 0 before any substring work. For
    // example, "layout-land/item_button_0" fails the prefix check and gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection fails when R.layout has no field by that name or the field can't be read. Both
    // failures are ReflectiveOperationException and are caught below.
    try {
      // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0". For
      // "layout/item_button_0", length 20, that is substring(7, 18), which is "item_button".
      // getInt(null) then reads that static field's int value.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // R.layout can hold a field for a layout this mapper doesn't bind. layoutIds.get gives 0 for
      // it, so only the 186 tabled layouts come back as their id.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // An unknown name returns 0, the same answer as a malformed tag, so a caller can't tell the
      // two cases apart.
      return 0;
    }
  }

  /**
   * The app's layouts bind no variables, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null is returned whatever localId is passed; no table of names is kept here to search.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapters mapper. A caller that
   * merges mappers can then ask that library, too, for bindings this class doesn't know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is built on every call, so two calls don't hand back the same mapper
    // object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and an inflated root view into a binding. The table gives the local id, this
   * method checks that the tag is present, and the helper checks the tag's exact text and builds
   * the binding. A layout id not in the table gives null. For a tabled layout, a null view throws
   * at getTag, and a tag naming another layout throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id the table lacks, such as a resource from another library, reads back 0 and
    // falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is 1 to 186, so "> 0" means exactly that the layout is in the table.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the id is known to be in the table. A missing tag stops here
      // with a RuntimeException, so the caller gets this message rather than a per-layout
      // IllegalArgumentException saying "Received: null".
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one helper method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked split: local 73 (item_button) gives (73 - 1) / 50 = 1 and goes to the second
      // helper. 150 gives 149 / 50 = 2, and 151 gives 150 / 50 = 3, so the edges land exactly
      // where each helper's cases start and end.
      switch (group) {
        case 0:
          // Group 0 covers locals 1 to 50, the bottom sheets, the container list and the fragments
          // up to fragment_preferences.
          return getDataBinderForIds1To50(component, view, localizedLayoutId, tag);
        case 1:
          // Group 1 covers locals 51 to 100.
          return getDataBinderForIds51To100(component, view, localizedLayoutId, tag);
        case 2:
          // Group 2 covers locals 101 to 150.
          return getDataBinderForIds101To150(component, view, localizedLayoutId, tag);
        case 3:
          // Group 3 covers locals 151 to 186. A group of 4 or more would need a local id above
          // 200, which the static block doesn't store, so this switch has no default.
          return getDataBinderForIds151To186(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout id outside the table. Groups 0 to 3 cover every stored local id,
    // and each helper either returns a binding or throws for an id in its range.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with the one exact string
   * for its layout. On a match it returns a new binding of the paired class; otherwise it throws
   * IllegalArgumentException naming the layout and the tag. The method is public, so it can be
   * called directly; the null-tag check in getDataBinder then doesn't run, and a null tag reaches
   * the throw as "Received: null".
   */
  public final ViewDataBinding getDataBinderForIds1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the local id, not the resource id. An id outside 1 to 50, such as 73 passed
    // here by mistake, reaches the default and gives null.
    switch (localizedLayoutId) {
      // Local 1 is the first case. The tag must equal "layout/bottom_sheet_locations_0" exactly,
      // since String.equals compares every character with no trimming or case folding.
      case  LAYOUT_BOTTOMSHEETLOCATIONS: {
        if ("layout/bottom_sheet_locations_0".equals(tag)) {
          return new LocationsSheetBinding(component, view);
        }
        // Reached for any other tag: a String naming a different layout, or a non-String object,
        // since equals is false for both. The message ends with the tag's own text, for example
        // "Received: layout/item_button_0".
        throw new IllegalArgumentException("The tag for bottom_sheet_locations is invalid. Received: " + tag);
      }
      // Local 2, bottom_sheet_skills_level, builds LevelSelectBinding. Which class a layout gets
      // is set only by these cases, not by the layout's name.
      case  LAYOUT_BOTTOMSHEETSKILLSLEVEL: {
        if ("layout/bottom_sheet_skills_level_0".equals(tag)) {
          return new LevelSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_skills_level is invalid. Received: " + tag);
      }
      // Local 3 pairs the container list layout with EducationExperienceTypeBindingImpl. Any class
      // may appear in a case, as long as it is a ViewDataBinding, the declared return type.
      case  LAYOUT_CONTAINERITEMEDUCATIONEXPERIENCETYPELIST: {
        if ("layout/container_item_education_experience_type_list_0".equals(tag)) {
          return new EducationExperienceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_item_education_experience_type_list is invalid. Received: " + tag);
      }
      // Local 4, fragment_add_work_additional_details, returns WorkAdditionalDetailsBinding. A new
      // binding is created on each call, and this mapper keeps none of the bindings it builds.
      case  LAYOUT_FRAGMENTADDWORKADDITIONALDETAILS: {
        if ("layout/fragment_add_work_additional_details_0".equals(tag)) {
          return new WorkAdditionalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_work_additional_details is invalid. Received: " + tag);
      }
      // Local 5 maps fragment_application_feedback to SkillAnalysisBinding. Searching by layout
      // name finds that class only through this case.
      case  LAYOUT_FRAGMENTAPPLICATIONFEEDBACK: {
        if ("layout/fragment_application_feedback_0".equals(tag)) {
          return new SkillAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_feedback is invalid. Received: " + tag);
      }
      // Locals 6 and 13 return classes named after their layouts,
      // FragmentArchivedApplicationsBinding and FragmentEasyApplyApplicationBinding. A case such
      // as local 5 does not follow that pattern.
      case  LAYOUT_FRAGMENTARCHIVEDAPPLICATIONS: {
        if ("layout/fragment_archived_applications_0".equals(tag)) {
          return new FragmentArchivedApplicationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNMENTSUBMISSION: {
        if ("layout/fragment_assignment_submission_0".equals(tag)) {
          return new AssignmentSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_submission is invalid. Received: " + tag);
      }
      // Local 8, fragment_bookmark_list, builds BookmarkListBindingImpl. item_bookmark_list is a
      // separate layout, local 72, with its own class, InternshipCardBinding2, in the second
      // helper.
      case  LAYOUT_FRAGMENTBOOKMARKLIST: {
        if ("layout/fragment_bookmark_list_0".equals(tag)) {
          return new BookmarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark_list is invalid. Received: " + tag);
      }
      // Local 9, fragment_career_objective, returns AdditionalDetailsBinding.
      // AdditionalDetailItemBinding and AdditionalDetailItemBinding2 are different classes, bound
      // to locals 164 and 88.
      case  LAYOUT_FRAGMENTCAREEROBJECTIVE: {
        if ("layout/fragment_career_objective_0".equals(tag)) {
          return new AdditionalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_career_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATCONVERSATIONS: {
        if ("layout/fragment_chat_conversations_0".equals(tag)) {
          return new ChatConversationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_conversations is invalid. Received: " + tag);
      }
      // Local 11: (11 - 1) / 50 = 0 sends fragment_company_pages here, where it gets
      // CompanyDetailsBinding.
      case  LAYOUT_FRAGMENTCOMPANYPAGES: {
        if ("layout/fragment_company_pages_0".equals(tag)) {
          return new CompanyDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_pages is invalid. Received: " + tag);
      }
      // Local 12 gives DashboardApplicationsBindingImpl for fragment_dashboard. The
      // item_dashboard_ layouts, locals 79 to 82, are bound in the second helper.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASYAPPLYAPPLICATION: {
        if ("layout/fragment_easy_apply_application_0".equals(tag)) {
          return new FragmentEasyApplyApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_apply_application is invalid. Received: " + tag);
      }
      // Local 14, the easy-apply details page, returns InternshipDetailsBinding, while local 13
      // returns its own class. The two tags differ only after "fragment_easy_apply_".
      case  LAYOUT_FRAGMENTEASYAPPLYDETAILSPAGE: {
        if ("layout/fragment_easy_apply_details_page_0".equals(tag)) {
          return new InternshipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_apply_details_page is invalid. Received: " + tag);
      }
      // Local 15, fragment_edit_email, gives EmailVerifyBinding. This is not the class for
      // fragment_verify_otp, which is local 63 with OtpVerifyBinding.
      case  LAYOUT_FRAGMENTEDITEMAIL: {
        if ("layout/fragment_edit_email_0".equals(tag)) {
          return new EmailVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
      }
      // Locals 16, 17 and 18 are three separate education layouts: college, school and the details
      // screen. Each has its own class, and a tag for one never satisfies another case's equals.
      case  LAYOUT_FRAGMENTEDUCATIONDETAILCOLLEGE: {
        if ("layout/fragment_education_detail_college_0".equals(tag)) {
          return new CollegeDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_detail_college is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDUCATIONDETAILSCHOOL: {
        if ("layout/fragment_education_detail_school_0".equals(tag)) {
          return new SchoolDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_detail_school is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDUCATIONDETAILS: {
        if ("layout/fragment_education_details_0".equals(tag)) {
          return new EducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_details is invalid. Received: " + tag);
      }
      // Local 19, fragment_forgot_password, returns EmailFormBinding. Password update, local 62,
      // uses ChangePasswordBinding in the second helper.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new EmailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFURTHERASSISTANCE: {
        if ("layout/fragment_further_assistance_0".equals(tag)) {
          return new ComplaintFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_further_assistance is invalid. Received: " + tag);
      }
      // Local 21, fragment_google_sign_up, builds LoginBinding, while local 38, fragment_login,
      // builds LoginBinding2. Keep the pair apart when editing either case.
      case  LAYOUT_FRAGMENTGOOGLESIGNUP: {
        if ("layout/fragment_google_sign_up_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_sign_up is invalid. Received: " + tag);
      }
      // Locals 22 to 24 cover the help center screen, its FAQ and its sub-category. They are bound
      // to HelpCenterBinding, HelpCenterFaqBinding and CategoryAddBinding.
      case  LAYOUT_FRAGMENTHELPCENTER: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new HelpCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTERFAQ: {
        if ("layout/fragment_help_center_faq_0".equals(tag)) {
          return new HelpCenterFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTERSUBCATEGORY: {
        if ("layout/fragment_help_center_sub_category_0".equals(tag)) {
          return new CategoryAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center_sub_category is invalid. Received: " + tag);
      }
      // Local 25, fragment_home, builds HomepageBinding, and local 28, fragment_homepage, builds
      // HomeBinding. The class names cross over the layout names, so match these cases by tag, not
      // by name.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Local 26, the logged-out home page, returns LandingPageBindingImpl. Local 27, the home
      // page search, returns CategoryDropdownBinding.
      case  LAYOUT_FRAGMENTHOMEPAGELOGGEDOUT: {
        if ("layout/fragment_home_page_logged_out_0".equals(tag)) {
          return new LandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGESEARCH: {
        if ("layout/fragment_home_page_search_0".equals(tag)) {
          return new CategoryDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      // Local 29, fragment_internship_application, gives EligibilityFormBinding. The sequential
      // apply screen, local 54, gives ApplicationFormBinding.
      case  LAYOUT_FRAGMENTINTERNSHIPAPPLICATION: {
        if ("layout/fragment_internship_application_0".equals(tag)) {
          return new EligibilityFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internship_application is invalid. Received: " + tag);
      }
      // Locals 30 and 31 are the category and city filter screens. Their chip layout,
      // item_filters_category_city_chip, is local 90 with FilterBinding.
      case  LAYOUT_FRAGMENTINTERNSHIPCATEGORYFILTER: {
        if ("layout/fragment_internship_category_filter_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internship_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNSHIPCITYFILTER: {
        if ("layout/fragment_internship_city_filter_0".equals(tag)) {
          return new CityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internship_city_filter is invalid. Received: " + tag);
      }
      // Local 32 is routed here since (32 - 1) / 50 = 0. fragment_interview_reschedule gets
      // InterviewDateTimeBinding.
      case  LAYOUT_FRAGMENTINTERVIEWRESCHEDULE: {
        if ("layout/fragment_interview_reschedule_0".equals(tag)) {
          return new InterviewDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_reschedule is invalid. Received: " + tag);
      }
      // Locals 33 and 34, fragment_is_pro and its payment screen, build ProFaqBinding and
      // PaymentOptionsBinding. The item_is_pro_ cards are locals 113 to 116, in the third helper.
      case  LAYOUT_FRAGMENTISPRO: {
        if ("layout/fragment_is_pro_0".equals(tag)) {
          return new ProFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_is_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISPROPAYMENT: {
        if ("layout/fragment_is_pro_payment_0".equals(tag)) {
          return new PaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_is_pro_payment is invalid. Received: " + tag);
      }
      // Local 35, fragment_job_filters, gives SearchFiltersBinding, and local 36, fragment_jobs,
      // gives JobSearchResultsBinding.
      case  LAYOUT_FRAGMENTJOBFILTERS: {
        if ("layout/fragment_job_filters_0".equals(tag)) {
          return new SearchFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBS: {
        if ("layout/fragment_jobs_0".equals(tag)) {
          return new JobSearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGES: {
        if ("layout/fragment_languages_0".equals(tag)) {
          return new LanguagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Local 39, fragment_more_options, builds MoreOptionsBindingImpl. item_more_options_list is
      // local 121, with IconTitleBinding.
      case  LAYOUT_FRAGMENTMOREOPTIONS: {
        if ("layout/fragment_more_options_0".equals(tag)) {
          return new MoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
      }
      // Local 40, the new internship detail layout, returns RecyclerErrorBinding, and local 41,
      // the new job detail layout, returns JobListBinding. Both pairings hold only because of
      // these cases.
      case  LAYOUT_FRAGMENTNEWINTERNSHIPDETAIL: {
        if ("layout/fragment_new_internship_detail_0".equals(tag)) {
          return new RecyclerErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_internship_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWJOBDETAIL: {
        if ("layout/fragment_new_job_detail_0".equals(tag)) {
          return new JobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_job_detail is invalid. Received: " + tag);
      }
      // Local 42, fragment_new_resume, builds RecyclerShimmerBinding. The row_resume_ layouts are
      // locals 164 to 181, in the last helper.
      case  LAYOUT_FRAGMENTNEWRESUME: {
        if ("layout/fragment_new_resume_0".equals(tag)) {
          return new RecyclerShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_resume is invalid. Received: " + tag);
      }
      // Locals 43 to 45 are the three other-experience screens: position of responsibility,
      // projects and training details. They are bound to ExperienceDescriptionBinding,
      // ExperienceDetailsBindingImpl and ExperienceDetailsBinding3; ExperienceDetailsBinding, with
      // no suffix, belongs to local 66.
      case  LAYOUT_FRAGMENTOTHEREXPERIENCEPOSITIONOFRESPONSIBILITY: {
        if ("layout/fragment_other_experience_position_of_responsibility_0".equals(tag)) {
          return new ExperienceDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_experience_position_of_responsibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHEREXPERIENCEPROJECTS: {
        if ("layout/fragment_other_experience_projects_0".equals(tag)) {
          return new ExperienceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_experience_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHEREXPERIENCETRAININGDETAILS: {
        if ("layout/fragment_other_experience_training_details_0".equals(tag)) {
          return new ExperienceDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_experience_training_details is invalid. Received: " + tag);
      }
      // Local 46, fragment_personal_details, uses PersonalDetailsBinding, and local 47, the
      // onboarding variant, uses PersonalDetailsBindingImpl. Swapping these two returns would hand
      // each screen the other's binding.
      case  LAYOUT_FRAGMENTPERSONALDETAILS: {
        if ("layout/fragment_personal_details_0".equals(tag)) {
          return new PersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILSONBOARDING: {
        if ("layout/fragment_personal_details_onboarding_0".equals(tag)) {
          return new PersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_details_onboarding is invalid. Received: " + tag);
      }
      // Locals 48 and 49 are the pgc modal and its post-submission screen. They give
      // PgcModalBindingImpl and SearchBackBinding.
      case  LAYOUT_FRAGMENTPGCMODAL: {
        if ("layout/fragment_pgc_modal_0".equals(tag)) {
          return new PgcModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pgc_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPGCPOSTSUBMISSION: {
        if ("layout/fragment_pgc_post_submission_0".equals(tag)) {
          return new SearchBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pgc_post_submission is invalid. Received: " + tag);
      }
      // Local 50 is the last case this helper holds: (50 - 1) / 50 = 0.
      // fragment_preferences_catagory is local 51 and lives in the next helper.
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new PreferencesFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      // Reached only when this method gets an id outside 1 to 50, which getDataBinder's grouping
      // never passes. A direct call with, say, 73 gets null.
      default:
        return null;
    }
  }

  /**
   * Follows the same pattern for local ids 51 to 100: the case for the id checks the exact tag,
   * then returns a new binding or throws. The block runs from the last fragment layouts into the
   * item layouts that begin at 69.
   */
  public final ViewDataBinding getDataBinderForIds51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local 51: (51 - 1) / 50 = 1 sends fragment_preferences_catagory here, to
      // CategoriesBinding. The tag must carry the resource name's spelling exactly.
      case  LAYOUT_FRAGMENTPREFERENCESCATAGORY: {
        if ("layout/fragment_preferences_catagory_0".equals(tag)) {
          return new CategoriesBinding(component, view);
        }
        // The thrown message names the layout this case expects, not the layout the tag names. The
        // "Received" part shows which view actually came in.
        throw new IllegalArgumentException("The tag for fragment_preferences_catagory is invalid. Received: " + tag);
      }
      // Local 52, fragment_registration, builds RegisterFormBindingImpl.
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new RegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      // Local 53, fragment_report_complaint, returns ComplaintsBinding. That is a different class
      // from ComplaintFormBinding, which fragment_further_assistance (local 20) gets.
      case  LAYOUT_FRAGMENTREPORTCOMPLAINT: {
        if ("layout/fragment_report_complaint_0".equals(tag)) {
          return new ComplaintsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEQUENTIALAPPLY: {
        if ("layout/fragment_sequential_apply_0".equals(tag)) {
          return new ApplicationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequential_apply is invalid. Received: " + tag);
      }
      // Locals 55 and 56, the certificate share and share-with-family screens, give
      // CertificateShareBinding and MemberFormBinding. item_share_with_family_contact is local
      // 131, with RemoveMemberFormBinding.
      case  LAYOUT_FRAGMENTSHARECERTIFICATE: {
        if ("layout/fragment_share_certificate_0".equals(tag)) {
          return new CertificateShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREWITHFAMILY: {
        if ("layout/fragment_share_with_family_0".equals(tag)) {
          return new MemberFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_with_family is invalid. Received: " + tag);
      }
      // Local 57, the similar internship list, builds InternshipListBindingImpl. Local 58, the
      // similar job list, builds JobSearchSuccessBinding.
      case  LAYOUT_FRAGMENTSIMILARINTERNSHIPLIST: {
        if ("layout/fragment_similar_internship_list_0".equals(tag)) {
          return new InternshipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_internship_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMILARJOBLIST: {
        if ("layout/fragment_similar_job_list_0".equals(tag)) {
          return new JobSearchSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_job_list is invalid. Received: " + tag);
      }
      // Locals 59 to 61 are the skill filter, skill level details and skills screens. They are
      // bound to SkillListBinding, SkillLevelBindingImpl and SkillDetailsBinding;
      // bottom_sheet_skills_level is local 2.
      case  LAYOUT_FRAGMENTSKILLFILTER: {
        if ("layout/fragment_skill_filter_0".equals(tag)) {
          return new SkillListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKILLLEVELDETAILS: {
        if ("layout/fragment_skill_level_details_0".equals(tag)) {
          return new SkillLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_level_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKILLS: {
        if ("layout/fragment_skills_0".equals(tag)) {
          return new SkillDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
      }
      // Locals 62 and 63 handle password update and OTP verification, with ChangePasswordBinding
      // and OtpVerifyBinding.
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYOTP: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      // Local 64, fragment_view_applied_application, gives ViewApplicationBinding.
      // layout_resume_view_application is a separate resource, local 147, with ResumeBinding.
      case  LAYOUT_FRAGMENTVIEWAPPLIEDAPPLICATION: {
        if ("layout/fragment_view_applied_application_0".equals(tag)) {
          return new ViewApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_applied_application is invalid. Received: " + tag);
      }
      // Local 65 builds ExperienceBindingImpl, and local 66 builds ExperienceDetailsBinding. That
      // name is shared, with suffixes, by the classes of locals 44 and 45, so check the suffix
      // when editing.
      case  LAYOUT_FRAGMENTWORKANDOTHEREXPERIENCEDETAILS: {
        if ("layout/fragment_work_and_other_experience_details_0".equals(tag)) {
          return new ExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_and_other_experience_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKEXPERIENCEINTERNSHIPJOBDETAILS: {
        if ("layout/fragment_work_experience_internship_job_details_0".equals(tag)) {
          return new ExperienceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_experience_internship_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSAMPLES: {
        // Local 67 accepts only the exact tag "layout/fragment_work_samples_0". A
        // row_resume_work_sample view, local 181, carries a different tag and throws here.
        if ("layout/fragment_work_samples_0".equals(tag)) {
          // WorkSampleBinding (a FormInputBinding, as the work samples screen reads it) is for
          // fragment_work_samples. WorkSampleBindingImpl, in the last helper, is for
          // row_resume_work_sample.
          return new WorkSampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_samples is invalid. Received: " + tag);
      }
      // Local 68 is the last fragment layout in the table, and (68 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTWORKSAMPLESADDITIONALDETAIL: {
        if ("layout/fragment_work_samples_additional_detail_0".equals(tag)) {
          // WorkSamplesAdditionalDetailBinding (a FormWithInputsBinding, as the additional details screen reads it).
          return new WorkSamplesAdditionalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_samples_additional_detail is invalid. Received: " + tag);
      }
      // Local 69 begins the item layouts: item_alert_information_box_archived_applications gives
      // ArchivedAlertBinding. item_archived_list, local 71, gives InternshipItemBinding.
      case  LAYOUT_ITEMALERTINFORMATIONBOXARCHIVEDAPPLICATIONS: {
        if ("layout/item_alert_information_box_archived_applications_0".equals(tag)) {
          return new ArchivedAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_information_box_archived_applications is invalid. Received: " + tag);
      }
      // Local 70, the applied-filters chip, returns FilterHeaderBindingImpl. Local 94,
      // item_help_center_complaint, returns FilterHeaderBinding with no suffix.
      case  LAYOUT_ITEMAPPLIEDFILTERSCHIP: {
        if ("layout/item_applied_filters_chip_0".equals(tag)) {
          return new FilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applied_filters_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDLIST: {
        if ("layout/item_archived_list_0".equals(tag)) {
          return new InternshipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archived_list is invalid. Received: " + tag);
      }
      // Local 72, item_bookmark_list, builds InternshipCardBinding2. It is one of four
      // InternshipCardBinding classes in this mapper: the plain one is for 108, Impl for 112 and 3
      // for 151.
      case  LAYOUT_ITEMBOOKMARKLIST: {
        if ("layout/item_bookmark_list_0".equals(tag)) {
          return new InternshipCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmark_list is invalid. Received: " + tag);
      }
      // Local 73, item_button, returns ItemButtonBindingImpl. It reaches this helper because (73 -
      // 1) / 50 = 1.
      case  LAYOUT_ITEMBUTTON: {
        if ("layout/item_button_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      // Local 74 routes item_carousel_footer_homepage to ProfileImageBinding.
      // item_footer_stats_homepage, local 91, is a different layout, with StatsBindingImpl.
      case  LAYOUT_ITEMCAROUSELFOOTERHOMEPAGE: {
        if ("layout/item_carousel_footer_homepage_0".equals(tag)) {
          return new ProfileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_footer_homepage is invalid. Received: " + tag);
      }
      // Locals 75 to 77 are the chat conversation rows, company items and company page highlights.
      // They are bound to ConversationCardBinding, CompanyItemBinding and AboutSectionBinding.
      case  LAYOUT_ITEMCHATCONVERSATIONSLIST: {
        if ("layout/item_chat_conversations_list_0".equals(tag)) {
          return new ConversationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_conversations_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new CompanyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYPAGESHIGHLIGHTS: {
        if ("layout/item_company_pages_highlights_0".equals(tag)) {
          return new AboutSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_pages_highlights is invalid. Received: " + tag);
      }
      // Local 78, item_custom_resume_upload, builds ResumeAttachmentBindingImpl. The assignment
      // attachment layout, local 142, uses FilePreviewBindingImpl instead.
      case  LAYOUT_ITEMCUSTOMRESUMEUPLOAD: {
        if ("layout/item_custom_resume_upload_0".equals(tag)) {
          return new ResumeAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_resume_upload is invalid. Received: " + tag);
      }
      // Locals 79 to 82 are the dashboard items: banner, connect banner, list and trainings ad
      // section. They return BannerShimmerBinding, BannerBinding2, ApplicationItemBinding2 and
      // TrainingsAdBinding; item_trainings_ad, local 139, uses TrainingsAdBinding2.
      case  LAYOUT_ITEMDASHBOARDBANNER: {
        if ("layout/item_dashboard_banner_0".equals(tag)) {
          return new BannerShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDCONNECTBANNER: {
        if ("layout/item_dashboard_connect_banner_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_connect_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDLIST: {
        if ("layout/item_dashboard_list_0".equals(tag)) {
          return new ApplicationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDTRAININGSADSECTION: {
        if ("layout/item_dashboard_trainings_ad_section_0".equals(tag)) {
          return new TrainingsAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_trainings_ad_section is invalid. Received: " + tag);
      }
      // Local 83: (83 - 1) / 50 = 1. item_easy_apply_top_details builds CompanyCardBindingImpl.
      case  LAYOUT_ITEMEASYAPPLYTOPDETAILS: {
        if ("layout/item_easy_apply_top_details_0".equals(tag)) {
          return new CompanyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_easy_apply_top_details is invalid. Received: " + tag);
      }
      // Locals 84 and 85 give EducationDetailsContainerBinding and EducationDetailsBinding.
      // sub_item_education_details, local 183, uses EducationItemBinding, and
      // row_resume_education_detail, local 168, uses EducationItemBindingImpl.
      case  LAYOUT_ITEMEDUCATIONDETAILSLIST: {
        if ("layout/item_education_details_list_0".equals(tag)) {
          return new EducationDetailsContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDUCATIONPERSONALDETAILS: {
        if ("layout/item_education_personal_details_0".equals(tag)) {
          return new EducationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_personal_details is invalid. Received: " + tag);
      }
      // Local 86, the homepage employment container, returns EmploymentBindingImpl. The single
      // employment item, local 100, returns EmploymentCardBinding, and its shimmer, local 182,
      // returns EmploymentItemBinding.
      case  LAYOUT_ITEMEMPLOYMENTCONTAINERHOMEPAGE: {
        if ("layout/item_employment_container_homepage_0".equals(tag)) {
          return new EmploymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employment_container_homepage is invalid. Received: " + tag);
      }
      // Local 87 matches the tag text "item_experienced_candiate_application" exactly as the
      // resource spells it, and returns AvailabilityBinding. Renaming the layout file needs the
      // same change in this string, in the message and in the put call.
      case  LAYOUT_ITEMEXPERIENCEDCANDIATEAPPLICATION: {
        if ("layout/item_experienced_candiate_application_0".equals(tag)) {
          return new AvailabilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experienced_candiate_application is invalid. Received: " + tag);
      }
      // Locals 88 and 89, the filled additional details and filled skill level items, give
      // AdditionalDetailItemBinding2 and SkillItemBinding2. The classes without the 2 belong to
      // locals 164 and 177.
      case  LAYOUT_ITEMFILLEDADDITIONALDETAILSLIST: {
        if ("layout/item_filled_additional_details_list_0".equals(tag)) {
          return new AdditionalDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filled_additional_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILLEDSKILLLEVEL: {
        if ("layout/item_filled_skill_level_0".equals(tag)) {
          return new SkillItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filled_skill_level is invalid. Received: " + tag);
      }
      // Local 90, item_filters_category_city_chip, gets FilterBinding; it reaches this helper
      // because (90 - 1) / 50 = 1.
      case  LAYOUT_ITEMFILTERSCATEGORYCITYCHIP: {
        if ("layout/item_filters_category_city_chip_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_category_city_chip is invalid. Received: " + tag);
      }
      // Local 91 returns StatsBindingImpl, and local 92, item_fraud_message_dashboard, returns
      // MessageDialogBinding.
      case  LAYOUT_ITEMFOOTERSTATSHOMEPAGE: {
        if ("layout/item_footer_stats_homepage_0".equals(tag)) {
          return new StatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_stats_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAUDMESSAGEDASHBOARD: {
        if ("layout/item_fraud_message_dashboard_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fraud_message_dashboard is invalid. Received: " + tag);
      }
      // Locals 93 to 96 are the help center rows: categories, complaint, FAQ and sub-category.
      // They give HelpCenterCardBinding, FilterHeaderBinding, FaqItemBinding and
      // CategoryCheckBindingImpl.
      case  LAYOUT_ITEMHELPCENTERCATEGORIES: {
        if ("layout/item_help_center_categories_0".equals(tag)) {
          return new HelpCenterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERCOMPLAINT: {
        if ("layout/item_help_center_complaint_0".equals(tag)) {
          return new FilterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERFAQ: {
        if ("layout/item_help_center_faq_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERSUBCATEGORY: {
        if ("layout/item_help_center_sub_category_0".equals(tag)) {
          return new CategoryCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_sub_category is invalid. Received: " + tag);
      }
      // Local 97, item_home_search_flyt, builds CategoryFlowBinding. Its tag must end "_flyt_0",
      // matching the resource name.
      case  LAYOUT_ITEMHOMESEARCHFLYT: {
        if ("layout/item_home_search_flyt_0".equals(tag)) {
          return new CategoryFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search_flyt is invalid. Received: " + tag);
      }
      // Locals 98 and 99, the homepage banner and certifications, give BannerBinding4 and
      // CertificationCardBindingImpl.
      case  LAYOUT_ITEMHOMEPAGEBANNER: {
        if ("layout/item_homepage_banner_0".equals(tag)) {
          return new BannerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGECERTIFICATIONS: {
        if ("layout/item_homepage_certifications_0".equals(tag)) {
          return new CertificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_certifications is invalid. Received: " + tag);
      }
      // Local 100 closes this block: (100 - 1) / 50 = 1, while 101 would give 2.
      case  LAYOUT_ITEMHOMEPAGEEMPLOYMENT: {
        if ("layout/item_homepage_employment_0".equals(tag)) {
          return new EmploymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_employment is invalid. Received: " + tag);
      }
      // Gives null for an id outside 51 to 100; getDataBinder never routes such an id here.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 101 to 150, from the remaining homepage items through the layout_ resources
   * to the first row_ layouts. As in the other helpers, a tabled id with a wrong tag ends in
   * IllegalArgumentException and returns nothing.
   */
  public final ViewDataBinding getDataBinderForIds101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local 101 is the first id here, since (101 - 1) / 50 = 2. item_homepage_interview builds
      // EventItemBinding.
      case  LAYOUT_ITEMHOMEPAGEINTERVIEW: {
        if ("layout/item_homepage_interview_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_interview is invalid. Received: " + tag);
      }
      // Locals 102 to 106 are the homepage offline courses, specialization, to-do list, training
      // and trending items. They give BannerBinding5, SpecializationCardBinding,
      // JobDeadlineItemBinding, TrainingImageBinding and BannerLoaderBinding.
      case  LAYOUT_ITEMHOMEPAGEOFFLINECOURSES: {
        if ("layout/item_homepage_offline_courses_0".equals(tag)) {
          return new BannerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_offline_courses is invalid. Received: " + tag);
      }
      // Local 103 returns SpecializationCardBinding, while local 133, item_specialization_card,
      // returns SpecializationCardBindingImpl. The two classes are not interchangeable in these
      // cases.
      case  LAYOUT_ITEMHOMEPAGESPECIALIZATION: {
        if ("layout/item_homepage_specialization_0".equals(tag)) {
          return new SpecializationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_specialization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGETODOLIST: {
        if ("layout/item_homepage_todo_list_0".equals(tag)) {
          return new JobDeadlineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_todo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGETRAINING: {
        if ("layout/item_homepage_training_0".equals(tag)) {
          return new TrainingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGETRENDING: {
        if ("layout/item_homepage_trending_0".equals(tag)) {
          return new BannerLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_trending is invalid. Received: " + tag);
      }
      // Local 107, item_icon_and_text, builds CheckLabelBinding.
      case  LAYOUT_ITEMICONANDTEXT: {
        if ("layout/item_icon_and_text_0".equals(tag)) {
          return new CheckLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_and_text is invalid. Received: " + tag);
      }
      // Local 108, item_internship_basic_info, gets InternshipCardBinding, while local 112,
      // item_internship_list, gets InternshipCardBindingImpl.
      case  LAYOUT_ITEMINTERNSHIPBASICINFO: {
        if ("layout/item_internship_basic_info_0".equals(tag)) {
          return new InternshipCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internship_basic_info is invalid. Received: " + tag);
      }
      // Local 109, item_internship_filter_list, gives FilterItemBinding.
      case  LAYOUT_ITEMINTERNSHIPFILTERLIST: {
        if ("layout/item_internship_filter_list_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internship_filter_list is invalid. Received: " + tag);
      }
      // The classes for locals 110 and 111 differ by one letter: InternshipsJobsBinding is for the
      // company pages item and InternshipJobsBinding for the homepage item.
      case  LAYOUT_ITEMINTERNSHIPJOBCOMPANYPAGES: {
        if ("layout/item_internship_job_company_pages_0".equals(tag)) {
          return new InternshipsJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internship_job_company_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNSHIPJOBHOMEPAGE: {
        if ("layout/item_internship_job_homepage_0".equals(tag)) {
          return new InternshipJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internship_job_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNSHIPLIST: {
        if ("layout/item_internship_list_0".equals(tag)) {
          return new InternshipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internship_list is invalid. Received: " + tag);
      }
      // Locals 113 to 116 are the is_pro cards: banner, copy email id card, in-my-applications
      // card and locked card. They are bound to ProBannerBinding, EmailContactBinding,
      // AiToolsBinding and LockedFeaturesBinding.
      case  LAYOUT_ITEMISPROBANNER: {
        if ("layout/item_is_pro_banner_0".equals(tag)) {
          return new ProBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_pro_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISPROCOPYEMAILIDCARD: {
        if ("layout/item_is_pro_copy_email_id_card_0".equals(tag)) {
          return new EmailContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_pro_copy_email_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISPROINMYAPPLICATIONSCARD: {
        if ("layout/item_is_pro_in_my_applications_card_0".equals(tag)) {
          return new AiToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_pro_in_my_applications_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISPROLOCKEDCARD: {
        if ("layout/item_is_pro_locked_card_0".equals(tag)) {
          return new LockedFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_pro_locked_card is invalid. Received: " + tag);
      }
      // Local 117, item_job_list, gives JobCardBinding2.
      case  LAYOUT_ITEMJOBLIST: {
        if ("layout/item_job_list_0".equals(tag)) {
          return new JobCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_list is invalid. Received: " + tag);
      }
      // Local 118, the jobs end message, gives EndMessageBinding, and local 119, the separator
      // message, gives EndMessageBinding2.
      case  LAYOUT_ITEMJOBSENDMESSAGE: {
        if ("layout/item_jobs_end_message_0".equals(tag)) {
          return new EndMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jobs_end_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBSSEPARATORMESSAGE: {
        if ("layout/item_jobs_separator_message_0".equals(tag)) {
          return new EndMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jobs_separator_message is invalid. Received: " + tag);
      }
      // Local 120, item_location_chk_box, builds CheckItemBinding. The tag uses "chk_box" exactly
      // as the resource name does.
      case  LAYOUT_ITEMLOCATIONCHKBOX: {
        if ("layout/item_location_chk_box_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_chk_box is invalid. Received: " + tag);
      }
      // Local 121, item_more_options_list, returns IconTitleBinding.
      case  LAYOUT_ITEMMOREOPTIONSLIST: {
        if ("layout/item_more_options_list_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_options_list is invalid. Received: " + tag);
      }
      // Local 122, item_native_ad_internship_list, returns NativeAdBinding.
      case  LAYOUT_ITEMNATIVEADINTERNSHIPLIST: {
        if ("layout/item_native_ad_internship_list_0".equals(tag)) {
          return new NativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_internship_list is invalid. Received: " + tag);
      }
      // Locals 123 and 124: item_next_add_more gives ButtonMessageItemBinding, and
      // item_no_recent_application gives NoApplicationsBinding.
      case  LAYOUT_ITEMNEXTADDMORE: {
        if ("layout/item_next_add_more_0".equals(tag)) {
          return new ButtonMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_next_add_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORECENTAPPLICATION: {
        if ("layout/item_no_recent_application_0".equals(tag)) {
          return new NoApplicationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_recent_application is invalid. Received: " + tag);
      }
      // Local 125 matches "postion" as the resource spells it and returns
      // OtherExperienceBindingImpl. Local 126, the training and project details list, returns
      // OtherExperienceBinding.
      case  LAYOUT_ITEMOTHEREXPERIENCEPOSTIONOFRESPONSIBILITYDETAILSLIST: {
        if ("layout/item_other_experience_postion_of_responsibility_details_list_0".equals(tag)) {
          return new OtherExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_experience_postion_of_responsibility_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHEREXPERIENCETRAININGPROJECTDETAILSLIST: {
        if ("layout/item_other_experience_training_project_details_list_0".equals(tag)) {
          return new OtherExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_experience_training_project_details_list is invalid. Received: " + tag);
      }
      // Local 127, item_popular_category, gives CheckableCardBinding2.
      case  LAYOUT_ITEMPOPULARCATEGORY: {
        if ("layout/item_popular_category_0".equals(tag)) {
          return new CheckableCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_category is invalid. Received: " + tag);
      }
      // Local 128, item_progressbar, gives LoadingItemBinding.
      case  LAYOUT_ITEMPROGRESSBAR: {
        if ("layout/item_progressbar_0".equals(tag)) {
          return new LoadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
      }
      // Local 129 matches "skils" as spelled in the resource name, and returns
      // RecommendedSkillsBinding.
      case  LAYOUT_ITEMRESUMEADDRECOMMENDEDSKILS: {
        if ("layout/item_resume_add_recommended_skils_0".equals(tag)) {
          return new RecommendedSkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume_add_recommended_skils is invalid. Received: " + tag);
      }
      // Local 130, item_row_type_with_add_more, builds PreferenceItemBinding.
      case  LAYOUT_ITEMROWTYPEWITHADDMORE: {
        if ("layout/item_row_type_with_add_more_0".equals(tag)) {
          return new PreferenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_type_with_add_more is invalid. Received: " + tag);
      }
      // Local 131, item_share_with_family_contact, builds RemoveMemberFormBinding.
      case  LAYOUT_ITEMSHAREWITHFAMILYCONTACT: {
        if ("layout/item_share_with_family_contact_0".equals(tag)) {
          return new RemoveMemberFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_with_family_contact is invalid. Received: " + tag);
      }
      // Local 132, item_similar_categories, gives SimilarCategoriesBinding.
      case  LAYOUT_ITEMSIMILARCATEGORIES: {
        if ("layout/item_similar_categories_0".equals(tag)) {
          return new SimilarCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALIZATIONCARD: {
        if ("layout/item_specialization_card_0".equals(tag)) {
          return new SpecializationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialization_card is invalid. Received: " + tag);
      }
      // Locals 134 and 135, the specialization home page and subheading items, give
      // SpecializationBinding and SpecializationItemBinding.
      case  LAYOUT_ITEMSPECIALIZATIONHOMEPAGE: {
        if ("layout/item_specialization_home_page_0".equals(tag)) {
          return new SpecializationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialization_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALIZATIONSUBHEADINGHOMEPAGE: {
        if ("layout/item_specialization_subheading_homepage_0".equals(tag)) {
          return new SpecializationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialization_subheading_homepage is invalid. Received: " + tag);
      }
      // Locals 136 and 137: item_student_review gets StudentPlacedCardBinding, and
      // item_study_section_homepage gets PromoCardBinding.
      case  LAYOUT_ITEMSTUDENTREVIEW: {
        if ("layout/item_student_review_0".equals(tag)) {
          return new StudentPlacedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYSECTIONHOMEPAGE: {
        if ("layout/item_study_section_homepage_0".equals(tag)) {
          return new PromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_section_homepage is invalid. Received: " + tag);
      }
      // Local 138, item_title_flow_lyt, builds FlowTitleBindingImpl. The FlowLayoutBinding classes
      // belong to locals 156 and 161.
      case  LAYOUT_ITEMTITLEFLOWLYT: {
        if ("layout/item_title_flow_lyt_0".equals(tag)) {
          return new FlowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_flow_lyt is invalid. Received: " + tag);
      }
      // Local 139 returns TrainingsAdBinding2, not the TrainingsAdBinding of local 82.
      case  LAYOUT_ITEMTRAININGSAD: {
        if ("layout/item_trainings_ad_0".equals(tag)) {
          return new TrainingsAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trainings_ad is invalid. Received: " + tag);
      }
      // Local 140, item_webview, returns WebViewItemBinding.
      case  LAYOUT_ITEMWEBVIEW: {
        if ("layout/item_webview_0".equals(tag)) {
          return new WebViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_webview is invalid. Received: " + tag);
      }
      // Local 141, item_work_experience_details_list, returns WorkExperienceBinding.
      // sub_item_work_experience_details, local 186, is bound in the last helper.
      case  LAYOUT_ITEMWORKEXPERIENCEDETAILSLIST: {
        if ("layout/item_work_experience_details_list_0".equals(tag)) {
          return new WorkExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experience_details_list is invalid. Received: " + tag);
      }
      // Locals 142 to 147 are the layout_ resources: assignment attachment, certificate, cover
      // letter nudge, employer activity, popup menu suggestions and resume view. They give
      // FilePreviewBindingImpl, SectionDetailsBinding, CoverLetterNudgeBinding2,
      // HiringInfoBinding, SuggestionsBindingImpl and ResumeBinding.
      case  LAYOUT_LAYOUTASSIGNMENTSUBMISSIONATTACHMENT: {
        if ("layout/layout_assignment_submission_attachment_0".equals(tag)) {
          return new FilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assignment_submission_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCERTIFICATE: {
        if ("layout/layout_certificate_0".equals(tag)) {
          return new SectionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOVERLETTERNUDGE: {
        if ("layout/layout_cover_letter_nudge_0".equals(tag)) {
          return new CoverLetterNudgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cover_letter_nudge is invalid. Received: " + tag);
      }
      // Local 145, layout_employer_activity, builds HiringInfoBinding, while local 152,
      // row_detail_employer_activity, builds HiringInfoBinding2.
      case  LAYOUT_LAYOUTEMPLOYERACTIVITY: {
        if ("layout/layout_employer_activity_0".equals(tag)) {
          return new HiringInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employer_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPMENUSUGGESTIONS: {
        if ("layout/layout_popup_menu_suggestions_0".equals(tag)) {
          return new SuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_menu_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESUMEVIEWAPPLICATION: {
        if ("layout/layout_resume_view_application_0".equals(tag)) {
          return new ResumeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resume_view_application is invalid. Received: " + tag);
      }
      // Local 148 begins the row_ resources: row_add_resume_details gives AddDetailsBinding.
      case  LAYOUT_ROWADDRESUMEDETAILS: {
        if ("layout/row_add_resume_details_0".equals(tag)) {
          return new AddDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_resume_details is invalid. Received: " + tag);
      }
      // Local 149, row_banner_image, gives BannerBinding3.
      case  LAYOUT_ROWBANNERIMAGE: {
        if ("layout/row_banner_image_0".equals(tag)) {
          return new BannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_image is invalid. Received: " + tag);
      }
      // Local 150 is the last id here, since (150 - 1) / 50 = 2. row_detail_apply_button gives
      // ApplyButtonBinding.
      case  LAYOUT_ROWDETAILAPPLYBUTTON: {
        if ("layout/row_detail_apply_button_0".equals(tag)) {
          return new ApplyButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_apply_button is invalid. Received: " + tag);
      }
      // Gives null for an id outside 101 to 150.
      default:
        return null;
    }
  }

  /**
   * Handles the last block, local ids 151 to 186: the rest of the detail rows, the resume rows and
   * the sub-items. Any id from 151 to 200 groups here, so a new layout numbered up to 200 adds its
   * case to this method.
   */
  public final ViewDataBinding getDataBinderForIds151To186(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local 151: (151 - 1) / 50 = 3. row_detail_basic_info gives InternshipCardBinding3.
      case  LAYOUT_ROWDETAILBASICINFO: {
        if ("layout/row_detail_basic_info_0".equals(tag)) {
          return new InternshipCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDETAILEMPLOYERACTIVITY: {
        if ("layout/row_detail_employer_activity_0".equals(tag)) {
          return new HiringInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_employer_activity is invalid. Received: " + tag);
      }
      // Locals 153 and 154: the detail heading gets HeadingItemBinding, and the salary info row
      // gets SalaryDetailsBinding.
      case  LAYOUT_ROWDETAILHEADING: {
        if ("layout/row_detail_heading_0".equals(tag)) {
          return new HeadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDETAILSALARYINFO: {
        if ("layout/row_detail_salary_info_0".equals(tag)) {
          return new SalaryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_salary_info is invalid. Received: " + tag);
      }
      // Local 155, row_detail_share_and_bookmark, returns ApplicantsBindingImpl.
      case  LAYOUT_ROWDETAILSHAREANDBOOKMARK: {
        if ("layout/row_detail_share_and_bookmark_0".equals(tag)) {
          return new ApplicantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_share_and_bookmark is invalid. Received: " + tag);
      }
      // Local 156, row_detail_skills, gets FlowLayoutBinding4, while local 161,
      // row_detail_training_links, gets FlowLayoutBinding2.
      case  LAYOUT_ROWDETAILSKILLS: {
        if ("layout/row_detail_skills_0".equals(tag)) {
          return new FlowLayoutBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_skills is invalid. Received: " + tag);
      }
      // Locals 157 to 159: social media gets SocialMediaLinkBinding, student message gets
      // StudentMessageBinding, and sub heading gets SubHeadingBindingImpl.
      case  LAYOUT_ROWDETAILSOCIALMEDIA: {
        if ("layout/row_detail_social_media_0".equals(tag)) {
          return new SocialMediaLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDETAILSTUDENTMESSAGE: {
        if ("layout/row_detail_student_message_0".equals(tag)) {
          return new StudentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_student_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDETAILSUBHEADING: {
        if ("layout/row_detail_sub_heading_0".equals(tag)) {
          return new SubHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_sub_heading is invalid. Received: " + tag);
      }
      // Local 160, row_detail_text, builds TextOnlyBinding2. row_resume_notice_info, local 173,
      // uses TextOnlyAltBinding.
      case  LAYOUT_ROWDETAILTEXT: {
        if ("layout/row_detail_text_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDETAILTRAININGLINKS: {
        if ("layout/row_detail_training_links_0".equals(tag)) {
          return new FlowLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_training_links is invalid. Received: " + tag);
      }
      // Local 162, row_detail_webview, builds WebViewBinding; item_webview, local 140, has
      // WebViewItemBinding.
      case  LAYOUT_ROWDETAILWEBVIEW: {
        if ("layout/row_detail_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detail_webview is invalid. Received: " + tag);
      }
      // Local 163, row_download_resume_button, gets SingleLayoutBinding. The browse-internship
      // button row, local 166, gets SingleButtonBinding2.
      case  LAYOUT_ROWDOWNLOADRESUMEBUTTON: {
        if ("layout/row_download_resume_button_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_download_resume_button is invalid. Received: " + tag);
      }
      // Local 164 starts the row_resume_ layouts, which run to 181. The additional detail row gets
      // AdditionalDetailItemBinding.
      case  LAYOUT_ROWRESUMEADDITIONALDETAIL: {
        if ("layout/row_resume_additional_detail_0".equals(tag)) {
          return new AdditionalDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_additional_detail is invalid. Received: " + tag);
      }
      // Local 165, row_resume_apply_btn, gets ApplicationFooterBinding. Local 176,
      // row_resume_proceed_to_application, gets GoToApplicationBinding.
      case  LAYOUT_ROWRESUMEAPPLYBTN: {
        if ("layout/row_resume_apply_btn_0".equals(tag)) {
          return new ApplicationFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_apply_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMEBROWSEINTERNSHIPBUTTON: {
        if ("layout/row_resume_browse_internship_button_0".equals(tag)) {
          return new SingleButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_browse_internship_button is invalid. Received: " + tag);
      }
      // Local 167, row_resume_divider, returns SeparatorBinding.
      case  LAYOUT_ROWRESUMEDIVIDER: {
        if ("layout/row_resume_divider_0".equals(tag)) {
          return new SeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_divider is invalid. Received: " + tag);
      }
      // Locals 168 and 169: the resume education row gets EducationItemBindingImpl, and the resume
      // experience row gets ExperienceItemBinding2. The unsuffixed EducationItemBinding and
      // ExperienceItemBinding serve locals 183 and 186.
      case  LAYOUT_ROWRESUMEEDUCATIONDETAIL: {
        if ("layout/row_resume_education_detail_0".equals(tag)) {
          return new EducationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_education_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMEEXPERIENCEDETAIL: {
        if ("layout/row_resume_experience_detail_0".equals(tag)) {
          return new ExperienceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_experience_detail is invalid. Received: " + tag);
      }
      // Local 170, row_resume_heading, builds HeadingEditBinding.
      case  LAYOUT_ROWRESUMEHEADING: {
        if ("layout/row_resume_heading_0".equals(tag)) {
          return new HeadingEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_heading is invalid. Received: " + tag);
      }
      // Local 171, row_resume_item_tip, gets TipBinding, while local 178, row_resume_tip, gets
      // TipBinding2. The two tags differ only by "_item".
      case  LAYOUT_ROWRESUMEITEMTIP: {
        if ("layout/row_resume_item_tip_0".equals(tag)) {
          return new TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_item_tip is invalid. Received: " + tag);
      }
      // Local 172, row_resume_low_exp, gets MissingExperienceBindingImpl.
      case  LAYOUT_ROWRESUMELOWEXP: {
        if ("layout/row_resume_low_exp_0".equals(tag)) {
          return new MissingExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_low_exp is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMENOTICEINFO: {
        if ("layout/row_resume_notice_info_0".equals(tag)) {
          return new TextOnlyAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_notice_info is invalid. Received: " + tag);
      }
      // Local 174 gets ProfileDetailItemBinding. Local 175, row_resume_por_detail, gets
      // OtherExperienceItemBinding, and the Impl class of that name serves local 185.
      case  LAYOUT_ROWRESUMEPERSONALDETAIL: {
        if ("layout/row_resume_personal_detail_0".equals(tag)) {
          return new ProfileDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_personal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMEPORDETAIL: {
        if ("layout/row_resume_por_detail_0".equals(tag)) {
          return new OtherExperienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_por_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMEPROCEEDTOAPPLICATION: {
        if ("layout/row_resume_proceed_to_application_0".equals(tag)) {
          return new GoToApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_proceed_to_application is invalid. Received: " + tag);
      }
      // Local 177, row_resume_skill_detail, gets SkillItemBinding.
      case  LAYOUT_ROWRESUMESKILLDETAIL: {
        if ("layout/row_resume_skill_detail_0".equals(tag)) {
          return new SkillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_skill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMETIP: {
        if ("layout/row_resume_tip_0".equals(tag)) {
          return new TipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_tip is invalid. Received: " + tag);
      }
      // Locals 179 and 180: the training badge row gets TrainingHeadingBinding, and the training
      // detail row gets TrainingItemBinding.
      case  LAYOUT_ROWRESUMETRAININGBADGE: {
        if ("layout/row_resume_training_badge_0".equals(tag)) {
          return new TrainingHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_training_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESUMETRAININGDETAIL: {
        if ("layout/row_resume_training_detail_0".equals(tag)) {
          return new TrainingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_training_detail is invalid. Received: " + tag);
      }
      // Local 181, row_resume_work_sample, gets WorkSampleBindingImpl. Its tag differs from
      // "layout/fragment_work_samples_0", so a view of either layout fails the other's case.
      case  LAYOUT_ROWRESUMEWORKSAMPLE: {
        if ("layout/row_resume_work_sample_0".equals(tag)) {
          return new WorkSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resume_work_sample is invalid. Received: " + tag);
      }
      // Local 182, shimmer_item_homepage_employment, gets EmploymentItemBinding.
      case  LAYOUT_SHIMMERITEMHOMEPAGEEMPLOYMENT: {
        if ("layout/shimmer_item_homepage_employment_0".equals(tag)) {
          return new EmploymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_homepage_employment is invalid. Received: " + tag);
      }
      // Locals 183 to 186 are the sub_item_ layouts: education, por, training project and work
      // experience. They give EducationItemBinding, PorItemBinding, OtherExperienceItemBindingImpl
      // and ExperienceItemBinding.
      case  LAYOUT_SUBITEMEDUCATIONDETAILS: {
        if ("layout/sub_item_education_details_0".equals(tag)) {
          return new EducationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_education_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBITEMPORDETAILS: {
        if ("layout/sub_item_por_details_0".equals(tag)) {
          return new PorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_por_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBITEMTRAININGPROJECTDETAILS: {
        if ("layout/sub_item_training_project_details_0".equals(tag)) {
          return new OtherExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_training_project_details is invalid. Received: " + tag);
      }
      // Local 186 is the highest id stored: (186 - 1) / 50 = 3.
      case  LAYOUT_SUBITEMWORKEXPERIENCEDETAILS: {
        if ("layout/sub_item_work_experience_details_0".equals(tag)) {
          return new ExperienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_work_experience_details is invalid. Received: " + tag);
      }
      // Gives null for an id outside 151 to 186. Through getDataBinder that can't happen, since
      // every stored local id is 186 or less.
      default:
        return null;
    }
  }
}
