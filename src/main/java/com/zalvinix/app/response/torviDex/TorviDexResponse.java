/*
 * Maps a JSON page response onto plain objects with public fields, using LoganSquare's @JsonObject
 * and @JsonField annotations. Each nested static class mirrors one JSON object, and each JSON
 * array becomes a List of the matching class. Several sections reuse item types from
 * GetHomePageResponse for their "data" lists, so the item shape is decided there. Only the search
 * modal subtree also implements Parcelable, so that it can be flattened into an Android Parcel and
 * rebuilt from one.
 */
package com.zalvinix.app.response.torviDex;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.util.List;

@JsonObject
public class TorviDexResponse extends BaseResponse {

    @JsonField(name = "header")
    public HeaderDTO header;

    @JsonField(name = "search_modal_data")
    public List<SearchModalDataDTO> searchModalData;

    @JsonField(name = "internships_jobs")
    public List<InternshipsJobsDTO> internshipsJobs;

    /**
     * The JSON key string must match what the server sends character for character. Renaming the
     * Java field alone does not change parsing.
     */
    @JsonField(name = "specialization_tranings")
    public SpecializationTraningsDTO specializationTrainings;

    @JsonField(name = "study_section")
    public StudySectionDTO studySection;

    @JsonField(name = "certification_trainings")
    public CertificationTrainingsDTO certificationTrainings;

    @JsonField(name = "trending")
    public TrendingDTO trending;

    @JsonField(name = "student_reviews_section")
    public StudentReviewsSectionDTO studentReviewsSection;

    @JsonField(name = "resume_builder_section")
    public ResumeBuilderSectionDTO resumeBuilderSection;

    @JsonField(name = "government_partners_section")
    public GovernmentPartnersSectionDTO governmentPartnersSection;

    @JsonField(name = "openings_companies_section")
    public OpeningsCompaniesSectionDTO openingsCompaniesSection;

    @JsonField(name = "footer_data")
    public FooterDataDTO footerData;

    /**
     * This is a primitive boolean, so an absent key reads as false rather than null.
     */
    @JsonField(name = "to_show_pgc_first")
    public boolean toShowPgcFirst;

    @JsonObject
    public static class HeaderDTO {
        @JsonField(name = "main_heading")
        public String mainHeading;
    }

    /**
     * The one top-level section that is Parcelable. Its nested PopularDTO, ChipsDTO and
     * DropdownDTO must be Parcelable too, because writeTypedList and createTypedArrayList accept
     * only Parcelable element types.
     */
    @JsonObject
    public static class SearchModalDataDTO implements Parcelable {
        @JsonField(name = "title")
        public String title;
        @JsonField(name = "popular")
        public List<PopularDTO> popular;
        @JsonField(name = "dropdown")
        public List<DropdownDTO> dropdown;
        @JsonField(name = "type")
        public String type;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // writeTypedList writes the element count, then calls each element's own
            // writeToParcel. A null list is written as -1, which createTypedArrayList reads back
            // as null, so a missing list stays null after the round trip.
            dest.writeTypedList(this.popular);
            dest.writeTypedList(this.dropdown);
            dest.writeString(this.type);
        }

        /**
         * A no-argument constructor, used when the object is built from JSON rather than from a
         * Parcel.
         */
        public SearchModalDataDTO() {
        }

        /**
         * Mirrors writeToParcel step by step. Each list is rebuilt through the element class's
         * CREATOR, so the CREATOR passed here must be the class that wrote the list.
         */
        public SearchModalDataDTO(Parcel in) {
            this.title = in.readString();
            this.popular = in.createTypedArrayList(PopularDTO.CREATOR);
            this.dropdown = in.createTypedArrayList(DropdownDTO.CREATOR);
            this.type = in.readString();
        }

