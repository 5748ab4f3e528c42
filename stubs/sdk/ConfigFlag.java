// Stand-in for the Google Mobile Ads internal config flag (a named value with a default).
package sdk;

public class ConfigFlag<T> {
    public final T defaultValue;

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
