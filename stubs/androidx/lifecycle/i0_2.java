// Stand-in for Kotlin's listOf(element), which R8 merged into this androidx.lifecycle class.
package androidx.lifecycle;

import java.util.Collections;
import java.util.List;

public class i0_2 {
    public static <T> List<T> b(T element) {
        return Collections.singletonList(element);
    }
}
