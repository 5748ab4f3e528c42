// Stand-in for the Google Mobile Ads internal request parameters held by an AdRequest.
package app.ads;

public class AdRequestParams {
}
