// Stand-in for Alipay's device-security SDK worker task: kind 9 runs a report call and keeps its result.
package async;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import rpc.ReportRpcClient;

public final class TaskRunnable implements Runnable {
    private final int kind;
    private final ReportRpcClient client;
    private final Object arg;

    public TaskRunnable(int kind, ReportRpcClient client, Object arg) {
        this.kind = kind;
        this.client = client;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 9) {
            try {
                ReportRpcClient.lastResult = client.reportService.reportData((DataReportRequest) arg);
            } catch (Throwable e) {
                DataReportResult failed = new DataReportResult();
                failed.resultCode = String.valueOf(e.getMessage());
                ReportRpcClient.lastResult = failed;
            }
        }
    }
}
