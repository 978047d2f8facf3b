// Stand-in for the Kuaishou ad SDK's ad-template helper (the template's ad info).
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class e {
    private e() {
    }

    public static AdInfo ek(AdTemplate template) {
        return template.adInfoList.isEmpty() ? new AdInfo() : template.adInfoList.get(0);
    }
}
