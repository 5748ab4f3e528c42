// Stand-in for the SDK 36 android.app.wallpaper.WallpaperDescription, named by Robolectric's WallpaperManager shadow.
package android.app.wallpaper;

public final class WallpaperDescription {
}
