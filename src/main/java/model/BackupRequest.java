package model;

/**
 * One row of the City table: a city the world clock page can show. selected marks the cities the
 * user picked; it is the only column the app changes after loading.
 */
public class BackupRequest {
    public double cityLat;
    public double cityLong;
    public String cityName;
    public String countryName;
    // Boxed because the primary-key column is nullable.
    public Integer id;
    public String timeZone;
    public boolean selected;

    /**
     * The int id is boxed into id; selected is not set here, so a new row starts false.
     */
    public BackupRequest(double cityLat, double cityLong, String cityName, String countryName, int id, String timeZone) {
        this.cityLat = cityLat;
        this.cityLong = cityLong;
        this.cityName = cityName;
        this.countryName = countryName;
        this.id = id;
        this.timeZone = timeZone;
    }
}
