package at.renmevik.gourmet.login;

import at.renmevik.gourmet.helper.PasswordEncodingHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The hashes the logins send: SHA-1 of the SMS code as full hex, MD5 of old passwords as hex
 * without the leading zero of a byte (what the backend's user conversion expects).
 */
public class PasswordEncodingHelperTest {

    @Test
    public void sha1IsLowercaseHexWithEveryDigit() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", PasswordEncodingHelper.sha1("abc"));
    }

    @Test
    public void md5DropsTheLeadingZeroOfEachByte() {
        // MD5("a") = 0cc175b9c0f1b6a831c399e269772661
        assertEquals("cc175b9c0f1b6a831c399e269772661", PasswordEncodingHelper.getMD5Password("a"));
    }
}
