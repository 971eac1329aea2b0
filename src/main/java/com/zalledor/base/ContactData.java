package com.zalledor.base;

/**
 * Contact details of a place. No key annotation: telephone, mail and website use their field
 * names as JSON keys, and each may be null.
 */
public class ContactData
{
    private String telephone;
    private String mail;
    private String website;

    public String getTelephone()
    {
        return telephone;
    }

    public String getMail()
    {
        return mail;
    }

    public String getWebsite()
    {
        return website;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }
}
