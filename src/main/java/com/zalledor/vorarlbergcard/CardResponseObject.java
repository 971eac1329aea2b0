/*
 * Holds the data of one card response as a plain object. It stores front and portrait images, each
 * with a string named as its MD5, plus a validity time, card type, update time, the holder's name,
 * surname and birthday. Unlike the other data classes it does not extend BaseJsonItem, and every
 * field is private behind a getter and setter.
 */
package com.zalledor.vorarlbergcard;

public class CardResponseObject
{
	private String frontImage;
	/**
	 * Stored exactly as passed; nothing here computes it or compares it against frontImage.
	 */
	private String frontImageMD5;
	private String portraitImage;
	private String portraitImageMD5;
	private long validUntil;
	private int cardType;
	private long updateTime;
	private String name;
	private String surname;
	private long birthday;
	
	/**
	 * Assigns each field through its setter rather than directly, so any logic later added to a
	 * setter also runs at construction, and a subclass overriding a setter would have it called
	 * before its own constructor body runs.
	 */
	public CardResponseObject(String frontImage, String frontImageMD5, 
			String portraitImage, String portraitImageMD5, long validUntil, int cardType, long updateTime,
			String name, String surname, long birthday) {
		setFrontImage(frontImage);
		setFrontImageMD5(frontImageMD5);
		setPortraitImage(portraitImage);
		setPortraitImageMD5(portraitImageMD5);
		setValidUntil(validUntil);
		setCardType(cardType);
		setUpdateTime(updateTime);
		setName(name);
		setSurname(surname);
		setBirthday(birthday);
	}
	
	public String getFrontImage()
	{
		return frontImage;
	}
	public void setFrontImage(String frontImage)
	{
		this.frontImage = frontImage;
	}
	public String getFrontImageMD5()
	{
		return frontImageMD5;
	}
	public void setFrontImageMD5(String frontImageMD5)
	{
		this.frontImageMD5 = frontImageMD5;
	}
	public String getPortraitImage()
	{
		return portraitImage;
	}
	public void setPortraitImage(String portraitImage)
	{
		this.portraitImage = portraitImage;
	}
	public String getPortraitImageMD5()
	{
		return portraitImageMD5;
	}
	public void setPortraitImageMD5(String portraitImageMD5)
	{
		this.portraitImageMD5 = portraitImageMD5;
	}
	public long getValidUntil()
	{
		return validUntil;
	}
	public void setValidUntil(long validUntil)
	{
		this.validUntil = validUntil;
	}
	public int getCardType()
	{
		return cardType;
	}
	public void setCardType(int cardType)
	{
		this.cardType = cardType;
	}
	public long getUpdateTime()
	{
		return updateTime;
	}
	public void setUpdateTime(long updateTime)
	{
		this.updateTime = updateTime;
	}
	
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSurname()
	{
		return surname;
	}

	public void setSurname(String surname)
	{
		this.surname = surname;
	}

	public long getBirthday()
	{
		return birthday;
	}

	public void setBirthday(long birthday)
	{
		this.birthday = birthday;
	}
}
