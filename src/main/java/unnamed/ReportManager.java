package unnamed;

import com.telravik.tool.utils.LogUtils2;

import java.util.List;

/**
 * An eager singleton that turns report calls into LogUtils2 lines, joining the arguments with
 * single spaces. checkStatus returns 0 for any input.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String eventType, String actionType, String targetType, int statusCode, String details) {
        // For example, ("show", "click", "ad", 200, "ok") logs "show click ad 200 ok", and a null
        // string prints as null.
        LogUtils2.log(eventType + " " + actionType + " " + targetType + " " + statusCode + " " + details);
    }

    public void reportBasic(String eventType, String actionType, String targetType) {
        LogUtils2.log(eventType + " " + actionType + " " + targetType);
    }

    public int checkStatus(String eventType, String actionType, String targetType, boolean forceCheck, boolean updateCache) {
        return 0;
    }

    public void reportBatch(int batchType, int batchSize, int batchCount, List<String> data) {
        // The list prints through its toString, and a null list prints as null.
        LogUtils2.log(batchType + " " + batchSize + " " + batchCount + " " + data);
    }
}
