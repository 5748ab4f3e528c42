// Stand-in for the obfuscated com.google.firebase.FirebaseApp internals (Firebase, a); compile only, no job reaches it.
package com.google.firebase;

public class a_2 {
    public Components d;

    public String c() {
        return null;
    }

    public static class Components {
        public Object a(Class<?> type) {
            return null;
        }
    }
}
