package at.renmevik.gourmet.helper;

import android.content.Context;

import constants.PartnerClientConfig;

/**
 * The dispatcher access of this app, the Renmevik restaurant guide (flavor Gourmet).
 */
public class DispatchHelper extends BaseDispatchHelper {

    @Override
    public int getPartnerClientId(Context context) {
        return PartnerClientConfig.PARTNER_CLIENT_RENMEVIK_RESTAURANT;
    }
}
