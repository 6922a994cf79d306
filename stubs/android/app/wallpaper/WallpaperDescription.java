/* Stand-in for Android 16's WallpaperDescription, which Robolectric's wallpaper shadow names. */
package android.app.wallpaper;

public class WallpaperDescription {
}
