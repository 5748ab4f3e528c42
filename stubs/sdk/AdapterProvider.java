// Stand-in for the Google Mobile Ads internal mediation adapter provider binder.
package sdk;

public class AdapterProvider {
}
