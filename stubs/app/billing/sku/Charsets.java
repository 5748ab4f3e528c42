// Stand-in for GMA's charset constants (SkuDetailsQueryTask mode 2); compile only, no job reaches it.
package app.billing.sku;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
