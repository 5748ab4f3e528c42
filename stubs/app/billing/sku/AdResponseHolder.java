// Stand-in for GMA's ad response holder (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

public class AdResponseHolder {
    public TemplateRequest requestInfo;
}
