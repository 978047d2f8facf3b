// Stand-in for Alipay's device-security SDK report response (mapped from the RPC result).
package report;

public class ReportResponse {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extraInfo;
    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade;
}
