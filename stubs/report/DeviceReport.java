// Stand-in for Alipay's device-security SDK device report (the fields a report request is built from).
package report;

import java.util.Map;

public class DeviceReport {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
