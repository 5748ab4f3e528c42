// Stand-in for androidx.lifecycle.MethodCallsLogger (AndroidX Lifecycle).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public Map<String, Integer> a = new HashMap<>();
}
