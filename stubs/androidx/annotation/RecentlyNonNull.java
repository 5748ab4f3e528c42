// Stand-in for androidx.annotation.RecentlyNonNull (AndroidX Annotation, not in the 1.3.0 jar).
package androidx.annotation;

public @interface RecentlyNonNull {
}
