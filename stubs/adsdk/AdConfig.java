// Stand-in for the maker's ad SDK configuration (channel provider and app info).
package adsdk;

import channel.ChannelProvider;

public final class AdConfig {
    public final ChannelProvider channelProvider;
    public final AppInfo appInfo;

    public AdConfig(ChannelProvider channelProvider, AppInfo appInfo) {
        this.channelProvider = channelProvider;
        this.appInfo = appInfo;
    }

    public static final class AppInfo {
        public final String appClient;
        public final String projectId;

        public AppInfo(String appClient, String projectId) {
            this.appClient = appClient;
            this.projectId = projectId;
        }
    }
}
