/*
 * Static pass-throughs to the ReportManager singleton, so callers can report single events, basic
 * events and batches, and query a status, without fetching the instance themselves. Each method
 * forwards its arguments unchanged in the same order, and checkStatus returns ReportManager's
 * result as is.
 */
package unnamed;

import java.util.List;

/**
 * ReportManager 的静态封装
 */
public class StatisticsProxy {
    
    /**
     * 报告事件
     */
    public static void reportEvent(String eventType, String actionType, String targetType, 
            int statusCode, String details) {
        ReportManager.getInstance().reportEvent(eventType, actionType, targetType, statusCode, details);
    }
    
    /**
     * 报告基础事件
     */
    public static void reportBasic(String eventType, String actionType, String targetType) {
        ReportManager.getInstance().reportBasic(eventType, actionType, targetType);
    }
    
    /**
     * 检查状态
     */
    public static int checkStatus(String eventType, String actionType, String targetType, 
            boolean forceCheck, boolean updateCache) {
        // The status code comes straight from ReportManager; the forceCheck and updateCache flags
        // are passed through with no handling here.
        return ReportManager.getInstance().checkStatus(eventType, actionType, targetType, forceCheck, updateCache);
    }
    
    /**
     * 批量报告
     */
    public static void reportBatch(int batchType, int batchSize, int batchCount, List<String> data) {
        ReportManager.getInstance().reportBatch(batchType, batchSize, batchCount, data);
    }
}
