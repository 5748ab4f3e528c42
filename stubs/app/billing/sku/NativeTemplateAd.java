// Stand-in for GMA's native custom-template ad (SkuDetailsQueryTask mode 1); compile only, no job reaches it.
package app.billing.sku;

public class NativeTemplateAd {
    public int templateId;
    public String customTemplateId, omidPartnerName;
    public double rating;

    public int getTemplateId() {
        return templateId;
    }

    public String getCustomTemplateId() {
        return customTemplateId;
    }

    public void setAsset(String name, String value) {
    }
}
