/*
 * A mutable holder for one ping result: loss rate, packets sent and received, and delay, all
 * starting at zero. equals, hashCode and toString cover the same four fields, and toString labels
 * them PingInfoBean.
 */
package app.ui.listener;

public final class PingInfo {
    public float lossRate = 0;//丢包率
    public int send;//发送个数
    public int receive;//接收个数
    public long netDelay;//网络延迟时间


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PingInfo)) return false;

        PingInfo pingInfo = (PingInfo) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (Float.compare(pingInfo.lossRate, lossRate) != 0) return false;
        if (send != pingInfo.send) return false;
        if (receive != pingInfo.receive) return false;
        return netDelay == pingInfo.netDelay;
    }

    @Override
    public final String toString() {
        return "PingInfoBean(lossRate=" + lossRate + ", send=" + send + ", receive=" + receive + ", netDelay=" + netDelay + ")";
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(lossRate);
        result = 31 * result + send;
        result = 31 * result + receive;
        // Folds the long's two halves together with XOR, giving the same value as Long.hashCode.
        result = 31 * result + (int) (netDelay ^ (netDelay >>> 32));
        return result;
    }
}
