/* Stand-in for Android 16's WallpaperDescription: Robolectric's ShadowWallpaperManager names it, and sdk 35 lacks it. */
package android.app.wallpaper;

public class WallpaperDescription {
}
