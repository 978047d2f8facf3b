// Stand-in for Alipay's device-security RPC client: the report and log services it was built with, and the last report result.
package rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportRpcClient {
    /** Written by the worker thread that ran the last report call. */
    public static volatile DataReportResult lastResult;
    public final ReportService reportService;
    public final BugTrackService bugTrackService;

    public ReportRpcClient(ReportService reportService, BugTrackService bugTrackService) {
        this.reportService = reportService;
        this.bugTrackService = bugTrackService;
    }

    public interface ReportService {
        DataReportResult reportData(DataReportRequest request);
    }

    public interface BugTrackService {
        String logCollect(String content);
    }
}
