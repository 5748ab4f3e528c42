// Stand-in for GMA's native template ad parser owner (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

public class TemplateParent {
}
