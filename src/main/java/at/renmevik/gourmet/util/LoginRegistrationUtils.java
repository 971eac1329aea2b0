/*
 * Maps numeric registration and login result codes to German messages for display. The constants
 * name most of the codes, and getErrorMessage looks one up.
 */
package at.renmevik.gourmet.util;

public final class LoginRegistrationUtils {

    // Errors
    public static final int ERR_ADDRESS_TOO_LONG = 42;
    public static final int ERR_LASTNAME_TOO_LONG = 41;
    public static final int ERR_FIRSTNAME_TOO_LONG = 40;
    public static final int ERR_GENDER_INVALID = 43;
    public static final int ERR_BIRTHDAY_INVALID = 44;
    /**
     * Codes 10 to 15 cover the e-mail address and password, and 40 to 44 cover personal data. Each
     * value must stay distinct from the others because each is used as a switch case label below.
     */
    public static final int INVALID_FORMAT = 12;
    public static final int E_MAIL_EXISTS = 10;
    public static final int PW_TOO_SHORT = 13;
    public static final int PW_TOO_EASY = 15;
    public static final int PW_TOO_LONG = 14;

    private LoginRegistrationUtils() {
        // Prohibit creation of instances
    }

    public static String getErrorMessage(Integer errorCode) {
        // The parameter is an Integer, so a null errorCode throws NullPointerException when the
        // switch unboxes it.
        switch (errorCode) {
            case ERR_ADDRESS_TOO_LONG:
                return "Die Adresse ist zu lang.";
            case ERR_BIRTHDAY_INVALID:
                return "Der Geburtstag ist nicht gültig.";
            case ERR_GENDER_INVALID:
                return "Das Geschlecht ist nicht gültig.";
            case ERR_LASTNAME_TOO_LONG:
                return "Der Nachname ist zu lang.";
            case PW_TOO_SHORT:
                return "Das Passwort muss mindestens 6 Zeichen lang sein.";
            case PW_TOO_LONG:
                return "Das Passwort ist zu lang.";
            case PW_TOO_EASY:
                return "Das Passwort ist zu einfach.";
            case ERR_FIRSTNAME_TOO_LONG:
                return "Der Vorname ist zu lang.";
            case INVALID_FORMAT:
                return "Das Format der E-Mail-Adresse ist nicht gültig.";
            case E_MAIL_EXISTS:
                return "Die gewählte E-Mail Adresse wurde bereits vergeben.";
            // Code 11 has no named constant. It is not an error: the message asks the user to
            // confirm the e-mail address through the link before signing in.
            case 11:
                return "Bitte bestätigen Sie nun Ihre E-Mail-Adresse und klicken Sie auf den Link in der E-Mail. Anschließend können Sie sich in der App anmelden.";
            // Any code without a case, e.g. 0 or 45, falls back to a generic message saying that
            // an unknown error occurred and asking the user to check the input.
            default:
                return "Ein unbekannter Fehler ist aufgetreten. Bitte überprüfen Sie Ihre Eingaben.";
        }
    }
}
