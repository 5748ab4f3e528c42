// Stand-in for the Google Mobile Ads internal flag store; with no server config each flag has its default.
package sdk;

public class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();
    public final Reader reader = new Reader();

    public static class Reader {
        public <T> T get(ConfigFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
