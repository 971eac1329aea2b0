/*
 * Holds six integer codes, numbered one to six, that identify push setting kinds; the class has no
 * state or behavior beyond these constants.
 */
package com.zalledor.whysh;

/**
 * The definition of push settings
 *
 */
public class PushSettingsConfig {
	public static final int PUSH_SETTING_REPLIES 	= 1;
	public static final int PUSH_SETTING_HEARTS 	= 2;
	public static final int PUSH_SETTING_NEARBY 	= 3;
	public static final int PUSH_SETTING_FOLLOWERS 	= 4;
	public static final int PUSH_SETTING_CHAT 		= 5;
	public static final int PUSH_SETTING_NEW_POST 	= 6;
}
