/*
 * Collects the input rules, error texts and error-display wiring used by form screens. Check
 * methods test a string against a regex, a URL matcher or a map and return a boolean or a mapped
 * value. The show methods give a field its error look and reveal an error view. The add and bind
 * methods attach listeners that undo that look when the user edits or picks a value. The show
 * methods act only while the error view is GONE, and the listeners set it back to GONE, so each
 * field moves between one shown message and a cleared state. The grade and amount helpers convert
 * between the display labels in the arrays and their numbers.
 */
package app.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

public class FormValidator {
    /**
     * Needs exactly ten digits with no prefix, so "9876543210" matches but "+919876543210" and
     * "09876543210" do not.
     */
    public final String phoneRegex = "^[6-9][0-9]{9}$";                         // country code excluded, first digit 6 to 9
    /**
     * A plus sign followed by one to three digits, with no anchors; with matches() the whole input
     * must fit, so "+91" passes and "91" fails.
     */
    public final String countryCodeRegex = "[+][0-9]{1,3}";
    public final String digitsRegex = "^[0-9]{1,12}$";                          // 1 - 12 digit number
    /**
     * The trailing star lets an empty string match, so a required-field check has to come first.
     */
    public final String nameCharsRegex = "[a-zA-Z0-9 '.,()&+-]*";
    public final String addressCharsRegex = "[a-zA-Z0-9 .,()&/-]*";
    public final String descriptionCharsRegex = "[a-zA-Z0-9 .,()&/-]*";
    /**
     * The order is fixed: getGradeScaleLabel and getGradeScaleValue read entries by index, so
     * inserting or reordering breaks both mappings.
     */
    public final String gradeScales[] = {"Percentage", "CGPA (/10)", "CGPA (/9)", "CGPA (/8)", "CGPA (/7)", "CGPA (/5)", "CGPA (/4)"};
    /**
     * Each entry is also in gradeScales, so getGradeScaleValue can convert any label picked from
     * this shorter list.
     */
    public final String shortGradeScales[] = {"Percentage", "CGPA (/10)", "CGPA (/7)", "CGPA (/5)", "CGPA (/4)"};
    /**
     * Parallel to amountValues: the label at index i belongs to the number at index i, and
     * getAmountValue and getAmountLabel pair them that way.
     */
    public static final String amountLabels[] = {"₹ 2,000", "₹ 4,000", "₹ 6,000", "₹ 8,000", "₹ 10,000"};
    public static final String lakhLabels[] = {"₹ 2 lakhs", "₹ 4 lakhs", "₹ 6 lakhs", "₹ 8 lakhs", "₹ 10 lakhs"};
    /**
     * Parallel to lakhLabels by index, holding the number of lakhs as text.
     */
    public static final String lakhValues[] = {"2", "4", "6", "8", "10"};
    public static final int amountValues[] = {2000, 4000, 6000, 8000, 10000};


    // messages
    public final String requiredMessage = "This field is required!";
    public final String invalidInputRetryMessage = "Invalid input. Please try again!";

    public final String invalidInputMessage = "Invalid input";
    public final String invalidEmailMessage = "Invalid email!";
    public final String minLength6Message = "Enter at least 6 characters";
    public final String minLength10Message = "Please enter at least 10 characters";

    public final String invalidNameMessage = "Invalid name!";
    public final String countryCodeMessage = "Enter a valid country code";
    public final String invalidPhoneMessage = "Invalid phone number";
    public final String cityMessage = "Choose city from dropdown";

    public final String githubUrlMessage = "Enter valid GitHub URL starting with https:// or http://";
    public final String playstoreUrlMessage = "Enter valid Playstore URL starting with https:// or http://";
    public final String behanceUrlMessage = "Enter valid Behance URL starting with https:// or http://";
    public final String urlMessage = "Enter valid URL starting with https:// or http://";

    public final String passwordMismatchMessage = "Passwords do not match";
    public final String invalidCharsMessage = "Enter only valid characters";

    public final String max100Message = "Maximum 100 characters allowed";
    public final String max200Message = "Maximum 200 characters allowed";

    public final String numbersOnlyMessage = "Enter numbers only";
    public final String internshipDropdownMessage = "Select internship from dropdown only";

