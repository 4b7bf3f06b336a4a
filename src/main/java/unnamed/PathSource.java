package unnamed;

import android.graphics.Path;

/**
 * 继承自 AnimatableValue 的接口。
 * 该接口用于获取路径。
 */
interface PathSource extends AnimatableValue {
    /**
     * 获取路径。
     *
     * @return 返回路径。
     */
    Path getPath();
}
