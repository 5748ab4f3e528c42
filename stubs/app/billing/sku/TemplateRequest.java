// Stand-in for GMA's native ad request info (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

public class TemplateRequest {
    public boolean debug;
    public Object templateConfig;
}
