// Stand-in for the maker's ad SDK channel provider (channel names from assets/ad.properties).
package channel;

public final class ChannelProvider {
    private final String channel;
    private final String realChannel;

    public ChannelProvider(String channel, String realChannel) {
        this.channel = channel;
        this.realChannel = realChannel;
    }

    public String getChannel() {
        return channel;
    }

    public String getRealChannel() {
        return realChannel;
    }
}