        /**
         * Android finds this factory by the field name CREATOR, so the name and the static
         * modifier must stay as they are.
         */
        public static final Creator<SearchModalDataDTO> CREATOR = new Creator<SearchModalDataDTO>() {
            @Override
            public SearchModalDataDTO createFromParcel(Parcel source) {
                return new SearchModalDataDTO(source);
            }

            @Override
            public SearchModalDataDTO[] newArray(int size) {
                // Lets Android allocate typed arrays of this class, for example when an array of
                // these objects is read from a Parcel.
                return new SearchModalDataDTO[size];
            }
        };

        @JsonObject
        public static class PopularDTO implements Parcelable {
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "chips")
            public List<ChipsDTO> chips;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                // Delegates each chip to ChipsDTO.writeToParcel; a null chips list survives as
                // null.
                dest.writeTypedList(this.chips);
            }

            public PopularDTO() {
            }

            public PopularDTO(Parcel in) {
                this.title = in.readString();
                this.chips = in.createTypedArrayList(ChipsDTO.CREATOR);
            }

            public static final Creator<PopularDTO> CREATOR = new Creator<PopularDTO>() {
                @Override
                public PopularDTO createFromParcel(Parcel source) {
                    return new PopularDTO(source);
                }

                @Override
                public PopularDTO[] newArray(int size) {
                    return new PopularDTO[size];
                }
            };

            @JsonObject
            public static class ChipsDTO implements Parcelable {
                @JsonField(name = "label")
                public String label;
                @JsonField(name = "link")
                public String link;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.label);
                    dest.writeString(this.link);
                }

                public ChipsDTO() {
                }

                public ChipsDTO(Parcel in) {
                    this.label = in.readString();
                    this.link = in.readString();
                }

                public static final Creator<ChipsDTO> CREATOR = new Creator<ChipsDTO>() {
                    @Override
                    public ChipsDTO createFromParcel(Parcel source) {
                        return new ChipsDTO(source);
                    }

                    @Override
                    public ChipsDTO[] newArray(int size) {
                        return new ChipsDTO[size];
                    }
                };
            }
        }

        @JsonObject
        public static class DropdownDTO implements Parcelable {
            @JsonField(name = "label")
            public String label;
            @JsonField(name = "link")
            public String link;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.label);
                dest.writeString(this.link);
            }

            public DropdownDTO() {
            }

            public DropdownDTO(Parcel in) {
                this.label = in.readString();
                this.link = in.readString();
            }

            public static final Creator<DropdownDTO> CREATOR = new Creator<DropdownDTO>() {
                @Override
                public DropdownDTO createFromParcel(Parcel source) {
                    return new DropdownDTO(source);
                }

                @Override
                public DropdownDTO[] newArray(int size) {
                    return new DropdownDTO[size];
                }
            };
        }
    }

    @JsonObject
    public static class InternshipsJobsDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "sub_heading")
        public SubHeadingDTO subHeading;
        @JsonField(name = "active_filter")
        public String activeFilter;
        @JsonField(name = "employment_type")
        public String employmentType;
        /**
         * Items use GetHomePageResponse's InternshipJobDataDTO, so any change to the item fields
         * belongs in that class.
         */
        @JsonField(name = "data")
        public List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> data;
        @JsonField(name = "view_all_url")
        public String viewAllUrl;

        @JsonObject
        public static class SubHeadingDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "popular_categories")
            public List<PopularCategoriesDTO> popularCategories;

            @JsonObject
            public static class PopularCategoriesDTO {
                @JsonField(name = "label")
                public String label;
                @JsonField(name = "link")
                public String link;
                /**
                 * A nested object that holds only utm_source. Other keys under "utm" are not
                 * mapped to any field.
                 */
                @JsonField(name = "utm")
                public UtmDTO utm;

                @JsonObject
                public static class UtmDTO {
                    @JsonField(name = "utm_source")
                    public String utmSource;
                }
            }
        }
    }

    @JsonObject
    public static class SpecializationTraningsDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "sub_heading")
        public List<String> subHeading;
        @JsonField(name = "data")
        public List<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> data;
    }

    @JsonObject
    public static class StudySectionDTO {
        @JsonField(name = "heading")
        public String heading;

        /**
         * Each sub-section carries its own text, call to action and styling fields.
         */
        @JsonField(name = "sub_sections")
        public List<SubSectionsDTO> subSections;

        @JsonObject
        public static class SubSectionsDTO {
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "sub_title")
            public String subTitle;
            /**
             * The JSON key is "list" and holds plain strings, not objects.
             */
            @JsonField(name = "list")
            public List<String> list;
            @JsonField(name = "cta")
            public CtaDTO cta;
            @JsonField(name = "background_image")
            public String backgroundImage;
            @JsonField(name = "icon_image")
            public String iconImage;
            /**
             * Colors are kept as the raw strings from the JSON. Nothing in this class parses or
             * checks them.
             */
            @JsonField(name = "heading_text_color")
            public String headingTextColor;
            @JsonField(name = "cta_color")
            public String ctaColor;

            @JsonObject
            public static class CtaDTO {
                @JsonField(name = "label")
                public String label;
                @JsonField(name = "link")
                public String link;
            }
        }
    }

    @JsonObject
    public static class CertificationTrainingsDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "sub_heading")
        public String subHeading;
        @JsonField(name = "data")
        public List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> data;
        @JsonField(name = "view_all_url")
        public String viewAllUrl;
    }

    @JsonObject
    public static class TrendingDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "data")
        public List<GetHomePageResponse.TrendingDTO.TrendingDataDTO> data;
    }

    @JsonObject
    public static class StudentReviewsSectionDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "review_data")
        public List<ReviewDataDTO> reviewData;

        @JsonObject
        public static class ReviewDataDTO {
            @JsonField(name = "image_url")
            public String imageUrl;
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "company")
            public String company;
            @JsonField(name = "text")
            public String text;
        }
    }

    @JsonObject
    public static class ResumeBuilderSectionDTO {
        /**
         * A primitive boolean, so the section reads as not shown when the key is absent.
         */
        @JsonField(name = "to_show")
        public boolean toShow;
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "sub_heading")
        public String subHeading;
        @JsonField(name = "features")
        public List<FeaturesDTO> features;
        @JsonField(name = "app_background_image")
        public String appBackgroundImage;
        @JsonField(name = "resume_builder_link")
        public String resumeBuilderLink;

        @JsonObject
        public static class FeaturesDTO {
            @JsonField(name = "image_url")
            public String imageUrl;
            @JsonField(name = "title")
            public String title;
        }
    }

    @JsonObject
    public static class GovernmentPartnersSectionDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "partners")
        public List<PartnersDTO> partners;

        @JsonObject
        public static class PartnersDTO {
            @JsonField(name = "image_url")
            public String imageUrl;
            @JsonField(name = "name")
            public String name;
        }
    }

    @JsonObject
    public static class OpeningsCompaniesSectionDTO {
        @JsonField(name = "image_url")
        public String imageUrl;
    }

    @JsonObject
    public static class FooterDataDTO {
        @JsonField(name = "top_companies")
        public TopCompaniesDTO topCompanies;
        @JsonField(name = "stats")
        public List<StatsDTO> stats;
        @JsonField(name = "tagline")
        public String tagline;

        @JsonObject
        public static class TopCompaniesDTO {
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "logo")
            public LogoDTO logo;

            @JsonObject
            public static class LogoDTO {
                @JsonField(name = "url")
                public String url;
                /**
                 * Width and height are primitive ints, so a missing key gives 0 rather than null.
                 * Code that uses them cannot tell an absent size from a real 0.
                 */
                @JsonField(name = "width")
                public int width;
                @JsonField(name = "height")
                public int height;
            }
        }

        @JsonObject
        public static class StatsDTO {
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "caption")
            public String caption;
        }
    }
}
