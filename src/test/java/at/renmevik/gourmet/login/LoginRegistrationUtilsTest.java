/*
 * Checks that getErrorMessage maps the backend registration codes 10, 15 and 40 to their own
 * German messages, and that -1, a code with no message of its own, gets the generic text.
 */
package at.renmevik.gourmet.login;

import at.renmevik.gourmet.util.LoginRegistrationUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The backend's registration codes become the messages the registration shows.
 */
public class LoginRegistrationUtilsTest {

    @Test
    public void eachRegistrationCodeHasItsMessageAndUnknownOnesTheGenericOne() {
        assertEquals("Die gewählte E-Mail Adresse wurde bereits vergeben.", LoginRegistrationUtils.getErrorMessage(10));
        assertEquals("Das Passwort ist zu einfach.", LoginRegistrationUtils.getErrorMessage(15));
        assertEquals("Der Vorname ist zu lang.", LoginRegistrationUtils.getErrorMessage(40));
        assertEquals("Ein unbekannter Fehler ist aufgetreten. Bitte überprüfen Sie Ihre Eingaben.",
                LoginRegistrationUtils.getErrorMessage(-1));
    }
}
