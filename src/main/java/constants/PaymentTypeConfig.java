/*
 * Payment type codes plus a lookup of their amounts.
 */
package constants;

public class PaymentTypeConfig 
{
	private PaymentTypeConfig()
	{
	}
	
	public static final int SonyFanta4OneMonth = 1;
	public static final int WiesnAppFlirtDay = 2;
	public static final int WiesnAppFlirtWeek = 3;
	public static final int LoveATpremiumUser = 4;
	
	/**
	 * Only SonyFanta4OneMonth has a price, 2.39; codes 2 to 4 and any unknown code return 0.0.
	 */
	public static double getPaymentAmount(final int paymentTypeID)
	{
		switch(paymentTypeID)
		{
		case SonyFanta4OneMonth:
			return 2.39d;
		}
		return 0.0d;
	}
}
