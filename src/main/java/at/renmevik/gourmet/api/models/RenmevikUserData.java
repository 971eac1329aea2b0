package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a registration (interaction request 300). ApiHelper.registerUser hands its
 * arguments on in the order RegisterUserTask passes them: e-mail, password, first name, last name,
 * gender (1 female, 2 male) and the newsletters for Austria, Germany and Switzerland.
 */
public class RenmevikUserData {

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    @SerializedName("firstname")
    private final String firstName;

    @SerializedName("lastname")
    private final String lastName;

    @SerializedName("gender")
    private final int gender;

    @SerializedName("newsletter_at")
    private final boolean newsletterAt;

    @SerializedName("newsletter_de")
    private final boolean newsletterDe;

    @SerializedName("newsletter_ch")
    private final boolean newsletterCh;

    public RenmevikUserData(String email, String password, String firstName, String lastName, int gender,
            boolean newsletterAt, boolean newsletterDe, boolean newsletterCh) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.newsletterAt = newsletterAt;
        this.newsletterDe = newsletterDe;
        this.newsletterCh = newsletterCh;
    }
}
