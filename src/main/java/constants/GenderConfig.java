/*
 * Integer codes for gender, with female as 1 and male as 2.
 */
package constants;

public class GenderConfig
{
	public static final int GENDER_FEMALE = 1;
	public static final int GENDER_MALE = 2;
}
