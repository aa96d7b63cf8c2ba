package app.common.ui;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed: mainland mobile numbers (11 digits starting with 1 and a
 * second digit 3-9) and money amounts (digits with at most two decimals).
 */
public class PhoneUtils {
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    public static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobile(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidAmount(String amount) {
        return !TextUtils.isEmpty(amount) && AMOUNT.matcher(amount).matches();
    }
}
