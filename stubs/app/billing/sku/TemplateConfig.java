// Stand-in for GMA's allowed native template ids (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

import java.util.Collection;

public class TemplateConfig {
    public Collection<String> templateIds, customTemplateIds;
}
