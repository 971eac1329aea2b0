/*
 * Defines single-bit permission flags that combine into an int mask, plus a test for whether a
 * mask grants a flag.
 */
package sec;

public class Permissions {

    /**
     * Every bit except the sign bit is set, so get is true for every flag below.
     */
    public static final int ALLPERMISSIONS = Integer.MAX_VALUE;
    public static final int NOPERMISSIONS = 0;
    final public static int AUTHMESSAGING = 1;
    final public static int AUTHSTATUS = 2;
    final public static int AUTHLOCATION = 4;
    final public static int AUTHPERSONAL = 4*2;
    final public static int AUTHIAM = 4*4;
    final public static int AUTHILIKE = 4*8;
    final public static int AUTHIOFFER = 4*16;
    final public static int AUTHADDRESS = 4*32;
    final public static int AUTHCOMMUNICATION = 4*64;
    final public static int AUTHPHONE = 4*128;
    final public static int AUTHMSGUPDATEPOS = 4*256;
    final public static int AUTHMAILFORNEWCONTACT = 4*512;
    final public static int AUTHMESSAGEMAIL = 4*1024;
    /**
     * Equals 8192, the bit directly above AUTHMESSAGEMAIL's 4096.
     */
    final public static int AUTHBLOCKINGUSER = 4*2*1024;

    /**
     * True when the two masks share any set bit, e.g. get(3, AUTHSTATUS) gives 3 & 2 = 2, so true;
     * the argument order does not matter.
     */
    public static final boolean get(int p, int f) {
        return ((f & p) != 0);
    }


    static final public String UNAUTHORIZED = "******";
    static final public String BLOCKED = "";

    /**
     * Protected, so only subclasses and the sec package can construct it.
     */
    protected Permissions() {
    }

}
