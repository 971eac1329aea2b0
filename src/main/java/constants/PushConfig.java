/*
 * Push result and push type codes, all public static and non-final, so any code can reassign them.
 */
package constants;

public class PushConfig
{
	//Not successful
	public static int PUSH_ERROR_GENERAL = 101;
	public static int PUSH_ERROR_DUPLICATEDEVICE = 102;
	public static int PUSH_ERROR_UNKWONDEVICE = 103;
	public static int PUSH_ERROR_UNAUTHORIZED = 104;
	public static int PUSH_ERROR_INVALIDMESSAGE = 105;
	public static int PUSH_ERROR_ERRORRESPONSE = 106;
	public static int PUSH_ERROR_INVALIDRESPONSE = 107;
	
	/**
	 * Has no initializer, so it holds the default 0 unless something assigns it.
	 */
	public static int PUSH_SUCCESSFUL;//Successfully pushed the message
	
	//Push Types
	public static int PUSH_TYPE_USER = 1;
	public static int PUSH_TYPE_UAID = 2;
	
}
