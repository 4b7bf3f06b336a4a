/*
 * Builds requests against two fixed relative paths resolved by ApiFactory.buildUrl: a named
 * resource with a String result, and a wallpaper list page with a WallPaperSourceBean result. Each
 * argument becomes a parameter under its own name, and the callback goes straight to execute.
 */
package unnamed;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.network.response.IResponse;

public class WallpaperLoader {
    private static final String PATH_RESOURCE = "wallpaper/resource";
    private static final String PATH_LIST = "wallpaper/list";

    public void loadResource(String resource, IResponse<String> callback) {
        HttpClient.newRequest(ApiFactory.buildUrl(PATH_RESOURCE))
                .addParam("resource", resource)
                .execute(callback);
    }

    public void loadWallpapers(boolean refresh, String type, int categoryId, int page, int pageSize, int totalSize, int fromId,
                               IResponse<WallPaperSourceBean> callback) {
        // Nothing here checks or defaults the arguments, so values such as page 0 or a negative
        // pageSize are sent exactly as given.
        HttpClient.newRequest(ApiFactory.buildUrl(PATH_LIST))
                .addParam("refresh", refresh)
                .addParam("type", type)
                .addParam("categoryId", categoryId)
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .addParam("totalSize", totalSize)
                .addParam("fromId", fromId)
                .execute(callback);
    }
}