    public final String chooseAtLeastOneMessage = "Choose at least one";
    public final String chooseOneMessage = "Choose one";
    public final String pleaseChooseAtLeastOneMessage = "Please choose atleast one";

    public final String degreeNotFoundMessage = "Can't find your degree?";
    public final String degreeDropdownMessage = "Please select degree from the dropdown menu";
    public final String languageDropdownMessage = "Please select language from the drop-down";

    public final String locationDropdownMessage = "Please choose atleast one location";


    public final String specialCharsMessage = "Only special characters . , - ( ) ' & are allowed";
    public final String specialCharsSlashMessage = "Only special characters . , - ( ) / & are allowed";

    public final String specialCharsSlashAltMessage = "Only special characters . , - ( ) / & are allowed";


    public final String ownEmailMessage = "You have entered your own email id. Please enter your family member's email id.";
    public final String duplicateEmailMessage = "This email id has already been added. Please enter unique email id.";


    /**
     * Hides the error once the dropdown shows a non-empty text after a pick. The adapter, view,
     * position and id arguments are accepted so the method fits the item-click listener shape, but
     * only the dropdown text is read.
     */
    public static void onItemSelectedHideError(AutoCompleteTextView dropdown, TextView errorView, AdapterView<?> adapterView, View view, int position, long id) {
        String selectedValue = dropdown.getText().toString();
        if (!TextUtils.isEmpty(selectedValue)) {
            errorView.setVisibility(View.GONE);
        }
    }
    public static void hideView(TextView errorView, View view) {
        errorView.setVisibility(View.GONE);
    }
    /**
     * Parses the field as a float and allows values up to and including max. With max 10, "10"
     * passes, "10.5" fails, and "", "abc" or any other parse failure also returns false.
     */
    public static boolean isWithinMax(TextInputEditText editText, int max) {
        float n;
        try {
            n = Float.parseFloat(editText.getText().toString());
        } catch (Exception ex) {
            return false;
        }
        return !(n > max);
    }
    /**
     * True only when the map holds a non-empty "location_id". A null value makes requireNonNull
     * throw, and a null map also throws; both land in the catch and give false. The field's error
     * is cleared only on success.
     */
    public static boolean hasLocationId(AutoCompleteTextView editText, Map<String, String> extra) {
        try {
            if (extra.containsKey("location_id") && !Objects.requireNonNull(extra.get("location_id")).isEmpty()) {
                editText.setError(null);
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Builds the key from the prefix: "" gives "location_id", "home" gives "home_location_id".
     * Every map entry is logged at verbose level before the lookup. A null prefix or map throws
     * into the catch and returns false.
     */
    public static boolean checkLocationIdWithPrefix(EditText editText, Map<String, String> extra, String prefix) {
        try {
            String locationKey = prefix.isEmpty() ? "" : prefix+"_";
            locationKey += "location_id";
            for (Map.Entry<String,String> entry : extra.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                LogHelper.logVerbose(AppConstants.dataLogKey, key + " " + value);
            }
            if (extra.containsKey(locationKey) && !Objects.requireNonNull(extra.get(locationKey)).isEmpty()) {
                editText.setError(null);
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }


    // ================== Reusable validation methods ==================
    public boolean isValidHttpUrl(String url) {
        Pattern VALID_CONTENT_URL_REGEX = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=-]{2,256}\\.[a-z]" + "{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)");

        if (url == null) {
            return false;
        } else {
            Matcher matcher = null;
            matcher = VALID_CONTENT_URL_REGEX.matcher(url);
            // matches() needs the whole string to fit, so leading or trailing spaces fail.
            return matcher.matches();
        }
    }

    /**
     * Does nothing while the view is already visible. A second message sent before a reset watcher
     * hides the view keeps the first text on screen.
     */
    public void showError(TextView statusText, String message) {
        if (statusText.getVisibility() == View.GONE) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(message);
        }
    }

    /**
     * Tests the wrapper layout's visibility instead of the text view's, so it pairs with
     * addClearOnChangeWatcher. That watcher hides the layout but leaves the text view VISIBLE.
     */
    public void showErrorWithLayout(Context context, EditText editText, TextView statusText, LinearLayout errorLayout, String message) {
        if (errorLayout.getVisibility() == View.GONE) {
            // Re-enables the field so the user can correct it, then swaps in the r500 stroke
            // background.
            editText.setEnabled(true);
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_r500));
            errorLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(message);
        }
    }

    public void showEditTextError(Context context, EditText editText, TextView errorView, String message) {
        if (errorView.getVisibility() == View.GONE) {
            editText.setEnabled(true);
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_r500));
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    public void showTextViewError(Context context, TextView editText, TextView errorView, String message) {
        if (errorView.getVisibility() == View.GONE) {
            editText.setEnabled(true);
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_r500));
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    /**
     * Applies the error look through the TextInputLayout, setting the box stroke color and hint
     * style rather than replacing a background. Like the other show methods, it is skipped while
     * the error view is visible.
     */
    public void showDropdownError(Context context, TextInputLayout layout, AppCompatAutoCompleteTextView dropdown, TextView errorView, String message) {
        if (errorView.getVisibility() == View.GONE) {
            dropdown.setEnabled(true);
            layout.setBoxStrokeColor(context.getResources().getColor(R.color.r_500));
            layout.setHintTextAppearance(R.style.textInputLayoutError);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    public void showInputError(Context context, TextInputLayout layout, TextInputEditText editText, TextView errorView, String message) {
        if (errorView.getVisibility() == View.GONE) {
            editText.setEnabled(true);
            layout.setBoxStrokeColor(context.getResources().getColor(R.color.r_500));
            layout.setHintTextAppearance(R.style.textInputLayoutError);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }
    /**
     * Same as showInputError, except the caller chooses whether the field stays editable while the
     * error is shown.
     */
    public void showInputErrorWithEnabled(Context context, TextInputLayout layout, TextInputEditText editText, boolean enabled, TextView errorView, String message) {
        if (errorView.getVisibility() == View.GONE) {
            editText.setEnabled(enabled);
            layout.setBoxStrokeColor(context.getResources().getColor(R.color.r_500));
            layout.setHintTextAppearance(R.style.textInputLayoutError);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }


    // ================== Reusable text watcher methods ==================

    public void addCharacterLimitWatcher(Context context, TextInputLayout layout, TextInputEditText editText, TextView errorView) {
        // Compares the current text length on every change. At 2049 characters the error appears;
        // deleting one to reach 2048 clears it and restores the b_500 stroke.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 2048) {
                    // Goes through showInputError, so while the error stays visible, further
                    // typing over the limit does not re-apply the look.
                    showInputError(context, layout, editText, errorView, context.getResources().getString(R.string.cover_letter_character_limit_error));
                } else {
                    errorView.setVisibility(View.GONE);
                    layout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                    layout.setHintTextAppearance(R.style.b_textInputLayout);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        // Each call adds another watcher, so binding the same field twice runs both on every
        // keystroke.
        editText.addTextChangedListener(textWatcher);
    }
    public void setDropdownItemListener(AutoCompleteTextView dropdown, TextView errorView) {
        // setOnItemClickListener replaces any item-click listener already set on this dropdown.
        dropdown.setOnItemClickListener((adapterView, view, position, id) -> onItemSelectedHideError(dropdown, errorView, adapterView, view, position, id));
    }
    /**
     * Fires on every change, including text set from code, and puts back the n200 1dp border that
     * showEditTextError replaced.
     */
    public void addErrorResetWatcher(Context context, EditText editText, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorView.setVisibility(View.GONE);
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.round_border_stroke_n200_1dp));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Hides the whole error layout and empties its text, the reverse of showErrorWithLayout. Only
     * the layout's visibility is reset, which is the flag showErrorWithLayout checks.
     */
    public void addClearOnChangeWatcher(Context context, LinearLayout layout, EditText editText, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setVisibility(View.GONE);
                errorView.setText("");
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.round_border_stroke_n200_1dp));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Works like addErrorResetWatcher but restores the 8dp n200 background, for fields drawn with
     * that shape.
     */
    public void addBorderResetWatcher(Context context, EditText editText, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorView.setVisibility(View.GONE);
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_8dp_stroke_n200));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * For a plain TextView whose text is set from code, such as a picker result. The watcher fires
     * on that setText and clears the error shown by showTextViewError.
     */
    public void addTextViewResetWatcher(Context context, TextView textView, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorView.setVisibility(View.GONE);
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_8dp_stroke_n200));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        textView.addTextChangedListener(textWatcher);
    }

