// Stand-in for GMA's ad parsing exception (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

public class TemplateException extends Exception {
    public TemplateException(int errorCode, String message) {
        super(message);
    }
}
