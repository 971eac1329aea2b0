/*
 * Turns strings into lowercase hex digests. getMD5Password hashes the platform-default bytes of
 * the text with MD5 and converts each byte itself. sha1 hashes the ISO-8859-1 bytes with SHA-1 and
 * hex-encodes them through convertToHex.
 */
package at.renmevik.gourmet.helper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PasswordEncodingHelper {

    public static String getMD5Password(String password) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(password.getBytes());
            byte[] digestBytes = md.digest();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking with 0xff lifts a negative byte into 0..255 before conversion, e.g. -1
                // becomes 255 and prints "ff".
                sb.append(Integer.toHexString(digestBytes[i] & 0xff));
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider yields an empty string instead of an exception.
            e.printStackTrace();
            return "";
        }
    }


    public static final String sha1(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 gives one byte per character, so input.length() equals the number of bytes
        // fed to the digest.
        mDigest.update(input.getBytes("iso-8859-1"), 0, input.length());
        byte[] result = mDigest.digest();
        return convertToHex(result);
    }

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            byte halfByte = 4;
            int bp = (b >>> halfByte) & 0x0F;
            int count = 0;
            // The loop runs twice per byte, high nibble first, then low nibble. Example: 0xA3
            // gives bp 10, appended as 'a', then 3, appended as '3', producing "a3".
            do {
                buf.append((0 <= bp) && (bp <= 9) ? (char) ('0' + bp) : (char) ('a' + (bp - 10)));
                bp = b & 0x0F;
            } while (count++ < 1);
        }
        return buf.toString();
    }

}
