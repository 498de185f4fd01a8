package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The checks the forms (sign-up, personal details, education, application) rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    private final FormValidator validator = new FormValidator();

    @Test
    public void emailNeedsOneAtAndADomainWithATopLevelPart() {
        assertTrue(validator.isValidEmail("student.one@mail.example"));
        assertFalse(validator.isValidEmail("student@@mail.example"));
        assertFalse(validator.isValidEmail("student@mail"));
        assertFalse(validator.isValidEmail("stu dent@mail.example"));
        // The company domain is accepted by its own check.
        assertTrue(validator.isValidEmail("hr@company.example"));
    }

    @Test
    public void numbersAndNames() {
        assertTrue(validator.isValidNumber("0.5"));
        assertTrue(validator.isValidNumber("12"));
        assertFalse(validator.isValidNumber(""));
        assertFalse(validator.isValidNumber("012"));
        assertFalse(validator.isValidNumber("1."));
        assertTrue(validator.isValidName("A. B Kumar"));
        assertFalse(validator.isValidName("O'Neil"));
        assertEquals("Mary-AnnO'Neil", validator.sanitizeName("Mary-Ann O'Neil 2"));
    }

    @Test
    public void webUrlNeedsItsScheme() {
        assertTrue(validator.isValidWebUrl("https://portfolio.example/work"));
        assertFalse(validator.isValidWebUrl("portfolio.example/work"));
        assertFalse(validator.isValidWebUrl(""));
    }

    @Test
    public void gradeScaleAndStipendLookups() {
        assertEquals(10, validator.getGradeScaleValue("CGPA (/10)"));
        assertEquals(100, validator.getGradeScaleValue(""));
        assertEquals(100, validator.getGradeScaleValue("unknown"));
        assertEquals("CGPA (/4)", validator.getGradeScaleLabel(4));
        assertEquals(Integer.valueOf(6000), validator.getAmountValue("₹ 6,000"));
        assertEquals(Integer.valueOf(0), validator.getAmountValue(""));
        assertNull(validator.getAmountValue("₹ 7,000"));
    }

    @Test
    public void cityCountsAsChosenOnlyWithItsLocationId() {
        EditText city = new EditText(RuntimeEnvironment.getApplication());
        Map<String, String> params = new HashMap<>();
        params.put("current_city_location_id", "");
        assertFalse(FormValidator.checkLocationIdWithPrefix(city, params, "current_city"));
        params.put("current_city_location_id", "17");
        assertTrue(FormValidator.checkLocationIdWithPrefix(city, params, "current_city"));
        // Another prefix's id does not count.
        assertFalse(FormValidator.checkLocationIdWithPrefix(city, params, "second_city"));
    }
}