    /**
     * setOnClickListener replaces any click listener already on the button. Clicking it hides the
     * error view, whatever the button's checked state.
     */
    public void bindRadioHideError(RadioButton radioButton, TextView errorView) {
        radioButton.setOnClickListener(view -> hideView(errorView, view));
    }
    /**
     * Restores the b_500 stroke and normal hint style that showDropdownError changed. It fires on
     * typing as well as on a pick from the list.
     */
    public void addDropdownResetWatcher(Context context, TextInputLayout layout, AppCompatAutoCompleteTextView dropdown, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int next, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int next, int i1, int i2) {
                layout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                layout.setHintTextAppearance(R.style.b_textInputLayout);
                errorView.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        };
        dropdown.addTextChangedListener(textWatcher);
    }

    /**
     * The counterpart of showInputError and showInputErrorWithEnabled for TextInputEditText
     * fields.
     */
    public void addInputResetWatcher(Context context, TextInputLayout layout, TextInputEditText editText, TextView errorView) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                layout.setHintTextAppearance(R.style.b_textInputLayout);
                errorView.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        editText.addTextChangedListener(textWatcher);
    }

    /**
     * The map is rebuilt on each call. A scale the map lacks returns null: 9 gives "CGPA (/9)",
     * but 6 gives null.
     */
    public String getGradeScaleLabel(int type) {
        HashMap<Integer, String> gradeScaleMap = new HashMap<Integer, String>();
        gradeScaleMap.put(100, gradeScales[0]);
        gradeScaleMap.put(10, gradeScales[1]);
        gradeScaleMap.put(9, gradeScales[2]);
        gradeScaleMap.put(8, gradeScales[3]);
        gradeScaleMap.put(7, gradeScales[4]);
        gradeScaleMap.put(5, gradeScales[5]);
        gradeScaleMap.put(4, gradeScales[6]);
        return gradeScaleMap.get(type);
    }

    /**
     * Reverse of getGradeScaleLabel. An empty, null or unrecognised label falls back to 100, the
     * Percentage scale. Labels must match the array entries exactly, including spacing and case.
     */
    public int getGradeScaleValue(String gradeScaleType) {
        HashMap<String, Integer> gradeScaleTypeMap = new HashMap<String, Integer>();
        gradeScaleTypeMap.put(gradeScales[0], 100);
        gradeScaleTypeMap.put(gradeScales[1], 10);
        gradeScaleTypeMap.put(gradeScales[2], 9);
        gradeScaleTypeMap.put(gradeScales[3], 8);
        gradeScaleTypeMap.put(gradeScales[4], 7);
        gradeScaleTypeMap.put(gradeScales[5], 5);
        gradeScaleTypeMap.put(gradeScales[6], 4);
        if (TextUtils.isEmpty(gradeScaleType) || !gradeScaleTypeMap.containsKey(gradeScaleType)) {
            return 100;
        }
        return gradeScaleTypeMap.get(gradeScaleType);
    }

    /**
     * An empty or null label gives 0, but a non-empty label the map lacks gives null, so an
     * unboxing caller would throw. Example: "₹ 4,000" gives 4000.
     */
    public Integer getAmountValue(String amountValue) {
        Integer amount = 0;
        if(!TextUtils.isEmpty(amountValue)) {
            HashMap<String, Integer> amountTypeMap = new HashMap<String, Integer>();
            amountTypeMap.put(amountLabels[0], amountValues[0]);
            amountTypeMap.put(amountLabels[1], amountValues[1]);
            amountTypeMap.put(amountLabels[2], amountValues[2]);
            amountTypeMap.put(amountLabels[3], amountValues[3]);
            amountTypeMap.put(amountLabels[4], amountValues[4]);
            amount = amountTypeMap.get(amountValue);
        }
        return amount;
    }

    /**
     * 2000 gives "₹ 2,000". Any number outside amountValues, such as 3000, gives null.
     */
    public String getAmountLabel(int type) {
        HashMap<Integer, String> amountTypeMap = new HashMap<Integer, String>();
        amountTypeMap.put(amountValues[0], amountLabels[0]);
        amountTypeMap.put(amountValues[1], amountLabels[1]);
        amountTypeMap.put(amountValues[2], amountLabels[2]);
        amountTypeMap.put(amountValues[3], amountLabels[3]);
        amountTypeMap.put(amountValues[4], amountLabels[4]);
        return amountTypeMap.get(type);
    }

    /**
     * Keeps only ASCII letters, hyphens and apostrophes, so spaces, dots and digits are dropped:
     * "O'Neil-Smith Jr." becomes "O'Neil-SmithJr". The value must not be null.
     */
    public String sanitizeName(String value) {
        return value.replaceAll("[^A-Za-z\\-']", "");
    }
    public boolean isValidEmail(String value) {
        // addresses on the company domain are accepted without the pattern check
        boolean isCompanyEmailValid =  isValidCompanyEmail(value);

        if (isCompanyEmailValid) {
            return true;
        }

        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        return Pattern.matches(EMAIL_PATTERN, value);
    }

    /**
     * Being final, this shortcut cannot be overridden, so isValidEmail always checks it first.
     */
    public final boolean isValidCompanyEmail(String value) {

        if (WebUtils.emptyIfNull(value).trim().isEmpty()) {
            return false;
        }
        boolean valid = true;
        // Requires exactly one '@', not at the start: "@x" and "a@b@c" are rejected before the
        // domain is compared.
        if (!value.contains("@")) {
            valid = false;
        } else {
            int indexOfAt = value.indexOf("@");
            int lastOccurrenceOfAt = value.lastIndexOf("@");
            if (indexOfAt == 0 ||indexOfAt != lastOccurrenceOfAt) {
                valid = false;
            } else {

                // The domain is taken from the '@' onward and compared exactly, case-sensitive and
                // untrimmed, so trailing spaces or capitals make it fail.
                String domain = value.substring(value.indexOf("@"));

                if (domain.equals("@company.example")) {
                    valid = true;
                } else {
                    valid = false;
                }
            }
        }
        return  valid;
    }

    public boolean isValidName(String value) {
        // Must start with a letter; after that only letters, dots and whitespace are allowed. "J.
        // Doe" passes, but "O'Neil" and "Mary-Ann" fail.
        final String NAME_PATTERN = "^[A-Za-z][A-Za-z\\.\\s]*$";
        return Pattern.matches(NAME_PATTERN, value);
    }

    // non-empty number: optional integer part without leading zeros, optional decimal fraction
    public boolean isValidNumber(String value) {
        // Examples: "10", "0.5" and ".5" pass; "007", "5.", "-1" and "" fail. The lookahead
        // rejects the empty string, which both optional groups would otherwise match.
        return Pattern.matches("^(?=.+)(?:[1-9]\\d*|0)?(?:\\.\\d+)?$", value);
    }


    public boolean hasMinLength6(String value) {
        // "." does not match line breaks, so six or more characters that include a newline fail.
        return Pattern.matches("^.{6,}$", value);
    }

    public boolean isValidWebUrl(String value) {
        // Length is checked before trimming, so "   " gets past this check and then fails the URL
        // match on the empty trimmed string.
        int count = value.length();
        if (count < 1) {
            return false;
        }

        String url = value.trim();

        // WEB_URL accepts bare domains, so the scheme test decides cases like "example.com", which
        // fails. The scheme test is a case-insensitive contains, not a prefix check.
        if (Patterns.WEB_URL.matcher(url).matches() && (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://"))) {
            return true;
        }

        return false;
    }

    public boolean hasNoDigits(String value) {
        // The empty string has no digits and returns true.
        String digitPattern = "^[^0-9]*$";
        return Pattern.matches(digitPattern, value);
    }

    public boolean acceptsAnyText(String value) {
        // [\d\D] matches every character, including line breaks, so any non-null string passes,
        // including "".
        return Pattern.matches("^[\\d\\D]*$", value);
    }
}
