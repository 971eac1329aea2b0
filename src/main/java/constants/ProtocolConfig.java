/*
 * Protocol version numbers and a helper that turns one of them into its protocol string.
 */
package constants;

public class ProtocolConfig
{
	private ProtocolConfig()
	{
	}
	
	//Version 1 of Melvitra Protocol!
	public static final int PROTOCOL_VERSION_1 = 1;
	public static final int PROTOCOL_VERSION_2 = 2;
	public static final int PROTOCOL_VERSION_3 = 3;
	public static final int PROTOCOL_VERSION_11 = 11;
	public static final int PROTOCOL_VERSION_0 = 0;
    public static final int PROTOCOL_VERSION_10 = 10;
	
	/**
	 * Puts "mog" in front of the decimal version, so version 11 gives "mog11" and 0 gives "mog0";
	 * any int is accepted.
	 */
	public static String getMelvitraProtocolString(final int version)
	{
		StringBuilder melvitra_protocol = new StringBuilder();
		melvitra_protocol.append("mog");
		melvitra_protocol.append(Integer.toString(version));

		return melvitra_protocol.toString();
	}
}
