/*
 * Same interstitial screen as VerAds, for a different ad unit.
 */
package free.platinum.puma;

public class ver_ads_bryan extends VerAds {
    @Override
    protected String adUnitId() {
        return "YOUR_ADMOB_VER_ADS_BRYAN_UNIT_ID";
    }
}
