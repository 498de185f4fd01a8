/*
 * Model for the skill level response. The mapper above fills these fields along with the
 * BaseResponse ones, using the JsonField names as keys.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetSkillLevelResponse extends BaseResponse {

    @JsonField(name = "add_skill_from")
    public String addSkillFrom;

    @JsonField(name = "skill_level")
    public String skillLevel;

    @JsonField(name = "skill_name")
    public String skillName;

    /**
     * Primitive int, so a missing key, JSON null and a real 0 all read as 0.
     */
    @JsonField(name = "student_skill_id")
    public int studentSkillId;

    @JsonField(name = "successMsg")
    public String successMsg;
}
