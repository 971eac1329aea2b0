/*
 * App configuration item that carries one optional interstitial advertisement as an Ad.
 */
package at.renmevik.gourmet.api.models;

public final class AppConfig extends BaseJsonItem {

    public Ad interstitial;

    @Override
    public String toString() {
        return "AppConfig [interstitial=" + interstitial + "]";
    }
}
