package app.ads2;

/**
 * Marks the owner that a native-ad failure listener reaches back to (see NativeAdHolder).
 */
public interface AdHostRef {
}
